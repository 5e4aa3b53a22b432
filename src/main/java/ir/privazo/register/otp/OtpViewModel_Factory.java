package ir.privazo.register.otp;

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
 * Factory that Dagger generates for the @Inject constructor of OtpViewModel; the components call
 * newInstance with the constructor's arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtpViewModel_Factory implements Factory<OtpViewModel> {
  private final Provider<Application> appProvider;
  private final Provider<ApiProvider> apiProviderProvider;
  private final Provider<CommonServiceProxy> commonServiceProxyProvider;
  private final Provider<WorkerManager> workerManagerProvider;
  private final Provider<ApiRepository> apiRepositoryProvider;
  private final Provider<DbRepository> dbRepositoryProvider;
  private final Provider<Prefs> prefsProvider;
  private final Provider<ApiRepository> repositoryProvider;
  private final Provider<EventFlowBus> eventFlowBusProvider;

  public OtpViewModel_Factory(Provider<Application> appProvider, Provider<ApiProvider> apiProviderProvider, Provider<CommonServiceProxy> commonServiceProxyProvider, Provider<WorkerManager> workerManagerProvider, Provider<ApiRepository> apiRepositoryProvider, Provider<DbRepository> dbRepositoryProvider, Provider<Prefs> prefsProvider, Provider<ApiRepository> repositoryProvider, Provider<EventFlowBus> eventFlowBusProvider) {
    this.appProvider = appProvider;
    this.apiProviderProvider = apiProviderProvider;
    this.commonServiceProxyProvider = commonServiceProxyProvider;
    this.workerManagerProvider = workerManagerProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.repositoryProvider = repositoryProvider;
    this.eventFlowBusProvider = eventFlowBusProvider;
  }

  @Override
  public OtpViewModel get() {
    return newInstance(appProvider.get(), apiProviderProvider.get(), commonServiceProxyProvider.get(), workerManagerProvider.get(), apiRepositoryProvider.get(), dbRepositoryProvider.get(), prefsProvider.get(), repositoryProvider.get(), eventFlowBusProvider.get());
  }

  public static OtpViewModel_Factory create(Provider<Application> appProvider, Provider<ApiProvider> apiProviderProvider, Provider<CommonServiceProxy> commonServiceProxyProvider, Provider<WorkerManager> workerManagerProvider, Provider<ApiRepository> apiRepositoryProvider, Provider<DbRepository> dbRepositoryProvider, Provider<Prefs> prefsProvider, Provider<ApiRepository> repositoryProvider, Provider<EventFlowBus> eventFlowBusProvider) {
    return new OtpViewModel_Factory(appProvider, apiProviderProvider, commonServiceProxyProvider, workerManagerProvider, apiRepositoryProvider, dbRepositoryProvider, prefsProvider, repositoryProvider, eventFlowBusProvider);
  }

  public static OtpViewModel newInstance(Application app, ApiProvider apiProvider, CommonServiceProxy commonServiceProxy, WorkerManager workerManager, ApiRepository apiRepository, DbRepository dbRepository, Prefs prefs, ApiRepository repository, EventFlowBus eventFlowBus) {
    return new OtpViewModel(app, apiProvider, commonServiceProxy, workerManager, apiRepository, dbRepository, prefs, repository, eventFlowBus);
  }
}
