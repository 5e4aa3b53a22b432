package ir.zennetro.mybook.core;

import ir.zennetro.mybook.dialogfragments.CreateUserCategoryBottomSheet;
import ir.zennetro.mybook.dialogfragments.CreateUserCategoryBottomSheet_MembersInjector;
import ir.zennetro.mybook.dialogfragments.EditUserCategoryBottomSheet;
import ir.zennetro.mybook.dialogfragments.EditUserCategoryBottomSheet_MembersInjector;
import ir.zennetro.mybook.dialogfragments.LibraryBookBottomSheetDialogFragment;
import ir.zennetro.mybook.dialogfragments.LibraryBookBottomSheetDialogFragment_DeleteChoiceBottomSheet_MembersInjector;
import ir.zennetro.mybook.dialogfragments.LibraryBookBottomSheetDialogFragment_MembersInjector;
import ir.zennetro.mybook.fragments.CommentsListFragment;
import ir.zennetro.mybook.fragments.ContactUsFragment;
import ir.zennetro.mybook.fragments.ExternalUrlFragment;
import ir.zennetro.mybook.fragments.library.LibraryListFragment_MembersInjector;
import ir.zennetro.mybook.fragments.library.fragment.DeskBooksLibraryFragment;
import ir.zennetro.mybook.fragments.library.fragment.EbookLibraryFragment;
import ir.zennetro.mybook.reader.epub.ui.EpubHighlightFragment;
import ir.zennetro.mybook.reader.epub.ui.EpubHighlightFragment_MembersInjector;
import ir.zennetro.mybook.readingtime.ui.bottomsheet.DeskMoreBottomSheetFragment;
import ir.zennetro.mybook.readingtime.ui.dialog.DeskBookConfirmDialog;
import ir.zennetro.mybook.readingtime.ui.dialog.DeskBookConfirmDialog_MembersInjector;
import ir.zennetro.mybook.readingtime.ui.dialog.DeskRateBookDialog;
import ir.zennetro.mybook.readingtime.ui.dialog.DeskRateBookDialog_MembersInjector;
import ir.zennetro.mybook.readingtime.ui.dialog.di.DeskBookConfirmDialogModule_ProvideDeskBookConfirmDialogThemeSyncerFactory;
import ir.zennetro.mybook.readingtime.ui.dialog.di.DeskRateBookDialogModule_ProvideDeskRateBookDialogThemeSyncerFactory;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.generics.base.MservicesFragment_MembersInjector;
import ir.privazo.register.base.BaseLoginFragment_MembersInjector;
import ir.privazo.register.completeInfo.CompleteInfoFragment;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;

import unnamed.WorkerManager;
import unnamed.DownloadHandler;

