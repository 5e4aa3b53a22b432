package ir.privazo.repository.library.datasource.library;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import unnamed.RealmDatabase;

import javax.inject.Provider;

/**
 * Factory that Dagger generates for the @Inject constructor of DefaultLibraryLocalDataSource; the components call
 * newInstance with the constructor's arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultLibraryLocalDataSource_Factory implements Factory<DefaultLibraryLocalDataSource> {
  private final Provider<RealmDatabase> realmDBProvider;
  private final Provider<EventFlowBus> eventFlowBusProvider;

  public DefaultLibraryLocalDataSource_Factory(Provider<RealmDatabase> realmDBProvider, Provider<EventFlowBus> eventFlowBusProvider) {
    this.realmDBProvider = realmDBProvider;
    this.eventFlowBusProvider = eventFlowBusProvider;
  }

  @Override
  public DefaultLibraryLocalDataSource get() {
    return newInstance(realmDBProvider.get(), eventFlowBusProvider.get());
  }

  public static DefaultLibraryLocalDataSource_Factory create(Provider<RealmDatabase> realmDBProvider, Provider<EventFlowBus> eventFlowBusProvider) {
    return new DefaultLibraryLocalDataSource_Factory(realmDBProvider, eventFlowBusProvider);
  }

  public static DefaultLibraryLocalDataSource newInstance(RealmDatabase realmDB, EventFlowBus eventFlowBus) {
    return new DefaultLibraryLocalDataSource(realmDB, eventFlowBus);
  }
}
