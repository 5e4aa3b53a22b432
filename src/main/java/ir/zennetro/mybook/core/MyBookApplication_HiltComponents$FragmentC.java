/*
 * Defines the fragment-level subcomponent. FragmentCBuilderModule, listed in ActivityC, makes each
 * FragmentC a child of the hosting activity's ActivityC, so a fragment can receive any binding
 * from SingletonC, ActivityRetainedC or that ActivityC, plus @FragmentScoped ones kept for the
 * life of this component. Hilt builds one FragmentC per fragment instance when it injects that
 * fragment, then calls the matching inject method to fill the fragment's @Inject members. The only
 * module is the ViewWithFragmentC builder, so views made under a fragment get a component below
 * this one. A new Hilt fragment needs its _GeneratedInjector interface in the implements clause;
 * the methods below restate what those interfaces declare.
 */
package ir.zennetro.mybook.core;

import dagger.Subcomponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.internal.GeneratedComponent;

import ir.zennetro.mybook.booklist.BookListFragment;
import ir.zennetro.mybook.comments.fragments.CommentRatingFragment;
import ir.zennetro.mybook.comments.fragments.CommentRepliesFragment;
import ir.zennetro.mybook.comments.fragments.CommentTextDetailsFragment;
import ir.zennetro.mybook.comments.fragments.SubmittedCommentListFragment;
import unnamed.UnsubmittedCommentsFragment;
import ir.zennetro.mybook.dialogfragments.AddEmailDialogFragment;
import ir.zennetro.mybook.dialogfragments.AddPhoneDialogFragment;
import ir.zennetro.mybook.dialogfragments.ChangeBookSubscriptionDialogFragment;
import ir.zennetro.mybook.dialogfragments.ChangeCurrencyDialogFragment;
import ir.zennetro.mybook.dialogfragments.ChangeUsernameDialogFragment;
import ir.zennetro.mybook.dialogfragments.ChooseDeviceDialog;
import ir.zennetro.mybook.dialogfragments.ConfirmStopPlayer;
import ir.zennetro.mybook.dialogfragments.CreateUserCategoryBottomSheet;
import ir.zennetro.mybook.dialogfragments.EditUserCategoryBottomSheet;
import ir.zennetro.mybook.dialogfragments.GenreSuccessDialogFragment;
import ir.zennetro.mybook.dialogfragments.InfinityNotAvailableDialog;
import ir.zennetro.mybook.dialogfragments.LibraryBookBottomSheetDialogFragment;
import ir.zennetro.mybook.dialogfragments.MaterialUpdateDialogFragment;
import ir.zennetro.mybook.dialogfragments.NewFeaturesDialog;
import ir.zennetro.mybook.dialogfragments.UserCategoriesManagerBottomSheet;
import ir.zennetro.mybook.dialogfragments.UserExtensionDialog;
import ir.zennetro.mybook.dialogfragments.WebViewBottomSheet;
import ir.zennetro.mybook.dialogfragments.profileavatar.ChooseProfileAvatarBottomSheet;
import ir.zennetro.mybook.dialogfragments.recommendationfeedback.RecommendationFeedbackBottomSheetFragment;
import ir.zennetro.mybook.fragments.AboutUsFragment;
import ir.zennetro.mybook.fragments.AccountFragment;
import ir.zennetro.mybook.fragments.BookMarksFragment;
import ir.zennetro.mybook.fragments.CategoryListFragment;
import ir.zennetro.mybook.fragments.CommentsListFragment;
import ir.zennetro.mybook.fragments.ContactUsFragment;
import ir.zennetro.mybook.fragments.ExternalUrlFragment;
import ir.zennetro.mybook.fragments.FirstPageFragment;
import ir.zennetro.mybook.fragments.LibrarySearchFragment;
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
import ir.zennetro.mybook.fragments.checkin.CheckInIntroDialogFragment;
import ir.zennetro.mybook.fragments.checkin.CheckInIntroFragment;
import ir.zennetro.mybook.fragments.library.LibraryListFragment;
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
import unnamed.InvitationHistoryFragment;
import ir.zennetro.mybook.invitation.link.InvitationLinkFragment;
import ir.zennetro.mybook.invitation.main.InvitationFragment;
import ir.zennetro.mybook.reader.epub.ui.EpubContentDialogFragment;
import ir.zennetro.mybook.reader.epub.ui.EpubHighlightFragment;
import ir.zennetro.mybook.reader.epub.ui.EpubNoteDialogFragment;
import ir.zennetro.mybook.reader.epub.ui.EpubSearchViewDialogFragment;
import ir.zennetro.mybook.reader.epub.ui.EpubTOCFragment;
import ir.zennetro.mybook.reader.epub.ui.SendQuoteFragment;
import ir.zennetro.mybook.reader.epub.ui.shareText.SharedTextFragment;
import ir.zennetro.mybook.readingtime.ui.bottomsheet.DeskMoreBottomSheetFragment;
import ir.zennetro.mybook.readingtime.ui.bottomsheet.ReminderBottomSheetFragment;
import ir.zennetro.mybook.readingtime.ui.dialog.DeskRateBookDialog;
import ir.zennetro.mybook.rooyesh.RooyeshIntroFragment;
import ir.zennetro.mybook.selectgenre.SelectGenreDialogFragment;
import ir.zennetro.mybook.tablayout.TabBookListFragment;
import ir.zennetro.mybook.tablayout.TempBookListFragment;
import unnamed.TransactionFragment;
import ir.privazo.features.search.main.SearchFragment;
import ir.privazo.generics.base.BigCoverDialogFragment;
import ir.privazo.generics.base.BottomSheetDialogFragmentRowChooser;
import ir.privazo.generics.base.MservicesPopUpDialogFragment;
import ir.privazo.player.ui.fragments.control.PlayerControlFragment;
import ir.privazo.player.ui.fragments.control.PlayerControlSampleFragment;
import ir.privazo.player.ui.fragments.driving.PlayerDrivingModeFragment;
import ir.privazo.player.ui.fragments.index.PlayerIndexFragment;
import ir.privazo.player.ui.fragments.index.PlayerIndexSampleFragment;
import ir.privazo.register.bottomSheet.ContactNotFoundBottomSheet;
import ir.privazo.register.bottomSheet.DuplicateAccountBottomSheet;
import ir.privazo.register.bottomSheet.MultipleDeviceBottomSheet;
import ir.privazo.register.bottomSheet.RegisterBottomSheet;
import ir.privazo.register.changePass.ChangePasswordFragment;
import ir.privazo.register.login.LoginFragment;
import ir.privazo.register.otp.OtpFragment;
import ir.privazo.register.pass.PasswordFragment;
import ir.privazo.register.webView.RegisterWebViewFragment;

