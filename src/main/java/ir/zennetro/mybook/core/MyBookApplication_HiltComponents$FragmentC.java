package ir.zennetro.mybook.core;

import dagger.Subcomponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.internal.GeneratedComponent;

import ir.zennetro.mybook.booklist.BookListFragment;
import ir.zennetro.mybook.btmpanel.StudyBarMoreBottomSheet;
import ir.zennetro.mybook.comments.fragments.CommentRatingFragment;
import ir.zennetro.mybook.comments.fragments.CommentRepliesFragment;
import ir.zennetro.mybook.comments.fragments.CommentTextDetailsFragment;
import ir.zennetro.mybook.comments.fragments.SubmittedCommentListFragment;
import ir.zennetro.mybook.comments.fragments.UnsubmittedCommentListFragment;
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
import ir.zennetro.mybook.dialogfragments.DialogFragmentEntryPoint;
import ir.zennetro.mybook.fragments.AboutUsFragment;
import ir.zennetro.mybook.fragments.AccountFragment;
import ir.zennetro.mybook.fragments.BookMarksFragment;
import ir.zennetro.mybook.fragments.BookmarkedBookListFragment;
import ir.zennetro.mybook.fragments.CategoryListFragment;
import ir.zennetro.mybook.fragments.CommentsListFragment;
import ir.zennetro.mybook.fragments.ContactUsFragment;
import ir.zennetro.mybook.fragments.ExternalUrlFragment;
import ir.zennetro.mybook.fragments.FirstPageFragment;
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
import ir.zennetro.mybook.fragments.bookDetails.HorizontalBookDetailsFragment;
import ir.zennetro.mybook.fragments.checkin.CheckInFragment;
import ir.zennetro.mybook.fragments.checkin.CheckInIntroDialogFragment;
import ir.zennetro.mybook.fragments.checkin.CheckInIntroFragment;
import ir.zennetro.mybook.fragments.checkin.CheckInListFragment;
import ir.zennetro.mybook.fragments.checkin.CheckInPrizeFragment;
import ir.zennetro.mybook.fragments.library.LibraryFirstPageFragment;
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
import ir.zennetro.mybook.invitation.history.InvitationHistoryFragment;
import ir.zennetro.mybook.invitation.link.InvitationLinkFragment;
import ir.zennetro.mybook.invitation.main.InvitationFragment;
import ir.zennetro.mybook.libraryCategory.fragment.NewLibraryCategoryListFragment;
import ir.zennetro.mybook.reader.epub.ui.EpubContentDialogFragment;
import ir.zennetro.mybook.reader.epub.ui.EpubHighlightFragment;
import ir.zennetro.mybook.reader.epub.ui.EpubNoteDialogFragment;
import ir.zennetro.mybook.reader.epub.ui.EpubSearchViewDialogFragment;
import ir.zennetro.mybook.reader.epub.ui.EpubTOCFragment;
import ir.zennetro.mybook.reader.epub.ui.SendQuoteFragment;
import ir.zennetro.mybook.reader.epub.ui.shareText.SharedTextFragment;
import ir.zennetro.mybook.readingtime.ui.bottomsheet.DeskMoreBottomSheetFragment;
import ir.zennetro.mybook.readingtime.ui.bottomsheet.ReminderBottomSheetFragment;
import ir.zennetro.mybook.readingtime.ui.dialog.DeskBookConfirmDialog;
import ir.zennetro.mybook.readingtime.ui.dialog.DeskRateBookDialog;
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
import ir.privazo.player.ui.dialogs.AutoTurnOffDialogFragment;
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
import ir.privazo.register.changePass.ChangePasswordFragment;
import ir.privazo.register.completeInfo.CompleteInfoFragment;
import ir.privazo.register.login.LoginFragment;
import ir.privazo.register.otp.OtpFragment;
import ir.privazo.register.pass.PasswordFragment;
import ir.privazo.register.webView.RegisterWebViewFragment;

