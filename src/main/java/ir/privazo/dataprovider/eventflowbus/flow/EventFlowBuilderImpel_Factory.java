/*
 * Dagger-generated factory for EventFlowBuilderImpel. Each get pulls one EventFlowBus and one
 * FlowConfiguration from the two stored providers and builds a new builder from them. create wraps
 * the given providers, and newInstance builds directly from values the caller already has.
 */
package ir.privazo.dataprovider.eventflowbus.flow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.BaseIndexed;
import unnamed.FlowConfiguration;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class EventFlowBuilderImpel_Factory<T extends BaseIndexed> implements Factory<EventFlowBuilderImpel<T>> {
    private final Provider<EventFlowBus> eventFlowBusProvider;

    private final Provider<FlowConfiguration> configurationProvider;

    public EventFlowBuilderImpel_Factory(Provider<EventFlowBus> eventFlowBusProvider,
                                         Provider<FlowConfiguration> configurationProvider) {
        this.eventFlowBusProvider = eventFlowBusProvider;
        this.configurationProvider = configurationProvider;
    }

    @Override
    public EventFlowBuilderImpel<T> get() {
        // Calls both providers on every call, so whether two builders share a bus or a
        // configuration depends on each provider's scope. EventFlowBus is Singleton-scoped.
        return newInstance(eventFlowBusProvider.get(), configurationProvider.get());
    }

    /**
     * Returns a new factory on each call, unlike EventFlowBus_Factory.create, which hands back one
     * shared instance.
     */
    public static <T extends BaseIndexed> EventFlowBuilderImpel_Factory<T> create(
            Provider<EventFlowBus> eventFlowBusProvider, Provider<FlowConfiguration> configurationProvider) {
        return new EventFlowBuilderImpel_Factory<T>(eventFlowBusProvider, configurationProvider);
    }

    public static <T extends BaseIndexed> EventFlowBuilderImpel<T> newInstance(
            EventFlowBus eventFlowBus, FlowConfiguration configuration) {
        return new EventFlowBuilderImpel<T>(eventFlowBus, configuration);
    }
}
