/*
 * Injects the dependencies of LibraryFirstPageFragment. It keeps one Provider per injection point
 * and, in injectMembers, takes a value from each and passes it to a setter. The setters run in
 * three groups: those of MservicesFragment_MembersInjector first, then those of
 * LibraryListFragment_MembersInjector, then this class's own two fields. Types needed by more than
 * one group, such as the repository, prefs and event bus, get a separate provider per group, so
 * each group makes its own get() call. The constructor and create take the sixteen providers in
 * the same order that injectMembers uses them.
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
import ir.privazo.repository.model.library.LibrarySyncProvider;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;

import javax.inject.Provider;

import unnamed.DownloadHandler;
import unnamed.WorkerManager;

@QualifierMetadata
@DaggerGenerated
public final class LibraryFirstPageFragment_MembersInjector
        implements MembersInjector<LibraryFirstPageFragment> {
  /**
   * The first nine providers feed the MservicesFragment setters, in the order injectMembers calls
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
   * The next five feed the LibraryListFragment setters. They are separate fields from the
   * same-typed providers above, though they may resolve to the same binding.
   */
  private final Provider<PrivazoAppRepository> repositoryProvider2;

  private final Provider<BookCoverRepository> bookCoverRepositoryProvider2;

  private final Provider<DownloadHandler> downloadHandlerProvider2;

  private final Provider<Prefs> prefsProvider2;

  private final Provider<EventFlowBus> eventFlowBusProvider2;

  private final Provider<CommonServiceProxy> commonServiceProxyProvider2;

  private final Provider<LibrarySyncProvider> librarySyncProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public LibraryFirstPageFragment_MembersInjector(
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
      Provider<EventFlowBus> eventFlowBusProvider2,
      Provider<CommonServiceProxy> commonServiceProxyProvider2,
      Provider<LibrarySyncProvider> librarySyncProvider) {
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
    this.commonServiceProxyProvider2 = commonServiceProxyProvider2;
    this.librarySyncProvider = librarySyncProvider;
  }

  /**
   * Forwards all sixteen providers unchanged to the constructor. Callers must keep this positional
   * order, because many parameters share a type and a swapped pair would still compile.
   */
  public static MembersInjector<LibraryFirstPageFragment> create(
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
      Provider<EventFlowBus> eventFlowBusProvider2,
      Provider<CommonServiceProxy> commonServiceProxyProvider2,
      Provider<LibrarySyncProvider> librarySyncProvider) {
    return new LibraryFirstPageFragment_MembersInjector(repositoryProvider, downloadHandlerProvider, bookCoverRepositoryProvider, commonServiceProxyProvider, restrictedUtilesProvider, workerManagerProvider, prefsProvider, inkReaderStorageProvider, eventFlowBusProvider, repositoryProvider2, bookCoverRepositoryProvider2, downloadHandlerProvider2, prefsProvider2, eventFlowBusProvider2, commonServiceProxyProvider2, librarySyncProvider);
  }

  /**
   * Each call makes one get() on every provider, so whether the fragment receives shared or new
   * objects depends on each binding's scope. The base-class setters run before the fragment's own,
   * so its two fields are the last ones set.
   */
  @Override
  public void injectMembers(LibraryFirstPageFragment instance) {
    MservicesFragment_MembersInjector.injectRepository(instance, repositoryProvider.get());
    MservicesFragment_MembersInjector.injectDownloadHandler(instance, downloadHandlerProvider.get());
    MservicesFragment_MembersInjector.injectBookCoverRepository(instance, bookCoverRepositoryProvider.get());
    MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, commonServiceProxyProvider.get());
    MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, restrictedUtilesProvider.get());
    MservicesFragment_MembersInjector.injectWorkerManager(instance, workerManagerProvider.get());
    MservicesFragment_MembersInjector.injectPrefs(instance, prefsProvider.get());
    MservicesFragment_MembersInjector.injectInkReaderStorage(instance, inkReaderStorageProvider.get());
    MservicesFragment_MembersInjector.injectEventFlowBus(instance, eventFlowBusProvider.get());
    LibraryListFragment_MembersInjector.injectRepository(instance, repositoryProvider2.get());
    LibraryListFragment_MembersInjector.injectBookCoverRepository(instance, bookCoverRepositoryProvider2.get());
    LibraryListFragment_MembersInjector.injectDownloadHandler(instance, downloadHandlerProvider2.get());
    LibraryListFragment_MembersInjector.injectPrefs(instance, prefsProvider2.get());
    LibraryListFragment_MembersInjector.injectEventFlowBus(instance, eventFlowBusProvider2.get());
    injectCommonServiceProxy(instance, commonServiceProxyProvider2.get());
    injectLibrarySyncProvider(instance, librarySyncProvider.get());
  }

  /**
   * Writes the package-private field directly, which only works because this class is in the
   * fragment's package; the annotation names the targeted field.
   */
  @InjectedFieldSignature("ir.zennetro.mybook.fragments.library.LibraryFirstPageFragment.commonServiceProxy")
  public static void injectCommonServiceProxy(LibraryFirstPageFragment instance,
      CommonServiceProxy commonServiceProxy) {
    instance.commonServiceProxy = commonServiceProxy;
  }

  /**
   * Writes the sync provider field directly in the same way; onResume, onDestroy and sync all read
   * this field.
   */
  @InjectedFieldSignature("ir.zennetro.mybook.fragments.library.LibraryFirstPageFragment.librarySyncProvider")
  public static void injectLibrarySyncProvider(LibraryFirstPageFragment instance,
      LibrarySyncProvider librarySyncProvider) {
    instance.librarySyncProvider = librarySyncProvider;
  }
}
