/*
 * Fills the injected fields of a MservicesActivity from a set of javax.inject Providers. create or
 * the constructor keeps one Provider per dependency. injectMembers then calls get() on each and
 * hands the result to a matching static setter, in a fixed order from repository to referHandler.
 * The static setters can also be called one at a time to set a single field.
 */
package ir.privazo.generics.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.privazo.core.session.ConnectivityMonitor;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.generics.utility.ReferHandler;
import ir.privazo.repository.model.InkReaderStorage;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;
import ir.privazo.repository.model.shareprefs.SliderResumePositionStore;

import javax.inject.Provider;

import unnamed.ApiProvider;
import unnamed.WorkerManager;
import unnamed.BaseBookDownloader;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MservicesActivity_MembersInjector implements MembersInjector<MservicesActivity> {
  // Each field holds a Provider, not an instance, so a value is obtained only when injectMembers
  // runs. Whether repeated injections share an instance depends on the provider's own scope.
  private final Provider<PrivazoAppRepository> repositoryProvider;

  private final Provider<BookCoverRepository> bookCoverRepositoryProvider;

  private final Provider<BaseBookDownloader> downloadHandlerProvider;

  private final Provider<WorkerManager> workerManagerProvider;

  private final Provider<CommonServiceProxy> commonServiceProxyProvider;

  private final Provider<InkReaderStorage> inkReaderStorageProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<SliderResumePositionStore> sliderResumePositionStoreProvider;

  private final Provider<RestrictedUtiles> restrictedUtilesProvider;

  // Unlike the other fields, this one is named without a Provider suffix. It still holds a
  // Provider<ApiProvider>.
  private final Provider<ApiProvider> apiProvider;

  private final Provider<EventFlowBus> eventFlowBusProvider;

  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  private final Provider<ReferHandler> referHandlerProvider;

  // The constructor only stores references. No provider is queried here, so building the injector
  // never creates a dependency.
  public MservicesActivity_MembersInjector(Provider<PrivazoAppRepository> repositoryProvider,
      Provider<BookCoverRepository> bookCoverRepositoryProvider,
      Provider<BaseBookDownloader> downloadHandlerProvider,
      Provider<WorkerManager> workerManagerProvider,
      Provider<CommonServiceProxy> commonServiceProxyProvider,
      Provider<InkReaderStorage> inkReaderStorageProvider, Provider<Prefs> prefsProvider,
      Provider<SliderResumePositionStore> sliderResumePositionStoreProvider,
      Provider<RestrictedUtiles> restrictedUtilesProvider, Provider<ApiProvider> apiProvider,
      Provider<EventFlowBus> eventFlowBusProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<ReferHandler> referHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.bookCoverRepositoryProvider = bookCoverRepositoryProvider;
    this.downloadHandlerProvider = downloadHandlerProvider;
    this.workerManagerProvider = workerManagerProvider;
    this.commonServiceProxyProvider = commonServiceProxyProvider;
    this.inkReaderStorageProvider = inkReaderStorageProvider;
    this.prefsProvider = prefsProvider;
    this.sliderResumePositionStoreProvider = sliderResumePositionStoreProvider;
    this.restrictedUtilesProvider = restrictedUtilesProvider;
    this.apiProvider = apiProvider;
    this.eventFlowBusProvider = eventFlowBusProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.referHandlerProvider = referHandlerProvider;
  }

  // This static factory takes the same thirteen providers in the same order as the constructor.
  // Swapping two providers of the same type would inject them into the wrong fields without any
  // error.
  public static MembersInjector<MservicesActivity> create(
      Provider<PrivazoAppRepository> repositoryProvider,
      Provider<BookCoverRepository> bookCoverRepositoryProvider,
      Provider<BaseBookDownloader> downloadHandlerProvider,
      Provider<WorkerManager> workerManagerProvider,
      Provider<CommonServiceProxy> commonServiceProxyProvider,
      Provider<InkReaderStorage> inkReaderStorageProvider, Provider<Prefs> prefsProvider,
      Provider<SliderResumePositionStore> sliderResumePositionStoreProvider,
      Provider<RestrictedUtiles> restrictedUtilesProvider, Provider<ApiProvider> apiProvider,
      Provider<EventFlowBus> eventFlowBusProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<ReferHandler> referHandlerProvider) {
    return new MservicesActivity_MembersInjector(repositoryProvider, bookCoverRepositoryProvider, downloadHandlerProvider, workerManagerProvider, commonServiceProxyProvider, inkReaderStorageProvider, prefsProvider, sliderResumePositionStoreProvider, restrictedUtilesProvider, apiProvider, eventFlowBusProvider, connectivityMonitorProvider, referHandlerProvider);
  }

  @Override
  public void injectMembers(MservicesActivity instance) {
    injectRepository(instance, repositoryProvider.get());
    injectBookCoverRepository(instance, bookCoverRepositoryProvider.get());
    injectDownloadHandler(instance, downloadHandlerProvider.get());
    injectWorkerManager(instance, workerManagerProvider.get());
    injectCommonServiceProxy(instance, commonServiceProxyProvider.get());
    injectInkReaderStorage(instance, inkReaderStorageProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectSliderResumePositionStore(instance, sliderResumePositionStoreProvider.get());
    injectRestrictedUtiles(instance, restrictedUtilesProvider.get());
    injectApiProvider(instance, apiProvider.get());
    injectEventFlowBus(instance, eventFlowBusProvider.get());
    injectConnectivityMonitor(instance, connectivityMonitorProvider.get());
    injectReferHandler(instance, referHandlerProvider.get());
  }

  // The annotation records the exact target field. If the field is renamed in MservicesActivity,
  // this string and the assignment below must change with it.
  @InjectedFieldSignature("ir.privazo.generics.base.MservicesActivity.repository")
  public static void injectRepository(MservicesActivity instance,
      PrivazoAppRepository repository) {
    // The direct field write needs the field to be non-private, since this class is in the same
    // package. It performs no null check, so a null from the provider is stored as is.
    instance.repository = repository;
  }

  @InjectedFieldSignature("ir.privazo.generics.base.MservicesActivity.bookCoverRepository")
  public static void injectBookCoverRepository(MservicesActivity instance,
      BookCoverRepository bookCoverRepository) {
    instance.bookCoverRepository = bookCoverRepository;
  }

  @InjectedFieldSignature("ir.privazo.generics.base.MservicesActivity.downloadHandler")
  public static void injectDownloadHandler(MservicesActivity instance,
      BaseBookDownloader downloadHandler) {
    instance.downloadHandler = downloadHandler;
  }

  @InjectedFieldSignature("ir.privazo.generics.base.MservicesActivity.workerManager")
  public static void injectWorkerManager(MservicesActivity instance, WorkerManager workerManager) {
    instance.workerManager = workerManager;
  }

  @InjectedFieldSignature("ir.privazo.generics.base.MservicesActivity.commonServiceProxy")
  public static void injectCommonServiceProxy(MservicesActivity instance,
      CommonServiceProxy commonServiceProxy) {
    instance.commonServiceProxy = commonServiceProxy;
  }

  @InjectedFieldSignature("ir.privazo.generics.base.MservicesActivity.inkReaderStorage")
  public static void injectInkReaderStorage(MservicesActivity instance,
      InkReaderStorage inkReaderStorage) {
    instance.inkReaderStorage = inkReaderStorage;
  }

  @InjectedFieldSignature("ir.privazo.generics.base.MservicesActivity.prefs")
  public static void injectPrefs(MservicesActivity instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("ir.privazo.generics.base.MservicesActivity.sliderResumePositionStore")
  public static void injectSliderResumePositionStore(MservicesActivity instance,
      SliderResumePositionStore sliderResumePositionStore) {
    instance.sliderResumePositionStore = sliderResumePositionStore;
  }

  @InjectedFieldSignature("ir.privazo.generics.base.MservicesActivity.restrictedUtiles")
  public static void injectRestrictedUtiles(MservicesActivity instance,
      RestrictedUtiles restrictedUtiles) {
    instance.restrictedUtiles = restrictedUtiles;
  }

  @InjectedFieldSignature("ir.privazo.generics.base.MservicesActivity.apiProvider")
  public static void injectApiProvider(MservicesActivity instance, ApiProvider apiProvider) {
    // The field name matches the unusual provider field name above. The mapping is by parameter
    // position in create, not by name.
    instance.apiProvider = apiProvider;
  }

  @InjectedFieldSignature("ir.privazo.generics.base.MservicesActivity.eventFlowBus")
  public static void injectEventFlowBus(MservicesActivity instance, EventFlowBus eventFlowBus) {
    instance.eventFlowBus = eventFlowBus;
  }

  @InjectedFieldSignature("ir.privazo.generics.base.MservicesActivity.connectivityMonitor")
  public static void injectConnectivityMonitor(MservicesActivity instance,
      ConnectivityMonitor connectivityMonitor) {
    instance.connectivityMonitor = connectivityMonitor;
  }

  @InjectedFieldSignature("ir.privazo.generics.base.MservicesActivity.referHandler")
  public static void injectReferHandler(MservicesActivity instance, ReferHandler referHandler) {
    // This is the last field set by injectMembers, so any earlier failure leaves it unset.
    instance.referHandler = referHandler;
  }
}