import ir.zennetro.mybook.fragments.AboutUsFragment_GeneratedInjector;
import ir.zennetro.mybook.dialogfragments.ChangeCurrencyDialogFragment_GeneratedInjector;
import ir.zennetro.mybook.fragments.checkin.CheckInIntroDialogFragment_GeneratedInjector;
import ir.zennetro.mybook.fragments.library.fragment.SubscriptionLibraryFragment_GeneratedInjector;
import ir.privazo.register.bottomSheet.DuplicateAccountBottomSheet_GeneratedInjector;
import ir.privazo.player.ui.fragments.index.PlayerIndexFragment_GeneratedInjector;
import ir.privazo.generics.base.MservicesPopUpDialogFragment_GeneratedInjector;
import ir.zennetro.mybook.fragments.ExternalUrlFragment_GeneratedInjector;
import ir.zennetro.mybook.fragments.QuoteListFragment_GeneratedInjector;
import ir.privazo.generics.base.BottomSheetDialogFragmentRowChooser_GeneratedInjector;
import ir.zennetro.mybook.fragments.CategoryListFragment_GeneratedInjector;
import ir.zennetro.mybook.fragments.bookDetails.HorizontalBookDetailsFragment_GeneratedInjector;
import ir.zennetro.mybook.reader.epub.ui.EpubSearchViewDialogFragment_GeneratedInjector;
import ir.zennetro.mybook.fragments.SendBookSuggestionFragment_GeneratedInjector;
import ir.zennetro.mybook.fragments.MyNotificationsFragment_GeneratedInjector;
import ir.zennetro.mybook.fragments.VideoViewFragment_GeneratedInjector;
import ir.zennetro.mybook.fragments.checkin.CheckInIntroFragment_GeneratedInjector;
import ir.zennetro.mybook.fragments.WebViewFragment_GeneratedInjector;
import ir.zennetro.mybook.selectgenre.SelectGenreDialogFragment_GeneratedInjector;
import ir.zennetro.mybook.readingtime.ui.bottomsheet.ReminderBottomSheetFragment_GeneratedInjector;
import ir.zennetro.mybook.fragments.library.fragment.EbookLibraryFragment_GeneratedInjector;
import ir.zennetro.mybook.reader.epub.ui.EpubTOCFragment_GeneratedInjector;
import ir.zennetro.mybook.tablayout.TempBookListFragment_GeneratedInjector;
import ir.privazo.register.bottomSheet.MultipleDeviceBottomSheet_GeneratedInjector;
import ir.zennetro.mybook.fragments.library.fragment.LibraryFinishedListFragment_GeneratedInjector;
import ir.zennetro.mybook.comments.fragments.CommentTextDetailsFragment_GeneratedInjector;
import ir.privazo.player.ui.fragments.driving.PlayerDrivingModeFragment_GeneratedInjector;
import ir.zennetro.mybook.fragments.BookMarksFragment_GeneratedInjector;
import ir.zennetro.mybook.dialogfragments.recommendationfeedback.RecommendationFeedbackBottomSheetFragment_GeneratedInjector;
import unnamed.UnsubmittedCommentsFragment_GeneratedInjector;
import ir.zennetro.mybook.rooyesh.RooyeshIntroFragment_GeneratedInjector;
import ir.privazo.features.search.main.SearchFragment_GeneratedInjector;
import ir.zennetro.mybook.reader.epub.ui.EpubContentDialogFragment_GeneratedInjector;
import ir.zennetro.mybook.fragments.ProfilePagerFragment_GeneratedInjector;
import ir.privazo.register.otp.OtpFragment_GeneratedInjector;
import ir.zennetro.mybook.tablayout.TabBookListFragment_GeneratedInjector;
import ir.privazo.player.ui.fragments.control.PlayerControlFragment_GeneratedInjector;
import ir.zennetro.mybook.dialogfragments.LibraryBookBottomSheetDialogFragment_GeneratedInjector;
import ir.zennetro.mybook.dialogfragments.ChooseDeviceDialog_GeneratedInjector;
import ir.zennetro.mybook.fragments.library.fragment.SampleLibraryFragment_GeneratedInjector;
import ir.zennetro.mybook.fragments.library.fragment.AllLibraryFragment_GeneratedInjector;
import ir.privazo.register.bottomSheet.RegisterBottomSheet_GeneratedInjector;
import ir.privazo.register.changePass.ChangePasswordFragment_GeneratedInjector;
import ir.zennetro.mybook.fragments.library.fragment.DeskBooksLibraryFragment_GeneratedInjector;
import ir.privazo.player.ui.fragments.index.PlayerIndexSampleFragment_GeneratedInjector;
import ir.zennetro.mybook.dialogfragments.ConfirmStopPlayer_GeneratedInjector;
import ir.zennetro.mybook.fragments.SendCommentNewFragment_GeneratedInjector;
import ir.zennetro.mybook.reader.epub.ui.shareText.SharedTextFragment_GeneratedInjector;
import ir.zennetro.mybook.fragments.library.LibraryListFragment_GeneratedInjector;
import ir.zennetro.mybook.invitation.main.InvitationFragment_GeneratedInjector;
import ir.zennetro.mybook.dialogfragments.AddEmailDialogFragment_GeneratedInjector;
import ir.zennetro.mybook.comments.fragments.SubmittedCommentListFragment_GeneratedInjector;
import ir.zennetro.mybook.reader.epub.ui.EpubHighlightFragment_GeneratedInjector;
import ir.zennetro.mybook.fragments.SubscriptionFirstPageFragment_GeneratedInjector;
import ir.zennetro.mybook.dialogfragments.GenreSuccessDialogFragment_GeneratedInjector;
import ir.zennetro.mybook.dialogfragments.profileavatar.ChooseProfileAvatarBottomSheet_GeneratedInjector;
import ir.zennetro.mybook.fragments.LibrarySearchFragment_GeneratedInjector;
import ir.zennetro.mybook.fragments.SendDirectMessageFragment_GeneratedInjector;
import ir.zennetro.mybook.dialogfragments.InfinityNotAvailableDialog_GeneratedInjector;
import ir.zennetro.mybook.fragments.QuoteCommentsListFragment_GeneratedInjector;
import ir.zennetro.mybook.dialogfragments.UserCategoriesManagerBottomSheet_GeneratedInjector;
import ir.zennetro.mybook.dialogfragments.ChangeBookSubscriptionDialogFragment_GeneratedInjector;
import ir.zennetro.mybook.readingtime.ui.bottomsheet.DeskMoreBottomSheetFragment_GeneratedInjector;
import ir.privazo.player.ui.fragments.control.PlayerControlSampleFragment_GeneratedInjector;
import ir.zennetro.mybook.reader.epub.ui.EpubNoteDialogFragment_GeneratedInjector;
import ir.zennetro.mybook.dialogfragments.CreateUserCategoryBottomSheet_GeneratedInjector;
import unnamed.TransactionFragment_GeneratedInjector;
import ir.zennetro.mybook.dialogfragments.NewFeaturesDialog_GeneratedInjector;
import ir.zennetro.mybook.fragments.webViewsAnalytics.WebViewAnalyticsFragment_GeneratedInjector;
import ir.zennetro.mybook.fragments.library.fragment.AudioLibraryFragment_GeneratedInjector;
import ir.zennetro.mybook.comments.fragments.CommentRatingFragment_GeneratedInjector;
import ir.zennetro.mybook.fragments.library.fragment.SearchLibraryFragment_GeneratedInjector;
import ir.zennetro.mybook.dialogfragments.MaterialUpdateDialogFragment_GeneratedInjector;
import ir.privazo.register.bottomSheet.ContactNotFoundBottomSheet_GeneratedInjector;
import unnamed.InvitationHistoryFragment_GeneratedInjector;
import ir.zennetro.mybook.dialogfragments.ChangeUsernameDialogFragment_GeneratedInjector;
import ir.zennetro.mybook.dialogfragments.EditUserCategoryBottomSheet_GeneratedInjector;
import ir.zennetro.mybook.fragments.FirstPageFragment_GeneratedInjector;
import ir.privazo.register.webView.RegisterWebViewFragment_GeneratedInjector;
import ir.zennetro.mybook.dialogfragments.UserExtensionDialog_GeneratedInjector;
import ir.zennetro.mybook.readingtime.ui.dialog.DeskRateBookDialog_GeneratedInjector;
import ir.privazo.register.login.LoginFragment_GeneratedInjector;
import ir.zennetro.mybook.dialogfragments.WebViewBottomSheet_GeneratedInjector;
import ir.privazo.register.pass.PasswordFragment_GeneratedInjector;
import ir.zennetro.mybook.fragments.SendGiftFragment_GeneratedInjector;
import ir.zennetro.mybook.dialogfragments.AddPhoneDialogFragment_GeneratedInjector;
import ir.privazo.generics.base.BigCoverDialogFragment_GeneratedInjector;
import ir.zennetro.mybook.fragments.ContactUsFragment_GeneratedInjector;
import ir.zennetro.mybook.comments.fragments.CommentRepliesFragment_GeneratedInjector;
import ir.zennetro.mybook.fragments.AccountFragment_GeneratedInjector;
import ir.zennetro.mybook.fragments.checkin.CheckInFragment_GeneratedInjector;
import ir.zennetro.mybook.fragments.WebViewContentFragment_GeneratedInjector;
import ir.zennetro.mybook.fragments.CommentsListFragment_GeneratedInjector;
import ir.zennetro.mybook.booklist.BookListFragment_GeneratedInjector;
import ir.zennetro.mybook.invitation.link.InvitationLinkFragment_GeneratedInjector;
import ir.zennetro.mybook.fragments.library.fragment.CategoryLibraryFragment_GeneratedInjector;
import ir.zennetro.mybook.reader.epub.ui.SendQuoteFragment_GeneratedInjector;