import unnamed.AboutUsFragmentInjector;
import unnamed.ChangeCurrencyDialogFragmentInjector;
import unnamed.CheckInIntroDialogFragmentInjector;
import unnamed.SubscriptionLibraryFragmentInjector;
import unnamed.DuplicateAccountBottomSheetInjector;
import unnamed.PlayerIndexFragmentInjector;
import unnamed.MservicesPopUpDialogFragmentInjector;
import unnamed.ExternalUrlFragmentInjector;
import unnamed.DeskBookConfirmDialogInjector;
import unnamed.QuoteListFragmentInjector;
import unnamed.BottomSheetDialogFragmentRowChooserInjector;
import unnamed.CategoryListFragmentInjector;
import unnamed.DeleteConfirmBottomSheetFragmentInjector;
import unnamed.AutoTurnOffDialogFragmentInjector;
import unnamed.HorizontalBookDetailsFragmentInjector;
import unnamed.EpubSearchViewDialogFragmentInjector;
import unnamed.SendBookSuggestionFragmentInjector;
import unnamed.MyNotificationsFragmentInjector;
import unnamed.VideoViewFragmentInjector;
import unnamed.CheckInIntroFragmentInjector;
import unnamed.WebViewFragmentInjector;
import unnamed.SelectGenreDialogFragmentInjector;
import unnamed.ReminderBottomSheetFragmentInjector;
import unnamed.EbookLibraryFragmentInjector;
import unnamed.CompleteInfoFragmentInjector;
import unnamed.EpubTOCFragmentInjector;
import unnamed.TempBookListFragmentInjector;
import unnamed.MultipleDeviceBottomSheetInjector;
import unnamed.LibraryFinishedListFragmentInjector;
import unnamed.PlaybackSpeedDialogFragmentInjector;
import unnamed.CheckInListFragmentInjector;
import unnamed.CommentTextDetailsFragmentInjector;
import unnamed.PlayerDrivingModeFragmentInjector;
import unnamed.BookMarksFragmentInjector;
import unnamed.RecommendationFeedbackBottomSheetFragmentInjector;
import unnamed.UnsubmittedCommentListFragmentInjector;
import unnamed.LibraryFirstPageFragmentInjector;
import unnamed.RooyeshIntroFragmentInjector;
import unnamed.SearchFragmentInjector;
import unnamed.EpubContentDialogFragmentInjector;
import unnamed.ProfilePagerFragmentInjector;
import unnamed.OtpFragmentInjector;
import unnamed.TabBookListFragmentInjector;
import unnamed.PlayerControlFragmentInjector;
import unnamed.LibraryBookBottomSheetDialogFragmentInjector;
import unnamed.ChooseDeviceDialogInjector;
import unnamed.SampleLibraryFragmentInjector;
import unnamed.AllLibraryFragmentInjector;
import unnamed.RegisterBottomSheetInjector;
import unnamed.ChangePasswordFragmentInjector;
import unnamed.DeskBooksLibraryFragmentInjector;
import unnamed.CheckInPrizeFragmentInjector;
import unnamed.PlayerIndexSampleFragmentInjector;
import unnamed.ConfirmStopPlayerInjector;
import unnamed.SendCommentNewFragmentInjector;
import unnamed.SharedTextFragmentInjector;
import unnamed.NoConnectionDialogFragmentInjector;
import unnamed.LibraryListFragmentInjector;
import unnamed.PdfContentDialogFragmentInjector;
import unnamed.InvitationFragmentInjector;
import unnamed.AddEmailDialogFragmentInjector;
import unnamed.StudyBarMoreBottomSheetInjector;
import unnamed.SubmittedCommentListFragmentInjector;
import unnamed.EpubHighlightFragmentInjector;
import unnamed.SubscriptionFirstPageFragmentInjector;
import unnamed.GenreSuccessDialogFragmentInjector;
import unnamed.ChooseProfileAvatarBottomSheetInjector;
import unnamed.LibrarySearchFragmentInjector;
import unnamed.SendDirectMessageFragmentInjector;
import unnamed.InfinityNotAvailableDialogInjector;
import unnamed.QuoteCommentsListFragmentInjector;
import unnamed.UserCategoriesManagerBottomSheetInjector;
import unnamed.ChangeBookSubscriptionDialogFragmentInjector;
import unnamed.DeskMoreBottomSheetFragmentInjector;
import unnamed.PlayerControlSampleFragmentInjector;
import unnamed.EpubNoteDialogFragmentInjector;
import unnamed.CreateUserCategoryBottomSheetInjector;
import unnamed.TransactionFragmentInjector;
import unnamed.NewFeaturesDialogInjector;
import unnamed.WebViewAnalyticsFragmentInjector;
import unnamed.AudioLibraryFragmentInjector;
import unnamed.CommentRatingFragmentInjector;
import unnamed.SearchLibraryFragmentInjector;
import unnamed.MaterialUpdateDialogFragmentInjector;
import unnamed.ContactNotFoundBottomSheetInjector;
import unnamed.BookmarkedBookListFragmentInjector;
import unnamed.InvitationHistoryFragmentInjector;
import unnamed.ChangeUsernameDialogFragmentInjector;
import unnamed.EditUserCategoryBottomSheetInjector;
import unnamed.FirstPageFragmentInjector;
import unnamed.RegisterWebViewFragmentInjector;
import unnamed.UserExtensionDialogInjector;
import unnamed.DeskRateBookDialogInjector;
import unnamed.LoginFragmentInjector;
import unnamed.WebViewBottomSheetInjector;
import unnamed.PasswordFragmentInjector;
import unnamed.SearchViewDialogFragmentInjector;
import unnamed.SendGiftFragmentInjector;
import unnamed.AddPhoneDialogFragmentInjector;
import unnamed.BigCoverDialogFragmentInjector;
import unnamed.ContactUsFragmentInjector;
import unnamed.CommentRepliesFragmentInjector;
import unnamed.AccountFragmentInjector;
import unnamed.NewLibraryCategoryListFragmentInjector;
import unnamed.CheckInFragmentInjector;
import unnamed.WebViewContentFragmentInjector;
import unnamed.PlayerCastBottomSheetFragmentInjector;
import unnamed.CommentsListFragmentInjector;
import unnamed.BookListFragmentInjector;
import unnamed.InvitationLinkFragmentInjector;
import unnamed.CategoryLibraryFragmentInjector;
import unnamed.PlayerMoreBottomSheetFragmentInjector;
import unnamed.SendQuoteFragmentInjector;

