/*
 * Builds the dependency graph for one fragment under Hilt and fills each supported fragment type's
 * injected members from its parent components. The component keeps references to the singleton,
 * activity-retained and activity components it was built under. Most values come from
 * singleton-component providers, while ink reader storage comes from the activity component. Each
 * public inject method matches one fragment type and forwards to a private helper, which pushes
 * values through that type's members injectors, base-type injectors first, and returns the same
 * instance. Fragment types with nothing to set get an empty inject method, and view components
 * nested under a fragment are built from the same component references.
 */
package ir.zennetro.mybook;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import ir.zennetro.mybook.booklist.BookListFragment;
import ir.zennetro.mybook.booklist.BookListFragment_MembersInjector;
import ir.zennetro.mybook.btmpanel.StudyBarMoreBottomSheet;
import ir.zennetro.mybook.btmpanel.StudyBarMoreBottomSheet_MembersInjector;
import ir.zennetro.mybook.comments.fragments.CommentRatingFragment;
import ir.zennetro.mybook.comments.fragments.CommentRatingFragment_MembersInjector;
import ir.zennetro.mybook.comments.fragments.CommentRepliesFragment;
import ir.zennetro.mybook.comments.fragments.CommentRepliesFragment_MembersInjector;
import ir.zennetro.mybook.comments.fragments.CommentTextDetailsFragment;
import ir.zennetro.mybook.comments.fragments.CommentTextDetailsFragment_MembersInjector;
import ir.zennetro.mybook.comments.fragments.SubmittedCommentListFragment;
import ir.zennetro.mybook.comments.fragments.UnsubmittedCommentListFragment;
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
import ir.zennetro.mybook.dialogfragments.EditUserCategoryBottomSheet;
import ir.zennetro.mybook.dialogfragments.EditUserCategoryBottomSheet_MembersInjector;
import ir.zennetro.mybook.dialogfragments.ForceUpdateDialog;
import ir.zennetro.mybook.dialogfragments.ForceUpdateDialog_MembersInjector;
import ir.zennetro.mybook.dialogfragments.GenreSuccessDialogFragment;
import ir.zennetro.mybook.dialogfragments.InAppReviewDialogFragment;
import ir.zennetro.mybook.dialogfragments.InfinityNotAvailableDialog;
import ir.zennetro.mybook.dialogfragments.LibraryBookBottomSheetDialogFragment;
import ir.zennetro.mybook.dialogfragments.LibraryBookBottomSheetDialogFragment_MembersInjector;
import ir.zennetro.mybook.dialogfragments.MaterialUpdateDialogFragment;
import ir.zennetro.mybook.dialogfragments.MaterialUpdateDialogFragment_MembersInjector;
import ir.zennetro.mybook.dialogfragments.NewFeaturesDialog;
import ir.zennetro.mybook.dialogfragments.RemotePopupDialogFragment;
import ir.zennetro.mybook.dialogfragments.RemotePopupDialogFragment_MembersInjector;
import ir.zennetro.mybook.dialogfragments.UserExtensionDialog;
import ir.zennetro.mybook.dialogfragments.WebViewBottomSheet;
import ir.zennetro.mybook.dialogfragments.profileavatar.ChooseProfileAvatarBottomSheet;
import ir.zennetro.mybook.dialogfragments.profileavatar.ChooseProfileAvatarBottomSheet_MembersInjector;
import ir.zennetro.mybook.dialogfragments.recommendationfeedback.RecommendationFeedbackBottomSheetFragment;
import ir.zennetro.mybook.dialogfragments.recommendationfeedback.RecommendationFeedbackBottomSheetFragment_MembersInjector;
import ir.zennetro.mybook.fragments.AboutUsFragment;
import ir.zennetro.mybook.fragments.AboutUsFragment_MembersInjector;
import ir.zennetro.mybook.fragments.AccountFragment;
import ir.zennetro.mybook.fragments.BaseProfileFragment_MembersInjector;
import ir.zennetro.mybook.fragments.BookMarksFragment;
import ir.zennetro.mybook.fragments.BookMarksFragment_MembersInjector;
import ir.zennetro.mybook.fragments.CategoryListFragment;
import ir.zennetro.mybook.fragments.CategoryListFragment_MembersInjector;
import ir.zennetro.mybook.fragments.CommentsListFragment;
import ir.zennetro.mybook.fragments.CommentsListFragment_MembersInjector;
import ir.zennetro.mybook.fragments.ContactUsFragment;
import ir.zennetro.mybook.fragments.ContactUsFragment_MembersInjector;
import ir.zennetro.mybook.fragments.ExternalUrlFragment;
import ir.zennetro.mybook.fragments.ExternalUrlFragment_MembersInjector;
import ir.zennetro.mybook.fragments.FirstPageFragment;
import ir.zennetro.mybook.fragments.FirstPageFragment_MembersInjector;
import ir.zennetro.mybook.fragments.InnerAccountFragment;
import ir.zennetro.mybook.fragments.MyNotificationsFragment;
import ir.zennetro.mybook.fragments.MyNotificationsFragment_MembersInjector;
import ir.zennetro.mybook.fragments.PdfContentDialogFragment;
import ir.zennetro.mybook.fragments.ProfilePagerFragment;
import ir.zennetro.mybook.fragments.ProfilePagerFragment_MembersInjector;
import ir.zennetro.mybook.fragments.QuoteCommentsListFragment;
import ir.zennetro.mybook.fragments.QuoteCommentsListFragment_MembersInjector;
import ir.zennetro.mybook.fragments.QuoteListFragment;
import ir.zennetro.mybook.fragments.QuoteListFragment_MembersInjector;
import ir.zennetro.mybook.fragments.SendBookSuggestionFragment;
import ir.zennetro.mybook.fragments.SendBookSuggestionFragment_MembersInjector;
import ir.zennetro.mybook.fragments.SendCommentNewFragment;
import ir.zennetro.mybook.fragments.SendCommentNewFragment_MembersInjector;
import ir.zennetro.mybook.fragments.SendDirectMessageFragment;
import ir.zennetro.mybook.fragments.SendDirectMessageFragment_MembersInjector;
import ir.zennetro.mybook.fragments.SendGiftFragment;
import ir.zennetro.mybook.fragments.SubscriptionFirstPageFragment;
import ir.zennetro.mybook.fragments.SubscriptionFirstPageFragment_MembersInjector;
import ir.zennetro.mybook.fragments.VideoViewFragment;
import ir.zennetro.mybook.fragments.WebViewContentFragment;
import ir.zennetro.mybook.fragments.WebViewFragment;
import ir.zennetro.mybook.fragments.WebViewFragment_MembersInjector;
import ir.zennetro.mybook.fragments.bookDetails.HorizontalBookDetailsFragment;
import ir.zennetro.mybook.fragments.checkin.CheckInFragment;
import ir.zennetro.mybook.fragments.checkin.CheckInFragment_MembersInjector;
import ir.zennetro.mybook.fragments.checkin.CheckInIntroDialogFragment;
import ir.zennetro.mybook.fragments.checkin.CheckInIntroFragment;
import ir.zennetro.mybook.fragments.checkin.CheckInIntroFragment_MembersInjector;
import ir.zennetro.mybook.fragments.checkin.CheckInListFragment;
import ir.zennetro.mybook.fragments.checkin.CheckInPrizeFragment;
import ir.zennetro.mybook.fragments.checkin.CheckInPrizeFragment_MembersInjector;
import ir.zennetro.mybook.fragments.webViewsAnalytics.WebViewAnalyticsFragment;
import ir.zennetro.mybook.fragments.webViewsAnalytics.WebViewAnalyticsFragment_MembersInjector;
import unnamed.InvitationHistoryFragment;
import ir.zennetro.mybook.invitation.link.InvitationLinkFragment;
import ir.zennetro.mybook.invitation.main.InvitationFragment;
import ir.zennetro.mybook.profile.ProfileListProvider;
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
import ir.zennetro.mybook.reader.pdf.search.SearchViewDialogFragment;
import ir.privazo.features.search.pdf.SearchViewDialogFragment_MembersInjector;
import ir.zennetro.mybook.reader.pdf.ui.PdfHighlightFragment;
import ir.zennetro.mybook.reader.pdf.ui.PdfHighlightFragment_MembersInjector;
import ir.zennetro.mybook.reader.pdf.ui.PdfNoteDialogFragment;
import ir.zennetro.mybook.readingtime.ui.bottomsheet.DeskMoreBottomSheetFragment;
import ir.zennetro.mybook.readingtime.ui.bottomsheet.ReminderBottomSheetFragment;
import ir.zennetro.mybook.readingtime.ui.bottomsheet.ReminderBottomSheetFragment_MembersInjector;
import ir.zennetro.mybook.readingtime.ui.bottomsheet.di.ReminderBottomSheetFragmentModule_ProvideThemeSyncerFactory;
import ir.zennetro.mybook.readingtime.ui.dialog.DeskBookConfirmDialog;
import ir.zennetro.mybook.readingtime.ui.dialog.DeskBookConfirmDialog_MembersInjector;
import ir.zennetro.mybook.readingtime.ui.dialog.DeskRateBookDialog;
import ir.zennetro.mybook.readingtime.ui.dialog.DeskRateBookDialog_MembersInjector;
import ir.zennetro.mybook.readingtime.ui.dialog.di.DeskBookConfirmDialogModule_ProvideDeskBookConfirmDialogThemeSyncerFactory;
import ir.zennetro.mybook.readingtime.ui.dialog.di.DeskRateBookDialogModule_ProvideDeskRateBookDialogThemeSyncerFactory;
import ir.zennetro.mybook.rooyesh.RooyeshIntroFragment;
import ir.zennetro.mybook.rooyesh.RooyeshIntroFragment_MembersInjector;
import ir.zennetro.mybook.selectgenre.SelectGenreDialogFragment;
import ir.zennetro.mybook.selectgenre.SelectGenreDialogFragment_MembersInjector;
import ir.zennetro.mybook.slider.NoConnectionDialogFragment;
import ir.zennetro.mybook.tablayout.TabBookListFragment;
import ir.zennetro.mybook.tablayout.TabBookListFragment_MembersInjector;
import ir.zennetro.mybook.tablayout.TempBookListFragment;
import ir.zennetro.mybook.tablayout.TempBookListFragment_MembersInjector;
import unnamed.TransactionFragment;
import ir.zennetro.mybook.transaction.TransactionFragment_MembersInjector;
import ir.zennetro.presentation.views.bottomsheet.DeleteConfirmBottomSheetFragment;
import ir.privazo.core.session.ConnectivityMonitor;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.features.search.main.SearchFragment;
import ir.privazo.features.search.main.SearchFragment_MembersInjector;
import ir.privazo.features.search.searchResult.ui.SearchFilterDialogFragment;
import ir.privazo.features.search.searchResult.ui.searchTabs.SearchTabFragment;
import ir.privazo.generalwebview.GeneralWebViewFragment;
import ir.privazo.generalwebview.GeneralWebViewFragment_MembersInjector;
import ir.privazo.generalwebview.ReadingStatsWebViewFragment;
import ir.privazo.generalwebview.ReadingStatsWebViewFragment_MembersInjector;
import ir.privazo.generalwebview.article.ArticleFragment;
import ir.privazo.generics.base.BigCoverDialogFragment;
import ir.privazo.generics.base.BottomSheetDialogFragmentRowChooser;
import ir.privazo.generics.base.EndlessSpinnerListFragment_MembersInjector;
import ir.privazo.generics.base.MservicesPopUpDialogFragment;
import ir.privazo.generics.base.daggerfragment.BaseDaggerFragment_MembersInjector;
import ir.privazo.library.dialogfragments.createusercategory.CreateUserCategoryBottomSheet;
import ir.privazo.library.dialogfragments.subscription.InactiveSubscribeBottomSheet;
import ir.privazo.library.dialogfragments.subscription.OutsideSubscriptionBottomSheet;
import ir.privazo.library.dialogfragments.usercategoriesmanager.UserCategoriesManagerBottomSheet;
import ir.privazo.library.filter.LibraryFilterDetailFragment;
import ir.privazo.library.filter.LibraryFilterDetailFragment_MembersInjector;
import ir.privazo.library.filter.LibraryFilterFragment;
import ir.privazo.library.filter.LibraryFilterFragment_MembersInjector;
import ir.privazo.library.fragment.bookmarkedbooks.BookmarkedBooksFragment;
import ir.privazo.library.fragment.bookmarkedbooks.BookmarkedBooksFragment_MembersInjector;
import ir.privazo.library.fragment.categories.LibraryCategoriesV2Fragment;
import ir.privazo.library.fragment.categories.LibraryCategoriesV2Fragment_MembersInjector;
import ir.privazo.library.fragment.library.LibraryFragment;
import ir.privazo.library.selection.BulkShelfPickerBottomSheet;
import ir.privazo.player.ui.bottomsheet.PlayerCastBottomSheetFragment;
import ir.privazo.player.ui.bottomsheet.PlayerCastBottomSheetFragment_MembersInjector;
import unnamed.PlayerMoreBottomSheetFragment;
import ir.privazo.player.ui.bottomsheet.PlayerMoreBottomSheetFragment_MembersInjector;
import ir.privazo.player.ui.dialogs.AutoTurnOffDialogFragment;
import ir.privazo.player.ui.dialogs.AutoTurnOffDialogFragment_MembersInjector;
import ir.privazo.player.ui.dialogs.PlaybackSpeedDialogFragment;
import ir.privazo.player.ui.dialogs.PlaybackSpeedDialogFragment_MembersInjector;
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
import ir.privazo.register.completeInfo.CompleteInfoFragment;
import ir.privazo.register.login.LoginFragment;
import ir.privazo.register.otp.OtpFragment;
import ir.privazo.register.pass.PasswordFragment;
import ir.privazo.register.webView.RegisterWebViewFragment;
import ir.privazo.register.webView.RegisterWebViewFragment_MembersInjector;

