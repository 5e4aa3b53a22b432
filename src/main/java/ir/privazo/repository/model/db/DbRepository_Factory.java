package ir.privazo.repository.model.db;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.app.Application;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import unnamed.RealmDatabase;

import javax.inject.Provider;

/**
 * Factory that Dagger generates for the @Inject constructor of DbRepository; the components call
 * newInstance with the constructor's arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DbRepository_Factory implements Factory<DbRepository> {
  private final Provider<Application> applicationProvider;
  private final Provider<RealmDatabase> realmDbSourceProvider;
  private final Provider<CommonServiceProxy> commonServiceProvider;
  private final Provider<EventFlowBus> eventBusProvider;

  public DbRepository_Factory(Provider<Application> applicationProvider, Provider<RealmDatabase> realmDbSourceProvider, Provider<CommonServiceProxy> commonServiceProvider, Provider<EventFlowBus> eventBusProvider) {
    this.applicationProvider = applicationProvider;
    this.realmDbSourceProvider = realmDbSourceProvider;
    this.commonServiceProvider = commonServiceProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public DbRepository get() {
    return newInstance(applicationProvider.get(), realmDbSourceProvider.get(), commonServiceProvider.get(), eventBusProvider.get());
  }

  public static DbRepository_Factory create(Provider<Application> applicationProvider, Provider<RealmDatabase> realmDbSourceProvider, Provider<CommonServiceProxy> commonServiceProvider, Provider<EventFlowBus> eventBusProvider) {
    return new DbRepository_Factory(applicationProvider, realmDbSourceProvider, commonServiceProvider, eventBusProvider);
  }

  public static DbRepository newInstance(Application application, RealmDatabase realmDbSource, CommonServiceProxy commonService, EventFlowBus eventBus) {
    return new DbRepository(application, realmDbSource, commonService, eventBus);
  }
}
