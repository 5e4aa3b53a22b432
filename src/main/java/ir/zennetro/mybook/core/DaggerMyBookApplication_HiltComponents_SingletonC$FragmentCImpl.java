package ir.zennetro.mybook.core;


// Fragment-level component that injects dependencies into the app's fragments.

import ir.privazo.library.fragment.categories.LibraryCategoriesV2Fragment;
import ir.privazo.library.fragment.categories.LibraryCategoriesV2Fragment_MembersInjector;
import ir.privazo.generalwebview.GeneralWebViewFragment;
import ir.privazo.features.search.searchResult.ui.searchTabs.SearchTabFragment;
import ir.zennetro.mybook.fragments.WebViewFragment_MembersInjector;
import ir.zennetro.mybook.tablayout.TempBookListFragment_MembersInjector;
import ir.zennetro.mybook.fragments.checkin.CheckInIntroFragment_MembersInjector;
import ir.zennetro.mybook.fragments.SubscriptionFirstPageFragment_MembersInjector;
import ir.zennetro.mybook.fragments.SendDirectMessageFragment_MembersInjector;
import ir.zennetro.mybook.fragments.SendCommentNewFragment_MembersInjector;
import ir.zennetro.mybook.fragments.SendBookSuggestionFragment_MembersInjector;
import ir.zennetro.mybook.fragments.QuoteListFragment_MembersInjector;
import ir.zennetro.mybook.fragments.QuoteCommentsListFragment_MembersInjector;
import ir.zennetro.mybook.fragments.ProfilePagerFragment_MembersInjector;
import ir.zennetro.mybook.fragments.MyNotificationsFragment_MembersInjector;
import ir.zennetro.mybook.fragments.ExternalUrlFragment_MembersInjector;
import ir.zennetro.mybook.fragments.ContactUsFragment_MembersInjector;
import ir.zennetro.mybook.fragments.CommentsListFragment_MembersInjector;
import ir.zennetro.mybook.fragments.CategoryListFragment_MembersInjector;
import ir.zennetro.mybook.fragments.AboutUsFragment_MembersInjector;
import ir.zennetro.mybook.dialogfragments.RemotePopupDialogFragment_MembersInjector;
import ir.zennetro.mybook.dialogfragments.ForceUpdateDialog_MembersInjector;
import ir.zennetro.mybook.comments.fragments.CommentRepliesFragment_MembersInjector;
import ir.privazo.library.fragment.bookmarkedbooks.BookmarkedBooksFragment_MembersInjector;
import ir.privazo.features.search.dialog.ClearSearchHistoryDialogFragment;
import ir.privazo.features.search.searchResult.ui.SearchFilterDialogFragment;
import ir.privazo.library.dialogfragments.subscription.InactiveSubscribeBottomSheet;
import ir.privazo.library.dialogfragments.subscription.OutsideSubscriptionBottomSheet;
import ir.privazo.library.filter.LibraryFilterDetailFragment;
import ir.privazo.library.filter.LibraryFilterDetailFragment_MembersInjector;
import ir.privazo.library.filter.LibraryFilterFragment;
import ir.privazo.library.filter.LibraryFilterFragment_MembersInjector;
import ir.privazo.library.fragment.bookmarkedbooks.BookmarkedBooksFragment;
import ir.zennetro.mybook.fragments.library.LibraryFirstPageFragment;
import ir.zennetro.mybook.fragments.library.LibraryFirstPageFragment_MembersInjector;
import ir.privazo.repository.model.library.LibrarySyncProvider;
import ir.zennetro.mybook.libraryCategory.fragment.NewLibraryCategoryListFragment;
import ir.privazo.library.fragment.library.LibraryFragment;
import ir.privazo.library.selection.BulkShelfPickerBottomSheet;
import ir.zennetro.mybook.dialogfragments.ForceUpdateDialog;
import ir.zennetro.mybook.dialogfragments.InAppReviewDialogFragment;
import ir.zennetro.mybook.dialogfragments.RemotePopupDialogFragment;
import ir.zennetro.mybook.fragments.InnerAccountFragment;
import ir.zennetro.mybook.fragments.UpdateDialogFragment;
import ir.zennetro.mybook.fragments.UpdateDialogFragment_MembersInjector;
import ir.zennetro.mybook.reader.pdf.ui.PdfHighlightFragment;
import ir.zennetro.mybook.fragments.PdfContentDialogFragment;
import ir.zennetro.mybook.reader.pdf.ui.PdfHighlightFragment_MembersInjector;
import ir.zennetro.mybook.reader.pdf.ui.PdfNoteDialogFragment;
import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import ir.privazo.core.session.ConnectivityMonitor;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.generics.base.BigCoverDialogFragment;
import ir.privazo.generics.base.BottomSheetDialogFragmentRowChooser;
import ir.privazo.generics.base.MservicesFragment_MembersInjector;
import ir.privazo.generics.base.MservicesPopUpDialogFragment;
import ir.privazo.generics.base.daggerfragment.BaseDaggerFragment_MembersInjector;
import ir.privazo.player.ui.fragments.control.PlayerControlFragment;
import ir.privazo.player.ui.fragments.control.PlayerControlFragment_MembersInjector;
import ir.privazo.player.ui.fragments.control.PlayerControlSampleFragment;
import ir.privazo.player.ui.fragments.control.PlayerControlSampleFragment_MembersInjector;
import ir.privazo.player.ui.fragments.control.di.PlayerControlFragmentModule_ProvidePlayerControlSampleThemeSyncFactory;
import ir.privazo.player.ui.fragments.control.di.PlayerControlFragmentModule_ProvidePlayerControlThemeSyncFactory;
import ir.privazo.player.ui.fragments.driving.PlayerDrivingModeFragment;
import ir.privazo.player.ui.fragments.index.PlayerIndexFragment;
import ir.privazo.player.ui.fragments.index.PlayerIndexFragment_MembersInjector;
import ir.privazo.player.ui.fragments.index.PlayerIndexSampleFragment;
import ir.privazo.player.ui.fragments.index.PlayerIndexSampleFragment_MembersInjector;
import ir.privazo.player.ui.fragments.index.di.PlayerIndexFragmentModule_ProvideDownloadViewHelperFactory;
import ir.privazo.player.ui.fragments.index.di.PlayerIndexFragmentModule_ProvideHeaderSampleTranslationFactory;
import ir.privazo.player.ui.fragments.index.di.PlayerIndexFragmentModule_ProvideHeaderTranslationFactory;
import ir.privazo.player.ui.fragments.index.di.PlayerIndexFragmentModule_ProvideThemeSyncerFactory;
import ir.privazo.player.ui.fragments.index.di.PlayerIndexFragmentModule_ProvideThemeSyncerForSampleFactory;
import ir.privazo.register.base.BaseLoginFragment_MembersInjector;
import ir.privazo.register.bottomSheet.ContactNotFoundBottomSheet;
import ir.privazo.register.bottomSheet.DuplicateAccountBottomSheet;
import ir.privazo.register.bottomSheet.MultipleDeviceBottomSheet;
import ir.privazo.register.bottomSheet.RegisterBottomSheet;
import ir.privazo.register.bottomSheet.RegisterBottomSheet_MembersInjector;
import ir.privazo.register.changePass.ChangePasswordFragment;
import ir.privazo.register.login.LoginFragment;
import ir.privazo.register.otp.OtpFragment;
import ir.privazo.register.pass.PasswordFragment;
import ir.privazo.register.webView.RegisterWebViewFragment;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;
import ir.zennetro.mybook.booklist.BookListFragment;
import ir.zennetro.mybook.booklist.BookListFragment_MembersInjector;
import ir.zennetro.mybook.comments.fragments.CommentRatingFragment;
import ir.zennetro.mybook.comments.fragments.CommentRepliesFragment;
import ir.zennetro.mybook.comments.fragments.CommentTextDetailsFragment;
import ir.zennetro.mybook.comments.fragments.SubmittedCommentListFragment;
import unnamed.UnsubmittedCommentsFragment;
import ir.zennetro.mybook.dialogfragments.AddEmailDialogFragment;
import ir.zennetro.mybook.dialogfragments.AddEmailDialogFragment_MembersInjector;
import ir.zennetro.mybook.dialogfragments.AddPhoneDialogFragment;
import ir.zennetro.mybook.dialogfragments.AddPhoneDialogFragment_MembersInjector;
import ir.zennetro.mybook.dialogfragments.ChangeBookSubscriptionDialogFragment;
import ir.zennetro.mybook.dialogfragments.ChangeCurrencyDialogFragment;
import ir.zennetro.mybook.dialogfragments.ChangeCurrencyDialogFragment_MembersInjector;
import ir.zennetro.mybook.dialogfragments.ChangeUsernameDialogFragment;
import ir.zennetro.mybook.dialogfragments.ChangeUsernameDialogFragment_MembersInjector;
import ir.zennetro.mybook.dialogfragments.ChooseDeviceDialog;
import ir.zennetro.mybook.dialogfragments.ConfirmStopPlayer;
import ir.zennetro.mybook.dialogfragments.CreateUserCategoryBottomSheet;
import ir.zennetro.mybook.dialogfragments.CreateUserCategoryBottomSheet_MembersInjector;
import ir.zennetro.mybook.dialogfragments.EditUserCategoryBottomSheet;
import ir.zennetro.mybook.dialogfragments.EditUserCategoryBottomSheet_MembersInjector;
import ir.zennetro.mybook.dialogfragments.GenreSuccessDialogFragment;
import ir.zennetro.mybook.dialogfragments.InfinityNotAvailableDialog;
import ir.zennetro.mybook.dialogfragments.LibraryBookBottomSheetDialogFragment;
import ir.zennetro.mybook.dialogfragments.LibraryBookBottomSheetDialogFragment_MembersInjector;
import ir.zennetro.mybook.dialogfragments.MaterialUpdateDialogFragment;
import ir.zennetro.mybook.dialogfragments.MaterialUpdateDialogFragment_MembersInjector;
import ir.zennetro.mybook.dialogfragments.NewFeaturesDialog;
import ir.zennetro.mybook.dialogfragments.UserCategoriesManagerBottomSheet;
import ir.zennetro.mybook.dialogfragments.UserCategoriesManagerBottomSheet_MembersInjector;
import ir.zennetro.mybook.dialogfragments.UserExtensionDialog;
import ir.zennetro.mybook.dialogfragments.WebViewBottomSheet;
import ir.zennetro.mybook.dialogfragments.profileavatar.ChooseProfileAvatarBottomSheet;
import ir.zennetro.mybook.dialogfragments.recommendationfeedback.RecommendationFeedbackBottomSheetFragment;
import ir.zennetro.mybook.dialogfragments.recommendationfeedback.RecommendationFeedbackBottomSheetFragment_MembersInjector;
import ir.zennetro.mybook.fragments.AboutUsFragment;
import ir.zennetro.mybook.fragments.AccountFragment;
import ir.zennetro.mybook.fragments.AccountFragment_MembersInjector;
import ir.zennetro.mybook.fragments.BookMarksFragment;
import ir.zennetro.mybook.fragments.BookMarksFragment_MembersInjector;
import ir.zennetro.mybook.fragments.CategoryListFragment;
import ir.zennetro.mybook.fragments.CommentsListFragment;
import ir.zennetro.mybook.fragments.ContactUsFragment;
import ir.zennetro.mybook.fragments.ExternalUrlFragment;
import ir.zennetro.mybook.fragments.FirstPageFragment;
import ir.zennetro.mybook.fragments.FirstPageFragment_MembersInjector;
import ir.zennetro.mybook.fragments.LibrarySearchFragment;
import ir.zennetro.mybook.fragments.LibrarySearchFragment_MembersInjector;
import ir.zennetro.mybook.fragments.MyNotificationsFragment;
import ir.zennetro.mybook.fragments.ProfilePagerFragment;
import ir.zennetro.mybook.fragments.QuoteCommentsListFragment;
import ir.zennetro.mybook.fragments.QuoteListFragment;
import ir.zennetro.mybook.fragments.SendBookSuggestionFragment;
import ir.zennetro.mybook.fragments.SendCommentNewFragment;
import ir.zennetro.mybook.fragments.SendDirectMessageFragment;
import ir.zennetro.mybook.fragments.SendGiftFragment;
import ir.zennetro.mybook.fragments.SubscriptionFirstPageFragment;
import ir.zennetro.mybook.fragments.VideoViewFragment;
import ir.zennetro.mybook.fragments.WebViewContentFragment;
import ir.zennetro.mybook.fragments.WebViewFragment;
import ir.zennetro.mybook.fragments.bookDetails.HorizontalBookDetailsFragment;
import ir.zennetro.mybook.fragments.checkin.CheckInFragment;
import ir.zennetro.mybook.fragments.checkin.CheckInFragment_MembersInjector;
import ir.zennetro.mybook.fragments.checkin.CheckInIntroDialogFragment;
import ir.zennetro.mybook.fragments.checkin.CheckInIntroFragment;
import ir.zennetro.mybook.fragments.library.LibraryListFragment;
import ir.zennetro.mybook.fragments.library.LibraryListFragment_MembersInjector;
import ir.zennetro.mybook.fragments.library.fragment.AllLibraryFragment;
import ir.zennetro.mybook.fragments.library.fragment.AudioLibraryFragment;
import ir.zennetro.mybook.fragments.library.fragment.CategoryLibraryFragment;
import ir.zennetro.mybook.fragments.library.fragment.DeskBooksLibraryFragment;
import ir.zennetro.mybook.fragments.library.fragment.EbookLibraryFragment;
import ir.zennetro.mybook.fragments.library.fragment.LibraryFinishedListFragment;
import ir.zennetro.mybook.fragments.library.fragment.SampleLibraryFragment;
import ir.zennetro.mybook.fragments.library.fragment.SearchLibraryFragment;
import ir.zennetro.mybook.fragments.library.fragment.SubscriptionLibraryFragment;
import ir.zennetro.mybook.fragments.webViewsAnalytics.WebViewAnalyticsFragment;
import ir.zennetro.mybook.fragments.webViewsAnalytics.WebViewAnalyticsFragment_MembersInjector;
import ir.zennetro.mybook.invitation.link.InvitationLinkFragment;
import ir.zennetro.mybook.invitation.main.InvitationFragment;
import ir.zennetro.mybook.reader.epub.ui.EpubContentDialogFragment;
import ir.zennetro.mybook.reader.epub.ui.EpubHighlightFragment;
import ir.zennetro.mybook.reader.epub.ui.EpubHighlightFragment_MembersInjector;
import ir.zennetro.mybook.reader.epub.ui.EpubNoteDialogFragment;
import ir.zennetro.mybook.reader.epub.ui.EpubSearchViewDialogFragment;
import ir.zennetro.mybook.reader.epub.ui.EpubTOCFragment;
import ir.zennetro.mybook.reader.epub.ui.SendQuoteFragment;
import ir.zennetro.mybook.reader.epub.ui.SendQuoteFragment_MembersInjector;
import ir.zennetro.mybook.reader.epub.ui.shareText.SharedTextFragment;
import ir.zennetro.mybook.reader.epub.ui.shareText.SharedTextFragment_MembersInjector;
import ir.zennetro.mybook.readingtime.ui.bottomsheet.DeskMoreBottomSheetFragment;
import ir.zennetro.mybook.readingtime.ui.bottomsheet.ReminderBottomSheetFragment;
import ir.zennetro.mybook.readingtime.ui.bottomsheet.ReminderBottomSheetFragment_MembersInjector;
import ir.zennetro.mybook.readingtime.ui.bottomsheet.di.ReminderBottomSheetFragmentModule_ProvideThemeSyncerFactory;
import ir.zennetro.mybook.readingtime.ui.dialog.DeskRateBookDialog;
import ir.zennetro.mybook.readingtime.ui.dialog.DeskRateBookDialog_MembersInjector;
import ir.zennetro.mybook.readingtime.ui.dialog.di.DeskBookConfirmDialogModule_ProvideDeskBookConfirmDialogThemeSyncerFactory;
import ir.zennetro.mybook.readingtime.ui.dialog.di.DeskRateBookDialogModule_ProvideDeskRateBookDialogThemeSyncerFactory;
import ir.zennetro.mybook.rooyesh.RooyeshIntroFragment;
import ir.zennetro.mybook.selectgenre.SelectGenreDialogFragment;
import ir.zennetro.mybook.selectgenre.SelectGenreDialogFragment_MembersInjector;
import ir.zennetro.mybook.tablayout.TabBookListFragment;
import ir.zennetro.mybook.tablayout.TabBookListFragment_MembersInjector;
import ir.zennetro.mybook.tablayout.TempBookListFragment;
import unnamed.DownloadHandler;
import unnamed.InvitationHistoryFragment;
import unnamed.RegisterProvider;
import ir.privazo.features.search.main.SearchFragment;
import unnamed.TransactionFragment;
import unnamed.WorkerManager;
final class DaggerMyBookApplication_HiltComponents_SingletonC$FragmentCImpl
    extends MyBookApplication_HiltComponents$FragmentC {
  /**
   * Final self-reference, equal to this from construction on. It is handed to the
   * view-with-fragment builder as that builder's fragment-level parent, so views built from it
   * hang off this exact component object.
   */
  final DaggerMyBookApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl = this;

  /**
   * This is the application-wide component. All dependencies except the ink reader storage are
   * fetched through its providers.
   */
  final DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  /**
   * Kept only to pass on to the view-with-fragment builder. No inject method in this class reads
   * it, so it carries no value into any fragment directly.
   */
  final DaggerMyBookApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  /**
   * Supplies the ink reader storage that fragments receive, and the ViewModel factory factory
   * returned by getHiltInternalFactoryFactory. Most inject methods reach the storage through the
   * static accessors getInkReaderStorage or inkReaderStorage with this reference. The SearchTab
   * and GeneralWebView methods call inkReaderStorage() on it directly.
   */
  final DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;


  // The extra int only distinguishes this overload; it delegates to the four-argument constructor.
  public DaggerMyBookApplication_HiltComponents_SingletonC$FragmentCImpl(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerMyBookApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl, Fragment fragment,
      int marker) {
    // None of the parent references is checked for null here. A null singletonCImpl or
    // activityCImpl would not fail at construction but later, as a NullPointerException inside the
    // first inject method or builder call that reads it.
    this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
  }


  /**
   * Private, so outside callers must use the public overload with the extra int. It only records
   * the parent components and looks up no provider, so creating a fragment component creates no
   * dependency; values are fetched only when an inject method runs.
   */
  private DaggerMyBookApplication_HiltComponents_SingletonC$FragmentCImpl(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerMyBookApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl, Fragment fragment) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }


  /**
   * Called to start building view-level components under this fragment.
   */
  @Override
  public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
    // Builds a fresh builder on every call rather than caching one. The builder gets all four
    // components: singleton, activity-retained, activity, and this fragment component as the
    // innermost parent.
    return new DaggerMyBookApplication_HiltComponents_SingletonC$ViewWithFragmentCBuilder(singletonCImpl,
        activityRetainedCImpl, activityCImpl, fragmentCImpl);
  }


  /**
   * Part of the Hilt contract for ViewModel creation in fragments.
   */
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Returns whatever the activity component returns. A fragment therefore gets the
    // activity-level factory factory, and no fragment-specific factory is built in this class.
    return activityCImpl.getHiltInternalFactoryFactory();
  }


  /**
   * Public entry point for AboutUsFragment.
   */
  @Override
  public void injectAboutUsFragment(AboutUsFragment aboutUsFragment) {
    // Discards the instance the private method returns. Callers need only its side effects on the
    // fragment they passed, which is the pattern of every delegating override in this class that
    // has a body.
    injectAboutUsFragment2(aboutUsFragment);
  }


  /**
   * Two stages. First come the nine MservicesFragment setters for the base class, then
   * AboutUsFragment's own repository and common service proxy. The base stage goes through static
   * accessors that take singletonCImpl, while the second reads singletonCImpl's provider fields
   * directly. Both stages call get() at injection time rather than caching a value in this
   * component.
   */
  private AboutUsFragment injectAboutUsFragment2(AboutUsFragment instance) {
    // Each base value comes from a new get() call on a singleton-level provider. Whether two
    // fragments receive the same object depends on how that provider is scoped in the singleton
    // component, which this class does not decide.
    MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideDownloadHandlerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerCommonServiceProxyProvider(singletonCImpl).get());
    // The provider's result is cast to RestrictedUtiles before it reaches the setter. If the
    // provider ever yielded another type, this cast would throw ClassCastException while the
    // fragment is being injected, before any later member is set.
    MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, (RestrictedUtiles) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerRestrictedUtilsProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerWorkerManagerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
    // The only base value not taken from the singleton component. The ink reader storage comes
    // from the activity component through its static accessor, so it belongs to the hosting
    // activity's graph rather than the application's.
    MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
    MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    // Subclass-level members are set after the base ones. Removing this pair leaves
    // AboutUsFragment's own repository and proxy unset, even though the base class received its
    // copies above.
    AboutUsFragment_MembersInjector.injectRepository(instance, singletonCImpl.provideRepoProvider.get());
    AboutUsFragment_MembersInjector.injectCommonServiceProxy(instance, singletonCImpl.providerCommonServiceProxyProvider.get());
    return instance;
  }


  @Override
  public void injectAccountFragment(AccountFragment accountFragment) {
    // Runs the full account-screen injection, including the profile row builder.
    injectAccountFragment2(accountFragment);
  }


  /**
   * Eleven steps: the nine MservicesFragment setters, AccountFragment's own ink reader storage,
   * and then injectProfileRows. The order matters at the end. The row builder is made from fields
   * already on the fragment, so it must come after everything it reads has been set.
   */
  private AccountFragment injectAccountFragment2(AccountFragment instance) {
    MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideDownloadHandlerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerCommonServiceProxyProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, (RestrictedUtiles) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerRestrictedUtilsProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerWorkerManagerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
    MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    // AccountFragment's own ink reader storage, again from the activity component rather than from
    // singletonCImpl. It is set before injectProfileRows, so every injection step for this
    // fragment is finished by the time the row builder is created.
    AccountFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
    // Must stay last. injectProfileRows reads commonServiceProxy, restrictedUtiles and
    // inkReaderStorage off the fragment itself, not from the providers. Calling it earlier would
    // give ProfileListProvider whatever those fields held before injection, null for an unset
    // reference.
    injectProfileRows(instance);
    return instance;
  }

  /** The account screens' row builder (BaseProfileFragment.profileListProvider, its @Inject field), from the fields set above. */
  private static void injectProfileRows(ir.zennetro.mybook.fragments.BaseProfileFragment instance) {
    // Builds a new ProfileListProvider on every call from three fields already on the fragment, so
    // the rows use the same objects the fragment holds. The method is static because it needs no
    // component state. It accepts any BaseProfileFragment, which is what lets both the account and
    // inner-account fragments share it.
    ir.zennetro.mybook.fragments.BaseProfileFragment_MembersInjector.injectProfileListProvider(instance,
        new ir.zennetro.mybook.profile.ProfileListProvider(instance.commonServiceProxy, instance.restrictedUtiles, instance.inkReaderStorage));
  }


  @Override
  public void injectAddEmailDialogFragment(AddEmailDialogFragment addEmailDialogFragment) {
    // Sets two members on the add-email dialog; see the private method.
    injectAddEmailDialogFragment2(addEmailDialogFragment);
  }


  private AddEmailDialogFragment injectAddEmailDialogFragment2(
      AddEmailDialogFragment instance) {
    // AddEmailDialogFragment gets only a repository and the event bus, both through static
    // singleton accessors. It does not go through the MservicesFragment setters, so none of the
    // nine base members is set on it by this component.
    AddEmailDialogFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
    // The event bus follows the repository. The two setters write separate members, and each value
    // comes from its own get() call.
    AddEmailDialogFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    return instance;
  }


  @Override
  public void injectAddPhoneDialogFragment(AddPhoneDialogFragment addPhoneDialogFragment) {
    // Delegates to the add-phone injection.
    injectAddPhoneDialogFragment2(addPhoneDialogFragment);
  }


  private AddPhoneDialogFragment injectAddPhoneDialogFragment2(
      AddPhoneDialogFragment instance) {
    // Same shape as the add-email dialog: a repository, then the event bus, both fetched through
    // the static accessors with a new get() each. Any other field the dialog declares is left
    // alone here.
    AddPhoneDialogFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
    AddPhoneDialogFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    return instance;
  }


  @Override
  public void injectAllLibraryFragment(AllLibraryFragment allLibraryFragment) {
    // Delegates to the fourteen-step library-list injection.
    injectAllLibraryFragment2(allLibraryFragment);
  }


  /**
   * Fourteen setter calls: nine for MservicesFragment, then five for LibraryListFragment. The
   * second group sets the repository, cover repository, download handler, prefs and event bus
   * again through LibraryListFragment's injector. Each uses a fresh get() on the same accessor as
   * the first group, so members declared at both class levels are filled.
   */
  private AllLibraryFragment injectAllLibraryFragment2(AllLibraryFragment instance) {
    MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideDownloadHandlerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerCommonServiceProxyProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, (RestrictedUtiles) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerRestrictedUtilsProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerWorkerManagerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
    MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    // From here on, LibraryListFragment's injector runs. Its five members repeat kinds already
    // given to the base class, and dropping this group would leave the list-level members unset
    // while the base ones stay filled.
    LibraryListFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
    LibraryListFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
    LibraryListFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideDownloadHandlerProvider(singletonCImpl).get());
    LibraryListFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
    LibraryListFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    return instance;
  }


  @Override
  public void injectAudioLibraryFragment(AudioLibraryFragment audioLibraryFragment) {
    // Same delegation pattern as the other library tabs.
    injectAudioLibraryFragment2(audioLibraryFragment);
  }


  /**
   * Same fourteen-call shape as the all-library fragment. AudioLibraryFragment adds no setter of
   * its own, so a member declared only on that class would not be filled by this method.
   */
  private AudioLibraryFragment injectAudioLibraryFragment2(AudioLibraryFragment instance) {
    MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideDownloadHandlerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerCommonServiceProxyProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, (RestrictedUtiles) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerRestrictedUtilsProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerWorkerManagerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
    MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    LibraryListFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
    LibraryListFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
    LibraryListFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideDownloadHandlerProvider(singletonCImpl).get());
    LibraryListFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
    LibraryListFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    return instance;
  }


  /**
   * Empty body. A BigCoverDialogFragment receives nothing from this component, and adding an
   * injected field to that class would also need a setter call here.
   */
  @Override
  public void injectBigCoverDialogFragment(BigCoverDialogFragment fragment) {
  }


  @Override
  public void injectBookListFragment(BookListFragment bookListFragment) {
    // Delegates to the book-list injection.
    injectBookListFragment2(bookListFragment);
  }


  /**
   * The base block, then BookListFragment's five members. Prefs arrives through the static
   * accessor, while restricted utils, proxy, event bus and repository are read straight from
   * singletonCImpl's fields. The base block casts restricted utils to RestrictedUtiles, but this
   * stage passes the field's value without a cast, so its declared type already fits
   * BookListFragment's setter.
   */
  private BookListFragment injectBookListFragment2(BookListFragment instance) {
    MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideDownloadHandlerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerCommonServiceProxyProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, (RestrictedUtiles) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerRestrictedUtilsProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerWorkerManagerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
    MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    BookListFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
    // The restricted utils here comes from the provider field itself, while the base block above
    // went through the static accessor. Both end in a get() on the singleton side.
    BookListFragment_MembersInjector.injectRestrictedUtiles(instance, singletonCImpl.providerRestrictedUtilsProvider.get());
    BookListFragment_MembersInjector.injectCommonServiceProxy(instance, singletonCImpl.providerCommonServiceProxyProvider.get());
    BookListFragment_MembersInjector.injectEventFlowBus(instance, singletonCImpl.eventFlowBusProvider.get());
    BookListFragment_MembersInjector.injectRepository(instance, singletonCImpl.provideRepoProvider.get());
    return instance;
  }


  @Override
  public void injectBookMarksFragment(BookMarksFragment bookMarksFragment) {
    // Sets a single member; see below.
    injectBookMarksFragment2(bookMarksFragment);
  }


  /**
   * BookMarksFragment receives only a repository. It is not given the MservicesFragment members,
   * so code in that fragment cannot count on this component having set any of them.
   */
  private BookMarksFragment injectBookMarksFragment2(BookMarksFragment instance) {
    BookMarksFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
    return instance;
  }


  /**
   * Empty body. BottomSheetDialogFragmentRowChooser has nothing set here, and any injected field
   * later added to it would need a matching setter call in this method.
   */
  @Override
  public void injectBottomSheetDialogFragmentRowChooser(BottomSheetDialogFragmentRowChooser chooser) {
  }


  @Override
  public void injectCategoryLibraryFragment(CategoryLibraryFragment categoryLibraryFragment) {
    // Delegates to the category library injection.
    injectCategoryLibraryFragment2(categoryLibraryFragment);
  }


    /**
     * Same fourteen calls as the other library lists. Several values go through get-prefixed
     * accessors (download handler, proxy, restricted utils, worker manager, prefs), while
     * repository, cover repository and event bus use the plain names. Both forms take
     * singletonCImpl and return a provider whose get() is called right away.
     */
    private CategoryLibraryFragment injectCategoryLibraryFragment2(
        CategoryLibraryFragment instance) {
      MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
      // Uses the get-prefixed accessor for the download handler. The LibraryListFragment stage
      // below calls the same accessor again, so the value is fetched twice.
      MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideDownloadHandlerProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderCommonServiceProxyProvider(singletonCImpl).get());
      // Restricted utils is passed without the RestrictedUtiles cast that several other base
      // blocks use, so the get-prefixed accessor's provider already yields a type the setter
      // accepts.
      MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderRestrictedUtilsProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderWorkerManagerProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
      MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
      LibraryListFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
      LibraryListFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
      LibraryListFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideDownloadHandlerProvider(singletonCImpl).get());
      LibraryListFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
      LibraryListFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
      return instance;
    }


  @Override
  public void injectCategoryListFragment(CategoryListFragment categoryListFragment) {
    // Delegates to the category list injection.
    injectCategoryListFragment2(categoryListFragment);
  }


    /**
     * The base block plus CategoryListFragment's own proxy, read from
     * singletonCImpl.providerCommonServiceProxyProvider. No LibraryListFragment setters run for
     * this type, so it gets ten values rather than the fourteen a library tab gets.
     */
    private CategoryListFragment injectCategoryListFragment2(CategoryListFragment instance) {
      MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideDownloadHandlerProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderCommonServiceProxyProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderRestrictedUtilsProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderWorkerManagerProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
      MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
      // The proxy reaches the fragment twice, once for the base class and once for the subclass,
      // from two separate get() calls.
      CategoryListFragment_MembersInjector.injectCommonServiceProxy(instance, singletonCImpl.providerCommonServiceProxyProvider.get());
      return instance;
    }


  /**
   * Empty body. ChangeBookSubscriptionDialogFragment has no member set by this component.
   */
  @Override
  public void injectChangeBookSubscriptionDialogFragment(ChangeBookSubscriptionDialogFragment fragment) {
  }


  @Override
  public void injectChangeCurrencyDialogFragment(
      ChangeCurrencyDialogFragment changeCurrencyDialogFragment) {
    // Delegates to the currency dialog injection.
    injectChangeCurrencyDialogFragment2(changeCurrencyDialogFragment);
  }


    /**
     * ChangeCurrencyDialogFragment gets one member, the restricted utils, from the get-prefixed
     * accessor with no cast. It does not receive the repository, prefs or event bus.
     */
    private ChangeCurrencyDialogFragment injectChangeCurrencyDialogFragment2(
        ChangeCurrencyDialogFragment instance) {
      ChangeCurrencyDialogFragment_MembersInjector.injectRestrictedUtiles(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderRestrictedUtilsProvider(singletonCImpl).get());
      return instance;
    }


  @Override
  public void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment) {
    // Delegates to the login-flow injection.
    injectChangePasswordFragment2(changePasswordFragment);
  }


    /**
     * The login-flow fragments share BaseLoginFragment's two members, prefs and event bus. This
     * one takes prefs through the get-prefixed accessor and the bus from singletonCImpl's field.
     * The login, OTP, password and register web-view fragments use the same two calls.
     */
    private ChangePasswordFragment injectChangePasswordFragment2(ChangePasswordFragment instance) {
      BaseLoginFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
      // The bus is read from the provider field rather than a static accessor. Only the access
      // route differs; the setter target is the same as in the other login-flow methods.
      BaseLoginFragment_MembersInjector.injectEventFlowBus(instance, singletonCImpl.eventFlowBusProvider.get());
      return instance;
    }


  @Override
  public void injectChangeUsernameDialogFragment(
      ChangeUsernameDialogFragment changeUsernameDialogFragment) {
    // Delegates to the username dialog injection.
    injectChangeUsernameDialogFragment2(changeUsernameDialogFragment);
  }


    /**
     * ChangeUsernameDialogFragment gets a repository and the event bus only, both via static
     * accessors. It shares this two-member shape with the add-email and add-phone dialogs.
     */
    private ChangeUsernameDialogFragment injectChangeUsernameDialogFragment2(
        ChangeUsernameDialogFragment instance) {
      ChangeUsernameDialogFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
      ChangeUsernameDialogFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
      return instance;
    }


  @Override
  public void injectCheckInFragment(CheckInFragment checkInFragment) {
    // Delegates to the check-in injection.
    injectCheckInFragment2(checkInFragment);
  }


    /**
     * Thirteen calls: the nine base setters, then four CheckInFragment members. The event bus goes
     * through the accessor, and repository, proxy and prefs are read from singletonCImpl's fields.
     * The event bus, repository, proxy and prefs are each set twice, once per injector, from
     * separate get() calls.
     */
    private CheckInFragment injectCheckInFragment2(CheckInFragment instance) {
      MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideDownloadHandlerProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderCommonServiceProxyProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderRestrictedUtilsProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderWorkerManagerProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
      MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
      // The subclass stage starts with the bus. Its value is fetched again here rather than reused
      // from the base setter call above.
      CheckInFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
      CheckInFragment_MembersInjector.injectRepository(instance, singletonCImpl.provideRepoProvider.get());
      CheckInFragment_MembersInjector.injectCommonServiceProxy(instance, singletonCImpl.providerCommonServiceProxyProvider.get());
      CheckInFragment_MembersInjector.injectPrefs(instance, singletonCImpl.providerPrefsProvider.get());
      return instance;
    }


  /**
   * Empty body. CheckInIntroDialogFragment has no member set by this component.
   */
  @Override
  public void injectCheckInIntroDialogFragment(CheckInIntroDialogFragment fragment) {
  }


  @Override
  public void injectCheckInIntroFragment(CheckInIntroFragment checkInIntroFragment) {
    // Delegates to the check-in intro injection.
    injectCheckInIntroFragment2(checkInIntroFragment);
  }


    /**
     * The base block plus the intro fragment's own event bus and prefs, both read from
     * singletonCImpl's fields after the base members are in place. No repository or proxy is set
     * at the subclass level.
     */
    private CheckInIntroFragment injectCheckInIntroFragment2(CheckInIntroFragment instance) {
      MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideDownloadHandlerProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderCommonServiceProxyProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderRestrictedUtilsProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderWorkerManagerProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
      MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
      CheckInIntroFragment_MembersInjector.injectEventFlowBus(instance, singletonCImpl.eventFlowBusProvider.get());
      CheckInIntroFragment_MembersInjector.injectPrefs(instance, singletonCImpl.providerPrefsProvider.get());
      return instance;
    }


  /**
   * Empty body. ChooseDeviceDialog has no member set here, and adding an injected field to it
   * would need a call in this method.
   */
  @Override
  public void injectChooseDeviceDialog(ChooseDeviceDialog dialog) {
  }


  @Override
  public void injectChooseProfileAvatarBottomSheet(
      ChooseProfileAvatarBottomSheet chooseProfileAvatarBottomSheet) {
    // Delegates to the avatar sheet injection.
    injectChooseProfileAvatarBottomSheet2(chooseProfileAvatarBottomSheet);
  }


    /**
     * The bottom sheet's own @Inject fields: the preferences and the account store.
     */
    private ChooseProfileAvatarBottomSheet injectChooseProfileAvatarBottomSheet2(
        ChooseProfileAvatarBottomSheet instance) {
      // Assigned by plain field access instead of through a MembersInjector, so these fields must
      // stay visible to this class. Making either field private in ChooseProfileAvatarBottomSheet
      // would stop this file from compiling.
      instance.prefs = DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get();
      // The proxy comes from the same static accessor the MservicesFragment blocks use. This type
      // gets no base block, so these two assignments are all it receives.
      instance.commonServiceProxy = DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerCommonServiceProxyProvider(singletonCImpl).get();
      return instance;
    }


  @Override
  public void injectCommentRatingFragment(CommentRatingFragment commentRatingFragment) {
    // Delegates to the comment rating injection.
    injectCommentRatingFragment2(commentRatingFragment);
  }


    /**
     * Only the nine MservicesFragment members. CommentRatingFragment contributes no setter of its
     * own, so anything it declares beyond those is not set here.
     */
    private CommentRatingFragment injectCommentRatingFragment2(CommentRatingFragment instance) {
      MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideDownloadHandlerProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderCommonServiceProxyProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderRestrictedUtilsProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderWorkerManagerProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
      MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
      return instance;
    }


  @Override
  public void injectCommentRepliesFragment(CommentRepliesFragment commentRepliesFragment) {
    // Delegates to the comment replies injection.
    injectCommentRepliesFragment2(commentRepliesFragment);
  }


    /**
     * The base block, then one subclass member, the repository, read from
     * singletonCImpl.provideRepoProvider. The repository is fetched twice, once for each class
     * level.
     */
    private CommentRepliesFragment injectCommentRepliesFragment2(CommentRepliesFragment instance) {
      MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideDownloadHandlerProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderCommonServiceProxyProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderRestrictedUtilsProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderWorkerManagerProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
      MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
      // The subclass repository is set last, through the field rather than the static accessor.
      CommentRepliesFragment_MembersInjector.injectRepository(instance, singletonCImpl.provideRepoProvider.get());
      return instance;
    }


  @Override
  public void injectCommentTextDetailsFragment(
      CommentTextDetailsFragment commentTextDetailsFragment) {
    // Delegates to the comment text details injection.
    injectCommentTextDetailsFragment2(commentTextDetailsFragment);
  }


    /**
     * After the base block, this method calls two setter methods on the fragment instead of a
     * MembersInjector. Renaming setBookCoverRepository or setCommonServiceProxy in that class
     * would break this method at compile time.
     */
    private CommentTextDetailsFragment injectCommentTextDetailsFragment2(
        CommentTextDetailsFragment instance) {
      MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideDownloadHandlerProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderCommonServiceProxyProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderRestrictedUtilsProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderWorkerManagerProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
      MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
      // The screen's own @Inject fields (CommentTextDetailsFragment.kt).
      instance.setBookCoverRepository(DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
      // Both subclass values come from the same accessors the base block used, with separate get()
      // calls.
      instance.setCommonServiceProxy(DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderCommonServiceProxyProvider(singletonCImpl).get());
      return instance;
    }


  @Override
  public void injectCommentsListFragment(CommentsListFragment commentsListFragment) {
    // Delegates to the comments list injection.
    injectCommentsListFragment2(commentsListFragment);
  }


  /**
   * Here the base repository, cover repository and bus use the get-prefixed accessors
   * (getProvideRepoProvider, getProvideBookCoverRepoProvider, getEventFlowBusProvider). The
   * subclass repository call reads singletonCImpl.provideRepoProvider directly. Restricted utils
   * is cast to RestrictedUtiles.
   */
  private CommentsListFragment injectCommentsListFragment2(CommentsListFragment instance) {
    MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideRepoProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideDownloadHandlerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideBookCoverRepoProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderCommonServiceProxyProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, (RestrictedUtiles) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderRestrictedUtilsProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderWorkerManagerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
    MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
    // CommentsListFragment's own repository, set after every base member.
    CommentsListFragment_MembersInjector.injectRepository(instance, singletonCImpl.provideRepoProvider.get());
    return instance;
  }


  /**
   * Empty body. ConfirmStopPlayer has nothing set by this component.
   */
  @Override
  public void injectConfirmStopPlayer(ConfirmStopPlayer player) {
  }


  /**
   * Empty body. ContactNotFoundBottomSheet has no member set here.
   */
  @Override
  public void injectContactNotFoundBottomSheet(ContactNotFoundBottomSheet sheet) {
  }


  @Override
  public void injectContactUsFragment(ContactUsFragment contactUsFragment) {
    // Delegates to the contact-us injection.
    injectContactUsFragment2(contactUsFragment);
  }


  /**
   * The base block, then ContactUsFragment's own event bus and proxy, both read from
   * singletonCImpl's fields. The bus and proxy each reach the fragment twice from separate get()
   * calls.
   */
  private ContactUsFragment injectContactUsFragment2(ContactUsFragment instance) {
    MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideRepoProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideDownloadHandlerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideBookCoverRepoProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderCommonServiceProxyProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, (RestrictedUtiles) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderRestrictedUtilsProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderWorkerManagerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
    MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
    // The subclass stage sets the bus before the proxy. Each call writes its own member, so these
    // two lines do not depend on each other.
    ContactUsFragment_MembersInjector.injectEventFlowBus(instance, singletonCImpl.eventFlowBusProvider.get());
    ContactUsFragment_MembersInjector.injectCommonServiceProxy(instance, singletonCImpl.providerCommonServiceProxyProvider.get());
    return instance;
  }


  @Override
  public void injectCreateUserCategoryBottomSheet(
      CreateUserCategoryBottomSheet createUserCategoryBottomSheet) {
    // Delegates to the category creation sheet injection.
    injectCreateUserCategoryBottomSheet2(createUserCategoryBottomSheet);
  }


  /**
   * CreateUserCategoryBottomSheet receives one member, a repository, via the get-prefixed
   * accessor. None of the base members is set on it.
   */
  private CreateUserCategoryBottomSheet injectCreateUserCategoryBottomSheet2(
      CreateUserCategoryBottomSheet instance) {
    CreateUserCategoryBottomSheet_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideRepoProvider(singletonCImpl).get());
    return instance;
  }


  // injectDeskBookConfirmDialog cut: the desk's confirm dialog is unnamed.DeskDeleteConfirmDialog, not a Hilt fragment (it makes its own theme syncer)


  @Override
  public void injectDeskBooksLibraryFragment(DeskBooksLibraryFragment deskBooksLibraryFragment) {
    // Delegates to the desk library injection.
    injectDeskBooksLibraryFragment2(deskBooksLibraryFragment);
  }


  /**
   * Fourteen setters in two groups, like the other library tabs. Every value goes through the
   * get-prefixed accessors, and restricted utils is cast to RestrictedUtiles in the base group.
   */
  private DeskBooksLibraryFragment injectDeskBooksLibraryFragment2(
      DeskBooksLibraryFragment instance) {
    MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideRepoProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideDownloadHandlerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideBookCoverRepoProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderCommonServiceProxyProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, (RestrictedUtiles) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderRestrictedUtilsProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderWorkerManagerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
    MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
    LibraryListFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideRepoProvider(singletonCImpl).get());
    LibraryListFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideBookCoverRepoProvider(singletonCImpl).get());
    LibraryListFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideDownloadHandlerProvider(singletonCImpl).get());
    LibraryListFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
    LibraryListFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
    return instance;
  }


  @Override
  public void injectDeskMoreBottomSheetFragment(
      DeskMoreBottomSheetFragment deskMoreBottomSheetFragment) {
    // Delegates to the desk more-options sheet injection.
    injectDeskMoreBottomSheetFragment2(deskMoreBottomSheetFragment);
  }


  /**
   * DeskMoreBottomSheetFragment is passed to LibraryBookBottomSheetDialogFragment's injector,
   * which compiles only because it is that type or a subclass of it. It gets the same seven
   * members as the library book sheet, and no setter of its own.
   */
  private DeskMoreBottomSheetFragment injectDeskMoreBottomSheetFragment2(
      DeskMoreBottomSheetFragment instance) {
    LibraryBookBottomSheetDialogFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideRepoProvider(singletonCImpl).get());
    LibraryBookBottomSheetDialogFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideBookCoverRepoProvider(singletonCImpl).get());
    LibraryBookBottomSheetDialogFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderCommonServiceProxyProvider(singletonCImpl).get());
    // The database repository comes from getDbRepository(singletonCImpl) as a plain value, not
    // from a provider's get(). What object it returns on repeated calls is up to the singleton
    // component.
    LibraryBookBottomSheetDialogFragment_MembersInjector.injectDbRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getDbRepository(singletonCImpl));
    LibraryBookBottomSheetDialogFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
    LibraryBookBottomSheetDialogFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
    // The download handler is set last and read from singletonCImpl's provider field, while the
    // six values before it go through static accessors.
    LibraryBookBottomSheetDialogFragment_MembersInjector.injectDownloadHandler(instance, singletonCImpl.provideDownloadHandlerProvider.get());
    return instance;
  }


  @Override
  public void injectDeskRateBookDialog(DeskRateBookDialog deskRateBookDialog) {
    // Delegates to the rate-book dialog injection.
    injectDeskRateBookDialog2(deskRateBookDialog);
  }


  /**
   * The one member is a theme syncer. It is built by calling the module factory's static provide
   * method with the module object that singletonCImpl returns. No provider sits in between, so
   * that factory method is invoked on every injection.
   */
  private DeskRateBookDialog injectDeskRateBookDialog2(DeskRateBookDialog instance) {
    DeskRateBookDialog_MembersInjector.injectThemeSyncer(instance, DeskRateBookDialogModule_ProvideDeskRateBookDialogThemeSyncerFactory.provideDeskRateBookDialogThemeSyncer(DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getDeskRateBookDialogModule(singletonCImpl)));
    return instance;
  }


  /**
   * Empty body. DuplicateAccountBottomSheet has nothing set here.
   */
  @Override
  public void injectDuplicateAccountBottomSheet(DuplicateAccountBottomSheet sheet) {
  }


  @Override
  public void injectEbookLibraryFragment(EbookLibraryFragment ebookLibraryFragment) {
    // Delegates to the ebook library injection.
    injectEbookLibraryFragment2(ebookLibraryFragment);
  }


  /**
   * The same two-group, fourteen-call injection as the audio and desk library tabs. All accessors
   * are get-prefixed, and restricted utils is cast in the base group.
   */
  private EbookLibraryFragment injectEbookLibraryFragment2(EbookLibraryFragment instance) {
    MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideRepoProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideDownloadHandlerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideBookCoverRepoProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderCommonServiceProxyProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, (RestrictedUtiles) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderRestrictedUtilsProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderWorkerManagerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
    MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
    LibraryListFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideRepoProvider(singletonCImpl).get());
    LibraryListFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideBookCoverRepoProvider(singletonCImpl).get());
    LibraryListFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideDownloadHandlerProvider(singletonCImpl).get());
    LibraryListFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
    LibraryListFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
    return instance;
  }


  @Override
  public void injectEditUserCategoryBottomSheet(
      EditUserCategoryBottomSheet editUserCategoryBottomSheet) {
    // Delegates to the category edit sheet injection.
    injectEditUserCategoryBottomSheet2(editUserCategoryBottomSheet);
  }


  /**
   * EditUserCategoryBottomSheet receives only a repository, matching the create-category sheet.
   * The category manager sheet also gets just this one member.
   */
  private EditUserCategoryBottomSheet injectEditUserCategoryBottomSheet2(
      EditUserCategoryBottomSheet instance) {
    EditUserCategoryBottomSheet_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideRepoProvider(singletonCImpl).get());
    return instance;
  }


  /**
   * Empty body. EpubContentDialogFragment has no member set by this component.
   */
  @Override
  public void injectEpubContentDialogFragment(EpubContentDialogFragment fragment) {
  }


  @Override
  public void injectEpubHighlightFragment(EpubHighlightFragment epubHighlightFragment) {
    // Delegates to the highlight list injection.
    injectEpubHighlightFragment2(epubHighlightFragment);
  }


  /**
   * EpubHighlightFragment receives one member, a repository, from the get-prefixed accessor. It
   * gets neither the ink reader storage nor any other base value.
   */
  private EpubHighlightFragment injectEpubHighlightFragment2(EpubHighlightFragment instance) {
    EpubHighlightFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideRepoProvider(singletonCImpl).get());
    return instance;
  }


  /**
   * Empty body. EpubNoteDialogFragment has nothing set here.
   */
  @Override
  public void injectEpubNoteDialogFragment(EpubNoteDialogFragment fragment) {
  }


  /**
   * Empty body. EpubSearchViewDialogFragment has no member set by this component.
   */
  @Override
  public void injectEpubSearchViewDialogFragment(EpubSearchViewDialogFragment fragment) {
  }


  /**
   * Empty body. EpubTOCFragment receives nothing here.
   */
  @Override
  public void injectEpubTOCFragment(EpubTOCFragment fragment) {
  }


  @Override
  public void injectExternalUrlFragment(ExternalUrlFragment externalUrlFragment) {
    // Delegates to the external URL injection.
    injectExternalUrlFragment2(externalUrlFragment);
  }


  /**
   * The base block with get-prefixed accessors, then ExternalUrlFragment's own repository from
   * singletonCImpl's field. The repository therefore comes from two get() calls.
   */
  private ExternalUrlFragment injectExternalUrlFragment2(ExternalUrlFragment instance) {
    MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideRepoProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideDownloadHandlerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideBookCoverRepoProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderCommonServiceProxyProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, (RestrictedUtiles) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderRestrictedUtilsProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderWorkerManagerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
    MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
    ExternalUrlFragment_MembersInjector.injectRepository(instance, singletonCImpl.provideRepoProvider.get());
    return instance;
  }


  @Override
  public void injectFirstPageFragment(FirstPageFragment firstPageFragment) {
    // Delegates to the first-page injection.
    injectFirstPageFragment2(firstPageFragment);
  }

    /**
     * Eighteen calls across four injectors: nine MservicesFragment, one
     * EndlessSpinnerListFragment, five BookListFragment and three FirstPageFragment. The
     * BookListFragment and FirstPageFragment calls are interleaved. Each writes its own member, so
     * their relative order is not what keeps them apart. The common service proxy is set four
     * times, once per injector, each from a new get().
     */
    private FirstPageFragment injectFirstPageFragment2(FirstPageFragment instance) {
        MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideDownloadHandlerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideBookCoverRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderCommonServiceProxyProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, (RestrictedUtiles) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderRestrictedUtilsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderWorkerManagerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
        // Takes the ink reader storage through the activity component's static inkReaderStorage
        // accessor, a second name besides getInkReaderStorage used elsewhere in this file.
        MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.inkReaderStorage(activityCImpl));
        MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
        // the list base's own proxy, which its first-page checks (updateHeaderView, addNoNetView) read
        ir.privazo.generics.base.EndlessSpinnerListFragment_MembersInjector.injectCommonServiceProxy(instance, singletonCImpl.providerCommonServiceProxyProvider.get());
        // BookListFragment's prefs comes from an accessor named prefsProvider. It is called with
        // singletonCImpl like the others, and get() is applied to its result.
        BookListFragment_MembersInjector.injectPrefs(instance,
                DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.prefsProvider(singletonCImpl).get());
        FirstPageFragment_MembersInjector.injectEventFlowBus(instance,
                DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
        // A new ConnectivityMonitor is constructed here on each call instead of being taken from a
        // provider. Two injected FirstPageFragment instances therefore never share one, and no
        // component holds a reference to it.
        FirstPageFragment_MembersInjector.injectConnectivityMonitor(instance, new ConnectivityMonitor());
        // The remaining BookListFragment members come straight from singletonCImpl's provider
        // fields, with no cast on restricted utils.
        BookListFragment_MembersInjector.injectRestrictedUtiles(instance, singletonCImpl.providerRestrictedUtilsProvider.get());
        BookListFragment_MembersInjector.injectCommonServiceProxy(instance, singletonCImpl.providerCommonServiceProxyProvider.get());
        BookListFragment_MembersInjector.injectEventFlowBus(instance, singletonCImpl.eventFlowBusProvider.get());
        BookListFragment_MembersInjector.injectRepository(instance, singletonCImpl.provideRepoProvider.get());
        // FirstPageFragment's own proxy is set last. By then the base, list and book-list levels
        // all hold a proxy from their own get() calls.
        FirstPageFragment_MembersInjector.injectCommonServiceProxy(instance, singletonCImpl.providerCommonServiceProxyProvider.get());
        return instance;
    }


  /**
   * Empty body. GenreSuccessDialogFragment has no member set here.
   */
  @Override
  public void injectGenreSuccessDialogFragment(GenreSuccessDialogFragment fragment) {
  }


  @Override
  public void injectHorizontalBookDetailsFragment(
      HorizontalBookDetailsFragment horizontalBookDetailsFragment) {
    // Delegates to the book details injection.
    injectHorizontalBookDetailsFragment2(horizontalBookDetailsFragment);
  }

    /**
     * Only the nine MservicesFragment members, with the ink reader storage taken through the
     * activity component's inkReaderStorage accessor. HorizontalBookDetailsFragment has no
     * subclass setter here.
     */
    private HorizontalBookDetailsFragment injectHorizontalBookDetailsFragment2(HorizontalBookDetailsFragment instance) {
        MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideDownloadHandlerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideBookCoverRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderCommonServiceProxyProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, (RestrictedUtiles) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderRestrictedUtilsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderWorkerManagerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
        // The activity-level value, as in the other base blocks, reached through the second static
        // accessor name.
        MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.inkReaderStorage(activityCImpl));
        MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
        return instance;
    }


  /**
   * Empty body. InfinityNotAvailableDialog has nothing set by this component.
   */
  @Override
  public void injectInfinityNotAvailableDialog(InfinityNotAvailableDialog dialog) {
  }


  @Override
  public void injectInvitationFragment(InvitationFragment invitationFragment) {
    // Delegates to the invitation injection.
    injectInvitationFragment2(invitationFragment);
  }

    /**
     * The base block only. InvitationFragment adds no member of its own here, and its ink reader
     * storage comes from the activity component's inkReaderStorage accessor.
     */
    private InvitationFragment injectInvitationFragment2(InvitationFragment instance) {
        MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideDownloadHandlerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideBookCoverRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderCommonServiceProxyProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, (RestrictedUtiles) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderRestrictedUtilsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderWorkerManagerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.inkReaderStorage(activityCImpl));
        MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
        return instance;
    }


  @Override
  public void injectInvitationHistoryFragment(InvitationHistoryFragment invitationHistoryFragment) {
    // Delegates to the invitation history injection.
    injectInvitationHistoryFragment2(invitationHistoryFragment);
  }

    /**
     * The same nine base members as the invitation screen. InvitationHistoryFragment contributes
     * no setter of its own.
     */
    private InvitationHistoryFragment injectInvitationHistoryFragment2(InvitationHistoryFragment instance) {
        MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideDownloadHandlerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideBookCoverRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderCommonServiceProxyProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, (RestrictedUtiles) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderRestrictedUtilsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderWorkerManagerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.inkReaderStorage(activityCImpl));
        MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
        return instance;
    }


  @Override
  public void injectInvitationLinkFragment(InvitationLinkFragment fragment) {
    // Delegates to the invitation link injection.
    injectInvitationLinkFragment2(fragment);
  }

    /**
     * The base block only, like the other invitation screens. This one reaches the ink reader
     * storage through getInkReaderStorage rather than inkReaderStorage.
     */
    private InvitationLinkFragment injectInvitationLinkFragment2(InvitationLinkFragment instance) {
        MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideDownloadHandlerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideBookCoverRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderCommonServiceProxyProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, (RestrictedUtiles) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderRestrictedUtilsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderWorkerManagerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
        // Both activity-component accessor names take activityCImpl and are used interchangeably
        // across this file.
        MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
        MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
        return instance;
    }


  @Override
  public void injectLibraryBookBottomSheetDialogFragment(
      LibraryBookBottomSheetDialogFragment fragment) {
    // Delegates to the library book sheet injection.
    injectLibraryBookBottomSheetDialogFragment2(fragment);
  }


    /**
     * Seven LibraryBookBottomSheetDialogFragment members: repository, cover repository, proxy,
     * database repository, prefs, event bus and download handler. It has no MservicesFragment
     * stage, so the ink reader storage, restricted utils and worker manager are not set on this
     * sheet.
     */
    private LibraryBookBottomSheetDialogFragment injectLibraryBookBottomSheetDialogFragment2(LibraryBookBottomSheetDialogFragment instance) {
            LibraryBookBottomSheetDialogFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideRepoProvider(singletonCImpl).get());
            LibraryBookBottomSheetDialogFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideBookCoverRepoProvider(singletonCImpl).get());
            LibraryBookBottomSheetDialogFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderCommonServiceProxyProvider(singletonCImpl).get());
            // The database repository is a value returned by getDbRepository(singletonCImpl), not
            // the result of a provider's get().
            LibraryBookBottomSheetDialogFragment_MembersInjector.injectDbRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getDbRepository(singletonCImpl));
            LibraryBookBottomSheetDialogFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
            LibraryBookBottomSheetDialogFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
            // The download handler comes from singletonCImpl's provider field. It is the only one
            // of the seven read that way here.
            LibraryBookBottomSheetDialogFragment_MembersInjector.injectDownloadHandler(instance, singletonCImpl.provideDownloadHandlerProvider.get());
            return instance;
    }


  @Override
  public void injectLibraryFinishedListFragment(LibraryFinishedListFragment fragment) {
    // Delegates to the finished-books list injection.
    injectLibraryFinishedListFragment2(fragment);
  }

    /**
     * The usual fourteen library-list calls through the get-prefixed accessors.
     * LibraryFinishedListFragment has no member of its own set here.
     */
    private LibraryFinishedListFragment injectLibraryFinishedListFragment2(LibraryFinishedListFragment instance) {
        MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideDownloadHandlerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideBookCoverRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderCommonServiceProxyProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, (RestrictedUtiles) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderRestrictedUtilsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderWorkerManagerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
        MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
        LibraryListFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideRepoProvider(singletonCImpl).get());
        LibraryListFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideBookCoverRepoProvider(singletonCImpl).get());
        LibraryListFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideDownloadHandlerProvider(singletonCImpl).get());
        LibraryListFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
        LibraryListFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
        return instance;
    }


  @Override
  public void injectLibraryListFragment(LibraryListFragment fragment) {
    // Delegates to the base library list injection.
    injectLibraryListFragment2(fragment);
  }


    /**
     * Injects LibraryListFragment itself with the base block and its five list members, the same
     * fourteen calls its subclasses receive. Here the plain accessor names are used throughout,
     * and restricted utils is passed without a cast.
     */
    private LibraryListFragment injectLibraryListFragment2(LibraryListFragment instance) {
      MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideDownloadHandlerProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerCommonServiceProxyProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerRestrictedUtilsProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerWorkerManagerProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
      MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
      LibraryListFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
      LibraryListFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
      LibraryListFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideDownloadHandlerProvider(singletonCImpl).get());
      LibraryListFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
      LibraryListFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
      return instance;
    }


  @Override
  public void injectLibrarySearchFragment(LibrarySearchFragment fragment) {
    // Delegates to the library search injection.
    injectLibrarySearchFragment2(fragment);
  }


    /**
     * Fifteen calls: nine base, five list, and LibrarySearchFragment's own repository. The
     * repository therefore reaches the fragment three times, from three separate get() calls on
     * the same accessor.
     */
    private LibrarySearchFragment injectLibrarySearchFragment2(LibrarySearchFragment instance) {
      MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideDownloadHandlerProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerCommonServiceProxyProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerRestrictedUtilsProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerWorkerManagerProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
      MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
      LibraryListFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
      LibraryListFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
      LibraryListFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideDownloadHandlerProvider(singletonCImpl).get());
      LibraryListFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
      LibraryListFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
      // The third repository assignment, this time to the member LibrarySearchFragment declares
      // itself.
      LibrarySearchFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
      return instance;
    }


  @Override
  public void injectLoginFragment(LoginFragment fragment) {
    // Delegates to the login injection.
    injectLoginFragment2(fragment);
  }


    /**
     * The standard login-flow pair: BaseLoginFragment's prefs from the static accessor and its
     * event bus from singletonCImpl's field.
     */
    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      BaseLoginFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
      BaseLoginFragment_MembersInjector.injectEventFlowBus(instance, singletonCImpl.eventFlowBusProvider.get());
      return instance;
    }


  @Override
  public void injectMaterialUpdateDialogFragment(MaterialUpdateDialogFragment fragment) {
    // Delegates to the update dialog injection.
    injectMaterialUpdateDialogFragment2(fragment);
  }


    /**
     * MaterialUpdateDialogFragment gets three members of its own (proxy, prefs and download
     * handler), all through static accessors, and no base block.
     */
    private MaterialUpdateDialogFragment injectMaterialUpdateDialogFragment2(
        MaterialUpdateDialogFragment instance) {
      MaterialUpdateDialogFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerCommonServiceProxyProvider(singletonCImpl).get());
      MaterialUpdateDialogFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
      MaterialUpdateDialogFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideDownloadHandlerProvider(singletonCImpl).get());
      return instance;
    }


  /**
   * Empty body. MservicesPopUpDialogFragment has nothing set here.
   */
  @Override
  public void injectMservicesPopUpDialogFragment(MservicesPopUpDialogFragment fragment) {
  }


  /**
   * Empty body. MultipleDeviceBottomSheet receives no member from this component.
   */
  @Override
  public void injectMultipleDeviceBottomSheet(MultipleDeviceBottomSheet sheet) {
  }


  @Override
  public void injectMyNotificationsFragment(MyNotificationsFragment fragment) {
    // Delegates to the notifications injection.
    injectMyNotificationsFragment2(fragment);
  }


    /**
     * The base block, then MyNotificationsFragment's own repository and proxy from
     * singletonCImpl's fields. Both kinds are set twice in total, each time from a new get().
     */
    private MyNotificationsFragment injectMyNotificationsFragment2(
        MyNotificationsFragment instance) {
      MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideDownloadHandlerProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerCommonServiceProxyProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerRestrictedUtilsProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerWorkerManagerProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
      MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
      MyNotificationsFragment_MembersInjector.injectRepository(instance, singletonCImpl.provideRepoProvider.get());
      MyNotificationsFragment_MembersInjector.injectCommonServiceProxy(instance, singletonCImpl.providerCommonServiceProxyProvider.get());
      return instance;
    }


  /**
   * Empty body. NewFeaturesDialog has nothing set by this component.
   */
  @Override
  public void injectNewFeaturesDialog(NewFeaturesDialog dialog) {
  }


  @Override
  public void injectOtpFragment(OtpFragment fragment) {
    // Delegates to the OTP screen injection.
    injectOtpFragment2(fragment);
  }


    /**
     * The login-flow pair again: prefs through the accessor, and the event bus read from
     * singletonCImpl's field.
     */
    private OtpFragment injectOtpFragment2(OtpFragment instance) {
      BaseLoginFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
      BaseLoginFragment_MembersInjector.injectEventFlowBus(instance, singletonCImpl.eventFlowBusProvider.get());
      return instance;
    }


  @Override
  public void injectPasswordFragment(PasswordFragment fragment) {
    // Delegates to the password screen injection.
    injectPasswordFragment2(fragment);
  }


    /**
     * Same two BaseLoginFragment members as the login and OTP screens.
     */
    private PasswordFragment injectPasswordFragment2(PasswordFragment instance) {
      BaseLoginFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
      BaseLoginFragment_MembersInjector.injectEventFlowBus(instance, singletonCImpl.eventFlowBusProvider.get());
      return instance;
    }


  @Override
  public void injectPlayerControlFragment(PlayerControlFragment fragment) {
    // Delegates to the player controls injection.
    injectPlayerControlFragment2(fragment);
  }


    /**
     * Player fragments use BaseDaggerFragment's injector, which here sets only the ink reader
     * storage from the activity component. A theme syncer follows, built by
     * PlayerControlFragmentModule's factory from the module object that singletonCImpl returns.
     */
    private PlayerControlFragment injectPlayerControlFragment2(PlayerControlFragment instance) {
      // The only base member for player fragments. The repository, prefs and other
      // MservicesFragment values are not set on them.
      BaseDaggerFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.inkReaderStorage(activityCImpl));
      // Calls the static factory method on every injection, passing the module instance fetched
      // from the singleton component each time.
      PlayerControlFragment_MembersInjector.injectThemeSyncer(instance,
          PlayerControlFragmentModule_ProvidePlayerControlThemeSyncFactory.providePlayerControlThemeSync(DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.playerControlFragmentModule(singletonCImpl)));
      return instance;
    }


  @Override
  public void injectPlayerControlSampleFragment(PlayerControlSampleFragment fragment) {
    // Delegates to the sample player controls injection.
    injectPlayerControlSampleFragment2(fragment);
  }


    /**
     * Sample counterpart of the control fragment: its themeSync field is a PlayerControlThemeSync,
     * a new one per injection, as for the regular control fragment.
     */
    private PlayerControlSampleFragment injectPlayerControlSampleFragment2(
        PlayerControlSampleFragment instance) {
      // Same ink reader storage step as the regular control fragment, taken from the activity
      // component.
      BaseDaggerFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.inkReaderStorage(activityCImpl));
      // Sets the themeSync member through PlayerControlSampleFragment's injector, while the value
      // comes from the control fragment module's providePlayerControlThemeSync.
      PlayerControlSampleFragment_MembersInjector.injectThemeSync(instance,
          PlayerControlFragmentModule_ProvidePlayerControlThemeSyncFactory.providePlayerControlThemeSync(DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.playerControlFragmentModule(singletonCImpl)));
      return instance;
    }


  @Override
  public void injectPlayerDrivingModeFragment(PlayerDrivingModeFragment fragment) {
    // Delegates to the driving mode injection.
    injectPlayerDrivingModeFragment2(fragment);
  }


    /**
     * PlayerDrivingModeFragment receives a single value, the activity-level ink reader storage,
     * through BaseDaggerFragment's injector.
     */
    private PlayerDrivingModeFragment injectPlayerDrivingModeFragment2(
        PlayerDrivingModeFragment instance) {
      BaseDaggerFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.inkReaderStorage(activityCImpl));
      return instance;
    }


  @Override
  public void injectPlayerIndexFragment(PlayerIndexFragment fragment) {
    // Delegates to the player index injection.
    injectPlayerIndexFragment2(fragment);
  }


    // The sample theme syncer is intentionally provided by the regular theme syncer factory here.
    private PlayerIndexFragment injectPlayerIndexFragment2(PlayerIndexFragment instance) {
      // Five calls: BaseDaggerFragment's ink reader storage, then four PlayerIndexFragment members
      // built by PlayerIndexFragmentModule factory methods. The module object is fetched from
      // singletonCImpl separately for each of the four.
      BaseDaggerFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.inkReaderStorage(activityCImpl));
      // The header translation comes from provideHeaderTranslation. The sample fragment instead
      // uses provideHeaderSampleTranslation.
      PlayerIndexFragment_MembersInjector.injectHeaderTranslation(instance, PlayerIndexFragmentModule_ProvideHeaderTranslationFactory.provideHeaderTranslation(DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.playerIndexFragmentModule(singletonCImpl)));
      // The download view helper is built by its own factory method. No other fragment in this
      // class receives one.
      PlayerIndexFragment_MembersInjector.injectDownloadViewHelper(instance, PlayerIndexFragmentModule_ProvideDownloadViewHelperFactory.provideDownloadViewHelper(DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.playerIndexFragmentModule(singletonCImpl)));
      // The regular theme syncer, from provideThemeSyncer with the module instance.
      PlayerIndexFragment_MembersInjector.injectThemeSyncer(instance, PlayerIndexFragmentModule_ProvideThemeSyncerFactory.provideThemeSyncer(DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.playerIndexFragmentModule(singletonCImpl)));
      // The ForSample member is filled by calling provideThemeSyncer again with the module, so the
      // factory method runs twice per injection of this fragment.
      PlayerIndexFragment_MembersInjector.injectThemeSyncerForSample(instance, PlayerIndexFragmentModule_ProvideThemeSyncerFactory.provideThemeSyncer(DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.playerIndexFragmentModule(singletonCImpl)));
      return instance;
    }


  @Override
  public void injectPlayerIndexSampleFragment(PlayerIndexSampleFragment fragment) {
    // Delegates to the sample player index injection.
    injectPlayerIndexSampleFragment2(fragment);
  }


    /**
     * Three calls: the activity-level ink reader storage, a header translation from the sample
     * variant of the factory, and a theme syncer from provideThemeSyncerForSample. No download
     * view helper is set on this type.
     */
    private PlayerIndexSampleFragment injectPlayerIndexSampleFragment2(
        PlayerIndexSampleFragment instance) {
      BaseDaggerFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.inkReaderStorage(activityCImpl));
      // Uses the sample header factory, unlike the regular index fragment.
      PlayerIndexSampleFragment_MembersInjector.injectHeaderTranslation(instance, PlayerIndexFragmentModule_ProvideHeaderSampleTranslationFactory.provideHeaderSampleTranslation(DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.playerIndexFragmentModule(singletonCImpl)));
      // The only place in this class where provideThemeSyncerForSample is called.
      PlayerIndexSampleFragment_MembersInjector.injectThemeSyncerForSample(instance, PlayerIndexFragmentModule_ProvideThemeSyncerForSampleFactory.provideThemeSyncerForSample(DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.playerIndexFragmentModule(singletonCImpl)));
      return instance;
    }


  @Override
  public void injectProfilePagerFragment(ProfilePagerFragment fragment) {
    // Delegates to the profile pager injection.
    injectProfilePagerFragment2(fragment);
  }


    /**
     * The base block with get-prefixed accessors, then ProfilePagerFragment's own proxy from
     * singletonCImpl's field.
     */
    private ProfilePagerFragment injectProfilePagerFragment2(ProfilePagerFragment instance) {
        MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideDownloadHandlerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideBookCoverRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderCommonServiceProxyProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, (RestrictedUtiles) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderRestrictedUtilsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderWorkerManagerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
        MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
        ProfilePagerFragment_MembersInjector.injectCommonServiceProxy(instance, singletonCImpl.providerCommonServiceProxyProvider.get());
        return instance;
    }


  @Override
  public void injectQuoteCommentsListFragment(QuoteCommentsListFragment fragment) {
    // Delegates to the quote comments injection.
    injectQuoteCommentsListFragment2(fragment);
  }


    /**
     * The base block, then QuoteCommentsListFragment's proxy and repository read from
     * singletonCImpl's fields. Both of those kinds are set twice on the fragment.
     */
    private QuoteCommentsListFragment injectQuoteCommentsListFragment2(
            QuoteCommentsListFragment instance) {
        MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideDownloadHandlerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideBookCoverRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderCommonServiceProxyProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, (RestrictedUtiles) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderRestrictedUtilsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderWorkerManagerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
        MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
        QuoteCommentsListFragment_MembersInjector.injectCommonServiceProxy(instance, singletonCImpl.providerCommonServiceProxyProvider.get());
        QuoteCommentsListFragment_MembersInjector.injectRepository(instance, singletonCImpl.provideRepoProvider.get());
        return instance;
    }


  @Override
  public void injectQuoteListFragment(QuoteListFragment fragment) {
    // Delegates to the quote list injection.
    injectQuoteListFragment2(fragment);
  }


    /**
     * The base block plus one repository for QuoteListFragment, read from the provider field.
     */
    private QuoteListFragment injectQuoteListFragment2(QuoteListFragment instance) {
        MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideDownloadHandlerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideBookCoverRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderCommonServiceProxyProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, (RestrictedUtiles) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderRestrictedUtilsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderWorkerManagerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
        MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
        QuoteListFragment_MembersInjector.injectRepository(instance, singletonCImpl.provideRepoProvider.get());
        return instance;
    }


  @Override
  public void injectRecommendationFeedbackBottomSheetFragment(
      RecommendationFeedbackBottomSheetFragment fragment) {
    // Delegates to the recommendation feedback injection.
    injectRecommendationFeedbackBottomSheetFragment2(fragment);
  }


    /**
     * Eight calls: six LibraryBookBottomSheetDialogFragment members through an alternative set of
     * accessor names, the fragment's own prefs, and then the bottom-sheet download handler. The
     * prefs kind is therefore set twice, once for the sheet base and once for the subclass.
     */
    private RecommendationFeedbackBottomSheetFragment injectRecommendationFeedbackBottomSheetFragment2(
            RecommendationFeedbackBottomSheetFragment instance) {
        LibraryBookBottomSheetDialogFragment_MembersInjector.injectRepository(instance,
                DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.privazoAppRepositoryProvider(singletonCImpl).get());
        LibraryBookBottomSheetDialogFragment_MembersInjector.injectBookCoverRepository(instance,
                DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.bookCoverRepositoryProvider(singletonCImpl).get());
        LibraryBookBottomSheetDialogFragment_MembersInjector.injectCommonServiceProxy(instance,
                DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
        // The database repository comes from dbRepository(singletonCImpl) as a plain value, the
        // same arrangement as getDbRepository in the other bottom sheets.
        LibraryBookBottomSheetDialogFragment_MembersInjector.injectDbRepository(instance,
                DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.dbRepository(singletonCImpl));
        LibraryBookBottomSheetDialogFragment_MembersInjector.injectPrefs(instance,
                DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.prefsProvider(singletonCImpl).get());
        LibraryBookBottomSheetDialogFragment_MembersInjector.injectEventFlowBus(instance,
                DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
        // The subclass's own prefs, fetched through the get-prefixed accessor rather than the
        // prefsProvider accessor used for the base prefs just above.
        RecommendationFeedbackBottomSheetFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
        // The seventh bottom-sheet member is set after the subclass prefs, read from
        // singletonCImpl's provider field.
        LibraryBookBottomSheetDialogFragment_MembersInjector.injectDownloadHandler(instance, singletonCImpl.provideDownloadHandlerProvider.get());
        return instance;
    }


  @Override
  public void injectRegisterBottomSheet(RegisterBottomSheet sheet) {
    // Delegates to the register sheet injection.
    injectRegisterBottomSheet2(sheet);
  }


    /**
     * RegisterBottomSheet gets a single member, the register provider.
     */
    private RegisterBottomSheet injectRegisterBottomSheet2(RegisterBottomSheet instance) {
        // The provider's result is cast to RegisterProvider. If it yields an object of another
        // type, the cast throws ClassCastException during injection.
        RegisterBottomSheet_MembersInjector.injectRegisterProvider(instance, (RegisterProvider) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getRegisterProviderImplProvider(singletonCImpl).get());
        return instance;
    }


  @Override
  public void injectRegisterWebViewFragment(RegisterWebViewFragment fragment) {
    // Delegates to the register web view injection.
    injectRegisterWebViewFragment2(fragment);
  }


    /**
     * The two BaseLoginFragment members again, prefs via the accessor and bus via the field.
     */
    private RegisterWebViewFragment injectRegisterWebViewFragment2(RegisterWebViewFragment instance) {
        BaseLoginFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
        BaseLoginFragment_MembersInjector.injectEventFlowBus(instance, singletonCImpl.eventFlowBusProvider.get());
        return instance;
    }


  @Override
  public void injectReminderBottomSheetFragment(ReminderBottomSheetFragment fragment) {
    // Delegates to the reminder sheet injection.
    injectReminderBottomSheetFragment2(fragment);
  }


    /**
     * ReminderBottomSheetFragment's only member is a theme syncer, built by its module factory
     * from the module that singletonCImpl returns. The factory method runs on each injection.
     */
    private ReminderBottomSheetFragment injectReminderBottomSheetFragment2(
            ReminderBottomSheetFragment instance) {
        ReminderBottomSheetFragment_MembersInjector.injectThemeSyncer(instance, ReminderBottomSheetFragmentModule_ProvideThemeSyncerFactory.provideThemeSyncer(DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getReminderBottomSheetFragmentModule(singletonCImpl)));
        return instance;
    }


  @Override
  public void injectRooyeshIntroFragment(RooyeshIntroFragment fragment) {
    // Delegates to the intro screen injection.
    injectRooyeshIntroFragment2(fragment);
  }


    /**
     * RooyeshIntroFragment declares no @Inject field of its own; it gets the MservicesFragment members.
     */
    private RooyeshIntroFragment injectRooyeshIntroFragment2(RooyeshIntroFragment instance) {
        // Uses the get-prefixed accessors for most base values, with restricted utils cast to
        // RestrictedUtiles.
        MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideDownloadHandlerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideBookCoverRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderCommonServiceProxyProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, (RestrictedUtiles) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderRestrictedUtilsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderWorkerManagerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
        MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
        return instance;
    }


  @Override
  public void injectSampleLibraryFragment(SampleLibraryFragment fragment) {
    // Delegates to the sample library injection.
    injectSampleLibraryFragment2(fragment);
  }


    /**
     * Fourteen library-list calls written with an alternative accessor family:
     * downloadHandlerProvider, bookCoverRepositoryProvider, commonServiceProxyProvider,
     * restrictedUtilesProvider, workerManagerProvider and prefsProvider, plus a differently named
     * repository accessor. Each still takes singletonCImpl and is followed by get().
     */
    private SampleLibraryFragment injectSampleLibraryFragment2(SampleLibraryFragment instance) {
        MservicesFragment_MembersInjector.injectRepository(instance,
                DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.privazoAppRepositoryProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectDownloadHandler(instance,
                DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.downloadHandlerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectBookCoverRepository(instance,
                DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.bookCoverRepositoryProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectCommonServiceProxy(instance,
                DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
        // Restricted utils from restrictedUtilesProvider, cast to RestrictedUtiles like most base
        // blocks.
        MservicesFragment_MembersInjector.injectRestrictedUtiles(instance,
                (RestrictedUtiles) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.restrictedUtilesProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectWorkerManager(instance,
                DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.workerManagerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectPrefs(instance,
                DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.prefsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
        MservicesFragment_MembersInjector.injectEventFlowBus(instance,
                DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
        LibraryListFragment_MembersInjector.injectRepository(instance,
                DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.privazoAppRepositoryProvider(singletonCImpl).get());
        LibraryListFragment_MembersInjector.injectBookCoverRepository(instance,
                DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.bookCoverRepositoryProvider(singletonCImpl).get());
        LibraryListFragment_MembersInjector.injectDownloadHandler(instance,
                DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.downloadHandlerProvider(singletonCImpl).get());
        LibraryListFragment_MembersInjector.injectPrefs(instance,
                DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.prefsProvider(singletonCImpl).get());
        LibraryListFragment_MembersInjector.injectEventFlowBus(instance,
                DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
        return instance;
    }


  @Override
  public void injectSearchFragment(SearchFragment fragment) {
    // Delegates to the search screen injection.
    injectSearchFragment2(fragment);
  }


    /**
     * SearchFragment declares no @Inject field of its own; it gets the MservicesFragment members.
     */
    private SearchFragment injectSearchFragment2(SearchFragment instance) {
        MservicesFragment_MembersInjector.injectRepository(instance,
                DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.privazoAppRepositoryProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectDownloadHandler(instance,
                DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.downloadHandlerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectBookCoverRepository(instance,
                DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.bookCoverRepositoryProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectCommonServiceProxy(instance,
                DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectRestrictedUtiles(instance,
                (RestrictedUtiles) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.restrictedUtilesProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectWorkerManager(instance,
                DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.workerManagerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectPrefs(instance,
                DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.prefsProvider(singletonCImpl).get());
        // The ink reader storage here uses getInkReaderStorage, while the other eight values use
        // the alternative accessor family.
        MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
        MservicesFragment_MembersInjector.injectEventFlowBus(instance,
                DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
        return instance;
    }


  @Override
  public void injectSearchLibraryFragment(SearchLibraryFragment fragment) {
    // Delegates to the library search tab injection.
    injectSearchLibraryFragment2(fragment);
  }


    /**
     * Fourteen library-list calls mixing the plain accessor names with getEventFlowBusProvider for
     * the bus. Restricted utils is passed without a cast.
     */
    private SearchLibraryFragment injectSearchLibraryFragment2(SearchLibraryFragment instance) {
        MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideDownloadHandlerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerCommonServiceProxyProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerRestrictedUtilsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerWorkerManagerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
        MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
        LibraryListFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
        LibraryListFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
        LibraryListFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideDownloadHandlerProvider(singletonCImpl).get());
        LibraryListFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
        LibraryListFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
        return instance;
    }


  @Override
  public void injectSelectGenreDialogFragment(SelectGenreDialogFragment fragment) {
    // Delegates to the genre dialog injection.
    injectSelectGenreDialogFragment2(fragment);
  }


    /**
     * SelectGenreDialogFragment receives only the event bus, through the get-prefixed accessor.
     */
    private SelectGenreDialogFragment injectSelectGenreDialogFragment2(
            SelectGenreDialogFragment instance) {
        SelectGenreDialogFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
        return instance;
    }


  @Override
  public void injectSendBookSuggestionFragment(SendBookSuggestionFragment fragment) {
    // Delegates to the book suggestion injection.
    injectSendBookSuggestionFragment2(fragment);
  }


    /**
     * The base block, then SendBookSuggestionFragment's repository from singletonCImpl's field.
     */
    private SendBookSuggestionFragment injectSendBookSuggestionFragment2(
            SendBookSuggestionFragment instance) {
        MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideDownloadHandlerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerCommonServiceProxyProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerRestrictedUtilsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerWorkerManagerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
        MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
        SendBookSuggestionFragment_MembersInjector.injectRepository(instance, singletonCImpl.provideRepoProvider.get());
        return instance;
    }


  @Override
  public void injectSendCommentNewFragment(SendCommentNewFragment fragment) {
    // Delegates to the comment composer injection.
    injectSendCommentNewFragment2(fragment);
  }


    /**
     * Thirteen calls: the nine base members, then four SendCommentNewFragment members (repository,
     * cover repository, prefs and proxy), all from singletonCImpl's fields. All four kinds appear
     * at both class levels.
     */
    private SendCommentNewFragment injectSendCommentNewFragment2(SendCommentNewFragment instance) {
        MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideDownloadHandlerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerCommonServiceProxyProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerRestrictedUtilsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerWorkerManagerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
        MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
        // The subclass group starts here. Its order (repository, cover repository, prefs, proxy)
        // differs from the base order, and each call targets a separate member.
        SendCommentNewFragment_MembersInjector.injectRepository(instance, singletonCImpl.provideRepoProvider.get());
        SendCommentNewFragment_MembersInjector.injectBookCoverRepository(instance, singletonCImpl.provideBookCoverRepoProvider.get());
        SendCommentNewFragment_MembersInjector.injectPrefs(instance, singletonCImpl.providerPrefsProvider.get());
        SendCommentNewFragment_MembersInjector.injectCommonServiceProxy(instance, singletonCImpl.providerCommonServiceProxyProvider.get());
        return instance;
    }


  @Override
  public void injectSendDirectMessageFragment(SendDirectMessageFragment fragment) {
    // Delegates to the direct message injection.
    injectSendDirectMessageFragment2(fragment);
  }


    /**
     * The base block plus SendDirectMessageFragment's own prefs and repository, both read from
     * singletonCImpl's fields.
     */
    private SendDirectMessageFragment injectSendDirectMessageFragment2(
            SendDirectMessageFragment instance) {
        MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideDownloadHandlerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerCommonServiceProxyProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerRestrictedUtilsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerWorkerManagerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
        MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
        // Prefs comes before the repository in the subclass stage.
        SendDirectMessageFragment_MembersInjector.injectPrefs(instance, singletonCImpl.providerPrefsProvider.get());
        SendDirectMessageFragment_MembersInjector.injectRepository(instance, singletonCImpl.provideRepoProvider.get());
        return instance;
    }


  /**
   * Empty body. SendGiftFragment has nothing set by this component.
   */
  @Override
  public void injectSendGiftFragment(SendGiftFragment fragment) {
  }


  @Override
  public void injectSendQuoteFragment(SendQuoteFragment fragment) {
    // Delegates to the quote sending injection.
    injectSendQuoteFragment2(fragment);
  }


    /**
     * SendQuoteFragment receives only a repository, from the static accessor, and none of the base
     * values.
     */
    private SendQuoteFragment injectSendQuoteFragment2(SendQuoteFragment instance) {
        SendQuoteFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
        return instance;
    }


  @Override
  public void injectSharedTextFragment(SharedTextFragment fragment) {
    // Delegates to the shared text injection.
    injectSharedTextFragment2(fragment);
  }


    /**
     * SharedTextFragment's single member is the ink reader storage from the activity component. No
     * singleton-level value is set on it.
     */
    private SharedTextFragment injectSharedTextFragment2(SharedTextFragment instance) {
        SharedTextFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
        return instance;
    }


  @Override
  public void injectSubmittedCommentListFragment(SubmittedCommentListFragment fragment) {
    // The private method called here returns its argument without touching it.
    injectSubmittedCommentListFragment2(fragment);
  }


    /** SubmittedCommentListFragment injects no fields (its Hilt base is a plain Fragment). */
    private SubmittedCommentListFragment injectSubmittedCommentListFragment2(
            SubmittedCommentListFragment instance) {
        return instance;
    }


  @Override
  public void injectSubscriptionFirstPageFragment(SubscriptionFirstPageFragment fragment) {
    // Delegates to the subscription first page injection.
    injectSubscriptionFirstPageFragment2(fragment);
  }


    /**
     * Sixteen calls: nine base, five BookListFragment, and two SubscriptionFirstPageFragment
     * members (event bus and proxy). The event bus and proxy are each set three times on this
     * fragment, each from its own get().
     */
    private SubscriptionFirstPageFragment injectSubscriptionFirstPageFragment2(
            SubscriptionFirstPageFragment instance) {
        MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideDownloadHandlerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerCommonServiceProxyProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerRestrictedUtilsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerWorkerManagerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
        MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
        // The BookListFragment group begins with prefs through the static accessor. The other four
        // come from singletonCImpl's fields.
        BookListFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
        BookListFragment_MembersInjector.injectRestrictedUtiles(instance, singletonCImpl.providerRestrictedUtilsProvider.get());
        BookListFragment_MembersInjector.injectCommonServiceProxy(instance, singletonCImpl.providerCommonServiceProxyProvider.get());
        BookListFragment_MembersInjector.injectEventFlowBus(instance, singletonCImpl.eventFlowBusProvider.get());
        BookListFragment_MembersInjector.injectRepository(instance, singletonCImpl.provideRepoProvider.get());
        // The subclass's own bus and proxy close the method, after both base levels hold their
        // copies.
        SubscriptionFirstPageFragment_MembersInjector.injectEventFlowBus(instance, singletonCImpl.eventFlowBusProvider.get());
        SubscriptionFirstPageFragment_MembersInjector.injectCommonServiceProxy(instance, singletonCImpl.providerCommonServiceProxyProvider.get());
        return instance;
    }


  @Override
  public void injectSubscriptionLibraryFragment(SubscriptionLibraryFragment fragment) {
    // Delegates to the subscription library injection.
    injectSubscriptionLibraryFragment2(fragment);
  }


    /**
     * The usual fourteen library-list calls, with plain accessor names for most values and
     * getEventFlowBusProvider for the bus.
     */
    private SubscriptionLibraryFragment injectSubscriptionLibraryFragment2(
            SubscriptionLibraryFragment instance) {
        MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideDownloadHandlerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerCommonServiceProxyProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerRestrictedUtilsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerWorkerManagerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
        // The ink reader storage through the activity component's inkReaderStorage accessor.
        MservicesFragment_MembersInjector.injectInkReaderStorage(instance,
                DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.inkReaderStorage(activityCImpl));
        MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
        LibraryListFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
        LibraryListFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
        LibraryListFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideDownloadHandlerProvider(singletonCImpl).get());
        LibraryListFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
        LibraryListFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
        return instance;
    }


  @Override
  public void injectTabBookListFragment(TabBookListFragment fragment) {
    // Delegates to the tab list injection.
    injectTabBookListFragment2(fragment);
  }


    /**
     * The base block, then a ConnectivityMonitor for TabBookListFragment.
     */
    private TabBookListFragment injectTabBookListFragment2(TabBookListFragment instance) {
        MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideDownloadHandlerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerCommonServiceProxyProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerRestrictedUtilsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerWorkerManagerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectInkReaderStorage(instance,
                DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.inkReaderStorage(activityCImpl));
        MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
        // Constructs a new ConnectivityMonitor each time rather than fetching one from a provider,
        // as the first-page fragment does. Every injected tab list holds its own monitor.
        TabBookListFragment_MembersInjector.injectConnectivityMonitor(instance, new ConnectivityMonitor());
        return instance;
    }


  @Override
  public void injectTempBookListFragment(TempBookListFragment fragment) {
    // Delegates to the temporary list injection.
    injectTempBookListFragment2(fragment);
  }


  /**
   * The base block through the alternative accessor family, then TempBookListFragment's own
   * repository from singletonCImpl.provideRepoProvider.
   */
  private TempBookListFragment injectTempBookListFragment2(TempBookListFragment instance) {
    MservicesFragment_MembersInjector.injectRepository(instance,
            DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.privazoAppRepositoryProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectDownloadHandler(instance,
            DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.downloadHandlerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectBookCoverRepository(instance,
            DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.bookCoverRepositoryProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectCommonServiceProxy(instance,
            DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectRestrictedUtiles(instance,
            (RestrictedUtiles) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.restrictedUtilesProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectWorkerManager(instance,
            DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.workerManagerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectPrefs(instance,
            DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.prefsProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectInkReaderStorage(instance,
            DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.inkReaderStorage(activityCImpl));
    MservicesFragment_MembersInjector.injectEventFlowBus(instance,
            DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    // The subclass repository uses the provider field rather than the accessor family above.
    TempBookListFragment_MembersInjector.injectRepository(instance, singletonCImpl.provideRepoProvider.get());
    return instance;
  }


  @Override
  public void injectTransactionFragment(TransactionFragment fragment) {
    // Delegates to the transactions injection.
    injectTransactionFragment2(fragment);
  }


  /**
   * Only the nine MservicesFragment members, written with the alternative accessor family.
   * TransactionFragment gets no setter of its own here.
   */
  private TransactionFragment injectTransactionFragment2(TransactionFragment instance) {
    MservicesFragment_MembersInjector.injectRepository(instance,
            DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.privazoAppRepositoryProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectDownloadHandler(instance,
            DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.downloadHandlerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectBookCoverRepository(instance,
            DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.bookCoverRepositoryProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectCommonServiceProxy(instance,
            DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectRestrictedUtiles(instance,
            (RestrictedUtiles) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.restrictedUtilesProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectWorkerManager(instance,
            DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.workerManagerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectPrefs(instance,
            DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.prefsProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectInkReaderStorage(instance,
            DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.inkReaderStorage(activityCImpl));
    MservicesFragment_MembersInjector.injectEventFlowBus(instance,
            DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    return instance;
  }


  @Override
  public void injectUnsubmittedCommentsFragment(UnsubmittedCommentsFragment fragment) {
    // The private method it calls sets nothing.
    injectUnsubmittedCommentsFragment2(fragment);
  }


    /** UnsubmittedCommentsFragment injects no fields (its Hilt base is a plain Fragment). */
    private UnsubmittedCommentsFragment injectUnsubmittedCommentsFragment2(
            UnsubmittedCommentsFragment instance) {
        return instance;
    }


  @Override
  public void injectUserCategoriesManagerBottomSheet(UserCategoriesManagerBottomSheet sheet) {
    // Delegates to the category manager sheet injection.
    injectUserCategoriesManagerBottomSheet2(sheet);
  }


  /**
   * UserCategoriesManagerBottomSheet receives one repository from the get-prefixed accessor, like
   * the create and edit category sheets.
   */
  private UserCategoriesManagerBottomSheet injectUserCategoriesManagerBottomSheet2(
      UserCategoriesManagerBottomSheet instance) {
    UserCategoriesManagerBottomSheet_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideRepoProvider(singletonCImpl).get());
    return instance;
  }


  /**
   * Empty body. UserExtensionDialog has nothing set here.
   */
  @Override
  public void injectUserExtensionDialog(UserExtensionDialog dialog) {
  }


  /**
   * Empty body. VideoViewFragment receives no member from this component.
   */
  @Override
  public void injectVideoViewFragment(VideoViewFragment fragment) {
  }


  @Override
  public void injectWebViewAnalyticsFragment(WebViewAnalyticsFragment fragment) {
    // Delegates to the analytics web view injection.
    injectWebViewAnalyticsFragment2(fragment);
  }


  /**
   * The base block with the alternative accessors, then WebViewAnalyticsFragment's repository and
   * API provider.
   */
  private WebViewAnalyticsFragment injectWebViewAnalyticsFragment2(
      WebViewAnalyticsFragment instance) {
    MservicesFragment_MembersInjector.injectRepository(instance,
            DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.privazoAppRepositoryProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectDownloadHandler(instance,
            DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.downloadHandlerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectBookCoverRepository(instance,
            DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.bookCoverRepositoryProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectCommonServiceProxy(instance,
            DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectRestrictedUtiles(instance,
            (RestrictedUtiles) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.restrictedUtilesProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectWorkerManager(instance,
            DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.workerManagerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectPrefs(instance,
            DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.prefsProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectInkReaderStorage(instance,
            DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.inkReaderStorage(activityCImpl));
    MservicesFragment_MembersInjector.injectEventFlowBus(instance,
            DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    WebViewAnalyticsFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideRepoProvider(singletonCImpl).get());
    // The API provider is a value returned by getApiProviderImpl(singletonCImpl), not a provider's
    // get(). What it returns across calls is decided by the singleton component.
    WebViewAnalyticsFragment_MembersInjector.injectApiProvider(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getApiProviderImpl(singletonCImpl));
    return instance;
  }


  /**
   * Empty body. WebViewBottomSheet has nothing set by this component.
   */
  @Override
  public void injectWebViewBottomSheet(WebViewBottomSheet sheet) {
  }


  @Override
  public void injectWebViewContentFragment(WebViewContentFragment fragment) {
    // Delegates to the web content injection.
    injectWebViewContentFragment2(fragment);
  }


  /**
   * Only the base block, with the alternative accessor names. WebViewContentFragment has no member
   * of its own set here.
   */
  private WebViewContentFragment injectWebViewContentFragment2(WebViewContentFragment instance) {
    MservicesFragment_MembersInjector.injectRepository(instance,
            DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.privazoAppRepositoryProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectDownloadHandler(instance,
            DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.downloadHandlerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectBookCoverRepository(instance,
            DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.bookCoverRepositoryProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectCommonServiceProxy(instance,
            DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectRestrictedUtiles(instance,
            (RestrictedUtiles) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.restrictedUtilesProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectWorkerManager(instance,
            DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.workerManagerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectPrefs(instance,
            DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.prefsProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectInkReaderStorage(instance,
            DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.inkReaderStorage(activityCImpl));
    MservicesFragment_MembersInjector.injectEventFlowBus(instance,
            DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    return instance;
  }


  @Override
  public void injectWebViewFragment(WebViewFragment fragment) {
    // Delegates to the web view injection.
    injectWebViewFragment2(fragment);
  }


  /**
   * Fourteen calls: nine base, then five WebViewFragment members (proxy, event bus, prefs,
   * repository and worker manager) read from singletonCImpl's fields. Each of those five kinds is
   * set at both class levels.
   */
  private WebViewFragment injectWebViewFragment2(WebViewFragment instance) {
    MservicesFragment_MembersInjector.injectRepository(instance,
            DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.privazoAppRepositoryProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectDownloadHandler(instance,
            DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.downloadHandlerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectBookCoverRepository(instance,
            DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.bookCoverRepositoryProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectCommonServiceProxy(instance,
            DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectRestrictedUtiles(instance,
            (RestrictedUtiles) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.restrictedUtilesProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectWorkerManager(instance,
            DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.workerManagerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectPrefs(instance,
            DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.prefsProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectInkReaderStorage(instance,
            DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.inkReaderStorage(activityCImpl));
    MservicesFragment_MembersInjector.injectEventFlowBus(instance,
            DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    // The subclass group starts with the proxy, and all five use the provider fields directly.
    WebViewFragment_MembersInjector.injectCommonServiceProxy(instance, singletonCImpl.providerCommonServiceProxyProvider.get());
    WebViewFragment_MembersInjector.injectEventFlowBus(instance, singletonCImpl.eventFlowBusProvider.get());
    WebViewFragment_MembersInjector.injectPrefs(instance, singletonCImpl.providerPrefsProvider.get());
    WebViewFragment_MembersInjector.injectRepository(instance, singletonCImpl.provideRepoProvider.get());
    WebViewFragment_MembersInjector.injectWorkerManager(instance, singletonCImpl.providerWorkerManagerProvider.get());
    return instance;
  }

  @Override
  public void injectLibraryFirstPageFragment(LibraryFirstPageFragment fragment) {
    // Delegates to the library first page injection.
    injectLibraryFirstPageFragment2(fragment);
  }

    /**
     * Sixteen calls: nine base, five LibraryListFragment, then LibraryFirstPageFragment's proxy
     * and library sync provider. The alternative accessor family is used throughout, apart from
     * the ink reader storage.
     */
    private LibraryFirstPageFragment injectLibraryFirstPageFragment2(LibraryFirstPageFragment instance) {
        MservicesFragment_MembersInjector.injectRepository(instance,
                DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.privazoAppRepositoryProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectDownloadHandler(instance,
                DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.downloadHandlerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectBookCoverRepository(instance,
                DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.bookCoverRepositoryProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectCommonServiceProxy(instance,
                DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectRestrictedUtiles(instance,
                (RestrictedUtiles) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.restrictedUtilesProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectWorkerManager(instance,
                DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.workerManagerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectPrefs(instance,
                DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.prefsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectInkReaderStorage(instance,
                DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.inkReaderStorage(activityCImpl));
        MservicesFragment_MembersInjector.injectEventFlowBus(instance,
                DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
        LibraryListFragment_MembersInjector.injectRepository(instance,
                DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.privazoAppRepositoryProvider(singletonCImpl).get());
        LibraryListFragment_MembersInjector.injectBookCoverRepository(instance,
                DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.bookCoverRepositoryProvider(singletonCImpl).get());
        LibraryListFragment_MembersInjector.injectDownloadHandler(instance,
                DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.downloadHandlerProvider(singletonCImpl).get());
        LibraryListFragment_MembersInjector.injectPrefs(instance,
                DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.prefsProvider(singletonCImpl).get());
        LibraryListFragment_MembersInjector.injectEventFlowBus(instance,
                DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
        // The proxy for the subclass level, a third proxy assignment counting the base level.
        LibraryFirstPageFragment_MembersInjector.injectCommonServiceProxy(instance,
                DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
        // The library sync provider is the one value here not given to any other fragment in this
        // class. It comes from librarySyncProviderProvider's get().
        LibraryFirstPageFragment_MembersInjector.injectLibrarySyncProvider(instance,
                DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.librarySyncProviderProvider(singletonCImpl).get());
        return instance;
    }

  @Override
  public void injectNewLibraryCategoryListFragment(NewLibraryCategoryListFragment fragment) {
    // Delegates to the category list injection.
    injectNewLibraryCategoryListFragment2(fragment);
  }

    /**
     * Only the nine MservicesFragment members, through the plain accessor names.
     * NewLibraryCategoryListFragment contributes no setter of its own.
     */
    private NewLibraryCategoryListFragment injectNewLibraryCategoryListFragment2(
        NewLibraryCategoryListFragment instance) {
      MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideDownloadHandlerProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerCommonServiceProxyProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerRestrictedUtilsProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerWorkerManagerProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.inkReaderStorage(activityCImpl));
      MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
      return instance;
    }

  @Override
  public void injectLibraryCategoriesV2Fragment(LibraryCategoriesV2Fragment libraryCategoriesV2Fragment) {
    // Delegates to the categories injection.
    injectLibraryCategoriesV2Fragment2(libraryCategoriesV2Fragment);
  }

    /**
     * The common MservicesFragment set, then the fragment's own event bus field (the same
     * singleton bus).
     */
    private LibraryCategoriesV2Fragment injectLibraryCategoriesV2Fragment2(
        LibraryCategoriesV2Fragment instance) {
      MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideDownloadHandlerProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerCommonServiceProxyProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerRestrictedUtilsProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerWorkerManagerProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.inkReaderStorage(activityCImpl));
      MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
      // The bus for the subclass level, fetched with a second get() on the same accessor.
      LibraryCategoriesV2Fragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
      return instance;
    }

  @Override
  public void injectBookmarkedBooksFragment(BookmarkedBooksFragment fragment) {
    // Delegates to the bookmarked books injection.
    injectBookmarkedBooksFragment2(fragment);
  }

  /**
   * Three BookmarkedBooksFragment members (prefs, repository and event bus), all read from
   * singletonCImpl's fields. There is no base block, so none of the MservicesFragment values are
   * set.
   */
  private BookmarkedBooksFragment injectBookmarkedBooksFragment2(BookmarkedBooksFragment instance) {
    BookmarkedBooksFragment_MembersInjector.injectPrefs(instance, singletonCImpl.providerPrefsProvider.get());
    BookmarkedBooksFragment_MembersInjector.injectRepository(instance, singletonCImpl.provideRepoProvider.get());
    BookmarkedBooksFragment_MembersInjector.injectEventFlowBus(instance, singletonCImpl.eventFlowBusProvider.get());

    return instance;
  }

  @Override
  public void injectBulkShelfPickerBottomSheet(BulkShelfPickerBottomSheet fragment) {
    // Delegates to a method that sets nothing.
    injectBulkShelfPickerBottomSheet2(fragment);
  }

  /**
   * Returns the sheet unchanged. No member of BulkShelfPickerBottomSheet is set here.
   */
  private BulkShelfPickerBottomSheet injectBulkShelfPickerBottomSheet2(BulkShelfPickerBottomSheet instance) {
    return instance;
  }

  @Override
  public void injectClearSearchHistoryDialogFragment(ClearSearchHistoryDialogFragment fragment) {
    // Delegates to a no-op.
    injectClearSearchHistoryDialogFragment2(fragment);
  }

  /**
   * Returns the dialog untouched, so ClearSearchHistoryDialogFragment receives nothing from this
   * component.
   */
  private ClearSearchHistoryDialogFragment injectClearSearchHistoryDialogFragment2(ClearSearchHistoryDialogFragment instance) {
    return instance;
  }

  @Override
  public void injectForceUpdateDialog(ForceUpdateDialog fragment) {
    // Delegates to the force update injection.
    injectForceUpdateDialog2(fragment);
  }

  /**
   * ForceUpdateDialog gets only the event bus, read from singletonCImpl's field.
   */
  private ForceUpdateDialog injectForceUpdateDialog2(ForceUpdateDialog instance) {
    ForceUpdateDialog_MembersInjector.injectEventFlowBus(instance, singletonCImpl.eventFlowBusProvider.get());

    return instance;
  }

  @Override
  public void injectInAppReviewDialogFragment(InAppReviewDialogFragment fragment) {
    // Delegates to a no-op.
    injectInAppReviewDialogFragment2(fragment);
  }

  /**
   * Sets nothing on InAppReviewDialogFragment.
   */
  private InAppReviewDialogFragment injectInAppReviewDialogFragment2(InAppReviewDialogFragment instance) {
    return instance;
  }

  @Override
  public void injectInactiveSubscribeBottomSheet(InactiveSubscribeBottomSheet fragment) {
    // Delegates to a no-op.
    injectInactiveSubscribeBottomSheet2(fragment);
  }

  /**
   * Returns the sheet with nothing set.
   */
  private InactiveSubscribeBottomSheet injectInactiveSubscribeBottomSheet2(InactiveSubscribeBottomSheet instance) {
    return instance;
  }

  @Override
  public void injectInnerAccountFragment(InnerAccountFragment fragment) {
    // Delegates to the inner account injection.
    injectInnerAccountFragment2(fragment);
  }

  /**
   * Ten steps: the nine base setters, then injectProfileRows. Unlike the account fragment, no
   * subclass ink reader storage is set first, so the row builder sees only the base-level fields.
   */
  private InnerAccountFragment injectInnerAccountFragment2(InnerAccountFragment instance) {
    MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideDownloadHandlerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerCommonServiceProxyProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, (RestrictedUtiles) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerRestrictedUtilsProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerWorkerManagerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
    MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    // Must follow the base block, because the row builder reads proxy, restricted utils and ink
    // reader storage off the fragment rather than from providers.
    injectProfileRows(instance);
    return instance;
  }

  @Override
  public void injectLibraryFilterDetailFragment(LibraryFilterDetailFragment fragment) {
    // Delegates to the filter detail injection.
    injectLibraryFilterDetailFragment2(fragment);
  }

  /**
   * LibraryFilterDetailFragment receives one member, the proxy, from singletonCImpl's field.
   */
  private LibraryFilterDetailFragment injectLibraryFilterDetailFragment2(LibraryFilterDetailFragment instance) {
    LibraryFilterDetailFragment_MembersInjector.injectCommonServiceProxy(instance, singletonCImpl.providerCommonServiceProxyProvider.get());
    return instance;
  }

  @Override
  public void injectLibraryFilterFragment(LibraryFilterFragment fragment) {
    // Delegates to the filter injection.
    injectLibraryFilterFragment2(fragment);
  }

  /**
   * Same single proxy member as the filter detail screen.
   */
  private LibraryFilterFragment injectLibraryFilterFragment2(LibraryFilterFragment instance) {
    LibraryFilterFragment_MembersInjector.injectCommonServiceProxy(instance, singletonCImpl.providerCommonServiceProxyProvider.get());
    return instance;
  }

  @Override
  public void injectLibraryFragment(LibraryFragment fragment) {
    // Delegates to a no-op.
    injectLibraryFragment2(fragment);
  }

  /**
   * LibraryFragment receives nothing from this component.
   */
  private LibraryFragment injectLibraryFragment2(LibraryFragment instance) {
    return instance;
  }

  @Override
  public void injectOutsideSubscriptionBottomSheet(OutsideSubscriptionBottomSheet fragment) {
    // Delegates to a no-op.
    injectOutsideSubscriptionBottomSheet2(fragment);
  }

  /**
   * Returns the sheet untouched.
   */
  private OutsideSubscriptionBottomSheet injectOutsideSubscriptionBottomSheet2(OutsideSubscriptionBottomSheet instance) {
    return instance;
  }

  @Override
  public void injectPdfHighlightFragment(PdfHighlightFragment fragment) {
    // Delegates to the PDF highlight injection.
    injectPdfHighlightFragment2(fragment);
  }

  /**
   * PdfHighlightFragment gets one repository, read from singletonCImpl's provider field, and no
   * ink reader storage.
   */
  private PdfHighlightFragment injectPdfHighlightFragment2(PdfHighlightFragment instance) {
    PdfHighlightFragment_MembersInjector.injectRepository(instance, singletonCImpl.provideRepoProvider.get());
    return instance;
  }

  @Override
  public void injectPdfContentDialogFragment(PdfContentDialogFragment fragment) {
    // PdfContentDialogFragment injects no fields.
  }

  @Override
  public void injectPdfNoteDialogFragment(PdfNoteDialogFragment fragment) {
    // Delegates to a no-op.
    injectPdfNoteDialogFragment2(fragment);
  }

  /**
   * Sets nothing on PdfNoteDialogFragment.
   */
  private PdfNoteDialogFragment injectPdfNoteDialogFragment2(PdfNoteDialogFragment instance) {
    return instance;
  }

  @Override
  public void injectRemotePopupDialogFragment(RemotePopupDialogFragment fragment) {
    // Delegates to the remote popup injection.
    injectRemotePopupDialogFragment2(fragment);
  }

  /**
   * RemotePopupDialogFragment receives only the event bus, from singletonCImpl's field.
   */
  private RemotePopupDialogFragment injectRemotePopupDialogFragment2(RemotePopupDialogFragment instance) {
    RemotePopupDialogFragment_MembersInjector.injectEventFlowBus(instance, singletonCImpl.eventFlowBusProvider.get());

    return instance;
  }

  @Override
  public void injectSearchFilterDialogFragment(SearchFilterDialogFragment fragment) {
    // Delegates to a no-op.
    injectSearchFilterDialogFragment2(fragment);
  }

  /**
   * SearchFilterDialogFragment has no member set here.
   */
  private SearchFilterDialogFragment injectSearchFilterDialogFragment2(SearchFilterDialogFragment instance) {
    return instance;
  }

  @Override
  public void injectSearchViewDialogFragment(ir.zennetro.mybook.reader.pdf.search.SearchViewDialogFragment fragment) {
    // The parameter type is written fully qualified. The call goes to a private method whose name
    // ends in _search2 rather than the plain 2 suffix.
    injectSearchViewDialogFragment_search2(fragment);
  }

  /**
   * Sets one repository from singletonCImpl's field on the PDF reader's search dialog.
   */
  private ir.zennetro.mybook.reader.pdf.search.SearchViewDialogFragment injectSearchViewDialogFragment_search2(ir.zennetro.mybook.reader.pdf.search.SearchViewDialogFragment instance) {
    ir.zennetro.mybook.reader.pdf.search.SearchViewDialogFragment_MembersInjector.injectRepository(instance, singletonCImpl.provideRepoProvider.get());
    return instance;
  }

  @Override
  public void injectUpdateDialogFragment(UpdateDialogFragment fragment) {
    // Delegates to the update dialog injection.
    injectUpdateDialogFragment2(fragment);
  }

  /**
   * UpdateDialogFragment gets three members (repository, proxy and download handler), all from
   * singletonCImpl's fields and with no base block.
   */
  private UpdateDialogFragment injectUpdateDialogFragment2(UpdateDialogFragment instance) {
    UpdateDialogFragment_MembersInjector.injectRepository(instance, singletonCImpl.provideRepoProvider.get());
    UpdateDialogFragment_MembersInjector.injectCommonServiceProxy(instance, singletonCImpl.providerCommonServiceProxyProvider.get());
    UpdateDialogFragment_MembersInjector.injectDownloadHandler(instance, singletonCImpl.provideDownloadHandlerProvider.get());
    return instance;
  }

  @Override
  public void injectSearchTabFragment(SearchTabFragment fragment) {
    // Delegates to the search tab injection.
    injectSearchTabFragment2(fragment);
  }

  /**
   * SearchTabFragment declares no @Inject field of its own; it gets the MservicesFragment members.
   */
  private SearchTabFragment injectSearchTabFragment2(SearchTabFragment instance) {
    // Reads singletonCImpl's provider fields directly instead of the static accessors, while still
    // casting restricted utils to RestrictedUtiles.
    MservicesFragment_MembersInjector.injectRepository(instance, singletonCImpl.provideRepoProvider.get());
    MservicesFragment_MembersInjector.injectDownloadHandler(instance, singletonCImpl.provideDownloadHandlerProvider.get());
    MservicesFragment_MembersInjector.injectBookCoverRepository(instance, singletonCImpl.provideBookCoverRepoProvider.get());
    MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, singletonCImpl.providerCommonServiceProxyProvider.get());
    MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, (RestrictedUtiles) singletonCImpl.providerRestrictedUtilsProvider.get());
    MservicesFragment_MembersInjector.injectWorkerManager(instance, singletonCImpl.providerWorkerManagerProvider.get());
    MservicesFragment_MembersInjector.injectPrefs(instance, singletonCImpl.providerPrefsProvider.get());
    // Calls inkReaderStorage() on activityCImpl as an instance method, not through the static
    // accessor the other base blocks use.
    MservicesFragment_MembersInjector.injectInkReaderStorage(instance, activityCImpl.inkReaderStorage());
    MservicesFragment_MembersInjector.injectEventFlowBus(instance, singletonCImpl.eventFlowBusProvider.get());
    return instance;
  }

  @Override
  public void injectGeneralWebViewFragment(GeneralWebViewFragment fragment) {
    // Delegates to the general web view injection.
    injectGeneralWebViewFragment2(fragment);
  }

  /**
   * GeneralWebViewFragment gets the MservicesFragment members; its securityManager is set by hand (no binding).
   */
  private GeneralWebViewFragment injectGeneralWebViewFragment2(GeneralWebViewFragment instance) {
    // Same field-based access as the search tab. Only the nine base members are set here.
    MservicesFragment_MembersInjector.injectRepository(instance, singletonCImpl.provideRepoProvider.get());
    MservicesFragment_MembersInjector.injectDownloadHandler(instance, singletonCImpl.provideDownloadHandlerProvider.get());
    MservicesFragment_MembersInjector.injectBookCoverRepository(instance, singletonCImpl.provideBookCoverRepoProvider.get());
    MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, singletonCImpl.providerCommonServiceProxyProvider.get());
    MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, (RestrictedUtiles) singletonCImpl.providerRestrictedUtilsProvider.get());
    MservicesFragment_MembersInjector.injectWorkerManager(instance, singletonCImpl.providerWorkerManagerProvider.get());
    MservicesFragment_MembersInjector.injectPrefs(instance, singletonCImpl.providerPrefsProvider.get());
    // The ink reader storage through the activity component's instance method, as in the search
    // tab.
    MservicesFragment_MembersInjector.injectInkReaderStorage(instance, activityCImpl.inkReaderStorage());
    MservicesFragment_MembersInjector.injectEventFlowBus(instance, singletonCImpl.eventFlowBusProvider.get());
    return instance;
  }
}
