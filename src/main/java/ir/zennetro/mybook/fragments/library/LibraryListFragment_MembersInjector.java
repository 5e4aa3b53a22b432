/*
 * Fills the dependency fields of a LibraryListFragment from fourteen providers. create() and the
 * constructor only store the providers, and nothing is fetched until injectMembers runs.
 * injectMembers first fills the nine fields the fragment inherits, through
 * MservicesFragment_MembersInjector. It then fills the five fields LibraryListFragment declares
 * itself, through the static inject methods at the end of this class. Five dependency types
 * therefore appear twice, each time with its own provider, and each field gets the result of its
 * own get() call.
 */
package ir.zennetro.mybook.fragments.library;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.generics.base.MservicesFragment_MembersInjector;
import ir.privazo.repository.model.InkReaderStorage;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;

import javax.inject.Provider;

import unnamed.WorkerManager;
import unnamed.DownloadHandler;

/**
 * Holds no state besides the providers, and injectMembers calls get() on each use, so one injector
 * can fill any number of fragments.
 */
@QualifierMetadata
@DaggerGenerated
public final class LibraryListFragment_MembersInjector implements MembersInjector<LibraryListFragment> {
  /**
   * The first nine providers feed the inherited fields, in the same order that injectMembers uses
   * them.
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
   * The providers ending in 2 feed LibraryListFragment's own fields, which share their types with
   * five of the inherited ones. They are separate references from the first set and are never used
   * in their place.
   */
  private final Provider<PrivazoAppRepository> repositoryProvider2;

  private final Provider<BookCoverRepository> bookCoverRepositoryProvider2;

  private final Provider<DownloadHandler> downloadHandlerProvider2;

  private final Provider<Prefs> prefsProvider2;

  private final Provider<EventFlowBus> eventFlowBusProvider2;

  public LibraryListFragment_MembersInjector(Provider<PrivazoAppRepository> repositoryProvider,
      Provider<DownloadHandler> downloadHandlerProvider,
      Provider<BookCoverRepository> bookCoverRepositoryProvider,
      Provider<CommonServiceProxy> commonServiceProxyProvider,
      Provider<RestrictedUtiles> restrictedUtilesProvider,
      Provider<WorkerManager> workerManagerProvider, Provider<Prefs> prefsProvider,
      Provider<InkReaderStorage> inkReaderStorageProvider,
      Provider<EventFlowBus> eventFlowBusProvider,
      Provider<PrivazoAppRepository> repositoryProvider2,
      Provider<BookCoverRepository> bookCoverRepositoryProvider2,
      Provider<DownloadHandler> downloadHandlerProvider2, Provider<Prefs> prefsProvider2,
      Provider<EventFlowBus> eventFlowBusProvider2) {
    // Only the references are kept here. No provider is called, so building the injector creates
    // none of the dependencies.
    this.repositoryProvider = repositoryProvider;
    this.downloadHandlerProvider = downloadHandlerProvider;
    this.bookCoverRepositoryProvider = bookCoverRepositoryProvider;
    this.commonServiceProxyProvider = commonServiceProxyProvider;
    this.restrictedUtilesProvider = restrictedUtilesProvider;
    this.workerManagerProvider = workerManagerProvider;
    this.prefsProvider = prefsProvider;
    this.inkReaderStorageProvider = inkReaderStorageProvider;
    this.eventFlowBusProvider = eventFlowBusProvider;
    this.repositoryProvider2 = repositoryProvider2;
    this.bookCoverRepositoryProvider2 = bookCoverRepositoryProvider2;
    this.downloadHandlerProvider2 = downloadHandlerProvider2;
    this.prefsProvider2 = prefsProvider2;
    this.eventFlowBusProvider2 = eventFlowBusProvider2;
  }

