/*
 * Fills the dependency fields of a LibrarySearchFragment from fifteen Provider objects through
 * Dagger's MembersInjector interface. create and the constructor store the providers, and
 * injectMembers calls get on each one. The values go out in three groups: nine through the static
 * setters of MservicesFragment_MembersInjector, five through those of
 * LibraryListFragment_MembersInjector, and the last through this class's injectRepository into the
 * fragment's own repository field. The groups are told apart only by position, so no provider can
 * be moved without sending a value to a different field.
 */
package ir.zennetro.mybook.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.zennetro.mybook.fragments.library.LibraryListFragment_MembersInjector;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.generics.base.MservicesFragment_MembersInjector;
import ir.privazo.repository.model.InkReaderStorage;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;

import javax.inject.Provider;

import unnamed.DownloadHandler;
import unnamed.WorkerManager;

@DaggerGenerated
@QualifierMetadata
public final class LibrarySearchFragment_MembersInjector implements MembersInjector<LibrarySearchFragment> {
  /**
   * The first nine providers feed the MservicesFragment_MembersInjector setters, one each, in
   * declaration order.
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
   * This field starts the five providers for the LibraryListFragment_MembersInjector setters.
   */
  private final Provider<PrivazoAppRepository> repositoryProvider2;

  /**
   * In this second group the cover repository comes before the download handler, the reverse of
   * the first group. Copying the first group's order here would swap those two values.
   */
  private final Provider<BookCoverRepository> bookCoverRepositoryProvider2;

  private final Provider<DownloadHandler> downloadHandlerProvider2;

  private final Provider<Prefs> prefsProvider2;

  private final Provider<EventFlowBus> eventFlowBusProvider2;

  private final Provider<PrivazoAppRepository> repositoryProvider3;

  /**
   * Fifteen providers, several of the same type: three PrivazoAppRepository and two each of
   * DownloadHandler, BookCoverRepository, Prefs and EventFlowBus. Swapping any same-typed pair
   * still compiles but fills the wrong field, so the order must match create and injectMembers.
   */
  public LibrarySearchFragment_MembersInjector(Provider<PrivazoAppRepository> repositoryProvider,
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
      Provider<EventFlowBus> eventFlowBusProvider2, Provider<PrivazoAppRepository> repositoryProvider3) {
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
    this.repositoryProvider3 = repositoryProvider3;
  }

  /**
   * The static factory forwards its fifteen arguments to the constructor unchanged and in the same
   * order.
   */
  public static MembersInjector<LibrarySearchFragment> create(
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
      Provider<PrivazoAppRepository> repositoryProvider3) {
    return new LibrarySearchFragment_MembersInjector(repositoryProvider, downloadHandlerProvider, bookCoverRepositoryProvider, commonServiceProxyProvider, restrictedUtilesProvider, workerManagerProvider, prefsProvider, inkReaderStorageProvider, eventFlowBusProvider, repositoryProvider2, bookCoverRepositoryProvider2, downloadHandlerProvider2, prefsProvider2, eventFlowBusProvider2, repositoryProvider3);
  }

  @Override
  public void injectMembers(LibrarySearchFragment instance) {
    // Each get is called once per injection, in this order. If one throws, the fields after it
    // stay unset.
    MservicesFragment_MembersInjector.injectRepository(instance, repositoryProvider.get());
    MservicesFragment_MembersInjector.injectDownloadHandler(instance, downloadHandlerProvider.get());
    MservicesFragment_MembersInjector.injectBookCoverRepository(instance, bookCoverRepositoryProvider.get());
    MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, commonServiceProxyProvider.get());
    MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, restrictedUtilesProvider.get());
    MservicesFragment_MembersInjector.injectWorkerManager(instance, workerManagerProvider.get());
    MservicesFragment_MembersInjector.injectPrefs(instance, prefsProvider.get());
    MservicesFragment_MembersInjector.injectInkReaderStorage(instance, inkReaderStorageProvider.get());
    MservicesFragment_MembersInjector.injectEventFlowBus(instance, eventFlowBusProvider.get());
    // The second group takes its values only from the providers ending in 2. Whether they return
    // the same objects as the first group depends on what those providers supply.
    LibraryListFragment_MembersInjector.injectRepository(instance, repositoryProvider2.get());
    LibraryListFragment_MembersInjector.injectBookCoverRepository(instance, bookCoverRepositoryProvider2.get());
    LibraryListFragment_MembersInjector.injectDownloadHandler(instance, downloadHandlerProvider2.get());
    LibraryListFragment_MembersInjector.injectPrefs(instance, prefsProvider2.get());
    LibraryListFragment_MembersInjector.injectEventFlowBus(instance, eventFlowBusProvider2.get());
    // The fragment's own field is filled last, after both inherited groups.
    injectRepository(instance, repositoryProvider3.get());
  }

  /**
   * This setter writes the field directly, so LibrarySearchFragment.repository must be visible
   * from this package. The annotation string names that field.
   */
  @InjectedFieldSignature("ir.zennetro.mybook.fragments.LibrarySearchFragment.repository")
  public static void injectRepository(LibrarySearchFragment instance,
      PrivazoAppRepository repository) {
    instance.repository = repository;
  }
}
