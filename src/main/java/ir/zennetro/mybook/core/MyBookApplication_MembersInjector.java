/*
 * Dagger-generated injector that fills a MyBookApplication's fields from nine providers kept since
 * construction. injectMembers assigns them in a fixed sequence. Seven fields get a value from
 * get(), while the repository and download-handler fields receive the Provider itself, so those
 * objects are resolved only when the application calls get() on them. Each assignment goes through
 * a public static inject method tied by its annotation to one field, so a single field can be set
 * without building the injector.
 */
package ir.zennetro.mybook.core;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;

import javax.inject.Provider;

import unnamed.BaseBookDownloader;
import unnamed.ResponseHandler;
import unnamed.WorkerManager;

@QualifierMetadata({})
@DaggerGenerated
public final class MyBookApplication_MembersInjector
    implements MembersInjector<MyBookApplication> {
  // Providers are held rather than resolved here, so building the injector creates no
  // dependencies. Each get() happens inside injectMembers.
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  // Handed on whole to the application and never resolved by this class.
  private final Provider<PrivazoAppRepository> repositoryProvider;

  private final Provider<CommonServiceProxy> commonServiceProxyProvider;

  // Like the repository provider, this is passed through unresolved, so the downloader is created
  // on the application's own get() call.
  private final Provider<BaseBookDownloader> downloadHandlerProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<RestrictedUtiles> restrictedUtilesProvider;

  private final Provider<WorkerManager> workerManagerProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<EventFlowBus> eventFlowBusProvider;

  // Stores each provider unchanged and calls none of them.
  public MyBookApplication_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<PrivazoAppRepository> repositoryProvider,
      Provider<CommonServiceProxy> commonServiceProxyProvider,
      Provider<BaseBookDownloader> downloadHandlerProvider, Provider<Prefs> prefsProvider,
      Provider<RestrictedUtiles> restrictedUtilesProvider,
      Provider<WorkerManager> workerManagerProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<EventFlowBus> eventFlowBusProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.commonServiceProxyProvider = commonServiceProxyProvider;
    this.downloadHandlerProvider = downloadHandlerProvider;
    this.prefsProvider = prefsProvider;
    this.restrictedUtilesProvider = restrictedUtilesProvider;
    this.workerManagerProvider = workerManagerProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.eventFlowBusProvider = eventFlowBusProvider;
  }

  // Static factory that forwards all nine providers to the constructor in the same parameter
  // order.
  public static MembersInjector<MyBookApplication> create(
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<PrivazoAppRepository> repositoryProvider,
      Provider<CommonServiceProxy> commonServiceProxyProvider,
      Provider<BaseBookDownloader> downloadHandlerProvider, Provider<Prefs> prefsProvider,
      Provider<RestrictedUtiles> restrictedUtilesProvider,
      Provider<WorkerManager> workerManagerProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<EventFlowBus> eventFlowBusProvider) {
    return new MyBookApplication_MembersInjector(workerFactoryProvider, repositoryProvider, commonServiceProxyProvider, downloadHandlerProvider, prefsProvider, restrictedUtilesProvider, workerManagerProvider, responseHandlerProvider, eventFlowBusProvider);
  }

  // Each call asks the seven resolved providers for a value once. Whether that value is a shared
  // instance depends on the binding's scope, which this class does not set.
  @Override
  public void injectMembers(MyBookApplication instance) {
    injectWorkerFactory(instance, workerFactoryProvider.get());
    // Passes the provider, not its value, to match the Provider-typed field on the application.
    injectRepositoryProvider(instance, repositoryProvider);
    injectCommonServiceProxy(instance, commonServiceProxyProvider.get());
    // Also passes the provider unresolved, as with the repository above.
    injectDownloadHandlerProvider(instance, downloadHandlerProvider);
    injectPrefs(instance, prefsProvider.get());
    injectRestrictedUtiles(instance, restrictedUtilesProvider.get());
    injectWorkerManager(instance, workerManagerProvider.get());
    injectResponseHandler(instance, responseHandlerProvider.get());
    injectEventFlowBus(instance, eventFlowBusProvider.get());
  }

  // Each static injector writes exactly one field and does nothing else. A null argument is stored
  // as is, with no check.
  @InjectedFieldSignature("ir.zennetro.mybook.core.MyBookApplication.workerFactory")
  public static void injectWorkerFactory(MyBookApplication instance,
      HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  // Takes a Provider, not an instance, so it can be called without resolving the repository.
  @InjectedFieldSignature("ir.zennetro.mybook.core.MyBookApplication.repositoryProvider")
  public static void injectRepositoryProvider(MyBookApplication instance,
      Provider<PrivazoAppRepository> repositoryProvider) {
    instance.repositoryProvider = repositoryProvider;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.core.MyBookApplication.commonServiceProxy")
  public static void injectCommonServiceProxy(MyBookApplication instance,
      CommonServiceProxy commonServiceProxy) {
    instance.commonServiceProxy = commonServiceProxy;
  }

  // Takes a Provider for the same reason as the repository injector.
  @InjectedFieldSignature("ir.zennetro.mybook.core.MyBookApplication.downloadHandlerProvider")
  public static void injectDownloadHandlerProvider(MyBookApplication instance,
      Provider<BaseBookDownloader> downloadHandlerProvider) {
    instance.downloadHandlerProvider = downloadHandlerProvider;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.core.MyBookApplication.prefs")
  public static void injectPrefs(MyBookApplication instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.core.MyBookApplication.restrictedUtiles")
  public static void injectRestrictedUtiles(MyBookApplication instance,
      RestrictedUtiles restrictedUtiles) {
    instance.restrictedUtiles = restrictedUtiles;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.core.MyBookApplication.workerManager")
  public static void injectWorkerManager(MyBookApplication instance, WorkerManager workerManager) {
    instance.workerManager = workerManager;
  }

  // Like the other single-field injectors, this overwrites any value already in the field.
  @InjectedFieldSignature("ir.zennetro.mybook.core.MyBookApplication.responseHandler")
  public static void injectResponseHandler(MyBookApplication instance,
      ResponseHandler responseHandler) {
    instance.responseHandler = responseHandler;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.core.MyBookApplication.eventFlowBus")
  public static void injectEventFlowBus(MyBookApplication instance, EventFlowBus eventFlowBus) {
    instance.eventFlowBus = eventFlowBus;
  }
}