/**
 * Holds no per-fragment state beyond its parents: nothing is cached between inject calls, so every
 * helper asks the parent components for its values again each time it runs.
 */
final class DaggerBasicApplication_HiltComponents_SingletonC$FragmentCImpl extends BasicApplication_HiltComponents$FragmentC {
  /**
   * Application-level parent; nearly every value below comes from its static accessors, such as
   * repositoryProvider(singletonCImpl).get() or the module accessors passed to provide methods.
   */
  private final DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  /**
   * Read only when a view-with-fragment builder is created; no inject helper in this component
   * reads it.
   */
  private final DaggerBasicApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  /**
   * Activity-level parent that supplies the view-model factory factory and every inkReaderStorage
   * value, so a fragment receives the storage of the activity component this fragment component
   * was built under.
   */
  private final DaggerBasicApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  /**
   * Self reference, kept so viewWithFragmentComponentBuilder can pass this same component as the
   * fragment-level parent of any view component built under it.
   */
  private final DaggerBasicApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl;

  /**
   * Public constructor; it passes only the three parent components and the fragment on to the
   * private constructor, which builds the whole state.
   */
  public DaggerBasicApplication_HiltComponents_SingletonC$FragmentCImpl(
      DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerBasicApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerBasicApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl, Fragment fragmentParam,
      int accessMarker) {
    this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentParam);
  }

  /**
   * Stores the parents; the fragment argument is kept in no field, so inject helpers only reach a
   * fragment through the instance passed to them.
   */
  private DaggerBasicApplication_HiltComponents_SingletonC$FragmentCImpl(
      DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerBasicApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerBasicApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl, Fragment fragmentParam) {
    // The fields are final and are all assigned here before the constructor returns, so any
    // builder created later sees fully set parent references.
    this.fragmentCImpl = this;
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }

  /**
   * Delegates to the activity component, so fragments in this graph use the activity's
   * factory-factory setup for their view models.
   */
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return activityCImpl.getHiltInternalFactoryFactory();
  }

  /**
   * Creates a new builder on every call and never caches it; all four components go in, so a view
   * component can reach singleton, activity-retained, activity and fragment-level values.
   */
  @Override
  public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
    return new DaggerBasicApplication_HiltComponents_SingletonC$ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0);
  }

  /**
   * Forwards to injectAboutUsFragment2; the helper returns its argument, so dropping the result
   * here loses nothing.
   */
  @Override
  public void injectAboutUsFragment(AboutUsFragment aboutUsFragment) {
    injectAboutUsFragment2(aboutUsFragment);
  }

  /**
   * Forwards to the helper that sets the three web-view members on ArticleFragment.
   */
  @Override
  public void injectArticleFragment(ArticleFragment articleFragment) {
    injectArticleFragment2(articleFragment);
  }

  /**
   * Forwards to injectExternalUrlFragment2, which sets only the repository.
   */
  @Override
  public void injectExternalUrlFragment(ExternalUrlFragment externalUrlFragment) {
    injectExternalUrlFragment2(externalUrlFragment);
  }

  /**
   * Forwards to the helper that sets the three web-view members plus the worker manager.
   */
  @Override
  public void injectReadingStatsWebViewFragment(
      ReadingStatsWebViewFragment readingStatsWebViewFragment) {
    injectReadingStatsWebViewFragment2(readingStatsWebViewFragment);
  }

  /**
   * Empty body: this fragment type has no members to set, so the call returns without touching the
   * fragment.
   */
  @Override
  public void injectWebViewContentFragment(WebViewContentFragment webViewContentFragment) {
  }

  /**
   * Empty body: BigCoverDialogFragment gets nothing from this component.
   */
  @Override
  public void injectBigCoverDialogFragment(BigCoverDialogFragment bigCoverDialogFragment) {
  }

  /**
   * Empty body; no members are set on this dialog fragment.
   */
  @Override
  public void injectMservicesPopUpDialogFragment(
      MservicesPopUpDialogFragment mservicesPopUpDialogFragment) {
  }

  /**
   * Empty body; the row chooser receives no values from this graph.
   */
  @Override
  public void injectBottomSheetDialogFragmentRowChooser(
      BottomSheetDialogFragmentRowChooser bottomSheetDialogFragmentRowChooser) {
  }

  /**
   * Forwards to the helper that sets the base-list proxy, repository, preferences and event bus.
   */
  @Override
  public void injectBookmarkedBooksFragment(BookmarkedBooksFragment bookmarkedBooksFragment) {
    injectBookmarkedBooksFragment2(bookmarkedBooksFragment);
  }

  /**
   * Empty body; ChooseDeviceDialog is left unchanged.
   */
  @Override
  public void injectChooseDeviceDialog(ChooseDeviceDialog chooseDeviceDialog) {
  }

  /**
   * Empty body; ConfirmStopPlayer gets no values here.
   */
  @Override
  public void injectConfirmStopPlayer(ConfirmStopPlayer confirmStopPlayer) {
  }

  /**
   * Empty body; nothing is set on this dialog.
   */
  @Override
  public void injectInfinityNotAvailableDialog(InfinityNotAvailableDialog infinityNotAvailableDialog) {
  }

  /**
   * Empty body; NewFeaturesDialog gets no values from this component.
   */
  @Override
  public void injectNewFeaturesDialog(NewFeaturesDialog newFeaturesDialog) {
  }

  /**
   * Forwards to injectPdfHighlightFragment2, which sets the repository.
   */
  @Override
  public void injectPdfHighlightFragment(PdfHighlightFragment pdfHighlightFragment) {
    injectPdfHighlightFragment2(pdfHighlightFragment);
  }

  /**
   * Forwards to the helper that sets the activity's ink reader storage.
   */
  @Override
  public void injectPlaybackSpeedDialogFragment(
      PlaybackSpeedDialogFragment playbackSpeedDialogFragment) {
    injectPlaybackSpeedDialogFragment2(playbackSpeedDialogFragment);
  }

  /**
   * Empty body; UserExtensionDialog is left unchanged.
   */
  @Override
  public void injectUserExtensionDialog(UserExtensionDialog userExtensionDialog) {
  }

  /**
   * Forwards to the helper that sets the activity's ink reader storage.
   */
  @Override
  public void injectAutoTurnOffDialogFragment(
      AutoTurnOffDialogFragment autoTurnOffDialogFragment) {
    injectAutoTurnOffDialogFragment2(autoTurnOffDialogFragment);
  }

  /**
   * Empty body; nothing is set on the in-app review dialog.
   */
  @Override
  public void injectInAppReviewDialogFragment(
      InAppReviewDialogFragment inAppReviewDialogFragment) {
  }

  /**
   * Forwards to the helper that sets the event flow bus.
   */
  @Override
  public void injectSelectGenreDialogFragment(
      SelectGenreDialogFragment selectGenreDialogFragment) {
    injectSelectGenreDialogFragment2(selectGenreDialogFragment);
  }

  /**
   * Empty body; PdfContentDialogFragment is left unchanged.
   */
  @Override
  public void injectPdfContentDialogFragment(PdfContentDialogFragment pdfContentDialogFragment) {
  }

  /**
   * Empty body; PdfNoteDialogFragment gets no values here.
   */
  @Override
  public void injectPdfNoteDialogFragment(PdfNoteDialogFragment pdfNoteDialogFragment) {
  }

  /**
   * Forwards to the helper that sets the repository on the search dialog.
   */
  @Override
  public void injectSearchViewDialogFragment(SearchViewDialogFragment searchViewDialogFragment) {
    injectSearchViewDialogFragment2(searchViewDialogFragment);
  }

  /**
   * Forwards to the helper that gives this fragment a new ConnectivityMonitor.
   */
  @Override
  public void injectTabBookListFragment(TabBookListFragment tabBookListFragment) {
    injectTabBookListFragment2(tabBookListFragment);
  }

  /**
   * Empty body; WebViewBottomSheet gets nothing from this component.
   */
  @Override
  public void injectWebViewBottomSheet(WebViewBottomSheet webViewBottomSheet) {
  }

  /**
   * Forwards to the helper that sets the common service proxy.
   */
  @Override
  public void injectCategoryListFragment(CategoryListFragment categoryListFragment) {
    injectCategoryListFragment2(categoryListFragment);
  }

  /**
   * Forwards to the helper that sets the login-base preferences and event bus.
   */
  @Override
  public void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment) {
    injectChangePasswordFragment2(changePasswordFragment);
  }

  /**
   * Forwards to the helper that sets the login-base preferences and event bus.
   */
  @Override
  public void injectCompleteInfoFragment(CompleteInfoFragment completeInfoFragment) {
    injectCompleteInfoFragment2(completeInfoFragment);
  }

  /**
   * Forwards to the helper that sets the login-base preferences and event bus.
   */
  @Override
  public void injectLoginFragment(LoginFragment loginFragment) {
    injectLoginFragment2(loginFragment);
  }

  /**
   * Forwards to the helper that sets the login-base preferences and event bus.
   */
  @Override
  public void injectOtpFragment(OtpFragment otpFragment) {
    injectOtpFragment2(otpFragment);
  }

  /**
   * Forwards to the helper that sets the login-base preferences and event bus.
   */
  @Override
  public void injectPasswordFragment(PasswordFragment passwordFragment) {
    injectPasswordFragment2(passwordFragment);
  }

  /**
   * Forwards to the helper that sets the login-base pair plus four web-view members.
   */
  @Override
  public void injectRegisterWebViewFragment(RegisterWebViewFragment registerWebViewFragment) {
    injectRegisterWebViewFragment2(registerWebViewFragment);
  }

  /**
   * Forwards to the helper that sets the event flow bus.
   */
  @Override
  public void injectTransactionFragment(TransactionFragment transactionFragment) {
    injectTransactionFragment2(transactionFragment);
  }

  /**
   * Forwards to the helper that sets the book cover repository and common service proxy.
   */
  @Override
  public void injectCommentRatingFragment(CommentRatingFragment commentRatingFragment) {
    injectCommentRatingFragment2(commentRatingFragment);
  }

  /**
   * Forwards to the helper that sets the base-list proxy and the repository.
   */
  @Override
  public void injectCommentRepliesFragment(CommentRepliesFragment commentRepliesFragment) {
    injectCommentRepliesFragment2(commentRepliesFragment);
  }

  /**
   * Forwards to the helper that sets the base-list proxy and the repository.
   */
  @Override
  public void injectCommentsListFragment(CommentsListFragment commentsListFragment) {
    injectCommentsListFragment2(commentsListFragment);
  }

  /**
   * Forwards to the helper that sets the book cover repository and common service proxy.
   */
  @Override
  public void injectCommentTextDetailsFragment(
      CommentTextDetailsFragment commentTextDetailsFragment) {
    injectCommentTextDetailsFragment2(commentTextDetailsFragment);
  }

  /**
   * Forwards to the helper that sets four members, including the book cover repository.
   */
  @Override
  public void injectSendCommentNewFragment(SendCommentNewFragment sendCommentNewFragment) {
    injectSendCommentNewFragment2(sendCommentNewFragment);
  }

  /**
   * Forwards to the helper that sets only the base-type ink reader storage.
   */
  @Override
  public void injectSubmittedCommentListFragment(
      SubmittedCommentListFragment submittedCommentListFragment) {
    injectSubmittedCommentListFragment2(submittedCommentListFragment);
  }

  /**
   * Forwards to the helper that sets the repository and event flow bus.
   */
  @Override
  public void injectAddEmailDialogFragment(AddEmailDialogFragment addEmailDialogFragment) {
    injectAddEmailDialogFragment2(addEmailDialogFragment);
  }

  /**
   * Forwards to the helper that sets the repository and event flow bus.
   */
  @Override
  public void injectAddPhoneDialogFragment(AddPhoneDialogFragment addPhoneDialogFragment) {
    injectAddPhoneDialogFragment2(addPhoneDialogFragment);
  }

  /**
   * Forwards to the helper that sets the seven profile-base members.
   */
  @Override
  public void injectAccountFragment(AccountFragment accountFragment) {
    injectAccountFragment2(accountFragment);
  }

  /**
   * Forwards to the helper that sets the base-list proxy and five book-list members.
   */
  @Override
  public void injectBookListFragment(BookListFragment bookListFragment) {
    injectBookListFragment2(bookListFragment);
  }

  /**
   * Forwards to the helper that sets the repository and common service proxy.
   */
  @Override
  public void injectQuoteCommentsListFragment(
      QuoteCommentsListFragment quoteCommentsListFragment) {
    injectQuoteCommentsListFragment2(quoteCommentsListFragment);
  }

  /**
   * Forwards to the helper that sets the base-list proxy and the repository.
   */
  @Override
  public void injectQuoteListFragment(QuoteListFragment quoteListFragment) {
    injectQuoteListFragment2(quoteListFragment);
  }

  /**
   * Forwards to the helper that sets the repository.
   */
  @Override
  public void injectBookMarksFragment(BookMarksFragment bookMarksFragment) {
    injectBookMarksFragment2(bookMarksFragment);
  }

  /**
   * Empty body; LibraryFragment gets no values from this component.
   */
  @Override
  public void injectLibraryFragment(LibraryFragment libraryFragment) {
  }

  /**
   * Empty body; the bulk shelf picker is left unchanged.
   */
  @Override
  public void injectBulkShelfPickerBottomSheet(
      BulkShelfPickerBottomSheet bulkShelfPickerBottomSheet) {
  }

  /**
   * Empty body; CheckInListFragment gets no values here.
   */
  @Override
  public void injectCheckInListFragment(CheckInListFragment checkInListFragment) {
  }

  /**
   * Forwards to the helper that sets only the event flow bus.
   */
  @Override
  public void injectLibraryCategoriesV2Fragment(
      LibraryCategoriesV2Fragment libraryCategoriesV2Fragment) {
    injectLibraryCategoriesV2Fragment2(libraryCategoriesV2Fragment);
  }

  /**
   * Empty body; CreateUserCategoryBottomSheet gets nothing here.
   */
  @Override
  public void injectCreateUserCategoryBottomSheet(
      CreateUserCategoryBottomSheet createUserCategoryBottomSheet) {
  }

  /**
   * Forwards to the helper that sets the repository.
   */
  @Override
  public void injectEditUserCategoryBottomSheet(
      EditUserCategoryBottomSheet editUserCategoryBottomSheet) {
    injectEditUserCategoryBottomSheet2(editUserCategoryBottomSheet);
  }

  /**
   * Forwards to the helper that sets the common service proxy.
   */
  @Override
  public void injectLibraryFilterDetailFragment(
      LibraryFilterDetailFragment libraryFilterDetailFragment) {
    injectLibraryFilterDetailFragment2(libraryFilterDetailFragment);
  }

  /**
   * Forwards to the helper that sets the common service proxy.
   */
  @Override
  public void injectLibraryFilterFragment(LibraryFilterFragment libraryFilterFragment) {
    injectLibraryFilterFragment2(libraryFilterFragment);
  }

  /**
   * Empty body; the categories manager sheet is left unchanged.
   */
  @Override
  public void injectUserCategoriesManagerBottomSheet(
      UserCategoriesManagerBottomSheet userCategoriesManagerBottomSheet) {
  }

  /**
   * Forwards to the helper that layers three injectors' members onto the fragment.
   */
  @Override
  public void injectFirstPageFragment(FirstPageFragment firstPageFragment) {
    injectFirstPageFragment2(firstPageFragment);
  }

  /**
   * Forwards to the helper that sets the repository.
   */
  @Override
  public void injectTempBookListFragment(TempBookListFragment tempBookListFragment) {
    injectTempBookListFragment2(tempBookListFragment);
  }

  /**
   * Forwards to the helper that sets five members, including the worker manager.
   */
  @Override
  public void injectWebViewFragment(WebViewFragment webViewFragment) {
    injectWebViewFragment2(webViewFragment);
  }

  /**
   * Forwards to the helper that sets the restricted utilities value.
   */
  @Override
  public void injectChangeCurrencyDialogFragment(
      ChangeCurrencyDialogFragment changeCurrencyDialogFragment) {
    injectChangeCurrencyDialogFragment2(changeCurrencyDialogFragment);
  }

  /**
   * Forwards to the helper that sets the repository and event flow bus.
   */
  @Override
  public void injectChangeUsernameDialogFragment(
      ChangeUsernameDialogFragment changeUsernameDialogFragment) {
    injectChangeUsernameDialogFragment2(changeUsernameDialogFragment);
  }

  /**
   * Forwards to the helper that sets four members on the check-in screen.
   */
  @Override
  public void injectCheckInFragment(CheckInFragment checkInFragment) {
    injectCheckInFragment2(checkInFragment);
  }

  /**
   * Forwards to the helper that sets preferences and the event flow bus.
   */
  @Override
  public void injectCheckInIntroFragment(CheckInIntroFragment checkInIntroFragment) {
    injectCheckInIntroFragment2(checkInIntroFragment);
  }

  /**
   * Forwards to the helper that sets the event flow bus.
   */
  @Override
  public void injectCheckInPrizeFragment(CheckInPrizeFragment checkInPrizeFragment) {
    injectCheckInPrizeFragment2(checkInPrizeFragment);
  }

  /**
   * Forwards to the helper that sets preferences and the common service proxy.
   */
  @Override
  public void injectChooseProfileAvatarBottomSheet(
      ChooseProfileAvatarBottomSheet chooseProfileAvatarBottomSheet) {
    injectChooseProfileAvatarBottomSheet2(chooseProfileAvatarBottomSheet);
  }

  /**
   * Forwards to the helper that sets the common service proxy and event flow bus.
   */
  @Override
  public void injectContactUsFragment(ContactUsFragment contactUsFragment) {
    injectContactUsFragment2(contactUsFragment);
  }

  /**
   * Forwards to the helper that sets a module-provided theme syncer.
   */
  @Override
  public void injectDeskBookConfirmDialog(DeskBookConfirmDialog deskBookConfirmDialog) {
    injectDeskBookConfirmDialog2(deskBookConfirmDialog);
  }

  /**
   * Forwards to the helper that sets the seven library-sheet base members.
   */
  @Override
  public void injectDeskMoreBottomSheetFragment(
      DeskMoreBottomSheetFragment deskMoreBottomSheetFragment) {
    injectDeskMoreBottomSheetFragment2(deskMoreBottomSheetFragment);
  }

  /**
   * Forwards to the helper that sets a module-provided theme syncer.
   */
  @Override
  public void injectDeskRateBookDialog(DeskRateBookDialog deskRateBookDialog) {
    injectDeskRateBookDialog2(deskRateBookDialog);
  }

  /**
   * Forwards to the helper that sets the repository.
   */
  @Override
  public void injectEpubHighlightFragment(EpubHighlightFragment epubHighlightFragment) {
    injectEpubHighlightFragment2(epubHighlightFragment);
  }

  /**
   * Forwards to the helper that sets the event flow bus.
   */
  @Override
  public void injectForceUpdateDialog(ForceUpdateDialog forceUpdateDialog) {
    injectForceUpdateDialog2(forceUpdateDialog);
  }

  /**
   * Forwards to the helper that sets the three web-view members.
   */
  @Override
  public void injectGeneralWebViewFragment(GeneralWebViewFragment generalWebViewFragment) {
    injectGeneralWebViewFragment2(generalWebViewFragment);
  }

  /**
   * Forwards to the helper that sets the seven profile-base members.
   */
  @Override
  public void injectInnerAccountFragment(InnerAccountFragment innerAccountFragment) {
    injectInnerAccountFragment2(innerAccountFragment);
  }

  /**
   * Forwards to the helper that sets the seven library-sheet members.
   */
  @Override
  public void injectLibraryBookBottomSheetDialogFragment(
      LibraryBookBottomSheetDialogFragment libraryBookBottomSheetDialogFragment) {
    injectLibraryBookBottomSheetDialogFragment2(libraryBookBottomSheetDialogFragment);
  }

  /**
   * Forwards to the helper that sets the proxy, preferences and download handler.
   */
  @Override
  public void injectMaterialUpdateDialogFragment(
      MaterialUpdateDialogFragment materialUpdateDialogFragment) {
    injectMaterialUpdateDialogFragment2(materialUpdateDialogFragment);
  }

  /**
   * Forwards to the helper that sets the base-list proxy, repository and own proxy.
   */
  @Override
  public void injectMyNotificationsFragment(MyNotificationsFragment myNotificationsFragment) {
    injectMyNotificationsFragment2(myNotificationsFragment);
  }

  /**
   * Forwards to the helper that sets the activity's ink reader storage.
   */
  @Override
  public void injectPlayerCastBottomSheetFragment(
      PlayerCastBottomSheetFragment playerCastBottomSheetFragment) {
    injectPlayerCastBottomSheetFragment2(playerCastBottomSheetFragment);
  }

  /**
   * Forwards to the helper that sets base storage and a control theme syncer.
   */
  @Override
  public void injectPlayerControlFragment(PlayerControlFragment playerControlFragment) {
    injectPlayerControlFragment2(playerControlFragment);
  }

  /**
   * Forwards to the helper that sets base storage and the sample theme syncer.
   */
  @Override
  public void injectPlayerControlSampleFragment(
      PlayerControlSampleFragment playerControlSampleFragment) {
    injectPlayerControlSampleFragment2(playerControlSampleFragment);
  }

  /**
   * Forwards to the helper that sets only the base-type ink reader storage.
   */
  @Override
  public void injectPlayerDrivingModeFragment(
      PlayerDrivingModeFragment playerDrivingModeFragment) {
    injectPlayerDrivingModeFragment2(playerDrivingModeFragment);
  }

  /**
   * Forwards to the helper that sets base storage and four module-provided values.
   */
  @Override
  public void injectPlayerIndexFragment(PlayerIndexFragment playerIndexFragment) {
    injectPlayerIndexFragment2(playerIndexFragment);
  }

  /**
   * Forwards to the helper that sets base storage and two sample values.
   */
  @Override
  public void injectPlayerIndexSampleFragment(
      PlayerIndexSampleFragment playerIndexSampleFragment) {
    injectPlayerIndexSampleFragment2(playerIndexSampleFragment);
  }

  /**
   * Forwards to the helper that sets the activity's ink reader storage.
   */
  @Override
  public void injectPlayerMoreBottomSheetFragment(
      PlayerMoreBottomSheetFragment playerMoreBottomSheetFragment) {
    injectPlayerMoreBottomSheetFragment2(playerMoreBottomSheetFragment);
  }

  /**
   * Forwards to the helper that sets the common service proxy.
   */
  @Override
  public void injectProfilePagerFragment(ProfilePagerFragment profilePagerFragment) {
    injectProfilePagerFragment2(profilePagerFragment);
  }

  /**
   * Forwards to the helper that sets the seven library-sheet members and its own preferences.
   */
  @Override
  public void injectRecommendationFeedbackBottomSheetFragment(
      RecommendationFeedbackBottomSheetFragment recommendationFeedbackBottomSheetFragment) {
    injectRecommendationFeedbackBottomSheetFragment2(recommendationFeedbackBottomSheetFragment);
  }

  /**
   * Forwards to the helper that sets the register provider.
   */
  @Override
  public void injectRegisterBottomSheet(RegisterBottomSheet registerBottomSheet) {
    injectRegisterBottomSheet2(registerBottomSheet);
  }

  /**
   * Forwards to the helper that sets a module-provided theme syncer.
   */
  @Override
  public void injectReminderBottomSheetFragment(
      ReminderBottomSheetFragment reminderBottomSheetFragment) {
    injectReminderBottomSheetFragment2(reminderBottomSheetFragment);
  }

  /**
   * Forwards to the helper that sets the event flow bus.
   */
  @Override
  public void injectRemotePopupDialogFragment(
      RemotePopupDialogFragment remotePopupDialogFragment) {
    injectRemotePopupDialogFragment2(remotePopupDialogFragment);
  }

  /**
   * Forwards to the helper that sets the proxy and event flow bus.
   */
  @Override
  public void injectRooyeshIntroFragment(RooyeshIntroFragment rooyeshIntroFragment) {
    injectRooyeshIntroFragment2(rooyeshIntroFragment);
  }

  /**
   * Forwards to the helper that sets preferences.
   */
  @Override
  public void injectSearchFragment(SearchFragment searchFragment) {
    injectSearchFragment2(searchFragment);
  }

  /**
   * Forwards to the helper that sets the repository.
   */
  @Override
  public void injectSendBookSuggestionFragment(
      SendBookSuggestionFragment sendBookSuggestionFragment) {
    injectSendBookSuggestionFragment2(sendBookSuggestionFragment);
  }

  /**
   * Forwards to the helper that sets the repository and preferences.
   */
  @Override
  public void injectSendDirectMessageFragment(
      SendDirectMessageFragment sendDirectMessageFragment) {
    injectSendDirectMessageFragment2(sendDirectMessageFragment);
  }

  /**
   * Forwards to the helper that sets the repository.
   */
  @Override
  public void injectSendQuoteFragment(SendQuoteFragment sendQuoteFragment) {
    injectSendQuoteFragment2(sendQuoteFragment);
  }

  /**
   * Forwards to the helper that sets the activity's ink reader storage.
   */
  @Override
  public void injectSharedTextFragment(SharedTextFragment sharedTextFragment) {
    injectSharedTextFragment2(sharedTextFragment);
  }

  /**
   * Forwards to the helper that sets the activity's ink reader storage.
   */
  @Override
  public void injectStudyBarMoreBottomSheet(StudyBarMoreBottomSheet studyBarMoreBottomSheet) {
    injectStudyBarMoreBottomSheet2(studyBarMoreBottomSheet);
  }

  /**
   * Forwards to the helper that layers three injectors' members onto this page.
   */
  @Override
  public void injectSubscriptionFirstPageFragment(
      SubscriptionFirstPageFragment subscriptionFirstPageFragment) {
    injectSubscriptionFirstPageFragment2(subscriptionFirstPageFragment);
  }

  /**
   * Forwards to the helper that sets only the base-type ink reader storage.
   */
  @Override
  public void injectUnsubmittedCommentListFragment(
      UnsubmittedCommentListFragment unsubmittedCommentListFragment) {
    injectUnsubmittedCommentListFragment2(unsubmittedCommentListFragment);
  }

  /**
   * Forwards to the helper that sets five members, including the API provider.
   */
  @Override
  public void injectWebViewAnalyticsFragment(WebViewAnalyticsFragment webViewAnalyticsFragment) {
    injectWebViewAnalyticsFragment2(webViewAnalyticsFragment);
  }

  /**
   * Empty body; this subscription dialog gets no values from this component.
   */
  @Override
  public void injectChangeBookSubscriptionDialogFragment(
      ChangeBookSubscriptionDialogFragment changeBookSubscriptionDialogFragment) {
  }

  /**
   * Empty body; CheckInIntroDialogFragment is left unchanged.
   */
  @Override
  public void injectCheckInIntroDialogFragment(
      CheckInIntroDialogFragment checkInIntroDialogFragment) {
  }

  /**
   * Empty body; ContactNotFoundBottomSheet gets nothing here.
   */
  @Override
  public void injectContactNotFoundBottomSheet(
      ContactNotFoundBottomSheet contactNotFoundBottomSheet) {
  }

  /**
   * Empty body; the delete confirmation sheet is left unchanged.
   */
  @Override
  public void injectDeleteConfirmBottomSheetFragment(
      DeleteConfirmBottomSheetFragment deleteConfirmBottomSheetFragment) {
  }

  /**
   * Empty body; DuplicateAccountBottomSheet gets no values.
   */
  @Override
  public void injectDuplicateAccountBottomSheet(
      DuplicateAccountBottomSheet duplicateAccountBottomSheet) {
  }

  /**
   * Empty body; EpubContentDialogFragment is left unchanged.
   */
  @Override
  public void injectEpubContentDialogFragment(
      EpubContentDialogFragment epubContentDialogFragment) {
  }

  /**
   * Empty body; EpubNoteDialogFragment gets nothing here.
   */
  @Override
  public void injectEpubNoteDialogFragment(EpubNoteDialogFragment epubNoteDialogFragment) {
  }

  /**
   * Empty body; the EPUB search dialog gets no values.
   */
  @Override
  public void injectEpubSearchViewDialogFragment(
      EpubSearchViewDialogFragment epubSearchViewDialogFragment) {
  }

  /**
   * Empty body; EpubTOCFragment is left unchanged.
   */
  @Override
  public void injectEpubTOCFragment(EpubTOCFragment epubTOCFragment) {
  }

  /**
   * Empty body; GenreSuccessDialogFragment gets nothing here.
   */
  @Override
  public void injectGenreSuccessDialogFragment(
      GenreSuccessDialogFragment genreSuccessDialogFragment) {
  }

  /**
   * Empty body; HorizontalBookDetailsFragment gets no values from this component.
   */
  @Override
  public void injectHorizontalBookDetailsFragment(
      HorizontalBookDetailsFragment horizontalBookDetailsFragment) {
  }

  /**
   * Empty body; InactiveSubscribeBottomSheet is left unchanged.
   */
  @Override
  public void injectInactiveSubscribeBottomSheet(
      InactiveSubscribeBottomSheet inactiveSubscribeBottomSheet) {
  }

  /**
   * Empty body; InvitationFragment gets nothing here.
   */
  @Override
  public void injectInvitationFragment(InvitationFragment invitationFragment) {
  }

  /**
   * Empty body; InvitationHistoryFragment gets no values.
   */
  @Override
  public void injectInvitationHistoryFragment(
      InvitationHistoryFragment invitationHistoryFragment) {
  }

  /**
   * Empty body; InvitationLinkFragment is left unchanged.
   */
  @Override
  public void injectInvitationLinkFragment(InvitationLinkFragment invitationLinkFragment) {
  }

  /**
   * Empty body; MultipleDeviceBottomSheet gets nothing here.
   */
  @Override
  public void injectMultipleDeviceBottomSheet(
      MultipleDeviceBottomSheet multipleDeviceBottomSheet) {
  }

  /**
   * Empty body; NoConnectionDialogFragment gets no values.
   */
  @Override
  public void injectNoConnectionDialogFragment(
      NoConnectionDialogFragment noConnectionDialogFragment) {
  }

  /**
   * Empty body; OutsideSubscriptionBottomSheet is left unchanged.
   */
  @Override
  public void injectOutsideSubscriptionBottomSheet(
      OutsideSubscriptionBottomSheet outsideSubscriptionBottomSheet) {
  }

  /**
   * Empty body; SearchFilterDialogFragment gets nothing here.
   */
  @Override
  public void injectSearchFilterDialogFragment(
      SearchFilterDialogFragment searchFilterDialogFragment) {
  }

  /**
   * Empty body; SearchTabFragment gets no values.
   */
  @Override
  public void injectSearchTabFragment(SearchTabFragment searchTabFragment) {
  }

  /**
   * Empty body; SendGiftFragment is left unchanged.
   */
  @Override
  public void injectSendGiftFragment(SendGiftFragment sendGiftFragment) {
  }

  /**
   * Empty body; VideoViewFragment gets nothing from this component.
   */
  @Override
  public void injectVideoViewFragment(VideoViewFragment videoViewFragment) {
  }

  /**
   * Builds a new ProfileListProvider on every call instead of reusing one, so each AccountFragment
   * or InnerAccountFragment injection gets its own instance; it combines two singleton-provider
   * values with the activity's ink reader storage.
   */
  private ProfileListProvider profileListProvider() {
    // Both provider get() calls and the storage lookup run when the provider is built, so the
    // instance holds whatever those sources returned at that moment.
    return new ProfileListProvider(DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get(), DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.restrictedUtilesProvider(singletonCImpl).get(), DaggerBasicApplication_HiltComponents_SingletonC$ActivityCImpl.inkReaderStorage(activityCImpl));
  }

  /**
   * All seven members are set through BaseProfileFragment_MembersInjector, the same sequence
   * injectInnerAccountFragment2 uses; six are component values and the last is a newly built
   * ProfileListProvider.
   */
  private AccountFragment injectAccountFragment2(AccountFragment instance) {
    // Comes from the activity component rather than the singleton one, so it follows the activity
    // component this fragment component belongs to.
    BaseProfileFragment_MembersInjector.injectInkReaderStorage(instance, DaggerBasicApplication_HiltComponents_SingletonC$ActivityCImpl.inkReaderStorage(activityCImpl));
    BaseProfileFragment_MembersInjector.injectRepository(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.repositoryProvider(singletonCImpl).get());
    BaseProfileFragment_MembersInjector.injectRestrictedUtiles(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.restrictedUtilesProvider(singletonCImpl).get());
    BaseProfileFragment_MembersInjector.injectPrefs(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.prefsProvider(singletonCImpl).get());
    BaseProfileFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
    BaseProfileFragment_MembersInjector.injectEventFlowBus(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    // Set last; profileListProvider() builds a new instance here, so two account fragments never
    // share one through this path.
    BaseProfileFragment_MembersInjector.injectProfileListProvider(instance, profileListProvider());
    return instance;
  }

  /**
   * Sets two members, repository then common service proxy, each fetched by its own provider get()
   * call.
   */
  private AboutUsFragment injectAboutUsFragment2(AboutUsFragment instance) {
    AboutUsFragment_MembersInjector.injectRepository(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.repositoryProvider(singletonCImpl).get());
    AboutUsFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Sets the repository and event flow bus; injectAddPhoneDialogFragment2 uses the same pair in
   * the same order on its own injector.
   */
  private AddEmailDialogFragment injectAddEmailDialogFragment2(AddEmailDialogFragment instance) {
    AddEmailDialogFragment_MembersInjector.injectRepository(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.repositoryProvider(singletonCImpl).get());
    AddEmailDialogFragment_MembersInjector.injectEventFlowBus(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Same two members as the email dialog, repository then event flow bus, through this type's own
   * injector.
   */
  private AddPhoneDialogFragment injectAddPhoneDialogFragment2(AddPhoneDialogFragment instance) {
    AddPhoneDialogFragment_MembersInjector.injectRepository(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.repositoryProvider(singletonCImpl).get());
    AddPhoneDialogFragment_MembersInjector.injectEventFlowBus(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * ArticleFragment is filled through GeneralWebViewFragment_MembersInjector, with the same three
   * members in the same order as injectGeneralWebViewFragment2: proxy, event bus, then security
   * manager.
   */
  private ArticleFragment injectArticleFragment2(ArticleFragment instance) {
    GeneralWebViewFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
    GeneralWebViewFragment_MembersInjector.injectEventFlowBus(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    GeneralWebViewFragment_MembersInjector.injectSecurityManager(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.securityManagerProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * The only member set is the ink reader storage, taken from the activity component rather than
   * from a singleton provider.
   */
  private AutoTurnOffDialogFragment injectAutoTurnOffDialogFragment2(
      AutoTurnOffDialogFragment instance) {
    AutoTurnOffDialogFragment_MembersInjector.injectInkReaderStorage(instance, DaggerBasicApplication_HiltComponents_SingletonC$ActivityCImpl.inkReaderStorage(activityCImpl));
    return instance;
  }

  /**
   * Base-list injector runs first, then BookListFragment's own, so base-type members are set
   * before subclass members, as Dagger members injection orders them.
   */
  private BookListFragment injectBookListFragment2(BookListFragment instance) {
    // Sets the common service proxy member owned by the endless-list base type.
    EndlessSpinnerListFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
    BookListFragment_MembersInjector.injectPrefs(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.prefsProvider(singletonCImpl).get());
    BookListFragment_MembersInjector.injectRepository(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.repositoryProvider(singletonCImpl).get());
    BookListFragment_MembersInjector.injectRestrictedUtiles(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.restrictedUtilesProvider(singletonCImpl).get());
    // A second get() for the same binding fills BookListFragment's own proxy member, separate from
    // the base member set above.
    BookListFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
    BookListFragment_MembersInjector.injectEventFlowBus(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Sets just the repository through this fragment's own injector.
   */
  private BookMarksFragment injectBookMarksFragment2(BookMarksFragment instance) {
    BookMarksFragment_MembersInjector.injectRepository(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.repositoryProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Base-list proxy first, then three members of its own: repository, preferences and event flow
   * bus.
   */
  private BookmarkedBooksFragment injectBookmarkedBooksFragment2(BookmarkedBooksFragment instance) {
    EndlessSpinnerListFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
    BookmarkedBooksFragment_MembersInjector.injectRepository(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.repositoryProvider(singletonCImpl).get());
    BookmarkedBooksFragment_MembersInjector.injectPrefs(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.prefsProvider(singletonCImpl).get());
    BookmarkedBooksFragment_MembersInjector.injectEventFlowBus(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Only the common service proxy is set, through CategoryListFragment's own injector.
   */
  private CategoryListFragment injectCategoryListFragment2(CategoryListFragment instance) {
    CategoryListFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Only the restricted utilities value is set; the name is used exactly as the binding gives it.
   */
  private ChangeCurrencyDialogFragment injectChangeCurrencyDialogFragment2(
      ChangeCurrencyDialogFragment instance) {
    ChangeCurrencyDialogFragment_MembersInjector.injectRestrictedUtiles(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.restrictedUtilesProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Filled through BaseLoginFragment_MembersInjector with preferences then event bus, the same
   * pair used for the complete-info, login, OTP and password fragments.
   */
  private ChangePasswordFragment injectChangePasswordFragment2(ChangePasswordFragment instance) {
    BaseLoginFragment_MembersInjector.injectPrefs(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.prefsProvider(singletonCImpl).get());
    BaseLoginFragment_MembersInjector.injectEventFlowBus(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Sets repository and event flow bus, the same pair the email and phone dialogs receive.
   */
  private ChangeUsernameDialogFragment injectChangeUsernameDialogFragment2(
      ChangeUsernameDialogFragment instance) {
    ChangeUsernameDialogFragment_MembersInjector.injectRepository(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.repositoryProvider(singletonCImpl).get());
    ChangeUsernameDialogFragment_MembersInjector.injectEventFlowBus(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Sets four members in this order: event flow bus, repository, preferences, common service
   * proxy.
   */
  private CheckInFragment injectCheckInFragment2(CheckInFragment instance) {
    CheckInFragment_MembersInjector.injectEventFlowBus(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    CheckInFragment_MembersInjector.injectRepository(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.repositoryProvider(singletonCImpl).get());
    CheckInFragment_MembersInjector.injectPrefs(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.prefsProvider(singletonCImpl).get());
    CheckInFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Sets preferences then the event flow bus through the intro fragment's own injector.
   */
  private CheckInIntroFragment injectCheckInIntroFragment2(CheckInIntroFragment instance) {
    CheckInIntroFragment_MembersInjector.injectPrefs(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.prefsProvider(singletonCImpl).get());
    CheckInIntroFragment_MembersInjector.injectEventFlowBus(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Only the event flow bus is set.
   */
  private CheckInPrizeFragment injectCheckInPrizeFragment2(CheckInPrizeFragment instance) {
    CheckInPrizeFragment_MembersInjector.injectEventFlowBus(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Sets preferences and common service proxy for the avatar chooser sheet.
   */
  private ChooseProfileAvatarBottomSheet injectChooseProfileAvatarBottomSheet2(
      ChooseProfileAvatarBottomSheet instance) {
    ChooseProfileAvatarBottomSheet_MembersInjector.injectPrefs(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.prefsProvider(singletonCImpl).get());
    ChooseProfileAvatarBottomSheet_MembersInjector.injectCommonServiceProxy(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Sets the book cover repository and common service proxy, the same pair as
   * injectCommentTextDetailsFragment2.
   */
  private CommentRatingFragment injectCommentRatingFragment2(CommentRatingFragment instance) {
    CommentRatingFragment_MembersInjector.injectBookCoverRepository(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.bookCoverRepositoryProvider(singletonCImpl).get());
    CommentRatingFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Base-list proxy first, then the replies fragment's own repository.
   */
  private CommentRepliesFragment injectCommentRepliesFragment2(CommentRepliesFragment instance) {
    EndlessSpinnerListFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
    CommentRepliesFragment_MembersInjector.injectRepository(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.repositoryProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Same two members as the rating fragment: book cover repository then common service proxy.
   */
  private CommentTextDetailsFragment injectCommentTextDetailsFragment2(
      CommentTextDetailsFragment instance) {
    CommentTextDetailsFragment_MembersInjector.injectBookCoverRepository(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.bookCoverRepositoryProvider(singletonCImpl).get());
    CommentTextDetailsFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Base-list proxy first, then the comments list's own repository.
   */
  private CommentsListFragment injectCommentsListFragment2(CommentsListFragment instance) {
    EndlessSpinnerListFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
    CommentsListFragment_MembersInjector.injectRepository(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.repositoryProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Login-base pair only: preferences then event flow bus.
   */
  private CompleteInfoFragment injectCompleteInfoFragment2(CompleteInfoFragment instance) {
    BaseLoginFragment_MembersInjector.injectPrefs(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.prefsProvider(singletonCImpl).get());
    BaseLoginFragment_MembersInjector.injectEventFlowBus(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Sets the common service proxy and event flow bus.
   */
  private ContactUsFragment injectContactUsFragment2(ContactUsFragment instance) {
    ContactUsFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
    ContactUsFragment_MembersInjector.injectEventFlowBus(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * The theme syncer is made by calling the module's provide method directly with the module
   * instance held by the singleton component, with no Provider in between, so each injection calls
   * the provide method again.
   */
  private DeskBookConfirmDialog injectDeskBookConfirmDialog2(DeskBookConfirmDialog instance) {
    DeskBookConfirmDialog_MembersInjector.injectThemeSyncer(instance, DeskBookConfirmDialogModule_ProvideDeskBookConfirmDialogThemeSyncerFactory.provideDeskBookConfirmDialogThemeSyncer(DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.deskBookConfirmDialogModule(singletonCImpl)));
    return instance;
  }

  /**
   * DeskMoreBottomSheetFragment gets its seven members through
   * LibraryBookBottomSheetDialogFragment_MembersInjector, matching
   * injectLibraryBookBottomSheetDialogFragment2 call for call.
   */
  private DeskMoreBottomSheetFragment injectDeskMoreBottomSheetFragment2(
      DeskMoreBottomSheetFragment instance) {
    LibraryBookBottomSheetDialogFragment_MembersInjector.injectRepository(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.repositoryProvider(singletonCImpl).get());
    LibraryBookBottomSheetDialogFragment_MembersInjector.injectBookCoverRepository(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.bookCoverRepositoryProvider(singletonCImpl).get());
    LibraryBookBottomSheetDialogFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
    // Unlike its neighbours, dbRepository(singletonCImpl) is used without get(), so the singleton
    // component returns the value itself instead of a provider.
    LibraryBookBottomSheetDialogFragment_MembersInjector.injectDbRepository(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.dbRepository(singletonCImpl));
    LibraryBookBottomSheetDialogFragment_MembersInjector.injectPrefs(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.prefsProvider(singletonCImpl).get());
    // The download handler is set after preferences, and the event bus follows it as the last
    // member.
    LibraryBookBottomSheetDialogFragment_MembersInjector.injectDownloadHandler(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.downloadHandlerProvider(singletonCImpl).get());
    LibraryBookBottomSheetDialogFragment_MembersInjector.injectEventFlowBus(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Same shape as the desk confirm dialog: the syncer comes from the rate-dialog module's provide
   * method, called on each injection.
   */
  private DeskRateBookDialog injectDeskRateBookDialog2(DeskRateBookDialog instance) {
    DeskRateBookDialog_MembersInjector.injectThemeSyncer(instance, DeskRateBookDialogModule_ProvideDeskRateBookDialogThemeSyncerFactory.provideDeskRateBookDialogThemeSyncer(DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.deskRateBookDialogModule(singletonCImpl)));
    return instance;
  }

  /**
   * Sets only the repository on the category edit sheet.
   */
  private EditUserCategoryBottomSheet injectEditUserCategoryBottomSheet2(
      EditUserCategoryBottomSheet instance) {
    EditUserCategoryBottomSheet_MembersInjector.injectRepository(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.repositoryProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Sets only the repository on the EPUB highlight fragment.
   */
  private EpubHighlightFragment injectEpubHighlightFragment2(EpubHighlightFragment instance) {
    EpubHighlightFragment_MembersInjector.injectRepository(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.repositoryProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Sets only the repository.
   */
  private ExternalUrlFragment injectExternalUrlFragment2(ExternalUrlFragment instance) {
    ExternalUrlFragment_MembersInjector.injectRepository(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.repositoryProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Three injectors run in base-to-subclass order: the endless-list base, then the book-list
   * layer, then FirstPageFragment's own, nine calls in all.
   */
  private FirstPageFragment injectFirstPageFragment2(FirstPageFragment instance) {
    // First of three common service proxy requests in this helper; each injector layer gets its
    // own get() call.
    EndlessSpinnerListFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
    BookListFragment_MembersInjector.injectPrefs(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.prefsProvider(singletonCImpl).get());
    BookListFragment_MembersInjector.injectRepository(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.repositoryProvider(singletonCImpl).get());
    BookListFragment_MembersInjector.injectRestrictedUtiles(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.restrictedUtilesProvider(singletonCImpl).get());
    BookListFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
    BookListFragment_MembersInjector.injectEventFlowBus(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    // The event flow bus is requested a second time for FirstPageFragment's own member, after the
    // book-list layer took one.
    FirstPageFragment_MembersInjector.injectEventFlowBus(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    // Made with new rather than drawn from a component, so every FirstPageFragment injection gets
    // a separate ConnectivityMonitor.
    FirstPageFragment_MembersInjector.injectConnectivityMonitor(instance, new ConnectivityMonitor());
    FirstPageFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Only the event flow bus is set on the force update dialog.
   */
  private ForceUpdateDialog injectForceUpdateDialog2(ForceUpdateDialog instance) {
    ForceUpdateDialog_MembersInjector.injectEventFlowBus(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Sets proxy, event flow bus and security manager, in the order shared with the article and
   * reading-stats helpers.
   */
  private GeneralWebViewFragment injectGeneralWebViewFragment2(GeneralWebViewFragment instance) {
    GeneralWebViewFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
    GeneralWebViewFragment_MembersInjector.injectEventFlowBus(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    GeneralWebViewFragment_MembersInjector.injectSecurityManager(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.securityManagerProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Same seven profile-base members as injectAccountFragment2, including a new ProfileListProvider
   * built at the last step.
   */
  private InnerAccountFragment injectInnerAccountFragment2(InnerAccountFragment instance) {
    BaseProfileFragment_MembersInjector.injectInkReaderStorage(instance, DaggerBasicApplication_HiltComponents_SingletonC$ActivityCImpl.inkReaderStorage(activityCImpl));
    BaseProfileFragment_MembersInjector.injectRepository(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.repositoryProvider(singletonCImpl).get());
    BaseProfileFragment_MembersInjector.injectRestrictedUtiles(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.restrictedUtilesProvider(singletonCImpl).get());
    BaseProfileFragment_MembersInjector.injectPrefs(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.prefsProvider(singletonCImpl).get());
    BaseProfileFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
    BaseProfileFragment_MembersInjector.injectEventFlowBus(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    BaseProfileFragment_MembersInjector.injectProfileListProvider(instance, profileListProvider());
    return instance;
  }

  /**
   * Seven members in order: repository, book cover repository, proxy, database repository,
   * preferences, download handler, event bus.
   */
  private LibraryBookBottomSheetDialogFragment injectLibraryBookBottomSheetDialogFragment2(
      LibraryBookBottomSheetDialogFragment instance) {
    LibraryBookBottomSheetDialogFragment_MembersInjector.injectRepository(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.repositoryProvider(singletonCImpl).get());
    LibraryBookBottomSheetDialogFragment_MembersInjector.injectBookCoverRepository(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.bookCoverRepositoryProvider(singletonCImpl).get());
    LibraryBookBottomSheetDialogFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
    // The database repository is returned directly by the singleton accessor, with no get() call.
    LibraryBookBottomSheetDialogFragment_MembersInjector.injectDbRepository(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.dbRepository(singletonCImpl));
    LibraryBookBottomSheetDialogFragment_MembersInjector.injectPrefs(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.prefsProvider(singletonCImpl).get());
    LibraryBookBottomSheetDialogFragment_MembersInjector.injectDownloadHandler(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.downloadHandlerProvider(singletonCImpl).get());
    LibraryBookBottomSheetDialogFragment_MembersInjector.injectEventFlowBus(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Only the event flow bus is set.
   */
  private LibraryCategoriesV2Fragment injectLibraryCategoriesV2Fragment2(
      LibraryCategoriesV2Fragment instance) {
    LibraryCategoriesV2Fragment_MembersInjector.injectEventFlowBus(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Only the common service proxy is set on the filter detail screen.
   */
  private LibraryFilterDetailFragment injectLibraryFilterDetailFragment2(
      LibraryFilterDetailFragment instance) {
    LibraryFilterDetailFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Only the common service proxy is set on the filter screen.
   */
  private LibraryFilterFragment injectLibraryFilterFragment2(LibraryFilterFragment instance) {
    LibraryFilterFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Login-base pair: preferences then event flow bus.
   */
  private LoginFragment injectLoginFragment2(LoginFragment instance) {
    BaseLoginFragment_MembersInjector.injectPrefs(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.prefsProvider(singletonCImpl).get());
    BaseLoginFragment_MembersInjector.injectEventFlowBus(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Sets the proxy, preferences and download handler, in that order.
   */
  private MaterialUpdateDialogFragment injectMaterialUpdateDialogFragment2(
      MaterialUpdateDialogFragment instance) {
    MaterialUpdateDialogFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
    MaterialUpdateDialogFragment_MembersInjector.injectPrefs(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.prefsProvider(singletonCImpl).get());
    MaterialUpdateDialogFragment_MembersInjector.injectDownloadHandler(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.downloadHandlerProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Base-list proxy, then its own repository, then a second proxy get() for its own proxy member.
   */
  private MyNotificationsFragment injectMyNotificationsFragment2(MyNotificationsFragment instance) {
    EndlessSpinnerListFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
    MyNotificationsFragment_MembersInjector.injectRepository(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.repositoryProvider(singletonCImpl).get());
    MyNotificationsFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Login-base pair: preferences then event flow bus.
   */
  private OtpFragment injectOtpFragment2(OtpFragment instance) {
    BaseLoginFragment_MembersInjector.injectPrefs(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.prefsProvider(singletonCImpl).get());
    BaseLoginFragment_MembersInjector.injectEventFlowBus(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Login-base pair: preferences then event flow bus.
   */
  private PasswordFragment injectPasswordFragment2(PasswordFragment instance) {
    BaseLoginFragment_MembersInjector.injectPrefs(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.prefsProvider(singletonCImpl).get());
    BaseLoginFragment_MembersInjector.injectEventFlowBus(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Only the repository is set on the PDF highlight fragment.
   */
  private PdfHighlightFragment injectPdfHighlightFragment2(PdfHighlightFragment instance) {
    PdfHighlightFragment_MembersInjector.injectRepository(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.repositoryProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Only the activity's ink reader storage is set.
   */
  private PlaybackSpeedDialogFragment injectPlaybackSpeedDialogFragment2(
      PlaybackSpeedDialogFragment instance) {
    PlaybackSpeedDialogFragment_MembersInjector.injectInkReaderStorage(instance, DaggerBasicApplication_HiltComponents_SingletonC$ActivityCImpl.inkReaderStorage(activityCImpl));
    return instance;
  }

  /**
   * Only the activity's ink reader storage is set on the cast sheet.
   */
  private PlayerCastBottomSheetFragment injectPlayerCastBottomSheetFragment2(
      PlayerCastBottomSheetFragment instance) {
    PlayerCastBottomSheetFragment_MembersInjector.injectInkReaderStorage(instance, DaggerBasicApplication_HiltComponents_SingletonC$ActivityCImpl.inkReaderStorage(activityCImpl));
    return instance;
  }

  /**
   * BaseDaggerFragment storage first, then a control theme syncer made by the player control
   * module's provide method.
   */
  private PlayerControlFragment injectPlayerControlFragment2(PlayerControlFragment instance) {
    BaseDaggerFragment_MembersInjector.injectInkReaderStorage(instance, DaggerBasicApplication_HiltComponents_SingletonC$ActivityCImpl.inkReaderStorage(activityCImpl));
    PlayerControlFragment_MembersInjector.injectThemeSyncer(instance, PlayerControlFragmentModule_ProvidePlayerControlThemeSyncFactory.providePlayerControlThemeSync(DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.playerControlFragmentModule(singletonCImpl)));
    return instance;
  }

  /**
   * Same module as the control fragment, but through its sample provide method, and set with the
   * member named injectThemeSync.
   */
  private PlayerControlSampleFragment injectPlayerControlSampleFragment2(
      PlayerControlSampleFragment instance) {
    BaseDaggerFragment_MembersInjector.injectInkReaderStorage(instance, DaggerBasicApplication_HiltComponents_SingletonC$ActivityCImpl.inkReaderStorage(activityCImpl));
    PlayerControlSampleFragment_MembersInjector.injectThemeSync(instance, PlayerControlFragmentModule_ProvidePlayerControlSampleThemeSyncFactory.providePlayerControlSampleThemeSync(DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.playerControlFragmentModule(singletonCImpl)));
    return instance;
  }

  /**
   * Only the base-type ink reader storage is set; this fragment has no members of its own here.
   */
  private PlayerDrivingModeFragment injectPlayerDrivingModeFragment2(
      PlayerDrivingModeFragment instance) {
    BaseDaggerFragment_MembersInjector.injectInkReaderStorage(instance, DaggerBasicApplication_HiltComponents_SingletonC$ActivityCImpl.inkReaderStorage(activityCImpl));
    return instance;
  }

  /**
   * After base storage, four members come from player index module provide methods, with the
   * module fetched from the singleton component for each call.
   */
  private PlayerIndexFragment injectPlayerIndexFragment2(PlayerIndexFragment instance) {
    BaseDaggerFragment_MembersInjector.injectInkReaderStorage(instance, DaggerBasicApplication_HiltComponents_SingletonC$ActivityCImpl.inkReaderStorage(activityCImpl));
    PlayerIndexFragment_MembersInjector.injectHeaderTranslation(instance, PlayerIndexFragmentModule_ProvideHeaderTranslationFactory.provideHeaderTranslation(DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.playerIndexFragmentModule(singletonCImpl)));
    PlayerIndexFragment_MembersInjector.injectDownloadViewHelper(instance, PlayerIndexFragmentModule_ProvideDownloadViewHelperFactory.provideDownloadViewHelper(DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.playerIndexFragmentModule(singletonCImpl)));
    PlayerIndexFragment_MembersInjector.injectThemeSyncer(instance, PlayerIndexFragmentModule_ProvideThemeSyncerFactory.provideThemeSyncer(DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.playerIndexFragmentModule(singletonCImpl)));
    PlayerIndexFragment_MembersInjector.injectThemeSyncerForSample(instance, PlayerIndexFragmentModule_ProvideThemeSyncerFactory.provideThemeSyncer(DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.playerIndexFragmentModule(singletonCImpl)));
    return instance;
  }

  /**
   * Base storage, then the sample header translation and the sample theme syncer, each from its
   * own module provide method.
   */
  private PlayerIndexSampleFragment injectPlayerIndexSampleFragment2(
      PlayerIndexSampleFragment instance) {
    BaseDaggerFragment_MembersInjector.injectInkReaderStorage(instance, DaggerBasicApplication_HiltComponents_SingletonC$ActivityCImpl.inkReaderStorage(activityCImpl));
    PlayerIndexSampleFragment_MembersInjector.injectHeaderTranslation(instance, PlayerIndexFragmentModule_ProvideHeaderSampleTranslationFactory.provideHeaderSampleTranslation(DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.playerIndexFragmentModule(singletonCImpl)));
    PlayerIndexSampleFragment_MembersInjector.injectThemeSyncerForSample(instance, PlayerIndexFragmentModule_ProvideThemeSyncerForSampleFactory.provideThemeSyncerForSample(DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.playerIndexFragmentModule(singletonCImpl)));
    return instance;
  }

  /**
   * Only the activity's ink reader storage is set.
   */
  private PlayerMoreBottomSheetFragment injectPlayerMoreBottomSheetFragment2(
      PlayerMoreBottomSheetFragment instance) {
    PlayerMoreBottomSheetFragment_MembersInjector.injectInkReaderStorage(instance, DaggerBasicApplication_HiltComponents_SingletonC$ActivityCImpl.inkReaderStorage(activityCImpl));
    return instance;
  }

  /**
   * Only the common service proxy is set on the profile pager.
   */
  private ProfilePagerFragment injectProfilePagerFragment2(ProfilePagerFragment instance) {
    ProfilePagerFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Sets repository then common service proxy.
   */
  private QuoteCommentsListFragment injectQuoteCommentsListFragment2(
      QuoteCommentsListFragment instance) {
    QuoteCommentsListFragment_MembersInjector.injectRepository(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.repositoryProvider(singletonCImpl).get());
    QuoteCommentsListFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Base-list proxy first, then the quote list's own repository.
   */
  private QuoteListFragment injectQuoteListFragment2(QuoteListFragment instance) {
    EndlessSpinnerListFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
    QuoteListFragment_MembersInjector.injectRepository(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.repositoryProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * The three general web-view members come first, then the fragment's own worker manager.
   */
  private ReadingStatsWebViewFragment injectReadingStatsWebViewFragment2(
      ReadingStatsWebViewFragment instance) {
    GeneralWebViewFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
    GeneralWebViewFragment_MembersInjector.injectEventFlowBus(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    GeneralWebViewFragment_MembersInjector.injectSecurityManager(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.securityManagerProvider(singletonCImpl).get());
    ReadingStatsWebViewFragment_MembersInjector.injectWorkerManager(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.workerManagerProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Seven library-sheet base members, then RecommendationFeedbackBottomSheetFragment's own
   * preferences, so preferences are requested twice, once for each layer.
   */
  private RecommendationFeedbackBottomSheetFragment injectRecommendationFeedbackBottomSheetFragment2(
      RecommendationFeedbackBottomSheetFragment instance) {
    LibraryBookBottomSheetDialogFragment_MembersInjector.injectRepository(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.repositoryProvider(singletonCImpl).get());
    LibraryBookBottomSheetDialogFragment_MembersInjector.injectBookCoverRepository(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.bookCoverRepositoryProvider(singletonCImpl).get());
    LibraryBookBottomSheetDialogFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
    LibraryBookBottomSheetDialogFragment_MembersInjector.injectDbRepository(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.dbRepository(singletonCImpl));
    LibraryBookBottomSheetDialogFragment_MembersInjector.injectPrefs(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.prefsProvider(singletonCImpl).get());
    LibraryBookBottomSheetDialogFragment_MembersInjector.injectDownloadHandler(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.downloadHandlerProvider(singletonCImpl).get());
    LibraryBookBottomSheetDialogFragment_MembersInjector.injectEventFlowBus(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    // Second preferences request, for this subclass's own member; the base member was set a few
    // lines above.
    RecommendationFeedbackBottomSheetFragment_MembersInjector.injectPrefs(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.prefsProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Sets a single member from registerProviderProvider(singletonCImpl).get().
   */
  private RegisterBottomSheet injectRegisterBottomSheet2(RegisterBottomSheet instance) {
    RegisterBottomSheet_MembersInjector.injectRegisterProvider(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.registerProviderProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Login-base preferences and event bus first, then four members of its own: repository, API
   * provider, proxy and worker manager.
   */
  private RegisterWebViewFragment injectRegisterWebViewFragment2(RegisterWebViewFragment instance) {
    BaseLoginFragment_MembersInjector.injectPrefs(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.prefsProvider(singletonCImpl).get());
    BaseLoginFragment_MembersInjector.injectEventFlowBus(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    RegisterWebViewFragment_MembersInjector.injectRepository(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.repositoryProvider(singletonCImpl).get());
    // apiProvider(singletonCImpl) is passed without get(), so the accessor's return value is
    // injected as it is.
    RegisterWebViewFragment_MembersInjector.injectApiProvider(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.apiProvider(singletonCImpl));
    RegisterWebViewFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
    RegisterWebViewFragment_MembersInjector.injectWorkerManager(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.workerManagerProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * The theme syncer comes from the reminder module's provide method, called again on each
   * injection.
   */
  private ReminderBottomSheetFragment injectReminderBottomSheetFragment2(
      ReminderBottomSheetFragment instance) {
    ReminderBottomSheetFragment_MembersInjector.injectThemeSyncer(instance, ReminderBottomSheetFragmentModule_ProvideThemeSyncerFactory.provideThemeSyncer(DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.reminderBottomSheetFragmentModule(singletonCImpl)));
    return instance;
  }

  /**
   * Only the event flow bus is set on the remote popup dialog.
   */
  private RemotePopupDialogFragment injectRemotePopupDialogFragment2(
      RemotePopupDialogFragment instance) {
    RemotePopupDialogFragment_MembersInjector.injectEventFlowBus(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Sets common service proxy then event flow bus.
   */
  private RooyeshIntroFragment injectRooyeshIntroFragment2(RooyeshIntroFragment instance) {
    RooyeshIntroFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
    RooyeshIntroFragment_MembersInjector.injectEventFlowBus(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Only preferences are set on the search screen.
   */
  private SearchFragment injectSearchFragment2(SearchFragment instance) {
    SearchFragment_MembersInjector.injectPrefs(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.prefsProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Only the repository is set on the search dialog.
   */
  private SearchViewDialogFragment injectSearchViewDialogFragment2(
      SearchViewDialogFragment instance) {
    SearchViewDialogFragment_MembersInjector.injectRepository(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.repositoryProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Only the event flow bus is set on the genre picker.
   */
  private SelectGenreDialogFragment injectSelectGenreDialogFragment2(
      SelectGenreDialogFragment instance) {
    SelectGenreDialogFragment_MembersInjector.injectEventFlowBus(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Only the repository is set.
   */
  private SendBookSuggestionFragment injectSendBookSuggestionFragment2(
      SendBookSuggestionFragment instance) {
    SendBookSuggestionFragment_MembersInjector.injectRepository(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.repositoryProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Sets four members: repository, book cover repository, preferences, common service proxy.
   */
  private SendCommentNewFragment injectSendCommentNewFragment2(SendCommentNewFragment instance) {
    SendCommentNewFragment_MembersInjector.injectRepository(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.repositoryProvider(singletonCImpl).get());
    SendCommentNewFragment_MembersInjector.injectBookCoverRepository(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.bookCoverRepositoryProvider(singletonCImpl).get());
    SendCommentNewFragment_MembersInjector.injectPrefs(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.prefsProvider(singletonCImpl).get());
    SendCommentNewFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Sets repository then preferences.
   */
  private SendDirectMessageFragment injectSendDirectMessageFragment2(
      SendDirectMessageFragment instance) {
    SendDirectMessageFragment_MembersInjector.injectRepository(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.repositoryProvider(singletonCImpl).get());
    SendDirectMessageFragment_MembersInjector.injectPrefs(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.prefsProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Only the repository is set on the quote sender.
   */
  private SendQuoteFragment injectSendQuoteFragment2(SendQuoteFragment instance) {
    SendQuoteFragment_MembersInjector.injectRepository(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.repositoryProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Only the activity's ink reader storage is set.
   */
  private SharedTextFragment injectSharedTextFragment2(SharedTextFragment instance) {
    SharedTextFragment_MembersInjector.injectInkReaderStorage(instance, DaggerBasicApplication_HiltComponents_SingletonC$ActivityCImpl.inkReaderStorage(activityCImpl));
    return instance;
  }

  /**
   * Only the activity's ink reader storage is set on this sheet.
   */
  private StudyBarMoreBottomSheet injectStudyBarMoreBottomSheet2(StudyBarMoreBottomSheet instance) {
    StudyBarMoreBottomSheet_MembersInjector.injectInkReaderStorage(instance, DaggerBasicApplication_HiltComponents_SingletonC$ActivityCImpl.inkReaderStorage(activityCImpl));
    return instance;
  }

  /**
   * Only the base-type ink reader storage is set, the same as for the unsubmitted comment list.
   */
  private SubmittedCommentListFragment injectSubmittedCommentListFragment2(
      SubmittedCommentListFragment instance) {
    BaseDaggerFragment_MembersInjector.injectInkReaderStorage(instance, DaggerBasicApplication_HiltComponents_SingletonC$ActivityCImpl.inkReaderStorage(activityCImpl));
    return instance;
  }

  /**
   * Same first six calls as injectFirstPageFragment2, then two members owned by
   * SubscriptionFirstPageFragment: proxy and event bus.
   */
  private SubscriptionFirstPageFragment injectSubscriptionFirstPageFragment2(
      SubscriptionFirstPageFragment instance) {
    EndlessSpinnerListFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
    BookListFragment_MembersInjector.injectPrefs(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.prefsProvider(singletonCImpl).get());
    BookListFragment_MembersInjector.injectRepository(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.repositoryProvider(singletonCImpl).get());
    BookListFragment_MembersInjector.injectRestrictedUtiles(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.restrictedUtilesProvider(singletonCImpl).get());
    BookListFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
    BookListFragment_MembersInjector.injectEventFlowBus(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    // Third proxy request in this helper, for the subclass's own member, after the endless-list
    // and book-list layers.
    SubscriptionFirstPageFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
    SubscriptionFirstPageFragment_MembersInjector.injectEventFlowBus(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * The only member is a new ConnectivityMonitor, so each injected TabBookListFragment gets its
   * own monitor.
   */
  private TabBookListFragment injectTabBookListFragment2(TabBookListFragment instance) {
    TabBookListFragment_MembersInjector.injectConnectivityMonitor(instance, new ConnectivityMonitor());
    return instance;
  }

  /**
   * Only the repository is set.
   */
  private TempBookListFragment injectTempBookListFragment2(TempBookListFragment instance) {
    TempBookListFragment_MembersInjector.injectRepository(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.repositoryProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Only the event flow bus is set on the transaction screen.
   */
  private TransactionFragment injectTransactionFragment2(TransactionFragment instance) {
    TransactionFragment_MembersInjector.injectEventFlowBus(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Only the base-type ink reader storage is set.
   */
  private UnsubmittedCommentListFragment injectUnsubmittedCommentListFragment2(
      UnsubmittedCommentListFragment instance) {
    BaseDaggerFragment_MembersInjector.injectInkReaderStorage(instance, DaggerBasicApplication_HiltComponents_SingletonC$ActivityCImpl.inkReaderStorage(activityCImpl));
    return instance;
  }

  /**
   * Five members in order: repository, API provider (passed without get()), worker manager, proxy,
   * event bus.
   */
  private WebViewAnalyticsFragment injectWebViewAnalyticsFragment2(
      WebViewAnalyticsFragment instance) {
    WebViewAnalyticsFragment_MembersInjector.injectRepository(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.repositoryProvider(singletonCImpl).get());
    WebViewAnalyticsFragment_MembersInjector.injectApiProvider(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.apiProvider(singletonCImpl));
    WebViewAnalyticsFragment_MembersInjector.injectWorkerManager(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.workerManagerProvider(singletonCImpl).get());
    WebViewAnalyticsFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
    WebViewAnalyticsFragment_MembersInjector.injectEventFlowBus(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Five members through this fragment's own injector: repository, preferences, worker manager,
   * proxy and event bus, each fetched by its own provider get() call.
   */
  private WebViewFragment injectWebViewFragment2(WebViewFragment instance) {
    WebViewFragment_MembersInjector.injectRepository(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.repositoryProvider(singletonCImpl).get());
    WebViewFragment_MembersInjector.injectPrefs(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.prefsProvider(singletonCImpl).get());
    WebViewFragment_MembersInjector.injectWorkerManager(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.workerManagerProvider(singletonCImpl).get());
    WebViewFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
    WebViewFragment_MembersInjector.injectEventFlowBus(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    return instance;
  }
}