// Pushes shared singleton and activity dependencies into individual fragments, dialogs and bottom sheets.
final class DaggerMyBookApplication_HiltComponents_SingletonC$FragmentCImpl
    extends MyBookApplication_HiltComponents$FragmentC {
  /**
   * Holds the application-wide providers that nearly every injector below reads from. It must be
   * set before any inject method runs.
   */
  private final DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  /**
   * The owning activity's component, used only to reach activity-level bindings such as
   * InkReaderStorage.
   */
  private final DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  /**
   * Fills the nine MservicesFragment members in a fixed order and returns the same instance, so
   * the call can be chained.
   */
  private CommentsListFragment injectCommentsListFragment2(CommentsListFragment instance) {
    // Each cast narrows a provider result to the declared field type. A binding of the wrong type
    // surfaces here as a ClassCastException when the fragment is injected, not at startup.
    MservicesFragment_MembersInjector.injectRepository(instance, (PrivazoAppRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideRepoProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectDownloadHandler(instance, (DownloadHandler) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideDownloadHandlerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectBookCoverRepository(instance, (BookCoverRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideBookCoverRepoProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, (CommonServiceProxy) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderCommonServiceProxyProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, (RestrictedUtiles) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderRestrictedUtilsProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectWorkerManager(instance, (WorkerManager) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderWorkerManagerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectPrefs(instance, (Prefs) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
    // InkReaderStorage is resolved through the activity component, not a singleton provider. It
    // therefore depends on which activity hosts the fragment, and this line fails if activityCImpl
    // is absent.
    MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
    MservicesFragment_MembersInjector.injectEventFlowBus(instance, (EventFlowBus) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * CompleteInfoFragment only receives the Prefs declared on BaseLoginFragment. It takes none of
   * the MservicesFragment members.
   */
  private CompleteInfoFragment injectCompleteInfoFragment2(CompleteInfoFragment instance) {
    BaseLoginFragment_MembersInjector.injectPrefs(instance, (Prefs) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * ContactUsFragment receives the full MservicesFragment member set and nothing beyond it.
   */
  private ContactUsFragment injectContactUsFragment2(ContactUsFragment instance) {
    MservicesFragment_MembersInjector.injectRepository(instance, (PrivazoAppRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideRepoProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectDownloadHandler(instance, (DownloadHandler) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideDownloadHandlerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectBookCoverRepository(instance, (BookCoverRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideBookCoverRepoProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, (CommonServiceProxy) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderCommonServiceProxyProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, (RestrictedUtiles) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderRestrictedUtilsProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectWorkerManager(instance, (WorkerManager) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderWorkerManagerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectPrefs(instance, (Prefs) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
    MservicesFragment_MembersInjector.injectEventFlowBus(instance, (EventFlowBus) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * EpubHighlightFragment receives just one repository, through its own injector, and does not go
   * through the MservicesFragment set.
   */
  private EpubHighlightFragment injectEpubHighlightFragment2(EpubHighlightFragment instance) {
    EpubHighlightFragment_MembersInjector.injectRepository(instance, (PrivazoAppRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideRepoProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * EbookLibraryFragment sits under both MservicesFragment and LibraryListFragment. It takes the
   * nine base members first, then five more for the library layer, and each value is fetched from
   * its provider separately.
   */
  private EbookLibraryFragment injectEbookLibraryFragment2(EbookLibraryFragment instance) {
    MservicesFragment_MembersInjector.injectRepository(instance, (PrivazoAppRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideRepoProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectDownloadHandler(instance, (DownloadHandler) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideDownloadHandlerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectBookCoverRepository(instance, (BookCoverRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideBookCoverRepoProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, (CommonServiceProxy) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderCommonServiceProxyProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, (RestrictedUtiles) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderRestrictedUtilsProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectWorkerManager(instance, (WorkerManager) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderWorkerManagerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectPrefs(instance, (Prefs) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
    MservicesFragment_MembersInjector.injectEventFlowBus(instance, (EventFlowBus) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
    // The same dependencies are set a second time, now through the LibraryListFragment injector.
    // That class declares its own fields, so the base fields set above do not fill them. Dropping
    // either block leaves one set of fields null.
    LibraryListFragment_MembersInjector.injectRepository(instance, (PrivazoAppRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideRepoProvider(singletonCImpl).get());
    LibraryListFragment_MembersInjector.injectBookCoverRepository(instance, (BookCoverRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideBookCoverRepoProvider(singletonCImpl).get());
    LibraryListFragment_MembersInjector.injectDownloadHandler(instance, (DownloadHandler) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideDownloadHandlerProvider(singletonCImpl).get());
    LibraryListFragment_MembersInjector.injectPrefs(instance, (Prefs) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
    LibraryListFragment_MembersInjector.injectEventFlowBus(instance, (EventFlowBus) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * The sequence is the same as for EbookLibraryFragment: nine MservicesFragment members, then
   * five LibraryListFragment members. Any change to one library fragment's bindings should be
   * mirrored here.
   */
  private DeskBooksLibraryFragment injectDeskBooksLibraryFragment2(
      DeskBooksLibraryFragment instance) {
    MservicesFragment_MembersInjector.injectRepository(instance, (PrivazoAppRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideRepoProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectDownloadHandler(instance, (DownloadHandler) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideDownloadHandlerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectBookCoverRepository(instance, (BookCoverRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideBookCoverRepoProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, (CommonServiceProxy) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderCommonServiceProxyProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, (RestrictedUtiles) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderRestrictedUtilsProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectWorkerManager(instance, (WorkerManager) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderWorkerManagerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectPrefs(instance, (Prefs) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
    MservicesFragment_MembersInjector.injectEventFlowBus(instance, (EventFlowBus) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
    // A second pass fills the LibraryListFragment fields, which are separate from the
    // MservicesFragment fields set above. Both passes are needed, and base-class members are
    // written before subclass members.
    LibraryListFragment_MembersInjector.injectRepository(instance, (PrivazoAppRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideRepoProvider(singletonCImpl).get());
    LibraryListFragment_MembersInjector.injectBookCoverRepository(instance, (BookCoverRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideBookCoverRepoProvider(singletonCImpl).get());
    LibraryListFragment_MembersInjector.injectDownloadHandler(instance, (DownloadHandler) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideDownloadHandlerProvider(singletonCImpl).get());
    LibraryListFragment_MembersInjector.injectPrefs(instance, (Prefs) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
    LibraryListFragment_MembersInjector.injectEventFlowBus(instance, (EventFlowBus) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * EditUserCategoryBottomSheet has a single injected member, the repository.
   */
  private EditUserCategoryBottomSheet injectEditUserCategoryBottomSheet2(
      EditUserCategoryBottomSheet instance) {
    EditUserCategoryBottomSheet_MembersInjector.injectRepository(instance, (PrivazoAppRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideRepoProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * This nested bottom sheet gets the repository, cover repository and download handler through
   * its own injector. That set is separate from the members of the enclosing
   * LibraryBookBottomSheetDialogFragment.
   */
  private LibraryBookBottomSheetDialogFragment.DeleteChoiceBottomSheet injectDeleteChoiceBottomSheet(
      LibraryBookBottomSheetDialogFragment.DeleteChoiceBottomSheet instance) {
    LibraryBookBottomSheetDialogFragment_DeleteChoiceBottomSheet_MembersInjector.injectRepository(instance, (PrivazoAppRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideRepoProvider(singletonCImpl).get());
    LibraryBookBottomSheetDialogFragment_DeleteChoiceBottomSheet_MembersInjector.injectBookCoverRepository(instance, (BookCoverRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideBookCoverRepoProvider(singletonCImpl).get());
    LibraryBookBottomSheetDialogFragment_DeleteChoiceBottomSheet_MembersInjector.injectDownloadHandler(instance, (DownloadHandler) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideDownloadHandlerProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * CreateUserCategoryBottomSheet, like the edit sheet, needs only the repository.
   */
  private CreateUserCategoryBottomSheet injectCreateUserCategoryBottomSheet2(
      CreateUserCategoryBottomSheet instance) {
    CreateUserCategoryBottomSheet_MembersInjector.injectRepository(instance, (PrivazoAppRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideRepoProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * DeskMoreBottomSheetFragment is filled through the LibraryBookBottomSheetDialogFragment
   * injector, so it receives exactly the members declared on that parent type. It gets a
   * DbRepository, and none of the download or worker members that MservicesFragment subclasses
   * get.
   */
  private DeskMoreBottomSheetFragment injectDeskMoreBottomSheetFragment2(
      DeskMoreBottomSheetFragment instance) {
    LibraryBookBottomSheetDialogFragment_MembersInjector.injectRepository(instance, (PrivazoAppRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideRepoProvider(singletonCImpl).get());
    LibraryBookBottomSheetDialogFragment_MembersInjector.injectBookCoverRepository(instance, (BookCoverRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideBookCoverRepoProvider(singletonCImpl).get());
    LibraryBookBottomSheetDialogFragment_MembersInjector.injectCommonServiceProxy(instance, (CommonServiceProxy) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderCommonServiceProxyProvider(singletonCImpl).get());
    // DbRepository comes from a direct accessor on the singleton component rather than a
    // provider's get(), so its lifetime follows that accessor and not a provider scope.
    LibraryBookBottomSheetDialogFragment_MembersInjector.injectDbRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getDbRepository(singletonCImpl));
    LibraryBookBottomSheetDialogFragment_MembersInjector.injectPrefs(instance, (Prefs) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
    LibraryBookBottomSheetDialogFragment_MembersInjector.injectEventFlowBus(instance, (EventFlowBus) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * DeskBookConfirmDialog receives nothing but a theme syncer.
   */
  private DeskBookConfirmDialog injectDeskBookConfirmDialog2(DeskBookConfirmDialog instance) {
    // The theme syncer is built by calling the module's factory method on every injection, using
    // the module object held by the singleton component. It is not read from a cached provider.
    DeskBookConfirmDialog_MembersInjector.injectThemeSyncer(instance, DeskBookConfirmDialogModule_ProvideDeskBookConfirmDialogThemeSyncerFactory.provideDeskBookConfirmDialogThemeSyncer(DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getDeskBookConfirmDialogModule(singletonCImpl)));
    return instance;
  }

  private DeskRateBookDialog injectDeskRateBookDialog2(DeskRateBookDialog instance) {
    // Like the confirm dialog, the theme syncer comes from a fresh factory call on the module kept
    // by the singleton component.
    DeskRateBookDialog_MembersInjector.injectThemeSyncer(instance, DeskRateBookDialogModule_ProvideDeskRateBookDialogThemeSyncerFactory.provideDeskRateBookDialogThemeSyncer(DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getDeskRateBookDialogModule(singletonCImpl)));
    return instance;
  }

  /**
   * ExternalUrlFragment receives the same nine MservicesFragment members as ContactUsFragment, in
   * the same order.
   */
  private ExternalUrlFragment injectExternalUrlFragment2(ExternalUrlFragment instance) {
    MservicesFragment_MembersInjector.injectRepository(instance, (PrivazoAppRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideRepoProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectDownloadHandler(instance, (DownloadHandler) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideDownloadHandlerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectBookCoverRepository(instance, (BookCoverRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideBookCoverRepoProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, (CommonServiceProxy) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderCommonServiceProxyProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, (RestrictedUtiles) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderRestrictedUtilsProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectWorkerManager(instance, (WorkerManager) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderWorkerManagerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectPrefs(instance, (Prefs) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
    MservicesFragment_MembersInjector.injectEventFlowBus(instance, (EventFlowBus) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
    return instance;
  }
}
