package ir.privazo.register.pass;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.app.Application;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.api.ApiRepository;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;
import unnamed.ApiProvider;
import unnamed.WorkerManager;

import javax.inject.Provider;

/**
 * Factory that Dagger generates for the @Inject constructor of PasswordViewModel; the components call
 * newInstance with the constructor's arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PasswordViewModel_Factory implements Factory<PasswordViewModel> {
  private final Provider<Application> appProvider;
  private final Provider<ApiProvider> apiProviderProvider;
  private final Provider<CommonServiceProxy> commonServiceProxyProvider;
  private final Provider<WorkerManager> workerManagerProvider;
  private final Provider<ApiRepository> apiRepositoryProvider;
  private final Provider<DbRepository> dbRepositoryProvider;
  private final Provider<Prefs> prefsProvider;
  private final Provider<EventFlowBus> eventFlowBusProvider;

  public PasswordViewModel_Factory(Provider<Application> appProvider, Provider<ApiProvider> apiProviderProvider, Provider<CommonServiceProxy> commonServiceProxyProvider, Provider<WorkerManager> workerManagerProvider, Provider<ApiRepository> apiRepositoryProvider, Provider<DbRepository> dbRepositoryProvider, Provider<Prefs> prefsProvider, Provider<EventFlowBus> eventFlowBusProvider) {
    this.appProvider = appProvider;
    this.apiProviderProvider = apiProviderProvider;
    this.commonServiceProxyProvider = commonServiceProxyProvider;
    this.workerManagerProvider = workerManagerProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.eventFlowBusProvider = eventFlowBusProvider;
  }

  @Override
  public PasswordViewModel get() {
    return newInstance(appProvider.get(), apiProviderProvider.get(), commonServiceProxyProvider.get(), workerManagerProvider.get(), apiRepositoryProvider.get(), dbRepositoryProvider.get(), prefsProvider.get(), eventFlowBusProvider.get());
  }

  public static PasswordViewModel_Factory create(Provider<Application> appProvider, Provider<ApiProvider> apiProviderProvider, Provider<CommonServiceProxy> commonServiceProxyProvider, Provider<WorkerManager> workerManagerProvider, Provider<ApiRepository> apiRepositoryProvider, Provider<DbRepository> dbRepositoryProvider, Provider<Prefs> prefsProvider, Provider<EventFlowBus> eventFlowBusProvider) {
    return new PasswordViewModel_Factory(appProvider, apiProviderProvider, commonServiceProxyProvider, workerManagerProvider, apiRepositoryProvider, dbRepositoryProvider, prefsProvider, eventFlowBusProvider);
  }

  public static PasswordViewModel newInstance(Application app, ApiProvider apiProvider, CommonServiceProxy commonServiceProxy, WorkerManager workerManager, ApiRepository apiRepository, DbRepository dbRepository, Prefs prefs, EventFlowBus eventFlowBus) {
    return new PasswordViewModel(app, apiProvider, commonServiceProxy, workerManager, apiRepository, dbRepository, prefs, eventFlowBus);
  }
}
