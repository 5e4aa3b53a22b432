package ir.zennetro.mybook.core;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import ir.zennetro.mybook.btmpanel.StudyBarMoreBottomSheet;
import ir.zennetro.mybook.comments.fragments.SubmittedCommentListFragment;
import ir.zennetro.mybook.comments.fragments.UnsubmittedCommentListFragment;
import ir.zennetro.mybook.dialogfragments.ChangeBookSubscriptionDialogFragment;
import ir.zennetro.mybook.dialogfragments.ChooseDeviceDialog;
import ir.zennetro.mybook.dialogfragments.ConfirmStopPlayer;
import ir.zennetro.mybook.dialogfragments.GenreSuccessDialogFragment;
import ir.zennetro.mybook.dialogfragments.InfinityNotAvailableDialog;
import ir.zennetro.mybook.dialogfragments.LibraryBookBottomSheetDialogFragment;
import ir.zennetro.mybook.dialogfragments.MaterialUpdateDialogFragment;
import ir.zennetro.mybook.dialogfragments.NewFeaturesDialog;
import ir.zennetro.mybook.dialogfragments.UserCategoriesManagerBottomSheet;
import ir.zennetro.mybook.dialogfragments.UserExtensionDialog;
import ir.zennetro.mybook.dialogfragments.WebViewBottomSheet;
import ir.zennetro.mybook.dialogfragments.recommendationfeedback.RecommendationFeedbackBottomSheetFragment;
import ir.zennetro.mybook.fragments.LibrarySearchFragment;
import ir.zennetro.mybook.fragments.MyNotificationsFragment;
import ir.zennetro.mybook.fragments.PdfContentDialogFragment;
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
import ir.zennetro.mybook.fragments.checkin.CheckInIntroDialogFragment;
import ir.zennetro.mybook.fragments.checkin.CheckInListFragment;
import ir.zennetro.mybook.fragments.library.LibraryFirstPageFragment;
import ir.zennetro.mybook.fragments.library.LibraryListFragment;
import ir.zennetro.mybook.fragments.library.fragment.LibraryFinishedListFragment;
import ir.zennetro.mybook.fragments.library.fragment.SampleLibraryFragment;
import ir.zennetro.mybook.fragments.library.fragment.SearchLibraryFragment;
import ir.zennetro.mybook.fragments.library.fragment.SubscriptionLibraryFragment;
import ir.zennetro.mybook.fragments.webViewsAnalytics.WebViewAnalyticsFragment;
import ir.zennetro.mybook.invitation.link.InvitationLinkFragment;
import ir.zennetro.mybook.libraryCategory.fragment.NewLibraryCategoryListFragment;
import ir.zennetro.mybook.reader.epub.ui.EpubContentDialogFragment;
import ir.zennetro.mybook.reader.epub.ui.EpubNoteDialogFragment;
import ir.zennetro.mybook.reader.epub.ui.EpubSearchViewDialogFragment;
import ir.zennetro.mybook.reader.epub.ui.EpubTOCFragment;
import ir.zennetro.mybook.reader.epub.ui.SendQuoteFragment;
import ir.zennetro.mybook.reader.epub.ui.shareText.SharedTextFragment;
import ir.zennetro.mybook.readingtime.ui.bottomsheet.ReminderBottomSheetFragment;
import ir.zennetro.mybook.rooyesh.RooyeshIntroFragment;
import ir.zennetro.mybook.selectgenre.SelectGenreDialogFragment;
import ir.zennetro.mybook.slider.NoConnectionDialogFragment;
import ir.zennetro.mybook.tablayout.TabBookListFragment;
import ir.zennetro.mybook.tablayout.TempBookListFragment;
import ir.zennetro.mybook.transaction.TransactionFragment;
import ir.zennetro.presentation.views.bottomsheet.DeleteConfirmBottomSheetFragment;
import ir.privazo.features.search.main.SearchFragment;
import ir.privazo.features.search.pdf.SearchViewDialogFragment;
import ir.privazo.generics.base.BigCoverDialogFragment;
import ir.privazo.generics.base.BottomSheetDialogFragmentRowChooser;
import ir.privazo.generics.base.MservicesPopUpDialogFragment;
import ir.privazo.player.ui.bottomsheet.PlayerCastBottomSheetFragment;
import ir.privazo.player.ui.bottomsheet.PlayerMoreBottomSheetFragment;
import ir.privazo.player.ui.dialogs.PlaybackSpeedDialogFragment;
import ir.privazo.player.ui.fragments.control.PlayerControlFragment;
import ir.privazo.player.ui.fragments.control.PlayerControlSampleFragment;
import ir.privazo.player.ui.fragments.driving.PlayerDrivingModeFragment;
import ir.privazo.player.ui.fragments.index.PlayerIndexFragment;
import ir.privazo.player.ui.fragments.index.PlayerIndexSampleFragment;
import ir.privazo.register.bottomSheet.ContactNotFoundBottomSheet;
import ir.privazo.register.bottomSheet.DuplicateAccountBottomSheet;
import ir.privazo.register.bottomSheet.MultipleDeviceBottomSheet;
import ir.privazo.register.bottomSheet.RegisterBottomSheet;
import ir.privazo.register.login.LoginFragment;
import ir.privazo.register.otp.OtpFragment;
import ir.privazo.register.pass.PasswordFragment;
import ir.privazo.register.webView.RegisterWebViewFragment;

