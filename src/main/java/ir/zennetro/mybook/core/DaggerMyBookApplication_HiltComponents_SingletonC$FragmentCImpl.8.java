package ir.zennetro.mybook.core;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import ir.zennetro.mybook.booklist.BookListFragment;
import ir.zennetro.mybook.comments.fragments.CommentRatingFragment;
import ir.zennetro.mybook.comments.fragments.CommentRepliesFragment;
import ir.zennetro.mybook.comments.fragments.CommentTextDetailsFragment;
import ir.zennetro.mybook.comments.fragments.UnsubmittedCommentListFragment;
import ir.zennetro.mybook.dialogfragments.AddEmailDialogFragment;
import ir.zennetro.mybook.dialogfragments.AddPhoneDialogFragment;
import ir.zennetro.mybook.dialogfragments.ChangeCurrencyDialogFragment;
import ir.zennetro.mybook.dialogfragments.ChangeUsernameDialogFragment;
import ir.zennetro.mybook.dialogfragments.CreateUserCategoryBottomSheet;
import ir.zennetro.mybook.dialogfragments.EditUserCategoryBottomSheet;
import ir.zennetro.mybook.dialogfragments.UserCategoriesManagerBottomSheet;
import ir.zennetro.mybook.dialogfragments.UserCategoriesManagerBottomSheet_MembersInjector;
import ir.zennetro.mybook.dialogfragments.profileavatar.ChooseProfileAvatarBottomSheet;
import ir.zennetro.mybook.fragments.AboutUsFragment;
import ir.zennetro.mybook.fragments.AccountFragment;
import ir.zennetro.mybook.fragments.BookMarksFragment;
import ir.zennetro.mybook.fragments.BookmarkedBookListFragment;
import ir.zennetro.mybook.fragments.CategoryListFragment;
import ir.zennetro.mybook.fragments.CommentsListFragment;
import ir.zennetro.mybook.fragments.ContactUsFragment;
import ir.zennetro.mybook.fragments.ExternalUrlFragment;
import ir.zennetro.mybook.fragments.FirstPageFragment;
import ir.zennetro.mybook.fragments.WebViewContentFragment;
import ir.zennetro.mybook.fragments.WebViewFragment;
import ir.zennetro.mybook.fragments.bookDetails.HorizontalBookDetailsFragment;
import ir.zennetro.mybook.fragments.checkin.CheckInFragment;
import ir.zennetro.mybook.fragments.checkin.CheckInIntroFragment;
import ir.zennetro.mybook.fragments.checkin.CheckInPrizeFragment;
import ir.zennetro.mybook.fragments.library.fragment.AllLibraryFragment;
import ir.zennetro.mybook.fragments.library.fragment.AudioLibraryFragment;
import ir.zennetro.mybook.fragments.library.fragment.CategoryLibraryFragment;
import ir.zennetro.mybook.fragments.library.fragment.DeskBooksLibraryFragment;
import ir.zennetro.mybook.fragments.library.fragment.EbookLibraryFragment;
import ir.zennetro.mybook.fragments.webViewsAnalytics.WebViewAnalyticsFragment;
import ir.zennetro.mybook.fragments.webViewsAnalytics.WebViewAnalyticsFragment_MembersInjector;
import ir.zennetro.mybook.invitation.history.InvitationHistoryFragment;
import ir.zennetro.mybook.invitation.main.InvitationFragment;
import ir.zennetro.mybook.reader.epub.ui.EpubHighlightFragment;
import ir.zennetro.mybook.readingtime.ui.bottomsheet.DeskMoreBottomSheetFragment;
import ir.zennetro.mybook.readingtime.ui.dialog.DeskBookConfirmDialog;
import ir.zennetro.mybook.readingtime.ui.dialog.DeskRateBookDialog;
import ir.zennetro.mybook.tablayout.TempBookListFragment;
import ir.zennetro.mybook.transaction.TransactionFragment;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.generics.base.MservicesFragment_MembersInjector;
import ir.privazo.generics.base.daggerfragment.BaseDaggerFragment_MembersInjector;
import ir.privazo.player.ui.dialogs.AutoTurnOffDialogFragment;
import ir.privazo.register.changePass.ChangePasswordFragment;
import ir.privazo.register.completeInfo.CompleteInfoFragment;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;

