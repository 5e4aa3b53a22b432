/*
 * Dagger-generated factory for EventFlowBus. create hands out one shared factory, while get and
 * newInstance construct a new bus on every call. Having only one bus relies on the Singleton scope
 * recorded in ScopeMetadata.
 */
package ir.privazo.dataprovider.eventflowbus.flow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EventFlowBus_Factory implements Factory<EventFlowBus> {
    @Override
    public EventFlowBus get() {
        return newInstance();
    }

    public static EventFlowBus_Factory create() {
        // Returns the shared factory kept in InstanceHolder instead of creating one per
        // call.
        return InstanceHolder.INSTANCE;
    }

    public static EventFlowBus newInstance() {
        return new EventFlowBus();
    }

    /**
     * The JVM initializes this holder once, on first use of INSTANCE, without explicit locking.
     */
    private static final class InstanceHolder {
        private static final EventFlowBus_Factory INSTANCE = new EventFlowBus_Factory();
    }
}
