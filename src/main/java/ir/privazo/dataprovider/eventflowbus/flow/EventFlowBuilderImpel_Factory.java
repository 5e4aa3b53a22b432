package ir.privazo.dataprovider.eventflowbus.flow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.FlowConfiguration;

import javax.inject.Provider;

/**
 * Factory that Dagger generates for the @Inject constructor of EventFlowBuilderImpel; the components call
 * newInstance with the constructor's arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventFlowBuilderImpel_Factory implements Factory<EventFlowBuilderImpel> {
  private final Provider<EventFlowBus> eventFlowBusProvider;
  private final Provider<FlowConfiguration> configurationProvider;

  public EventFlowBuilderImpel_Factory(Provider<EventFlowBus> eventFlowBusProvider, Provider<FlowConfiguration> configurationProvider) {
    this.eventFlowBusProvider = eventFlowBusProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public EventFlowBuilderImpel get() {
    return newInstance(eventFlowBusProvider.get(), configurationProvider.get());
  }

  public static EventFlowBuilderImpel_Factory create(Provider<EventFlowBus> eventFlowBusProvider, Provider<FlowConfiguration> configurationProvider) {
    return new EventFlowBuilderImpel_Factory(eventFlowBusProvider, configurationProvider);
  }

  public static EventFlowBuilderImpel newInstance(EventFlowBus eventFlowBus, FlowConfiguration configuration) {
    return new EventFlowBuilderImpel(eventFlowBus, configuration);
  }
}
