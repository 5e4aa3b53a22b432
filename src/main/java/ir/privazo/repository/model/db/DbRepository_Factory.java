/*
 * Dagger factory that builds DbRepository objects from four providers: Application, RealmDatabase,
 * CommonServiceProxy and EventFlowBus. The constructor and create() only store the providers.
 * get() asks each provider for a value and passes the four values to newInstance, which is the
 * only place that calls the DbRepository constructor. newInstance can also be called directly with
 * values that are already resolved.
 */
package ir.privazo.repository.model.db;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;

import javax.inject.Provider;

import unnamed.RealmDatabase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DbRepository_Factory implements Factory<DbRepository> {
  private final Provider<Application> applicationProvider;

  private final Provider<RealmDatabase> realmDBProvider;

  private final Provider<CommonServiceProxy> commonServiceProxyProvider;

  private final Provider<EventFlowBus> eventFlowBusProvider;

  /**
   * The constructor only stores references and resolves nothing, so a provider that fails shows up
   * only when get() runs.
   */
  public DbRepository_Factory(Provider<Application> applicationProvider,
      Provider<RealmDatabase> realmDBProvider,
      Provider<CommonServiceProxy> commonServiceProxyProvider,
      Provider<EventFlowBus> eventFlowBusProvider) {
    this.applicationProvider = applicationProvider;
    this.realmDBProvider = realmDBProvider;
    this.commonServiceProxyProvider = commonServiceProxyProvider;
    this.eventFlowBusProvider = eventFlowBusProvider;
  }

  @Override
  public DbRepository get() {
    // Each provider is asked for a value on every call and nothing is cached, so each get() builds
    // a new repository. The argument order must match newInstance.
    return newInstance(applicationProvider.get(), realmDBProvider.get(), commonServiceProxyProvider.get(), eventFlowBusProvider.get());
  }

  public static DbRepository_Factory create(Provider<Application> applicationProvider,
      Provider<RealmDatabase> realmDBProvider,
      Provider<CommonServiceProxy> commonServiceProxyProvider,
      Provider<EventFlowBus> eventFlowBusProvider) {
    return new DbRepository_Factory(applicationProvider, realmDBProvider, commonServiceProxyProvider, eventFlowBusProvider);
  }

  public static DbRepository newInstance(Application application, RealmDatabase realmDB,
      CommonServiceProxy commonServiceProxy, EventFlowBus eventFlowBus) {
    return new DbRepository(application, realmDB, commonServiceProxy, eventFlowBus);
  }
}