/**
 * Fragment-level component in the Hilt hierarchy, one per injected fragment, sitting under the
 * activity component. It keeps references to every ancestor component so that injecting a fragment
 * can reach singleton, activity-retained and activity bindings. Each inject method below answers
 * one fragment type declared on the parent FragmentC type, so adding, renaming or moving a
 * fragment class changes which method has to exist here.
 */
final class DaggerMyBookApplication_HiltComponents_SingletonC$FragmentCImpl extends MyBookApplication_HiltComponents$FragmentC {
  /**
   * Ancestor components are only held here, never created, and each lives at least as long as this
   * one; keeping this component past the life of its activity would keep that activity's component
   * reachable.
   */
  private final DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerMyBookApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private final DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  /**
   * Self-reference kept as a field so child builders receive this component the same way they
   * receive the ancestors.
   */
  private final DaggerMyBookApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl = this;

  /**
   * The constructor is private, so only code with access to it creates instances, passing the
   * singleton, activity-retained and activity components in that order.
   */
  private DaggerMyBookApplication_HiltComponents_SingletonC$FragmentCImpl(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerMyBookApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl, Fragment fragment) {
    // Arguments are stored as given with no null checks, so a null ancestor only shows up when
    // something reaches through that field.
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }

  /**
   * A new builder is returned on every call, so each view that asks for a view-with-fragment
   * component gets its own, all sharing this fragment component and its ancestors as parents.
   */
  @Override
  public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
    return new DaggerMyBookApplication_HiltComponents_SingletonC$ViewWithFragmentCBuilder(singletonCImpl,
        activityRetainedCImpl, activityCImpl, fragmentCImpl, 0);
  }

  /**
   * An empty body means this component sets nothing on a VideoViewFragment. The override still has
   * to exist because the parent type declares it. The same holds for every other empty inject
   * method in this class.
   */
  @Override
  public void injectVideoViewFragment(VideoViewFragment fragment) {
  }

  @Override
  public void injectSendGiftFragment(SendGiftFragment fragment) {
  }

  @Override
  public void injectPdfContentDialogFragment(PdfContentDialogFragment fragment) {
  }

  @Override
  public void injectMservicesPopUpDialogFragment(MservicesPopUpDialogFragment fragment) {
  }

  @Override
  public void injectEpubContentDialogFragment(EpubContentDialogFragment fragment) {
  }

  @Override
  public void injectEpubSearchViewDialogFragment(EpubSearchViewDialogFragment fragment) {
  }

  @Override
  public void injectEpubNoteDialogFragment(EpubNoteDialogFragment fragment) {
  }

  @Override
  public void injectEpubTOCFragment(EpubTOCFragment fragment) {
  }

  @Override
  public void injectCheckInListFragment(CheckInListFragment fragment) {
  }

  @Override
  public void injectCheckInIntroDialogFragment(CheckInIntroDialogFragment fragment) {
  }

  @Override
  public void injectBigCoverDialogFragment(BigCoverDialogFragment fragment) {
  }

  @Override
  public void injectBottomSheetDialogFragmentRowChooser(BottomSheetDialogFragmentRowChooser chooser) {
  }

  @Override
  public void injectNoConnectionDialogFragment(NoConnectionDialogFragment fragment) {
  }

  @Override
  public void injectWebViewBottomSheet(WebViewBottomSheet sheet) {
  }

  /**
   * Forwards to injectSelectGenreDialogFragment2 in this class. Every non-empty override below is
   * the same one-line forward to a method with the same name plus "2", so any per-fragment work
   * lives in those methods rather than in the overrides.
   */
  @Override
  public void injectSelectGenreDialogFragment(SelectGenreDialogFragment fragment) {
    injectSelectGenreDialogFragment2(fragment);
  }

  @Override
  public void injectDuplicateAccountBottomSheet(DuplicateAccountBottomSheet sheet) {
  }

  @Override
  public void injectInvitationLinkFragment(InvitationLinkFragment fragment) {
    injectInvitationLinkFragment2(fragment);
  }

  @Override
  public void injectLoginFragment(LoginFragment fragment) {
    injectLoginFragment2(fragment);
  }

  @Override
  public void injectOtpFragment(OtpFragment fragment) {
    injectOtpFragment2(fragment);
  }

  @Override
  public void injectPasswordFragment(PasswordFragment fragment) {
    injectPasswordFragment2(fragment);
  }

  @Override
  public void injectMultipleDeviceBottomSheet(MultipleDeviceBottomSheet sheet) {
  }

  @Override
  public void injectContactNotFoundBottomSheet(ContactNotFoundBottomSheet sheet) {
  }

  @Override
  public void injectMyNotificationsFragment(MyNotificationsFragment fragment) {
    injectMyNotificationsFragment2(fragment);
  }

  @Override
  public void injectConfirmStopPlayer(ConfirmStopPlayer player) {
  }

  @Override
  public void injectChooseDeviceDialog(ChooseDeviceDialog dialog) {
  }

  @Override
  public void injectInfinityNotAvailableDialog(InfinityNotAvailableDialog dialog) {
  }

  @Override
  public void injectNewFeaturesDialog(NewFeaturesDialog dialog) {
  }

  @Override
  public void injectSubscriptionFirstPageFragment(SubscriptionFirstPageFragment fragment) {
    injectSubscriptionFirstPageFragment2(fragment);
  }

  @Override
  public void injectLibraryFirstPageFragment(LibraryFirstPageFragment fragment) {
    injectLibraryFirstPageFragment2(fragment);
  }

  @Override
  public void injectChangeBookSubscriptionDialogFragment(ChangeBookSubscriptionDialogFragment fragment) {
  }

  @Override
  public void injectSearchFragment(SearchFragment fragment) {
    injectSearchFragment2(fragment);
  }

  @Override
  public void injectSearchViewDialogFragment(SearchViewDialogFragment fragment) {
    injectSearchViewDialogFragment2(fragment);
  }

  @Override
  public void injectTempBookListFragment(TempBookListFragment fragment) {
    injectTempBookListFragment2(fragment);
  }

  @Override
  public void injectSampleLibraryFragment(SampleLibraryFragment fragment) {
    injectSampleLibraryFragment2(fragment);
  }

  @Override
  public void injectLibraryListFragment(LibraryListFragment fragment) {
    injectLibraryListFragment2(fragment);
  }

  @Override
  public void injectSubscriptionLibraryFragment(SubscriptionLibraryFragment fragment) {
    injectSubscriptionLibraryFragment2(fragment);
  }

  @Override
  public void injectLibraryFinishedListFragment(LibraryFinishedListFragment fragment) {
    injectLibraryFinishedListFragment2(fragment);
  }

  @Override
  public void injectNewLibraryCategoryListFragment(NewLibraryCategoryListFragment fragment) {
    injectNewLibraryCategoryListFragment2(fragment);
  }

  @Override
  public void injectSearchLibraryFragment(SearchLibraryFragment fragment) {
    injectSearchLibraryFragment2(fragment);
  }

  @Override
  public void injectLibrarySearchFragment(LibrarySearchFragment fragment) {
    injectLibrarySearchFragment2(fragment);
  }

  @Override
  public void injectPlayerIndexFragment(PlayerIndexFragment fragment) {
    injectPlayerIndexFragment2(fragment);
  }

  @Override
  public void injectPlayerIndexSampleFragment(PlayerIndexSampleFragment fragment) {
    injectPlayerIndexSampleFragment2(fragment);
  }

  @Override
  public void injectPlayerControlFragment(PlayerControlFragment fragment) {
    injectPlayerControlFragment2(fragment);
  }

  @Override
  public void injectPlayerDrivingModeFragment(PlayerDrivingModeFragment fragment) {
    injectPlayerDrivingModeFragment2(fragment);
  }

  @Override
  public void injectPlayerControlSampleFragment(PlayerControlSampleFragment fragment) {
    injectPlayerControlSampleFragment2(fragment);
  }

  @Override
  public void injectSharedTextFragment(SharedTextFragment fragment) {
    injectSharedTextFragment2(fragment);
  }

  @Override
  public void injectUnsubmittedCommentListFragment(UnsubmittedCommentListFragment fragment) {
    injectUnsubmittedCommentListFragment2(fragment);
  }

  @Override
  public void injectSubmittedCommentListFragment(SubmittedCommentListFragment fragment) {
    injectSubmittedCommentListFragment2(fragment);
  }

  @Override
  public void injectLibraryBookBottomSheetDialogFragment(
      LibraryBookBottomSheetDialogFragment fragment) {
    injectLibraryBookBottomSheetDialogFragment2(fragment);
  }

  /**
   * The nested DeleteChoiceBottomSheet gets its own inject method, whose name joins the outer and
   * inner class names with an underscore. It forwards to injectDeleteChoiceBottomSheet, without
   * the "2" suffix used by the other forwards, so that name must stay distinct from this
   * override's.
   */
  @Override
  public void injectLibraryBookBottomSheetDialogFragment_DeleteChoiceBottomSheet(
      LibraryBookBottomSheetDialogFragment.DeleteChoiceBottomSheet sheet) {
    injectDeleteChoiceBottomSheet(sheet);
  }

  @Override
  public void injectMaterialUpdateDialogFragment(MaterialUpdateDialogFragment fragment) {
    injectMaterialUpdateDialogFragment2(fragment);
  }

  @Override
  public void injectGenreSuccessDialogFragment(GenreSuccessDialogFragment fragment) {
  }

  @Override
  public void injectStudyBarMoreBottomSheet(StudyBarMoreBottomSheet sheet) {
    injectStudyBarMoreBottomSheet2(sheet);
  }

  @Override
  public void injectWebViewFragment(WebViewFragment fragment) {
    injectWebViewFragment2(fragment);
  }

  @Override
  public void injectWebViewContentFragment(WebViewContentFragment fragment) {
    injectWebViewContentFragment2(fragment);
  }

  @Override
  public void injectSendBookSuggestionFragment(SendBookSuggestionFragment fragment) {
    injectSendBookSuggestionFragment2(fragment);
  }

  @Override
  public void injectRecommendationFeedbackBottomSheetFragment(
      RecommendationFeedbackBottomSheetFragment fragment) {
    injectRecommendationFeedbackBottomSheetFragment2(fragment);
  }

  @Override
  public void injectUserExtensionDialog(UserExtensionDialog dialog) {
  }

  @Override
  public void injectQuoteCommentsListFragment(QuoteCommentsListFragment fragment) {
    injectQuoteCommentsListFragment2(fragment);
  }

  @Override
  public void injectSendDirectMessageFragment(SendDirectMessageFragment fragment) {
    injectSendDirectMessageFragment2(fragment);
  }

  @Override
  public void injectTabBookListFragment(TabBookListFragment fragment) {
    injectTabBookListFragment2(fragment);
  }

  @Override
  public void injectWebViewAnalyticsFragment(WebViewAnalyticsFragment fragment) {
    injectWebViewAnalyticsFragment2(fragment);
  }

  @Override
  public void injectRegisterBottomSheet(RegisterBottomSheet sheet) {
    injectRegisterBottomSheet2(sheet);
  }

  @Override
  public void injectProfilePagerFragment(ProfilePagerFragment fragment) {
    injectProfilePagerFragment2(fragment);
  }

  @Override
  public void injectRegisterWebViewFragment(RegisterWebViewFragment fragment) {
    injectRegisterWebViewFragment2(fragment);
  }

  @Override
  public void injectSendCommentNewFragment(SendCommentNewFragment fragment) {
    injectSendCommentNewFragment2(fragment);
  }

  @Override
  public void injectQuoteListFragment(QuoteListFragment fragment) {
    injectQuoteListFragment2(fragment);
  }

  @Override
  public void injectSendQuoteFragment(SendQuoteFragment fragment) {
    injectSendQuoteFragment2(fragment);
  }

  @Override
  public void injectPlaybackSpeedDialogFragment(PlaybackSpeedDialogFragment fragment) {
    injectPlaybackSpeedDialogFragment2(fragment);
  }

  @Override
  public void injectPlayerCastBottomSheetFragment(PlayerCastBottomSheetFragment fragment) {
    injectPlayerCastBottomSheetFragment2(fragment);
  }

  @Override
  public void injectPlayerMoreBottomSheetFragment(PlayerMoreBottomSheetFragment fragment) {
    injectPlayerMoreBottomSheetFragment2(fragment);
  }

  @Override
  public void injectReminderBottomSheetFragment(ReminderBottomSheetFragment fragment) {
    injectReminderBottomSheetFragment2(fragment);
  }

  @Override
  public void injectDeleteConfirmBottomSheetFragment(DeleteConfirmBottomSheetFragment fragment) {
  }

  @Override
  public void injectRooyeshIntroFragment(RooyeshIntroFragment fragment) {
    injectRooyeshIntroFragment2(fragment);
  }

  @Override
  public void injectTransactionFragment(TransactionFragment fragment) {
    injectTransactionFragment2(fragment);
  }

  @Override
  public void injectUserCategoriesManagerBottomSheet(UserCategoriesManagerBottomSheet sheet) {
    injectUserCategoriesManagerBottomSheet2(sheet);
  }
}