import unnamed.WorkerManager;
import unnamed.DownloadHandler;

// Fragment-scoped component that injects members into fragments, dialogs and bottom sheets.
final class DaggerMyBookApplication_HiltComponents_SingletonC$FragmentCImpl extends MyBookApplication_HiltComponents$FragmentC {
  /**
   * Parent component that owns the application-wide providers. Every dependency here other than
   * InkReaderStorage and the API provider is resolved through its static provider accessors. It
   * has to be set before any inject method runs.
   */
  private final DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  /**
   * Hosting activity's component. It supplies InkReaderStorage and the view model factory chain.
   * It also has to be set before injection.
   */
  private final DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  /**
   * Fills every member declared on the MservicesFragment base, one provider lookup per field.
   * Every get() call is made again for each fragment that is injected. Whether that yields a
   * shared object or a fresh one is decided by the binding's scope in the singleton component. The
   * instance is changed in place and returned unchanged.
   */
  private TransactionFragment injectTransactionFragment2(TransactionFragment instance) {
    MservicesFragment_MembersInjector.injectRepository(instance, (PrivazoAppRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideRepoProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectDownloadHandler(instance, (DownloadHandler) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideDownloadHandlerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectBookCoverRepository(instance, (BookCoverRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideBookCoverRepoProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, (CommonServiceProxy) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderCommonServiceProxyProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, (RestrictedUtiles) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderRestrictedUtilsProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectWorkerManager(instance, (WorkerManager) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderWorkerManagerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectPrefs(instance, (Prefs) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
    // InkReaderStorage is the one dependency taken from the activity component rather than from a
    // singleton provider. Its value therefore follows the activity component that created this
    // fragment component, not the application-wide graph.
    MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
    MservicesFragment_MembersInjector.injectEventFlowBus(instance, (EventFlowBus) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * This fragment only extends the BaseDaggerFragment injector, so InkReaderStorage is the only
   * member it receives. None of the MservicesFragment fields (repository, prefs, event bus and the
   * rest) are set on it.
   */
  private UnsubmittedCommentListFragment injectUnsubmittedCommentListFragment2(
      UnsubmittedCommentListFragment instance) {
    BaseDaggerFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
    return instance;
  }

  /**
   * Only the repository is injected, through this bottom sheet's own members injector. No
   * base-class injector is involved, so no other shared members are filled.
   */
  private UserCategoriesManagerBottomSheet injectUserCategoriesManagerBottomSheet2(
      UserCategoriesManagerBottomSheet instance) {
    UserCategoriesManagerBottomSheet_MembersInjector.injectRepository(instance, (PrivazoAppRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideRepoProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Performs the full MservicesFragment set of nine members first, then the two fields
   * WebViewAnalyticsFragment adds. Putting the subclass calls first would break the
   * superclass-first order Dagger uses for member injection.
   */
  private WebViewAnalyticsFragment injectWebViewAnalyticsFragment2(
      WebViewAnalyticsFragment instance) {
    MservicesFragment_MembersInjector.injectRepository(instance, (PrivazoAppRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideRepoProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectDownloadHandler(instance, (DownloadHandler) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideDownloadHandlerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectBookCoverRepository(instance, (BookCoverRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideBookCoverRepoProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, (CommonServiceProxy) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderCommonServiceProxyProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, (RestrictedUtiles) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderRestrictedUtilsProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectWorkerManager(instance, (WorkerManager) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderWorkerManagerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectPrefs(instance, (Prefs) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
    MservicesFragment_MembersInjector.injectEventFlowBus(instance, (EventFlowBus) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
    // WebViewAnalyticsFragment declares its own repository field apart from the one in its
    // MservicesFragment base, so the repository provider is asked a second time here. Dagger
    // injects superclass members first and subclass members after, and this method keeps that
    // order. Whether both fields end up holding the same object depends on how the repository
    // binding is scoped in the singleton component, not on anything in this class.
    WebViewAnalyticsFragment_MembersInjector.injectRepository(instance, (PrivazoAppRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideRepoProvider(singletonCImpl).get());
    // The API provider comes from a direct accessor on the singleton component instead of a
    // Provider's get(), so no cast is applied here.
    WebViewAnalyticsFragment_MembersInjector.injectApiProvider(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getApiProviderImpl(singletonCImpl));
    return instance;
  }

  /**
   * Same nine base members as the other MservicesFragment subclasses. This fragment adds no
   * injected fields of its own.
   */
  private WebViewContentFragment injectWebViewContentFragment2(WebViewContentFragment instance) {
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
   * Same nine base members as the other MservicesFragment subclasses. No injected fields of its
   * own.
   */
  private WebViewFragment injectWebViewFragment2(WebViewFragment instance) {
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
   * Each public inject method is the component interface entry point and hands straight to a
   * private helper with a "2" suffix. A private method with the same name and parameter type would
   * clash with this override, so the suffix has to stay if the helpers are renamed. The helpers
   * return the instance, but these entry points drop it because the interface method returns void.
   */
  @Override
  public void injectAboutUsFragment(AboutUsFragment aboutUsFragment) {
    injectAboutUsFragment2(aboutUsFragment);
  }

  @Override
  public void injectAccountFragment(AccountFragment accountFragment) {
    injectAccountFragment2(accountFragment);
  }

  @Override
  public void injectAddEmailDialogFragment(AddEmailDialogFragment addEmailDialogFragment) {
    injectAddEmailDialogFragment2(addEmailDialogFragment);
  }

  @Override
  public void injectAddPhoneDialogFragment(AddPhoneDialogFragment addPhoneDialogFragment) {
    injectAddPhoneDialogFragment2(addPhoneDialogFragment);
  }

  @Override
  public void injectAllLibraryFragment(AllLibraryFragment allLibraryFragment) {
    injectAllLibraryFragment2(allLibraryFragment);
  }

  @Override
  public void injectAudioLibraryFragment(AudioLibraryFragment audioLibraryFragment) {
    injectAudioLibraryFragment2(audioLibraryFragment);
  }

  @Override
  public void injectAutoTurnOffDialogFragment(AutoTurnOffDialogFragment autoTurnOffDialogFragment) {
    injectAutoTurnOffDialogFragment2(autoTurnOffDialogFragment);
  }

  @Override
  public void injectBookListFragment(BookListFragment bookListFragment) {
    injectBookListFragment2(bookListFragment);
  }

  @Override
  public void injectBookMarksFragment(BookMarksFragment bookMarksFragment) {
    injectBookMarksFragment2(bookMarksFragment);
  }

  @Override
  public void injectBookmarkedBookListFragment(
      BookmarkedBookListFragment bookmarkedBookListFragment) {
    injectBookmarkedBookListFragment2(bookmarkedBookListFragment);
  }

  @Override
  public void injectCategoryLibraryFragment(CategoryLibraryFragment categoryLibraryFragment) {
    injectCategoryLibraryFragment2(categoryLibraryFragment);
  }

  @Override
  public void injectCategoryListFragment(CategoryListFragment categoryListFragment) {
    injectCategoryListFragment2(categoryListFragment);
  }

  @Override
  public void injectChangeCurrencyDialogFragment(
      ChangeCurrencyDialogFragment changeCurrencyDialogFragment) {
    injectChangeCurrencyDialogFragment2(changeCurrencyDialogFragment);
  }

  @Override
  public void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment) {
    injectChangePasswordFragment2(changePasswordFragment);
  }

  @Override
  public void injectChangeUsernameDialogFragment(
      ChangeUsernameDialogFragment changeUsernameDialogFragment) {
    injectChangeUsernameDialogFragment2(changeUsernameDialogFragment);
  }

  @Override
  public void injectCheckInFragment(CheckInFragment checkInFragment) {
    injectCheckInFragment2(checkInFragment);
  }

  @Override
  public void injectCheckInIntroFragment(CheckInIntroFragment checkInIntroFragment) {
    injectCheckInIntroFragment2(checkInIntroFragment);
  }

  @Override
  public void injectCheckInPrizeFragment(CheckInPrizeFragment checkInPrizeFragment) {
    injectCheckInPrizeFragment2(checkInPrizeFragment);
  }

  @Override
  public void injectChooseProfileAvatarBottomSheet(
      ChooseProfileAvatarBottomSheet chooseProfileAvatarBottomSheet) {
    injectChooseProfileAvatarBottomSheet2(chooseProfileAvatarBottomSheet);
  }

  @Override
  public void injectCommentRatingFragment(CommentRatingFragment commentRatingFragment) {
    injectCommentRatingFragment2(commentRatingFragment);
  }

  @Override
  public void injectCommentRepliesFragment(CommentRepliesFragment commentRepliesFragment) {
    injectCommentRepliesFragment2(commentRepliesFragment);
  }

  @Override
  public void injectCommentTextDetailsFragment(
      CommentTextDetailsFragment commentTextDetailsFragment) {
    injectCommentTextDetailsFragment2(commentTextDetailsFragment);
  }

  @Override
  public void injectCommentsListFragment(CommentsListFragment commentsListFragment) {
    injectCommentsListFragment2(commentsListFragment);
  }

  @Override
  public void injectCompleteInfoFragment(CompleteInfoFragment completeInfoFragment) {
    injectCompleteInfoFragment2(completeInfoFragment);
  }

  @Override
  public void injectContactUsFragment(ContactUsFragment contactUsFragment) {
    injectContactUsFragment2(contactUsFragment);
  }

  @Override
  public void injectCreateUserCategoryBottomSheet(
      CreateUserCategoryBottomSheet createUserCategoryBottomSheet) {
    injectCreateUserCategoryBottomSheet2(createUserCategoryBottomSheet);
  }

  @Override
  public void injectDeskBookConfirmDialog(DeskBookConfirmDialog deskBookConfirmDialog) {
    injectDeskBookConfirmDialog2(deskBookConfirmDialog);
  }

  @Override
  public void injectDeskBooksLibraryFragment(DeskBooksLibraryFragment deskBooksLibraryFragment) {
    injectDeskBooksLibraryFragment2(deskBooksLibraryFragment);
  }

  @Override
  public void injectDeskMoreBottomSheetFragment(
      DeskMoreBottomSheetFragment deskMoreBottomSheetFragment) {
    injectDeskMoreBottomSheetFragment2(deskMoreBottomSheetFragment);
  }

  @Override
  public void injectDeskRateBookDialog(DeskRateBookDialog deskRateBookDialog) {
    injectDeskRateBookDialog2(deskRateBookDialog);
  }

  @Override
  public void injectEbookLibraryFragment(EbookLibraryFragment ebookLibraryFragment) {
    injectEbookLibraryFragment2(ebookLibraryFragment);
  }

  @Override
  public void injectEditUserCategoryBottomSheet(
      EditUserCategoryBottomSheet editUserCategoryBottomSheet) {
    injectEditUserCategoryBottomSheet2(editUserCategoryBottomSheet);
  }

  @Override
  public void injectEpubHighlightFragment(EpubHighlightFragment epubHighlightFragment) {
    injectEpubHighlightFragment2(epubHighlightFragment);
  }

  @Override
  public void injectExternalUrlFragment(ExternalUrlFragment externalUrlFragment) {
    injectExternalUrlFragment2(externalUrlFragment);
  }

  @Override
  public void injectFirstPageFragment(FirstPageFragment firstPageFragment) {
    injectFirstPageFragment2(firstPageFragment);
  }

  @Override
  public void injectHorizontalBookDetailsFragment(
      HorizontalBookDetailsFragment horizontalBookDetailsFragment) {
    injectHorizontalBookDetailsFragment2(horizontalBookDetailsFragment);
  }

  @Override
  public void injectInvitationFragment(InvitationFragment invitationFragment) {
    injectInvitationFragment2(invitationFragment);
  }

  @Override
  public void injectInvitationHistoryFragment(InvitationHistoryFragment invitationHistoryFragment) {
    injectInvitationHistoryFragment2(invitationHistoryFragment);
  }

  /**
   * Fragments get no view model factory setup of their own. The request is passed up to the
   * activity component, so view models created from a fragment go through the same Hilt factory
   * chain as those created in its activity.
   */
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return activityCImpl.getHiltInternalFactoryFactory();
  }

  /**
   * Same nine base members as the other MservicesFragment subclasses. If a field is added to the
   * MservicesFragment base, a matching line has to appear in every one of these methods.
   */
  private TempBookListFragment injectTempBookListFragment2(TempBookListFragment instance) {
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