@Subcomponent(
    modules = MyBookApplication_HiltComponents$ViewWithFragmentCBuilderModule.class
)
@FragmentScoped
public abstract class MyBookApplication_HiltComponents$FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, BookListFragmentInjector, StudyBarMoreBottomSheetInjector, CommentRatingFragmentInjector, CommentRepliesFragmentInjector, CommentTextDetailsFragmentInjector, SubmittedCommentListFragmentInjector, UnsubmittedCommentListFragmentInjector, AddEmailDialogFragmentInjector, AddPhoneDialogFragmentInjector, ChangeBookSubscriptionDialogFragmentInjector, ChangeCurrencyDialogFragmentInjector, ChangeUsernameDialogFragmentInjector, ChooseDeviceDialogInjector, ConfirmStopPlayerInjector, CreateUserCategoryBottomSheetInjector, EditUserCategoryBottomSheetInjector, GenreSuccessDialogFragmentInjector, InfinityNotAvailableDialogInjector, DialogFragmentEntryPoint, LibraryBookBottomSheetDialogFragmentInjector, MaterialUpdateDialogFragmentInjector, NewFeaturesDialogInjector, UserCategoriesManagerBottomSheetInjector, UserExtensionDialogInjector, WebViewBottomSheetInjector, ChooseProfileAvatarBottomSheetInjector, RecommendationFeedbackBottomSheetFragmentInjector, AboutUsFragmentInjector, AccountFragmentInjector, BookMarksFragmentInjector, BookmarkedBookListFragmentInjector, CategoryListFragmentInjector, CommentsListFragmentInjector, ContactUsFragmentInjector, ExternalUrlFragmentInjector, FirstPageFragmentInjector, LibrarySearchFragmentInjector, MyNotificationsFragmentInjector, PdfContentDialogFragmentInjector, ProfilePagerFragmentInjector, QuoteCommentsListFragmentInjector, QuoteListFragmentInjector, SendBookSuggestionFragmentInjector, SendCommentNewFragmentInjector, SendDirectMessageFragmentInjector, SendGiftFragmentInjector, SubscriptionFirstPageFragmentInjector, VideoViewFragmentInjector, WebViewContentFragmentInjector, WebViewFragmentInjector, HorizontalBookDetailsFragmentInjector, CheckInFragmentInjector, CheckInIntroDialogFragmentInjector, CheckInIntroFragmentInjector, CheckInListFragmentInjector, CheckInPrizeFragmentInjector, LibraryFirstPageFragmentInjector, LibraryListFragmentInjector, AllLibraryFragmentInjector, AudioLibraryFragmentInjector, CategoryLibraryFragmentInjector, DeskBooksLibraryFragmentInjector, EbookLibraryFragmentInjector, LibraryFinishedListFragmentInjector, SampleLibraryFragmentInjector, SearchLibraryFragmentInjector, SubscriptionLibraryFragmentInjector, WebViewAnalyticsFragmentInjector, InvitationHistoryFragmentInjector, InvitationLinkFragmentInjector, InvitationFragmentInjector, NewLibraryCategoryListFragmentInjector, EpubContentDialogFragmentInjector, EpubHighlightFragmentInjector, EpubNoteDialogFragmentInjector, EpubSearchViewDialogFragmentInjector, EpubTOCFragmentInjector, SendQuoteFragmentInjector, SharedTextFragmentInjector, DeskMoreBottomSheetFragmentInjector, ReminderBottomSheetFragmentInjector, DeskBookConfirmDialogInjector, DeskRateBookDialogInjector, RooyeshIntroFragmentInjector, SelectGenreDialogFragmentInjector, NoConnectionDialogFragmentInjector, TabBookListFragmentInjector, TempBookListFragmentInjector, TransactionFragmentInjector, DeleteConfirmBottomSheetFragmentInjector, SearchFragmentInjector, SearchViewDialogFragmentInjector, BigCoverDialogFragmentInjector, BottomSheetDialogFragmentRowChooserInjector, MservicesPopUpDialogFragmentInjector, PlayerCastBottomSheetFragmentInjector, PlayerMoreBottomSheetFragmentInjector, AutoTurnOffDialogFragmentInjector, PlaybackSpeedDialogFragmentInjector, PlayerControlFragmentInjector, PlayerControlSampleFragmentInjector, PlayerDrivingModeFragmentInjector, PlayerIndexFragmentInjector, PlayerIndexSampleFragmentInjector, ContactNotFoundBottomSheetInjector, DuplicateAccountBottomSheetInjector, MultipleDeviceBottomSheetInjector, RegisterBottomSheetInjector, ChangePasswordFragmentInjector, CompleteInfoFragmentInjector, LoginFragmentInjector, OtpFragmentInjector, PasswordFragmentInjector, RegisterWebViewFragmentInjector {
  // Every abstract inject method overrides the method of exactly one injector interface listed
  // above, and Dagger supplies the body. A new fragment needs both its interface in the list and
  // its method here, or @Override fails the build. The fragment's fields are filled when it
  // attaches, so they are unset before onAttach.
  @Override
  public abstract void injectAddEmailDialogFragment(AddEmailDialogFragment p0);