  /**
   * Arguments are passed on by position. Two providers of the same type, such as
   * repositoryProvider and repositoryProvider2, can be swapped by mistake without a compile error,
   * and each dependency would then land in the other field.
   */
  public static MembersInjector<LibraryListFragment> create(
      Provider<PrivazoAppRepository> repositoryProvider,
      Provider<DownloadHandler> downloadHandlerProvider,
      Provider<BookCoverRepository> bookCoverRepositoryProvider,
      Provider<CommonServiceProxy> commonServiceProxyProvider,
      Provider<RestrictedUtiles> restrictedUtilesProvider,
      Provider<WorkerManager> workerManagerProvider, Provider<Prefs> prefsProvider,
      Provider<InkReaderStorage> inkReaderStorageProvider,
      Provider<EventFlowBus> eventFlowBusProvider,
      Provider<PrivazoAppRepository> repositoryProvider2,
      Provider<BookCoverRepository> bookCoverRepositoryProvider2,
      Provider<DownloadHandler> downloadHandlerProvider2, Provider<Prefs> prefsProvider2,
      Provider<EventFlowBus> eventFlowBusProvider2) {
    return new LibraryListFragment_MembersInjector(repositoryProvider, downloadHandlerProvider, bookCoverRepositoryProvider, commonServiceProxyProvider, restrictedUtilesProvider, workerManagerProvider, prefsProvider, inkReaderStorageProvider, eventFlowBusProvider, repositoryProvider2, bookCoverRepositoryProvider2, downloadHandlerProvider2, prefsProvider2, eventFlowBusProvider2);
  }

  @Override
  public void injectMembers(LibraryListFragment instance) {
    // Inherited fields are set before the fragment's own fields. Each get() result is stored as it
    // comes, with no check.
    MservicesFragment_MembersInjector.injectRepository(instance, repositoryProvider.get());
    MservicesFragment_MembersInjector.injectDownloadHandler(instance, downloadHandlerProvider.get());
    MservicesFragment_MembersInjector.injectBookCoverRepository(instance, bookCoverRepositoryProvider.get());
    MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, commonServiceProxyProvider.get());
    MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, restrictedUtilesProvider.get());
    MservicesFragment_MembersInjector.injectWorkerManager(instance, workerManagerProvider.get());
    MservicesFragment_MembersInjector.injectPrefs(instance, prefsProvider.get());
    MservicesFragment_MembersInjector.injectInkReaderStorage(instance, inkReaderStorageProvider.get());
    MservicesFragment_MembersInjector.injectEventFlowBus(instance, eventFlowBusProvider.get());
    // From here on the fragment's own fields are written. repositoryProvider2.get() is a separate
    // call from the one above, so the two repository fields hold the same object only if that
    // binding hands out a shared instance.
    injectRepository(instance, repositoryProvider2.get());
    injectBookCoverRepository(instance, bookCoverRepositoryProvider2.get());
    injectDownloadHandler(instance, downloadHandlerProvider2.get());
    injectPrefs(instance, prefsProvider2.get());
    injectEventFlowBus(instance, eventFlowBusProvider2.get());
  }

  /**
   * Each static method writes one field directly, so a caller can set a single dependency without
   * running injectMembers. The annotation string gives the full name of the field that is written.
   */
  @InjectedFieldSignature("ir.zennetro.mybook.fragments.library.LibraryListFragment.repository")
  public static void injectRepository(LibraryListFragment instance,
      PrivazoAppRepository repository) {
    // Replaces any earlier value, so if this is called twice, only the last repository is kept.
    instance.repository = repository;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.fragments.library.LibraryListFragment.bookCoverRepository")
  public static void injectBookCoverRepository(LibraryListFragment instance,
      BookCoverRepository bookCoverRepository) {
    instance.bookCoverRepository = bookCoverRepository;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.fragments.library.LibraryListFragment.downloadHandler")
  public static void injectDownloadHandler(LibraryListFragment instance,
      DownloadHandler downloadHandler) {
    instance.downloadHandler = downloadHandler;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.fragments.library.LibraryListFragment.prefs")
  public static void injectPrefs(LibraryListFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.fragments.library.LibraryListFragment.eventFlowBus")
  public static void injectEventFlowBus(LibraryListFragment instance,
      EventFlowBus eventFlowBus) {
    instance.eventFlowBus = eventFlowBus;
  }
}
