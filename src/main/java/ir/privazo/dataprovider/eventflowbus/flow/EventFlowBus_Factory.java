package ir.privazo.dataprovider.eventflowbus.flow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import javax.inject.Provider;

/**
 * Factory that Dagger generates for the @Inject constructor of EventFlowBus; the components call
 * newInstance with the constructor's arguments.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EventFlowBus_Factory implements Factory<EventFlowBus> {
  public EventFlowBus_Factory() {
  }

  @Override
  public EventFlowBus get() {
    return newInstance();
  }

  public static EventFlowBus_Factory create() {
    return new EventFlowBus_Factory();
  }

  public static EventFlowBus newInstance() {
    return new EventFlowBus();
  }
}