  @Override
  public abstract void injectAddPhoneDialogFragment(AddPhoneDialogFragment p0);

  @Override
  public abstract void injectBigCoverDialogFragment(BigCoverDialogFragment p0);

  @Override
  public abstract void injectMaterialUpdateDialogFragment(MaterialUpdateDialogFragment p0);

  // Neither the order of these methods nor the order of the implements list means anything. Dagger
  // matches each method by signature.
  @Override
  public abstract void injectTransactionFragment(TransactionFragment p0);

  // Dagger decides what to inject from the parameter's declared type. Passing a subclass instance
  // here fills only the members of BookListFragment and its superclasses, never fields declared in
  // the subclass. A subclass with its own @Inject fields needs its own method.
  @Override
  public abstract void injectBookListFragment(BookListFragment p0);

  @Override
  public abstract void injectTempBookListFragment(TempBookListFragment p0);

  @Override
  public abstract void injectCommentsListFragment(CommentsListFragment p0);

  @Override
  public abstract void injectQuoteCommentsListFragment(QuoteCommentsListFragment p0);

  @Override
  public abstract void injectQuoteListFragment(QuoteListFragment p0);

  // Members injection also fills @Inject fields inherited from superclasses. A shared base class
  // therefore needs no method of its own unless it is itself instantiated.
  @Override
  public abstract void injectEpubTOCFragment(EpubTOCFragment p0);

  @Override
  public abstract void injectEpubHighlightFragment(EpubHighlightFragment p0);

  @Override
  public abstract void injectEpubContentDialogFragment(EpubContentDialogFragment p0);

  @Override
  public abstract void injectPdfContentDialogFragment(PdfContentDialogFragment p0);

  @Override
  public abstract void injectEpubNoteDialogFragment(EpubNoteDialogFragment p0);

  @Override
  public abstract void injectBookMarksFragment(BookMarksFragment p0);

  @Override
  public abstract void injectEpubSearchViewDialogFragment(EpubSearchViewDialogFragment p0);

  @Override
  public abstract void injectSearchViewDialogFragment(SearchViewDialogFragment p0);

  @Override
  public abstract void injectSendQuoteFragment(SendQuoteFragment p0);

  @Override
  public abstract void injectProfilePagerFragment(ProfilePagerFragment p0);

  @Override
  public abstract void injectLibraryListFragment(LibraryListFragment p0);

