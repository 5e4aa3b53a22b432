package ir.privazo.dataprovider.eventflowbus.flow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.EventFlowBusFactoryHolder;

/**
 * The singleton rule is applied by the component that uses this factory. newInstance itself always
 * builds a new bus.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EventFlowBus_Factory implements Factory<EventFlowBus> {
    @Override
    public EventFlowBus get() {
        return newInstance();
    }

    public static EventFlowBus_Factory create() {
        // Returns the shared factory kept in EventFlowBusFactoryHolder instead of creating one per
        // call.
        return EventFlowBusFactoryHolder.a;
    }

    public static EventFlowBus newInstance() {
        return new EventFlowBus();
    }
}