import ir.privazo.library.fragment.bookmarkedbooks.BookmarkedBooksFragment;
import ir.privazo.library.fragment.bookmarkedbooks.BookmarkedBooksFragment_GeneratedInjector;
import ir.zennetro.mybook.fragments.library.LibraryFirstPageFragment;
import ir.zennetro.mybook.fragments.library.LibraryFirstPageFragment_GeneratedInjector;
import ir.zennetro.mybook.libraryCategory.fragment.NewLibraryCategoryListFragment;
import ir.zennetro.mybook.libraryCategory.fragment.NewLibraryCategoryListFragment_GeneratedInjector;
import ir.privazo.library.fragment.categories.LibraryCategoriesV2Fragment;
import ir.privazo.library.fragment.categories.LibraryCategoriesV2Fragment_GeneratedInjector;
import ir.privazo.library.selection.BulkShelfPickerBottomSheet;
import ir.privazo.library.selection.BulkShelfPickerBottomSheet_GeneratedInjector;
import ir.privazo.features.search.dialog.ClearSearchHistoryDialogFragment;
import ir.privazo.features.search.dialog.ClearSearchHistoryDialogFragment_GeneratedInjector;
import ir.zennetro.mybook.dialogfragments.ForceUpdateDialog;
import ir.zennetro.mybook.dialogfragments.ForceUpdateDialog_GeneratedInjector;
import ir.zennetro.mybook.dialogfragments.InAppReviewDialogFragment;
import ir.zennetro.mybook.dialogfragments.InAppReviewDialogFragment_GeneratedInjector;
import ir.privazo.library.dialogfragments.subscription.InactiveSubscribeBottomSheet;
import ir.privazo.library.dialogfragments.subscription.InactiveSubscribeBottomSheet_GeneratedInjector;
import ir.zennetro.mybook.fragments.InnerAccountFragment;
import ir.zennetro.mybook.fragments.InnerAccountFragment_GeneratedInjector;
import ir.privazo.library.filter.LibraryFilterDetailFragment;
import ir.privazo.library.filter.LibraryFilterDetailFragment_GeneratedInjector;
import ir.privazo.library.filter.LibraryFilterFragment;
import ir.privazo.library.filter.LibraryFilterFragment_GeneratedInjector;
import ir.privazo.library.fragment.library.LibraryFragment;
import ir.privazo.library.fragment.library.LibraryFragment_GeneratedInjector;
import ir.privazo.library.dialogfragments.subscription.OutsideSubscriptionBottomSheet;
import ir.privazo.library.dialogfragments.subscription.OutsideSubscriptionBottomSheet_GeneratedInjector;
import ir.zennetro.mybook.reader.pdf.ui.PdfHighlightFragment;
import ir.zennetro.mybook.reader.pdf.ui.PdfHighlightFragment_GeneratedInjector;
import ir.zennetro.mybook.fragments.PdfContentDialogFragment;
import ir.zennetro.mybook.fragments.PdfContentDialogFragment_GeneratedInjector;
import ir.zennetro.mybook.reader.pdf.ui.PdfNoteDialogFragment;
import ir.zennetro.mybook.reader.pdf.ui.PdfNoteDialogFragment_GeneratedInjector;
import ir.zennetro.mybook.dialogfragments.RemotePopupDialogFragment;
import ir.zennetro.mybook.dialogfragments.RemotePopupDialogFragment_GeneratedInjector;
import ir.privazo.features.search.searchResult.ui.SearchFilterDialogFragment;
import ir.privazo.features.search.searchResult.ui.SearchFilterDialogFragment_GeneratedInjector;
import ir.zennetro.mybook.fragments.UpdateDialogFragment;
import ir.zennetro.mybook.fragments.UpdateDialogFragment_GeneratedInjector;
import ir.privazo.features.search.searchResult.ui.searchTabs.SearchTabFragment;
import ir.privazo.features.search.searchResult.ui.searchTabs.SearchTabFragment_GeneratedInjector;
import ir.privazo.generalwebview.GeneralWebViewFragment;
import ir.privazo.generalwebview.GeneralWebViewFragment_GeneratedInjector;
@Subcomponent(
    modules = MyBookApplication_HiltComponents$ViewWithFragmentCBuilderModule.class
)
@FragmentScoped
public abstract class MyBookApplication_HiltComponents$FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, BookListFragment_GeneratedInjector, CommentRatingFragment_GeneratedInjector, CommentRepliesFragment_GeneratedInjector, CommentTextDetailsFragment_GeneratedInjector, SubmittedCommentListFragment_GeneratedInjector, UnsubmittedCommentsFragment_GeneratedInjector, AddEmailDialogFragment_GeneratedInjector, AddPhoneDialogFragment_GeneratedInjector, ChangeBookSubscriptionDialogFragment_GeneratedInjector, ChangeCurrencyDialogFragment_GeneratedInjector, ChangeUsernameDialogFragment_GeneratedInjector, ChooseDeviceDialog_GeneratedInjector, ConfirmStopPlayer_GeneratedInjector, CreateUserCategoryBottomSheet_GeneratedInjector, EditUserCategoryBottomSheet_GeneratedInjector, GenreSuccessDialogFragment_GeneratedInjector, InfinityNotAvailableDialog_GeneratedInjector, LibraryBookBottomSheetDialogFragment_GeneratedInjector, MaterialUpdateDialogFragment_GeneratedInjector, NewFeaturesDialog_GeneratedInjector, UserCategoriesManagerBottomSheet_GeneratedInjector, UserExtensionDialog_GeneratedInjector, WebViewBottomSheet_GeneratedInjector, ChooseProfileAvatarBottomSheet_GeneratedInjector, RecommendationFeedbackBottomSheetFragment_GeneratedInjector, AboutUsFragment_GeneratedInjector, AccountFragment_GeneratedInjector, BookMarksFragment_GeneratedInjector, CategoryListFragment_GeneratedInjector, CommentsListFragment_GeneratedInjector, ContactUsFragment_GeneratedInjector, ExternalUrlFragment_GeneratedInjector, FirstPageFragment_GeneratedInjector, LibrarySearchFragment_GeneratedInjector, MyNotificationsFragment_GeneratedInjector, ProfilePagerFragment_GeneratedInjector, QuoteCommentsListFragment_GeneratedInjector, QuoteListFragment_GeneratedInjector, SendBookSuggestionFragment_GeneratedInjector, SendCommentNewFragment_GeneratedInjector, SendDirectMessageFragment_GeneratedInjector, SendGiftFragment_GeneratedInjector, SubscriptionFirstPageFragment_GeneratedInjector, VideoViewFragment_GeneratedInjector, WebViewContentFragment_GeneratedInjector, WebViewFragment_GeneratedInjector, HorizontalBookDetailsFragment_GeneratedInjector, CheckInFragment_GeneratedInjector, CheckInIntroDialogFragment_GeneratedInjector, CheckInIntroFragment_GeneratedInjector, LibraryListFragment_GeneratedInjector, AllLibraryFragment_GeneratedInjector, AudioLibraryFragment_GeneratedInjector, CategoryLibraryFragment_GeneratedInjector, DeskBooksLibraryFragment_GeneratedInjector, EbookLibraryFragment_GeneratedInjector, LibraryFinishedListFragment_GeneratedInjector, SampleLibraryFragment_GeneratedInjector, SearchLibraryFragment_GeneratedInjector, SubscriptionLibraryFragment_GeneratedInjector, WebViewAnalyticsFragment_GeneratedInjector, InvitationHistoryFragment_GeneratedInjector, InvitationLinkFragment_GeneratedInjector, InvitationFragment_GeneratedInjector, EpubContentDialogFragment_GeneratedInjector, EpubHighlightFragment_GeneratedInjector, EpubNoteDialogFragment_GeneratedInjector, EpubSearchViewDialogFragment_GeneratedInjector, EpubTOCFragment_GeneratedInjector, SendQuoteFragment_GeneratedInjector, SharedTextFragment_GeneratedInjector, DeskMoreBottomSheetFragment_GeneratedInjector, ReminderBottomSheetFragment_GeneratedInjector, DeskRateBookDialog_GeneratedInjector, RooyeshIntroFragment_GeneratedInjector, SelectGenreDialogFragment_GeneratedInjector, TabBookListFragment_GeneratedInjector, TempBookListFragment_GeneratedInjector, TransactionFragment_GeneratedInjector, SearchFragment_GeneratedInjector, BigCoverDialogFragment_GeneratedInjector, BottomSheetDialogFragmentRowChooser_GeneratedInjector, MservicesPopUpDialogFragment_GeneratedInjector, PlayerControlFragment_GeneratedInjector, PlayerControlSampleFragment_GeneratedInjector, PlayerDrivingModeFragment_GeneratedInjector, PlayerIndexFragment_GeneratedInjector, PlayerIndexSampleFragment_GeneratedInjector, ContactNotFoundBottomSheet_GeneratedInjector, DuplicateAccountBottomSheet_GeneratedInjector, MultipleDeviceBottomSheet_GeneratedInjector, RegisterBottomSheet_GeneratedInjector, ChangePasswordFragment_GeneratedInjector, LoginFragment_GeneratedInjector, OtpFragment_GeneratedInjector, PasswordFragment_GeneratedInjector, RegisterWebViewFragment_GeneratedInjector, BookmarkedBooksFragment_GeneratedInjector, BulkShelfPickerBottomSheet_GeneratedInjector, ClearSearchHistoryDialogFragment_GeneratedInjector, ForceUpdateDialog_GeneratedInjector, InAppReviewDialogFragment_GeneratedInjector, InactiveSubscribeBottomSheet_GeneratedInjector, InnerAccountFragment_GeneratedInjector, LibraryFilterDetailFragment_GeneratedInjector, LibraryFilterFragment_GeneratedInjector, LibraryFragment_GeneratedInjector, OutsideSubscriptionBottomSheet_GeneratedInjector, PdfHighlightFragment_GeneratedInjector, PdfNoteDialogFragment_GeneratedInjector, PdfContentDialogFragment_GeneratedInjector, RemotePopupDialogFragment_GeneratedInjector, SearchFilterDialogFragment_GeneratedInjector, ir.zennetro.mybook.reader.pdf.search.SearchViewDialogFragment_GeneratedInjector, UpdateDialogFragment_GeneratedInjector, SearchTabFragment_GeneratedInjector, GeneralWebViewFragment_GeneratedInjector, NewLibraryCategoryListFragment_GeneratedInjector, LibraryFirstPageFragment_GeneratedInjector, LibraryCategoriesV2Fragment_GeneratedInjector {
  // Hilt calls this from the fragment's attach step, so AddEmailDialogFragment's @Inject fields
  // are still null in its constructor and until super.onAttach returns.
  @Override
  public abstract void injectAddEmailDialogFragment(AddEmailDialogFragment p0);