  @Override
  public abstract void injectLibraryFirstPageFragment(LibraryFirstPageFragment p0);

  @Override
  public abstract void injectMyNotificationsFragment(MyNotificationsFragment p0);

  @Override
  public abstract void injectAllLibraryFragment(AllLibraryFragment p0);

  @Override
  public abstract void injectBookmarkedBookListFragment(BookmarkedBookListFragment p0);

  // This method injects only the outer bottom sheet.
  @Override
  public abstract void injectLibraryBookBottomSheetDialogFragment(LibraryBookBottomSheetDialogFragment p0);

  // A nested class gets its own method, named outer_inner. Injecting the outer bottom sheet never
  // reaches DeleteChoiceBottomSheet instances, which are separate fragments with their own
  // component.
  @Override
  public abstract void injectLibraryBookBottomSheetDialogFragment_DeleteChoiceBottomSheet(LibraryBookBottomSheetDialogFragment.DeleteChoiceBottomSheet p0);

  @Override
  public abstract void injectEbookLibraryFragment(EbookLibraryFragment p0);

  @Override
  public abstract void injectAudioLibraryFragment(AudioLibraryFragment p0);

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

  @Override
  public abstract void injectDeskBooksLibraryFragment(DeskBooksLibraryFragment p0);

  @Override
  public abstract void injectSampleLibraryFragment(SampleLibraryFragment p0);

  @Override
  public abstract void injectLibraryFinishedListFragment(LibraryFinishedListFragment p0);

  @Override
  public abstract void injectFirstPageFragment(FirstPageFragment p0);

  @Override
  public abstract void injectAboutUsFragment(AboutUsFragment p0);

  @Override
  public abstract void injectContactUsFragment(ContactUsFragment p0);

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

  @Override
  public abstract void injectCategoryListFragment(CategoryListFragment p0);

  @Override
  public abstract void injectNewLibraryCategoryListFragment(NewLibraryCategoryListFragment p0);

  // Method names follow the simple class name exactly, and no Fragment suffix is added.
  // ChooseDeviceDialog, ConfirmStopPlayer and UserExtensionDialog keep their names unchanged.
  @Override
  public abstract void injectChooseDeviceDialog(ChooseDeviceDialog p0);

  @Override
  public abstract void injectExternalUrlFragment(ExternalUrlFragment p0);

  @Override
  public abstract void injectAccountFragment(AccountFragment p0);

  @Override
  public abstract void injectChangeCurrencyDialogFragment(ChangeCurrencyDialogFragment p0);

  @Override
  public abstract void injectCheckInIntroFragment(CheckInIntroFragment p0);

  @Override
  public abstract void injectCheckInIntroDialogFragment(CheckInIntroDialogFragment p0);

  @Override
  public abstract void injectHorizontalBookDetailsFragment(HorizontalBookDetailsFragment p0);

  @Override
  public abstract void injectSendGiftFragment(SendGiftFragment p0);

  @Override
  public abstract void injectGenreSuccessDialogFragment(GenreSuccessDialogFragment p0);

  @Override
  public abstract void injectSelectGenreDialogFragment(SelectGenreDialogFragment p0);

  @Override
  public abstract void injectChangeUsernameDialogFragment(ChangeUsernameDialogFragment p0);

  @Override
  public abstract void injectCheckInFragment(CheckInFragment p0);

  @Override
  public abstract void injectCheckInListFragment(CheckInListFragment p0);

  @Override
  public abstract void injectCheckInPrizeFragment(CheckInPrizeFragment p0);

  @Override
  public abstract void injectRegisterWebViewFragment(RegisterWebViewFragment p0);

  @Override
  public abstract void injectMservicesPopUpDialogFragment(MservicesPopUpDialogFragment p0);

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

  @Override
  public abstract void injectSearchFragment(SearchFragment p0);

  @Override
  public abstract void injectUserExtensionDialog(UserExtensionDialog p0);

  @Override
  public abstract void injectNewFeaturesDialog(NewFeaturesDialog p0);

  @Override
  public abstract void injectNoConnectionDialogFragment(NoConnectionDialogFragment p0);

  @Override
  public abstract void injectSubmittedCommentListFragment(SubmittedCommentListFragment p0);

  @Override
  public abstract void injectUnsubmittedCommentListFragment(UnsubmittedCommentListFragment p0);

  @Override
  public abstract void injectCommentRatingFragment(CommentRatingFragment p0);

  @Override
  public abstract void injectCommentTextDetailsFragment(CommentTextDetailsFragment p0);

