/*
 * Fills the dependency fields of an AccountFragment from ten Provider objects through Dagger's
 * MembersInjector interface. The static create factory and the constructor take the providers in
 * one fixed order and store them. injectMembers then calls get on each provider and hands out the
 * values: nine go through the static setters of MservicesFragment_MembersInjector, and the last
 * goes through this class's own injectInkReaderStorage. Two providers share the InkReaderStorage
 * type, so their positions alone decide which field each one reaches.
 */
package ir.zennetro.mybook.fragments;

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

import unnamed.DownloadHandler;
import unnamed.WorkerManager;

@DaggerGenerated
@QualifierMetadata
public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  /**
   * The first nine providers line up one to one with the MservicesFragment_MembersInjector setters
   * called in injectMembers.
   */
  private final Provider<PrivazoAppRepository> repositoryProvider;

  private final Provider<DownloadHandler> downloadHandlerProvider;

  private final Provider<BookCoverRepository> bookCoverRepositoryProvider;

  private final Provider<CommonServiceProxy> commonServiceProxyProvider;

  private final Provider<RestrictedUtiles> restrictedUtilesProvider;

  private final Provider<WorkerManager> workerManagerProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * This InkReaderStorage source feeds the MservicesFragment_MembersInjector setter, not the
   * fragment's own field.
   */
  private final Provider<InkReaderStorage> inkReaderStorageProvider;

  private final Provider<EventFlowBus> eventFlowBusProvider;

  /**
   * This second InkReaderStorage source fills AccountFragment's own inkReaderStorage field.
   */
  private final Provider<InkReaderStorage> inkReaderStorageProvider2;

  /**
   * Each argument is stored as given, with no checks, so a null provider only fails later when
   * injectMembers calls get on it.
   */
  public AccountFragment_MembersInjector(Provider<PrivazoAppRepository> repositoryProvider,
      Provider<DownloadHandler> downloadHandlerProvider,
      Provider<BookCoverRepository> bookCoverRepositoryProvider,
      Provider<CommonServiceProxy> commonServiceProxyProvider,
      Provider<RestrictedUtiles> restrictedUtilesProvider,
      Provider<WorkerManager> workerManagerProvider, Provider<Prefs> prefsProvider,
      Provider<InkReaderStorage> inkReaderStorageProvider,
      Provider<EventFlowBus> eventFlowBusProvider,
      Provider<InkReaderStorage> inkReaderStorageProvider2) {
    this.repositoryProvider = repositoryProvider;
    this.downloadHandlerProvider = downloadHandlerProvider;
    this.bookCoverRepositoryProvider = bookCoverRepositoryProvider;
    this.commonServiceProxyProvider = commonServiceProxyProvider;
    this.restrictedUtilesProvider = restrictedUtilesProvider;
    this.workerManagerProvider = workerManagerProvider;
    this.prefsProvider = prefsProvider;
    this.inkReaderStorageProvider = inkReaderStorageProvider;
    this.eventFlowBusProvider = eventFlowBusProvider;
    this.inkReaderStorageProvider2 = inkReaderStorageProvider2;
  }

  /**
   * The static factory uses the same parameter order as the constructor. Passing the two
   * InkReaderStorage providers swapped still compiles, but each value then goes to the other
   * field.
   */
  public static MembersInjector<AccountFragment> create(
      Provider<PrivazoAppRepository> repositoryProvider,
      Provider<DownloadHandler> downloadHandlerProvider,
      Provider<BookCoverRepository> bookCoverRepositoryProvider,
      Provider<CommonServiceProxy> commonServiceProxyProvider,
      Provider<RestrictedUtiles> restrictedUtilesProvider,
      Provider<WorkerManager> workerManagerProvider, Provider<Prefs> prefsProvider,
      Provider<InkReaderStorage> inkReaderStorageProvider,
      Provider<EventFlowBus> eventFlowBusProvider,
      Provider<InkReaderStorage> inkReaderStorageProvider2) {
    return new AccountFragment_MembersInjector(repositoryProvider, downloadHandlerProvider, bookCoverRepositoryProvider, commonServiceProxyProvider, restrictedUtilesProvider, workerManagerProvider, prefsProvider, inkReaderStorageProvider, eventFlowBusProvider, inkReaderStorageProvider2);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    // Each provider's get is called once per injection, in this order. If one throws, the fields
    // after it stay unset, while those before it are already written.
    MservicesFragment_MembersInjector.injectRepository(instance, repositoryProvider.get());
    MservicesFragment_MembersInjector.injectDownloadHandler(instance, downloadHandlerProvider.get());
    MservicesFragment_MembersInjector.injectBookCoverRepository(instance, bookCoverRepositoryProvider.get());
    MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, commonServiceProxyProvider.get());
    MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, restrictedUtilesProvider.get());
    MservicesFragment_MembersInjector.injectWorkerManager(instance, workerManagerProvider.get());
    MservicesFragment_MembersInjector.injectPrefs(instance, prefsProvider.get());
    MservicesFragment_MembersInjector.injectInkReaderStorage(instance, inkReaderStorageProvider.get());
    MservicesFragment_MembersInjector.injectEventFlowBus(instance, eventFlowBusProvider.get());
    // The fragment's own field is set last, after the nine values for the MservicesFragment
    // setters.
    injectInkReaderStorage(instance, inkReaderStorageProvider2.get());
  }

  /**
   * This setter writes the field directly, so AccountFragment.inkReaderStorage must be visible
   * from this package. The annotation string names that exact field and has to match it.
   */
  @InjectedFieldSignature("ir.zennetro.mybook.fragments.AccountFragment.inkReaderStorage")
  public static void injectInkReaderStorage(AccountFragment instance,
      InkReaderStorage inkReaderStorage) {
    instance.inkReaderStorage = inkReaderStorage;
  }
}
