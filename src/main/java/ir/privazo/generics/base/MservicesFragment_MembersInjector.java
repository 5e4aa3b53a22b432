/*
 * Copies nine dependencies into a MservicesFragment's fields. The component builds this injector
 * with one Provider per field, and injectMembers takes one value from each provider and writes it
 * through the matching static setter. The providers are only stored, not resolved, when the
 * injector is built, so nothing is fetched until a fragment is injected. Each injectMembers call
 * asks every provider again. The static setters also let other code set a single field without
 * building this object.
 */
package ir.privazo.generics.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.InkReaderStorage;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;
import javax.inject.Provider;
import unnamed.DownloadHandler;
import unnamed.WorkerManager;

/**
 * Field injector that Dagger generates for MservicesFragment. The components call the static inject methods,
 * one per @Inject field declared in MservicesFragment itself.
 */
@QualifierMetadata
@DaggerGenerated
public final class MservicesFragment_MembersInjector implements MembersInjector<MservicesFragment> {
  /**
   * The nine providers match, one to one, the nine fields that injectMembers writes, and the
   * constructor and create take them in this same order.
   */
  private final Provider<PrivazoAppRepository> repositoryProvider;
  private final Provider<DownloadHandler> downloadHandlerProvider;
  private final Provider<BookCoverRepository> bookCoverRepositoryProvider;
  private final Provider<CommonServiceProxy> commonServiceProxyProvider;
  private final Provider<RestrictedUtiles> restrictedUtilesProvider;
  private final Provider<WorkerManager> workerManagerProvider;
  private final Provider<Prefs> prefsProvider;
  private final Provider<InkReaderStorage> inkReaderStorageProvider;
  private final Provider<EventFlowBus> eventFlowBusProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector fetches no
   * dependency.
   */
  public MservicesFragment_MembersInjector(Provider<PrivazoAppRepository> repositoryProvider, Provider<DownloadHandler> downloadHandlerProvider, Provider<BookCoverRepository> bookCoverRepositoryProvider, Provider<CommonServiceProxy> commonServiceProxyProvider, Provider<RestrictedUtiles> restrictedUtilesProvider, Provider<WorkerManager> workerManagerProvider, Provider<Prefs> prefsProvider, Provider<InkReaderStorage> inkReaderStorageProvider, Provider<EventFlowBus> eventFlowBusProvider) {
    this.repositoryProvider = repositoryProvider;
    this.downloadHandlerProvider = downloadHandlerProvider;
    this.bookCoverRepositoryProvider = bookCoverRepositoryProvider;
    this.commonServiceProxyProvider = commonServiceProxyProvider;
    this.restrictedUtilesProvider = restrictedUtilesProvider;
    this.workerManagerProvider = workerManagerProvider;
    this.prefsProvider = prefsProvider;
    this.inkReaderStorageProvider = inkReaderStorageProvider;
    this.eventFlowBusProvider = eventFlowBusProvider;
  }

  /**
   * The static factory the component calls. It returns the injector under its MembersInjector type
   * and does nothing beyond the constructor.
   */
  public static MembersInjector<MservicesFragment> create(Provider<PrivazoAppRepository> repositoryProvider, Provider<DownloadHandler> downloadHandlerProvider, Provider<BookCoverRepository> bookCoverRepositoryProvider, Provider<CommonServiceProxy> commonServiceProxyProvider, Provider<RestrictedUtiles> restrictedUtilesProvider, Provider<WorkerManager> workerManagerProvider, Provider<Prefs> prefsProvider, Provider<InkReaderStorage> inkReaderStorageProvider, Provider<EventFlowBus> eventFlowBusProvider) {
    return new MservicesFragment_MembersInjector(repositoryProvider, downloadHandlerProvider, bookCoverRepositoryProvider, commonServiceProxyProvider, restrictedUtilesProvider, workerManagerProvider, prefsProvider, inkReaderStorageProvider, eventFlowBusProvider);
  }

  /**
   * The single MembersInjector method; it is called with the fragment whose fields are to be
   * filled.
   */
  @Override
  public void injectMembers(MservicesFragment instance) {
    // Fields are written in this fixed order. If a provider's get throws, the fields set before it
    // keep their values and the ones after it stay unset. A null instance makes this first setter
    // throw NullPointerException once the first provider has already been asked.
    injectRepository(instance, repositoryProvider.get());
    injectDownloadHandler(instance, downloadHandlerProvider.get());
    injectBookCoverRepository(instance, bookCoverRepositoryProvider.get());
    injectCommonServiceProxy(instance, commonServiceProxyProvider.get());
    injectRestrictedUtiles(instance, restrictedUtilesProvider.get());
    injectWorkerManager(instance, workerManagerProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectInkReaderStorage(instance, inkReaderStorageProvider.get());
    injectEventFlowBus(instance, eventFlowBusProvider.get());
  }

  /**
   * The annotation names the field this setter writes, so it has to stay in step with the field's
   * name in MservicesFragment. The assignment reaches the field directly, which needs that field
   * to be visible from this package.
   */
  @InjectedFieldSignature("ir.privazo.generics.base.MservicesFragment.repository")
  public static void injectRepository(MservicesFragment instance, PrivazoAppRepository repository) {
    instance.repository = repository;
  }

  @InjectedFieldSignature("ir.privazo.generics.base.MservicesFragment.downloadHandler")
  public static void injectDownloadHandler(MservicesFragment instance, DownloadHandler downloadHandler) {
    instance.downloadHandler = downloadHandler;
  }

  @InjectedFieldSignature("ir.privazo.generics.base.MservicesFragment.bookCoverRepository")
  public static void injectBookCoverRepository(MservicesFragment instance, BookCoverRepository bookCoverRepository) {
    instance.bookCoverRepository = bookCoverRepository;
  }

  @InjectedFieldSignature("ir.privazo.generics.base.MservicesFragment.commonServiceProxy")
  public static void injectCommonServiceProxy(MservicesFragment instance, CommonServiceProxy commonServiceProxy) {
    instance.commonServiceProxy = commonServiceProxy;
  }

  @InjectedFieldSignature("ir.privazo.generics.base.MservicesFragment.restrictedUtiles")
  public static void injectRestrictedUtiles(MservicesFragment instance, RestrictedUtiles restrictedUtiles) {
    instance.restrictedUtiles = restrictedUtiles;
  }

  @InjectedFieldSignature("ir.privazo.generics.base.MservicesFragment.workerManager")
  public static void injectWorkerManager(MservicesFragment instance, WorkerManager workerManager) {
    instance.workerManager = workerManager;
  }

  @InjectedFieldSignature("ir.privazo.generics.base.MservicesFragment.prefs")
  public static void injectPrefs(MservicesFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("ir.privazo.generics.base.MservicesFragment.inkReaderStorage")
  public static void injectInkReaderStorage(MservicesFragment instance, InkReaderStorage inkReaderStorage) {
    instance.inkReaderStorage = inkReaderStorage;
  }

  @InjectedFieldSignature("ir.privazo.generics.base.MservicesFragment.eventFlowBus")
  public static void injectEventFlowBus(MservicesFragment instance, EventFlowBus eventFlowBus) {
    // The last field injectMembers writes. Here, as in every setter, the value is stored as given,
    // with no null check.
    instance.eventFlowBus = eventFlowBus;
  }
}
