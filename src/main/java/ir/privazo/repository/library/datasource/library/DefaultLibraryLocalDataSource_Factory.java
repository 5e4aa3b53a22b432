/*
 * Builds DefaultLibraryLocalDataSource objects for Dagger from one provider for the RealmDatabase
 * and one for the EventFlowBus. get() resolves both providers and passes the values to the static
 * newInstance, which calls the constructor. create() returns a new factory around the given
 * providers each time it is called.
 */
package ir.privazo.repository.library.datasource.library;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;

import javax.inject.Provider;

import unnamed.RealmDatabase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DefaultLibraryLocalDataSource_Factory implements Factory<DefaultLibraryLocalDataSource> {
  private final Provider<RealmDatabase> realmDBProvider;

  private final Provider<EventFlowBus> eventFlowBusProvider;

  public DefaultLibraryLocalDataSource_Factory(Provider<RealmDatabase> realmDBProvider,
      Provider<EventFlowBus> eventFlowBusProvider) {
    this.realmDBProvider = realmDBProvider;
    this.eventFlowBusProvider = eventFlowBusProvider;
  }

  @Override
  public DefaultLibraryLocalDataSource get() {
    // The providers are asked on every call, so whether one database or event bus is shared
    // depends on the scope of their bindings.
    return newInstance(realmDBProvider.get(), eventFlowBusProvider.get());
  }

  public static DefaultLibraryLocalDataSource_Factory create(Provider<RealmDatabase> realmDBProvider,
      Provider<EventFlowBus> eventFlowBusProvider) {
    return new DefaultLibraryLocalDataSource_Factory(realmDBProvider, eventFlowBusProvider);
  }

  public static DefaultLibraryLocalDataSource newInstance(RealmDatabase realmDB,
      EventFlowBus eventFlowBus) {
    return new DefaultLibraryLocalDataSource(realmDB, eventFlowBus);
  }
}