  // Members injection assigns @Inject fields directly, so in AddPhoneDialogFragment they must not
  // be private.
  @Override
  public abstract void injectAddPhoneDialogFragment(AddPhoneDialogFragment p0);

  // BigCoverDialogFragment takes its activity-level objects from the hosting activity's ActivityC,
  // so the same fragment shown from two different activities is wired with two different
  // @ActivityScoped instances.
  @Override
  public abstract void injectBigCoverDialogFragment(BigCoverDialogFragment p0);

  // A MaterialUpdateDialogFragment recreated after rotation gets a new FragmentC and a new
  // ActivityC, but its ActivityRetainedC-scoped objects stay the same.
  @Override
  public abstract void injectMaterialUpdateDialogFragment(MaterialUpdateDialogFragment p0);

  // If TransactionFragment asks for TransactionViewModel through Hilt, the factory reached through
  // DefaultViewModelFactories.FragmentEntryPoint finds the key in ActivityRetainedC and the
  // provider in ViewModelC.
  @Override
  public abstract void injectTransactionFragment(TransactionFragment p0);

  // BookListFragment receives dependencies only through its @Inject members here; values in its
  // arguments Bundle are outside this graph.
  @Override
  public abstract void injectBookListFragment(BookListFragment p0);

  // TempBookListFragment is wired independently of BookListFragment, so state shared between them
  // needs a scope above FragmentC, such as @ActivityScoped.
  @Override
  public abstract void injectTempBookListFragment(TempBookListFragment p0);