  @Override
  public abstract void injectCommentRepliesFragment(CommentRepliesFragment p0);

  @Override
  public abstract void injectChooseProfileAvatarBottomSheet(ChooseProfileAvatarBottomSheet p0);

  @Override
  public abstract void injectRecommendationFeedbackBottomSheetFragment(RecommendationFeedbackBottomSheetFragment p0);

  @Override
  public abstract void injectWebViewContentFragment(WebViewContentFragment p0);

  @Override
  public abstract void injectWebViewAnalyticsFragment(WebViewAnalyticsFragment p0);

  @Override
  public abstract void injectRegisterBottomSheet(RegisterBottomSheet p0);

  @Override
  public abstract void injectDuplicateAccountBottomSheet(DuplicateAccountBottomSheet p0);

  @Override
  public abstract void injectContactNotFoundBottomSheet(ContactNotFoundBottomSheet p0);

  @Override
  public abstract void injectMultipleDeviceBottomSheet(MultipleDeviceBottomSheet p0);

  // LoginViewModel, OtpViewModel, PasswordViewModel and ChangePasswordViewModel each appear in
  // both the retained key list and the ViewModelC binds list. A new view model for this flow needs
  // an entry in both lists.
  @Override
  public abstract void injectLoginFragment(LoginFragment p0);

  @Override
  public abstract void injectOtpFragment(OtpFragment p0);

  @Override
  public abstract void injectCompleteInfoFragment(CompleteInfoFragment p0);

  @Override
  public abstract void injectPasswordFragment(PasswordFragment p0);

  @Override
  public abstract void injectInfinityNotAvailableDialog(InfinityNotAvailableDialog p0);

  @Override
  public abstract void injectChangePasswordFragment(ChangePasswordFragment p0);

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

  @Override
  public abstract void injectDeskMoreBottomSheetFragment(DeskMoreBottomSheetFragment p0);

  // DeskBookConfirmDialogModule is listed in SingletonC, not here. Its bindings therefore exist at
  // application level and cannot depend on anything bound only in this component or in ActivityC.
  @Override
  public abstract void injectDeskBookConfirmDialog(DeskBookConfirmDialog p0);

  // DeskRateBookDialogModule is placed in SingletonC in the same way.
  @Override
  public abstract void injectDeskRateBookDialog(DeskRateBookDialog p0);

  // ReminderBottomSheetFragmentModule and ReminderAlarmServiceModule both sit in SingletonC. If
  // both bind the same unqualified type, the result is a duplicate binding and the build fails.
  @Override
  public abstract void injectReminderBottomSheetFragment(ReminderBottomSheetFragment p0);

  // PlayerControlFragmentModule lives in SingletonC, so its bindings are app-wide. The sample
  // variant below has no module of its own in any listed component.
  @Override
  public abstract void injectPlayerControlFragment(PlayerControlFragment p0);

  @Override
  public abstract void injectPlayerCastBottomSheetFragment(PlayerCastBottomSheetFragment p0);

  @Override
  public abstract void injectPlayerControlSampleFragment(PlayerControlSampleFragment p0);

  @Override
  public abstract void injectAutoTurnOffDialogFragment(AutoTurnOffDialogFragment p0);

  @Override
  public abstract void injectPlaybackSpeedDialogFragment(PlaybackSpeedDialogFragment p0);

  @Override
  public abstract void injectPlayerMoreBottomSheetFragment(PlayerMoreBottomSheetFragment p0);

  @Override
  public abstract void injectPlayerIndexSampleFragment(PlayerIndexSampleFragment p0);

  @Override
  public abstract void injectPlayerDrivingModeFragment(PlayerDrivingModeFragment p0);

  // PlayerIndexFragmentModule is also installed in SingletonC, not here.
  @Override
  public abstract void injectPlayerIndexFragment(PlayerIndexFragment p0);

  @Override
  public abstract void injectDeleteConfirmBottomSheetFragment(DeleteConfirmBottomSheetFragment p0);

  @Override
  public abstract void injectTabBookListFragment(TabBookListFragment p0);

  @Override
  public abstract void injectStudyBarMoreBottomSheet(StudyBarMoreBottomSheet p0);

  @Override
  public abstract void injectConfirmStopPlayer(ConfirmStopPlayer p0);

  // Extends Hilt's generic builder type. ActivityC exposes it through
  // FragmentComponentBuilderEntryPoint, and FragmentCBuilderModule binds it.
  @Subcomponent.Builder
  public interface Builder extends FragmentComponentBuilder {
  }
}
