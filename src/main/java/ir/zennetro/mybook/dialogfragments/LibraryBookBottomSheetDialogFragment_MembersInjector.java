/*
 * Dagger-generated injector that fills seven fields of LibraryBookBottomSheetDialogFragment from
 * Providers handed in at construction. create builds it, and injectMembers then pulls one value
 * from each Provider and hands it to the matching static inject method. Those static methods write
 * the fragment's fields directly, so the fields must stay non-private and keep these exact names
 * and types; renaming one means regenerating this class. Nothing here caches values: whether two
 * injections share an object depends on how each binding is scoped elsewhere.
 */
package ir.zennetro.mybook.dialogfragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;

import javax.inject.Provider;

import unnamed.BaseBookDownloader;

@QualifierMetadata
@DaggerGenerated
public final class LibraryBookBottomSheetDialogFragment_MembersInjector implements MembersInjector<LibraryBookBottomSheetDialogFragment> {
  /**
   * One Provider per injected field; each is queried afresh on every injectMembers call rather
   * than resolved once at construction.
   */
  private final Provider<PrivazoAppRepository> repositoryProvider;

  private final Provider<BookCoverRepository> bookCoverRepositoryProvider;

  private final Provider<CommonServiceProxy> commonServiceProxyProvider;

  private final Provider<DbRepository> dbRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<BaseBookDownloader> downloadHandlerProvider;

  private final Provider<EventFlowBus> eventFlowBusProvider;

  /**
   * Only stores the providers; no get() call happens until injectMembers, so building the injector
   * creates no dependency.
   */
  public LibraryBookBottomSheetDialogFragment_MembersInjector(
      Provider<PrivazoAppRepository> repositoryProvider,
      Provider<BookCoverRepository> bookCoverRepositoryProvider,
      Provider<CommonServiceProxy> commonServiceProxyProvider,
      Provider<DbRepository> dbRepositoryProvider, Provider<Prefs> prefsProvider,
      Provider<BaseBookDownloader> downloadHandlerProvider,
      Provider<EventFlowBus> eventFlowBusProvider) {
    this.repositoryProvider = repositoryProvider;
    this.bookCoverRepositoryProvider = bookCoverRepositoryProvider;
    this.commonServiceProxyProvider = commonServiceProxyProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.downloadHandlerProvider = downloadHandlerProvider;
    this.eventFlowBusProvider = eventFlowBusProvider;
  }

  /**
   * Static factory with the same argument order as the constructor, to which it simply forwards.
   */
  public static MembersInjector<LibraryBookBottomSheetDialogFragment> create(
      Provider<PrivazoAppRepository> repositoryProvider,
      Provider<BookCoverRepository> bookCoverRepositoryProvider,
      Provider<CommonServiceProxy> commonServiceProxyProvider,
      Provider<DbRepository> dbRepositoryProvider, Provider<Prefs> prefsProvider,
      Provider<BaseBookDownloader> downloadHandlerProvider,
      Provider<EventFlowBus> eventFlowBusProvider) {
    return new LibraryBookBottomSheetDialogFragment_MembersInjector(repositoryProvider, bookCoverRepositoryProvider, commonServiceProxyProvider, dbRepositoryProvider, prefsProvider, downloadHandlerProvider, eventFlowBusProvider);
  }

  @Override
  public void injectMembers(LibraryBookBottomSheetDialogFragment instance) {
    // Fields are assigned in this fixed order with one get() per provider; if a provider throws,
    // the fields after it stay unset on this instance.
    injectRepository(instance, repositoryProvider.get());
    injectBookCoverRepository(instance, bookCoverRepositoryProvider.get());
    injectCommonServiceProxy(instance, commonServiceProxyProvider.get());
    injectDbRepository(instance, dbRepositoryProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectDownloadHandler(instance, downloadHandlerProvider.get());
    injectEventFlowBus(instance, eventFlowBusProvider.get());
  }

  /**
   * The annotation string records the exact field this method writes and must change together with
   * that field's name.
   */
  @InjectedFieldSignature("ir.zennetro.mybook.dialogfragments.LibraryBookBottomSheetDialogFragment.bookCoverRepository")
  public static void injectBookCoverRepository(LibraryBookBottomSheetDialogFragment instance,
      BookCoverRepository bookCoverRepository) {
    instance.bookCoverRepository = bookCoverRepository;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.dialogfragments.LibraryBookBottomSheetDialogFragment.commonServiceProxy")
  public static void injectCommonServiceProxy(LibraryBookBottomSheetDialogFragment instance,
      CommonServiceProxy commonServiceProxy) {
    instance.commonServiceProxy = commonServiceProxy;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.dialogfragments.LibraryBookBottomSheetDialogFragment.dbRepository")
  public static void injectDbRepository(LibraryBookBottomSheetDialogFragment instance,
      DbRepository dbRepository) {
    instance.dbRepository = dbRepository;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.dialogfragments.LibraryBookBottomSheetDialogFragment.downloadHandler")
  public static void injectDownloadHandler(LibraryBookBottomSheetDialogFragment instance,
      BaseBookDownloader downloadHandler) {
    instance.downloadHandler = downloadHandler;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.dialogfragments.LibraryBookBottomSheetDialogFragment.eventFlowBus")
  public static void injectEventFlowBus(LibraryBookBottomSheetDialogFragment instance,
      EventFlowBus eventFlowBus) {
    instance.eventFlowBus = eventFlowBus;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.dialogfragments.LibraryBookBottomSheetDialogFragment.prefs")
  public static void injectPrefs(LibraryBookBottomSheetDialogFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.dialogfragments.LibraryBookBottomSheetDialogFragment.repository")
  public static void injectRepository(LibraryBookBottomSheetDialogFragment instance,
      PrivazoAppRepository repository) {
    // Each static setter can also be called on its own to set one field without touching the other
    // six.
    instance.repository = repository;
  }
}