  // If CommentsListFragment obtains CommentListFragmentViewModel, that ViewModel may take
  // @ActivityRetainedScoped dependencies, because ViewModelC is a child of ActivityRetainedC.
  @Override
  public abstract void injectCommentsListFragment(CommentsListFragment p0);

  @Override
  public abstract void injectQuoteCommentsListFragment(QuoteCommentsListFragment p0);

  // Inherited @Inject fields are filled too, since members injection covers superclasses, so
  // QuoteListFragment needs no extra wiring for fields declared in a base class.
  @Override
  public abstract void injectQuoteListFragment(QuoteListFragment p0);

  // When EpubReaderActivity hosts EpubTOCFragment, the fragment's @ActivityScoped dependencies are
  // the same objects injectEpubReaderActivity put into that activity.
  @Override
  public abstract void injectEpubTOCFragment(EpubTOCFragment p0);

  // EpubHighlightFragment and PdfHighlightFragment are separate entries; each reader's fragments
  // share scope only with the activity that hosts them.
  @Override
  public abstract void injectEpubHighlightFragment(EpubHighlightFragment p0);

  @Override
  public abstract void injectEpubContentDialogFragment(EpubContentDialogFragment p0);

  // Each Epub dialog fragment gets its own FragmentC, so a @FragmentScoped object is not shared
  // between EpubNoteDialogFragment and EpubContentDialogFragment even when both are open.
  @Override
  public abstract void injectEpubNoteDialogFragment(EpubNoteDialogFragment p0);

  @Override
  public abstract void injectBookMarksFragment(BookMarksFragment p0);

  // EpubSearchViewDialogFragment is a different type from the SearchViewDialogFragment near the
  // end, and each has its own inject method.
  @Override
  public abstract void injectEpubSearchViewDialogFragment(EpubSearchViewDialogFragment p0);

  @Override
  public abstract void injectSendQuoteFragment(SendQuoteFragment p0);

  // If ProfilePagerFragment hosts child fragments, their FragmentC objects are still children of
  // the activity's ActivityC and not of this fragment's FragmentC, so its @FragmentScoped objects
  // do not reach them.
  @Override
  public abstract void injectProfilePagerFragment(ProfilePagerFragment p0);

  @Override
  public abstract void injectLibraryListFragment(LibraryListFragment p0);


  @Override
  public abstract void injectMyNotificationsFragment(MyNotificationsFragment p0);

  // AllLibraryFragment and the library tab types that follow each have their own method; a tab
  // that is not listed here would not be injected, whatever base class it shares.
  @Override
  public abstract void injectAllLibraryFragment(AllLibraryFragment p0);


  @Override
  public abstract void injectLibraryBookBottomSheetDialogFragment(LibraryBookBottomSheetDialogFragment p0);


  @Override
  public abstract void injectEbookLibraryFragment(EbookLibraryFragment p0);

  @Override
  public abstract void injectAudioLibraryFragment(AudioLibraryFragment p0);

  // The hosting activity's Activity binding is available to SubscriptionLibraryFragment through
  // ActivityC, and its own Fragment binding comes from FragmentC's builder.
  @Override
  public abstract void injectSubscriptionLibraryFragment(SubscriptionLibraryFragment p0);

  @Override
  public abstract void injectSubscriptionFirstPageFragment(SubscriptionFirstPageFragment p0);

  @Override
  public abstract void injectChangeBookSubscriptionDialogFragment(ChangeBookSubscriptionDialogFragment p0);

  @Override
  public abstract void injectLibrarySearchFragment(LibrarySearchFragment p0);

  @Override
  public abstract void injectSearchLibraryFragment(SearchLibraryFragment p0);

  @Override
  public abstract void injectCategoryLibraryFragment(CategoryLibraryFragment p0);

  // DeskBooksLibraryFragment and the reading-desk dialogs can share objects only at ActivityC
  // scope or above, since each has a separate FragmentC.
  @Override
  public abstract void injectDeskBooksLibraryFragment(DeskBooksLibraryFragment p0);

  @Override
  public abstract void injectSampleLibraryFragment(SampleLibraryFragment p0);

  @Override
  public abstract void injectLibraryFinishedListFragment(LibraryFinishedListFragment p0);

  // FirstPageFragment can request the application Context, which ApplicationContextModule in
  // SingletonC supplies, or the activity Context from ActivityC.
  @Override
  public abstract void injectFirstPageFragment(FirstPageFragment p0);

  @Override
  public abstract void injectAboutUsFragment(AboutUsFragment p0);

  @Override
  public abstract void injectContactUsFragment(ContactUsFragment p0);

  // WebViewFragment, WebViewContentFragment, WebViewAnalyticsFragment and GeneralWebViewFragment
  // are separate entries, each with its own FragmentC.
  @Override
  public abstract void injectWebViewFragment(WebViewFragment p0);

  @Override
  public abstract void injectVideoViewFragment(VideoViewFragment p0);

  @Override
  public abstract void injectSendBookSuggestionFragment(SendBookSuggestionFragment p0);

  @Override
  public abstract void injectSendCommentNewFragment(SendCommentNewFragment p0);

  @Override
  public abstract void injectSendDirectMessageFragment(SendDirectMessageFragment p0);

  // An unscoped binding gives CategoryListFragment a fresh object on each injection, while a
  // @Singleton one is the same object it would give any other component.
  @Override
  public abstract void injectCategoryListFragment(CategoryListFragment p0);


  @Override
  public abstract void injectChooseDeviceDialog(ChooseDeviceDialog p0);

  @Override
  public abstract void injectExternalUrlFragment(ExternalUrlFragment p0);

  // AccountFragment and InnerAccountFragment are injected independently; AccountViewModel,
  // registered in ActivityRetainedC and ViewModelC, is reachable from either through the fragment
  // ViewModel factory.
  @Override
  public abstract void injectAccountFragment(AccountFragment p0);

  @Override
  public abstract void injectChangeCurrencyDialogFragment(ChangeCurrencyDialogFragment p0);

  @Override
  public abstract void injectCheckInIntroFragment(CheckInIntroFragment p0);

  // CheckInIntroDialogFragment and CheckInIntroFragment are distinct types, so each needs its own
  // method even if they request the same bindings.
  @Override
  public abstract void injectCheckInIntroDialogFragment(CheckInIntroDialogFragment p0);

  @Override
  public abstract void injectHorizontalBookDetailsFragment(HorizontalBookDetailsFragment p0);

  @Override
  public abstract void injectSendGiftFragment(SendGiftFragment p0);

  @Override
  public abstract void injectGenreSuccessDialogFragment(GenreSuccessDialogFragment p0);

  // SelectGenreViewModel is keyed in ActivityRetainedC and bound in ViewModelC, so
  // SelectGenreDialogFragment can get it through Hilt's fragment ViewModel factory.
  @Override
  public abstract void injectSelectGenreDialogFragment(SelectGenreDialogFragment p0);

  @Override
  public abstract void injectChangeUsernameDialogFragment(ChangeUsernameDialogFragment p0);

  @Override
  public abstract void injectCheckInFragment(CheckInFragment p0);

  // When RegisterActivity hosts them, the register fragments (this one, LoginFragment, OtpFragment
  // and the rest) share that activity's ActivityC, so a ViewModel taken from the activity's store
  // is one instance for all of them.
  @Override
  public abstract void injectRegisterWebViewFragment(RegisterWebViewFragment p0);

  @Override
  public abstract void injectMservicesPopUpDialogFragment(MservicesPopUpDialogFragment p0);

  // BottomSheetDialogFragmentRowChooser cannot receive bindings that exist only in ServiceC, which
  // is a separate branch under SingletonC.
  @Override
  public abstract void injectBottomSheetDialogFragmentRowChooser(BottomSheetDialogFragmentRowChooser p0);

  @Override
  public abstract void injectWebViewBottomSheet(WebViewBottomSheet p0);

  @Override
  public abstract void injectUserCategoriesManagerBottomSheet(UserCategoriesManagerBottomSheet p0);

  @Override
  public abstract void injectCreateUserCategoryBottomSheet(CreateUserCategoryBottomSheet p0);

  @Override
  public abstract void injectEditUserCategoryBottomSheet(EditUserCategoryBottomSheet p0);

  // SearchFragment, SearchTabFragment and SearchFilterDialogFragment each get their own FragmentC,
  // so they share state only through scopes above it or through a ViewModel owned by a common
  // store.
  @Override
  public abstract void injectSearchFragment(SearchFragment p0);

  @Override
  public abstract void injectUserExtensionDialog(UserExtensionDialog p0);

  @Override
  public abstract void injectNewFeaturesDialog(NewFeaturesDialog p0);

  @Override
  public abstract void injectSubmittedCommentListFragment(SubmittedCommentListFragment p0);

  // UnsubmittedCommentsFragment is imported from its own package, apart from the other comment
  // fragments, but it is wired the same way.
  @Override
  public abstract void injectUnsubmittedCommentsFragment(UnsubmittedCommentsFragment p0);

  @Override
  public abstract void injectCommentRatingFragment(CommentRatingFragment p0);

  @Override
  public abstract void injectCommentTextDetailsFragment(CommentTextDetailsFragment p0);

  // CommentRepliesFragment and the other comment fragments share @ActivityScoped objects with
  // CommentsActivity when that activity hosts them.
  @Override
  public abstract void injectCommentRepliesFragment(CommentRepliesFragment p0);

  @Override
  public abstract void injectChooseProfileAvatarBottomSheet(ChooseProfileAvatarBottomSheet p0);

  @Override
  public abstract void injectRecommendationFeedbackBottomSheetFragment(RecommendationFeedbackBottomSheetFragment p0);

  @Override
  public abstract void injectWebViewContentFragment(WebViewContentFragment p0);

  // WebViewAnalyticsFragment receives dependencies the same way as the other web-view fragments.
  @Override
  public abstract void injectWebViewAnalyticsFragment(WebViewAnalyticsFragment p0);

  @Override
  public abstract void injectRegisterBottomSheet(RegisterBottomSheet p0);

  // DuplicateAccountBottomSheet and the other register bottom sheets each get a fresh FragmentC
  // every time a new instance attaches.
  @Override
  public abstract void injectDuplicateAccountBottomSheet(DuplicateAccountBottomSheet p0);

  @Override
  public abstract void injectContactNotFoundBottomSheet(ContactNotFoundBottomSheet p0);

  @Override
  public abstract void injectMultipleDeviceBottomSheet(MultipleDeviceBottomSheet p0);

  // Example: for a LoginFragment shown in RegisterActivity, Hilt takes RegisterActivity's
  // ActivityC, builds a FragmentC through FragmentComponentBuilderEntryPoint and then calls this
  // method. A binding marked @ActivityScoped that both RegisterActivity and LoginFragment inject
  // is one object, while an @FragmentScoped one is new for this fragment.
  @Override
  public abstract void injectLoginFragment(LoginFragment p0);

  // OtpFragment and PasswordFragment are injected separately; state held by one reaches the other
  // only through an object at ActivityC scope or above, or through a shared ViewModel.
  @Override
  public abstract void injectOtpFragment(OtpFragment p0);


  @Override
  public abstract void injectPasswordFragment(PasswordFragment p0);

  @Override
  public abstract void injectInfinityNotAvailableDialog(InfinityNotAvailableDialog p0);

  @Override
  public abstract void injectChangePasswordFragment(ChangePasswordFragment p0);

  // InvitationFragment, InvitationHistoryFragment and InvitationLinkFragment each pair with a
  // ViewModel registered in ActivityRetainedC and ViewModelC, if they ask for it through Hilt.
  @Override
  public abstract void injectInvitationFragment(InvitationFragment p0);

  @Override
  public abstract void injectInvitationHistoryFragment(InvitationHistoryFragment p0);

  @Override
  public abstract void injectInvitationLinkFragment(InvitationLinkFragment p0);

  @Override
  public abstract void injectRooyeshIntroFragment(RooyeshIntroFragment p0);

  @Override
  public abstract void injectSharedTextFragment(SharedTextFragment p0);

  // DeskMoreBottomSheetFragment receives dependencies through its own FragmentC, like the other
  // reading-desk sheets.
  @Override
  public abstract void injectDeskMoreBottomSheetFragment(DeskMoreBottomSheetFragment p0);

  // DeskBookConfirmDialogModule is listed in SingletonC, not here. Its bindings therefore exist at
  // application level and cannot depend on anything bound only in this component or in ActivityC.
  // injectDeskBookConfirmDialog cut: the desk's confirm dialog is unnamed.DeskDeleteConfirmDialog, not a Hilt fragment (it makes its own theme syncer)

  @Override
  public abstract void injectDeskRateBookDialog(DeskRateBookDialog p0);

  // ReminderBottomSheetFragmentModule is installed in SingletonC, so the bindings it gives this
  // fragment are application-wide and cannot depend on ActivityC or FragmentC bindings such as the
  // hosting Activity or this Fragment.
  @Override
  public abstract void injectReminderBottomSheetFragment(ReminderBottomSheetFragment p0);

  // PlayerControlFragmentModule also sits in SingletonC; a scoped binding from it is shared
  // app-wide, and an unscoped one yields a new object for each injection.
  @Override
  public abstract void injectPlayerControlFragment(PlayerControlFragment p0);


  @Override
  public abstract void injectPlayerControlSampleFragment(PlayerControlSampleFragment p0);




  // PlayerIndexSampleFragment and PlayerControlSampleFragment are distinct from their non-sample
  // counterparts and are injected through their own methods.
  @Override
  public abstract void injectPlayerIndexSampleFragment(PlayerIndexSampleFragment p0);

  @Override
  public abstract void injectPlayerDrivingModeFragment(PlayerDrivingModeFragment p0);

  // PlayerIndexFragmentModule is listed in SingletonC, not here; its bindings reach this fragment
  // only because SingletonC is an ancestor of FragmentC.
  @Override
  public abstract void injectPlayerIndexFragment(PlayerIndexFragment p0);


  @Override
  public abstract void injectTabBookListFragment(TabBookListFragment p0);

  // ConfirmStopPlayer can use player bindings only where they are bound at ActivityC level or
  // above.
  @Override
  public abstract void injectConfirmStopPlayer(ConfirmStopPlayer p0);

  @Override
  public abstract void injectBookmarkedBooksFragment(BookmarkedBooksFragment p0);
  @Override
  public abstract void injectLibraryFirstPageFragment(LibraryFirstPageFragment p0);
  @Override
  public abstract void injectNewLibraryCategoryListFragment(NewLibraryCategoryListFragment p0);

  // LibraryCategoriesV2Fragment can obtain LibraryCategoriesV2ViewModel, whose key and binding are
  // registered in ActivityRetainedC and ViewModelC.
  @Override
  public abstract void injectLibraryCategoriesV2Fragment(LibraryCategoriesV2Fragment p0);
  @Override
  public abstract void injectBulkShelfPickerBottomSheet(BulkShelfPickerBottomSheet p0);
  @Override
  public abstract void injectClearSearchHistoryDialogFragment(ClearSearchHistoryDialogFragment p0);
  @Override
  public abstract void injectForceUpdateDialog(ForceUpdateDialog p0);
  @Override
  public abstract void injectInAppReviewDialogFragment(InAppReviewDialogFragment p0);
  @Override
  public abstract void injectInactiveSubscribeBottomSheet(InactiveSubscribeBottomSheet p0);
  @Override
  public abstract void injectInnerAccountFragment(InnerAccountFragment p0);
  @Override
  public abstract void injectLibraryFilterDetailFragment(LibraryFilterDetailFragment p0);
  @Override
  public abstract void injectLibraryFilterFragment(LibraryFilterFragment p0);
  // LibraryFragment, LibraryFilterFragment and LibraryFilterDetailFragment each get their own
  // FragmentC; the library ViewModels they might share live in a ViewModel store, not in this
  // component.
  @Override
  public abstract void injectLibraryFragment(LibraryFragment p0);
  @Override
  public abstract void injectOutsideSubscriptionBottomSheet(OutsideSubscriptionBottomSheet p0);
  // When NewPDFReaderActivity hosts them, PdfHighlightFragment and the other Pdf fragments share
  // the ActivityC that injectNewPDFReaderActivity used for the activity.
  @Override
  public abstract void injectPdfHighlightFragment(PdfHighlightFragment p0);
  @Override
  public abstract void injectPdfNoteDialogFragment(PdfNoteDialogFragment p0);

  public abstract void injectPdfContentDialogFragment(PdfContentDialogFragment p0);
  @Override
  public abstract void injectRemotePopupDialogFragment(RemotePopupDialogFragment p0);
  @Override
  public abstract void injectSearchFilterDialogFragment(SearchFilterDialogFragment p0);
  // The parameter is written fully qualified, matching the implements clause; this type is
  // distinct from EpubSearchViewDialogFragment.
  @Override
  public abstract void injectSearchViewDialogFragment(ir.zennetro.mybook.reader.pdf.search.SearchViewDialogFragment p0);
  @Override
  public abstract void injectUpdateDialogFragment(UpdateDialogFragment p0);
  @Override
  public abstract void injectSearchTabFragment(SearchTabFragment p0);
  @Override
  public abstract void injectGeneralWebViewFragment(GeneralWebViewFragment p0);

  // Hilt gets this as FragmentComponentBuilder through ActivityC's
  // FragmentComponentBuilderEntryPoint, passes in the Fragment and builds, and the Fragment then
  // becomes a binding inside this component.
  @Subcomponent.Builder
  public interface Builder extends FragmentComponentBuilder {
  }
}
