/*
 * Supplies the ViewModel instances for one Hilt view-model component. The constructor stores the
 * parent singleton and activity-retained components and a SavedStateHandle, then initialize gives
 * every provider field a SwitchingProvider with a fixed integer id. getHiltViewModelMap hands out
 * those providers keyed by each view model's fully qualified class name. When one of them is asked
 * for an instance, SwitchingProvider.get switches on its id and calls the matching constructor,
 * pulling dependencies from the singleton component and, for a few view models, from this
 * component's SavedStateHandle, imageShareManager or its SingleCheck-wrapped pager factory.
 * Construction must finish before any provider's get runs, because the providers hold the parent
 * references that initialize passes them.
 */
package ir.zennetro.mybook;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import ir.zennetro.mybook.fragments.comments.viewmodel.CommentListFragmentViewModel;
import ir.zennetro.mybook.fragments.comments.viewmodel.CommentRatingFragmentViewModel;
import ir.zennetro.mybook.fragments.comments.viewmodel.CommentTextDetailsFragmentViewModel;
import ir.zennetro.mybook.fragments.comments.viewmodel.CommentsActivityViewModel;
import ir.zennetro.mybook.dialogfragments.profileavatar.ChooseProfileAvatarViewModel;
import ir.zennetro.mybook.dialogfragments.recommendationfeedback.RecommendationFeedbackBottomSheetViewModel;
import ir.zennetro.mybook.invitation.history.InvitationHistoryViewModel;
import ir.zennetro.mybook.invitation.link.InvitationLinkViewModel;
import ir.zennetro.mybook.invitation.main.InvitationViewModel;
import ir.zennetro.mybook.profile.AccountViewModel;
import ir.zennetro.mybook.reader.epub.EpubReaderViewModel;
import ir.zennetro.mybook.reader.epub.ui.shareText.SharedTextViewModel;
import ir.zennetro.mybook.reader.pdf.NewPDFReaderViewModel;
import ir.zennetro.mybook.readingtime.viewmodel.ReadingDeskViewModel;
import ir.zennetro.mybook.readingtime.viewmodel.ReadingReportViewModel;
import ir.zennetro.mybook.readingtime.viewmodel.ReadingTimeViewModel;
import ir.zennetro.mybook.selectgenre.SelectGenreViewModel;
import ir.zennetro.mybook.slider.IntroSliderViewModel;
import ir.zennetro.mybook.transaction.TransactionViewModel;
import ir.zennetro.mybook.utils.ImageShareManager;
import ir.privazo.features.search.main.SearchViewModel;
import ir.privazo.features.search.searchResult.ui.searchTabs.SearchTabViewModel;
import ir.privazo.generalwebview.GeneralWebViewViewModel;
import ir.privazo.library.dialogfragments.createusercategory.CreateUserCategoryViewModel;
import ir.privazo.library.dialogfragments.usercategoriesmanager.UserCategoriesManagerViewModel;
import ir.privazo.library.filter.LibraryFilterViewModel;
import ir.privazo.library.fragment.bookmarkedbooks.BookmarkedBooksViewModel;
import ir.privazo.library.fragment.categories.LibraryCategoriesV2ViewModel;
import ir.privazo.library.fragment.library.LibraryViewModel;
import ir.privazo.library.selection.LibrarySelectionViewModel;
import ir.privazo.player.base.PlayerBaseFragmentViewModel;
import ir.privazo.player.ui.activity.AudioPlayerActivityViewModel;
import ir.privazo.player.ui.bottomsheet.PlayerDialogFragmentViewModel;
import ir.privazo.player.ui.fragments.audioplayer.AudioPlayerFragmentViewModel;
import ir.privazo.register.RegisterActivityViewModel;
import ir.privazo.register.bottomSheet.BottomSheetViewModel;
import ir.privazo.register.changePass.ChangePasswordViewModel;
import ir.privazo.register.login.LoginViewModel;
import ir.privazo.register.otp.OtpViewModel;
import ir.privazo.register.pass.PasswordViewModel;
import ir.privazo.register.webView.RegisterWebViewViewModel;
import ir.privazo.repository.utils.DefaultDispatchersProvider;

import java.util.Map;

import unnamed.AppLogger;
import unnamed.LibraryPagerFactory;
import unnamed.ViewModelAssistedMap;
import unnamed.ViewModelMapBuilder;

/**
 * View-model scoped component that owns one provider per view model plus one pager-factory
 * provider, all backed by SwitchingProvider instances that share references to this object and its
 * two parents.
 */
final class DaggerBasicApplication_HiltComponents_SingletonC$ViewModelCImpl extends BasicApplication_HiltComponents$ViewModelC {
  /**
   * One provider field per view model, each assigned once in initialize and later exposed through
   * getHiltViewModelMap. The SwitchingProvider behind each of these fields builds a new view model
   * on every get, so none of them caches an instance.
   */
  private Provider<AccountViewModel> accountViewModelProvider;

  private Provider<AudioPlayerActivityViewModel> audioPlayerActivityViewModelProvider;

  private Provider<AudioPlayerFragmentViewModel> audioPlayerFragmentViewModelProvider;

  private Provider<BookmarkedBooksViewModel> bookmarkedBooksViewModelProvider;

  private Provider<BottomSheetViewModel> bottomSheetViewModelProvider;

  private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

  private Provider<ChooseProfileAvatarViewModel> chooseProfileAvatarViewModelProvider;

  private Provider<CommentListFragmentViewModel> commentListFragmentViewModelProvider;

  private Provider<CommentRatingFragmentViewModel> commentRatingFragmentViewModelProvider;

  private Provider<CommentTextDetailsFragmentViewModel> commentTextDetailsFragmentViewModelProvider;

  private Provider<CommentsActivityViewModel> commentsActivityViewModelProvider;

  private Provider<CreateUserCategoryViewModel> createUserCategoryViewModelProvider;

  private Provider<EpubReaderViewModel> epubReaderViewModelProvider;

  private Provider<GeneralWebViewViewModel> generalWebViewViewModelProvider;

  private Provider<IntroSliderViewModel> introSliderViewModelProvider;

  private Provider<InvitationHistoryViewModel> invitationHistoryViewModelProvider;

  private Provider<InvitationLinkViewModel> invitationLinkViewModelProvider;

  private Provider<InvitationViewModel> invitationViewModelProvider;

  private Provider<LibraryCategoriesV2ViewModel> libraryCategoriesV2ViewModelProvider;

  private Provider<LibraryFilterViewModel> libraryFilterViewModelProvider;

  private Provider<LibrarySelectionViewModel> librarySelectionViewModelProvider;

  /**
   * The one provider field that is not put into the view-model map. Within this class only case 21
   * reads it, so the pager factory reaches callers only as a constructor argument of
   * LibraryViewModel.
   */
  private Provider<LibraryPagerFactory> factoryProvider;

  private Provider<LibraryViewModel> libraryViewModelProvider;

  private Provider<LoginViewModel> loginViewModelProvider;

  private Provider<NewPDFReaderViewModel> newPDFReaderViewModelProvider;

  private Provider<OtpViewModel> otpViewModelProvider;

  private Provider<PasswordViewModel> passwordViewModelProvider;

  private Provider<PlayerBaseFragmentViewModel> playerBaseFragmentViewModelProvider;

  private Provider<PlayerDialogFragmentViewModel> playerDialogFragmentViewModelProvider;

  private Provider<ReadingDeskViewModel> readingDeskViewModelProvider;

  private Provider<ReadingReportViewModel> readingReportViewModelProvider;

  private Provider<ReadingTimeViewModel> readingTimeViewModelProvider;

  private Provider<RecommendationFeedbackBottomSheetViewModel> recommendationFeedbackBottomSheetViewModelProvider;

  private Provider<RegisterActivityViewModel> registerActivityViewModelProvider;

  private Provider<RegisterWebViewViewModel> registerWebViewViewModelProvider;

  private Provider<SearchTabViewModel> searchTabViewModelProvider;

  private Provider<SearchViewModel> searchViewModelProvider;

  private Provider<SelectGenreViewModel> selectGenreViewModelProvider;

  private Provider<SharedTextViewModel> sharedTextViewModelProvider;

  private Provider<TransactionViewModel> transactionViewModelProvider;

  private Provider<UserCategoriesManagerViewModel> userCategoriesManagerViewModelProvider;

  /**
   * Handle received at construction and kept final. Cases 11, 13, 20 and 21 read it through
   * viewModelCImpl, so every view model of those kinds built by this component gets this same
   * handle object.
   */
  private final SavedStateHandle savedStateHandle;

  /**
   * Parent component that supplies the application module, repositories and singleton providers
   * used by nearly every case in SwitchingProvider.get.
   */
  private final DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  /**
   * Parent component that is passed unchanged to every SwitchingProvider created in initialize.
   */
  private final DaggerBasicApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  /**
   * Alias of this, assigned by the field initializer before the constructor body runs, so
   * initialize can already pass it to each SwitchingProvider. The switch cases use it to reach
   * savedStateHandle, factoryProvider and imageShareManager.
   */
  private final DaggerBasicApplication_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl = this;

  /**
   * Takes both parent components, the SavedStateHandle and a ViewModelLifecycle. The parents and
   * the handle are stored first, and then all provider fields are filled in.
   */
  DaggerBasicApplication_HiltComponents_SingletonC$ViewModelCImpl(
      DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerBasicApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.savedStateHandle = savedStateHandleParam;
    // Must come after the three assignments above, because initialize copies singletonCImpl and
    // activityRetainedCImpl into every SwitchingProvider. Calling it first would leave each
    // provider with null parents, and any later get would fail with a NullPointerException.
    initialize(savedStateHandleParam, viewModelLifecycleParam);

  }

  /**
   * Builds a new ImageShareManager on each call from the application Context, the current value of
   * the singleton's image download service provider and a fresh DefaultDispatchersProvider. In
   * this class only case 13 calls it, so each GeneralWebViewViewModel receives its own manager
   * rather than a shared one.
   */
  private ImageShareManager imageShareManager() {
    return new ImageShareManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideImageDownloadServiceProvider.get(), new DefaultDispatchersProvider());
  }

  /**
   * Fills the 41 provider fields, using ids 0 to 40: 40 view models plus the pager factory at id
   * 22. Each id has to agree with the field's type argument. Because the cast in get is unchecked
   * and erased, a mismatched id would hand back an object of another class, and the failure would
   * only show up as a ClassCastException where the caller uses the result.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final SavedStateHandle savedStateHandleParam,
      final ViewModelLifecycle viewModelLifecycleParam) {
    // Example: this provider carries id 0, so its get runs case 0 and returns new
    // AccountViewModel(application).
    this.accountViewModelProvider = new SwitchingProvider<AccountViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
    this.audioPlayerActivityViewModelProvider = new SwitchingProvider<AudioPlayerActivityViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
    this.audioPlayerFragmentViewModelProvider = new SwitchingProvider<AudioPlayerFragmentViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
    this.bookmarkedBooksViewModelProvider = new SwitchingProvider<BookmarkedBooksViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
    this.bottomSheetViewModelProvider = new SwitchingProvider<BottomSheetViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
    this.changePasswordViewModelProvider = new SwitchingProvider<ChangePasswordViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
    this.chooseProfileAvatarViewModelProvider = new SwitchingProvider<ChooseProfileAvatarViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
    this.commentListFragmentViewModelProvider = new SwitchingProvider<CommentListFragmentViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
    this.commentRatingFragmentViewModelProvider = new SwitchingProvider<CommentRatingFragmentViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
    this.commentTextDetailsFragmentViewModelProvider = new SwitchingProvider<CommentTextDetailsFragmentViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
    this.commentsActivityViewModelProvider = new SwitchingProvider<CommentsActivityViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
    this.createUserCategoryViewModelProvider = new SwitchingProvider<CreateUserCategoryViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
    this.epubReaderViewModelProvider = new SwitchingProvider<EpubReaderViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
    this.generalWebViewViewModelProvider = new SwitchingProvider<GeneralWebViewViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
    this.introSliderViewModelProvider = new SwitchingProvider<IntroSliderViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
    this.invitationHistoryViewModelProvider = new SwitchingProvider<InvitationHistoryViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
    this.invitationLinkViewModelProvider = new SwitchingProvider<InvitationLinkViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
    this.invitationViewModelProvider = new SwitchingProvider<InvitationViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
    this.libraryCategoriesV2ViewModelProvider = new SwitchingProvider<LibraryCategoriesV2ViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
    this.libraryFilterViewModelProvider = new SwitchingProvider<LibraryFilterViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
    this.librarySelectionViewModelProvider = new SwitchingProvider<LibrarySelectionViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
    // Id 22 is out of sequence with its neighbours, which is harmless because ids are only switch
    // keys. SingleCheck wraps the SwitchingProvider and caches the first factory it obtains. Every
    // later get on factoryProvider returns that same object instead of running case 22 again.
    this.factoryProvider = SingleCheck.provider(new SwitchingProvider<LibraryPagerFactory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22));
    // Case 21 reads factoryProvider only when get is called, not here. The assignment above
    // therefore only needs to happen before the first LibraryViewModel is requested, which the
    // constructor guarantees.
    this.libraryViewModelProvider = new SwitchingProvider<LibraryViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
    this.loginViewModelProvider = new SwitchingProvider<LoginViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
    this.newPDFReaderViewModelProvider = new SwitchingProvider<NewPDFReaderViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    this.otpViewModelProvider = new SwitchingProvider<OtpViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
    this.passwordViewModelProvider = new SwitchingProvider<PasswordViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
    this.playerBaseFragmentViewModelProvider = new SwitchingProvider<PlayerBaseFragmentViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
    this.playerDialogFragmentViewModelProvider = new SwitchingProvider<PlayerDialogFragmentViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
    this.readingDeskViewModelProvider = new SwitchingProvider<ReadingDeskViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
    this.readingReportViewModelProvider = new SwitchingProvider<ReadingReportViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
    this.readingTimeViewModelProvider = new SwitchingProvider<ReadingTimeViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
    this.recommendationFeedbackBottomSheetViewModelProvider = new SwitchingProvider<RecommendationFeedbackBottomSheetViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
    this.registerActivityViewModelProvider = new SwitchingProvider<RegisterActivityViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
    this.registerWebViewViewModelProvider = new SwitchingProvider<RegisterWebViewViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
    this.searchTabViewModelProvider = new SwitchingProvider<SearchTabViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
    this.searchViewModelProvider = new SwitchingProvider<SearchViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
    this.selectGenreViewModelProvider = new SwitchingProvider<SelectGenreViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
    this.sharedTextViewModelProvider = new SwitchingProvider<SharedTextViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
    this.transactionViewModelProvider = new SwitchingProvider<TransactionViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
    this.userCategoriesManagerViewModelProvider = new SwitchingProvider<UserCategoriesManagerViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
  }

  /**
   * Returns the static ViewModelAssistedMap.map unchanged. No map is built per call, and every
   * component of this type returns the same map object.
   */
  @Override
  public Map<String, Object> getHiltViewModelAssistedMap() {
    return ViewModelAssistedMap.map;
  }

  /**
   * Builds a fresh map on each call with one entry per view-model provider field; the provider
   * objects themselves are the same on every call. Example: the key
   * "ir.privazo.register.login.LoginViewModel" maps to loginViewModelProvider, whose id 23 makes
   * its get construct a new LoginViewModel each time.
   */
  @Override
  public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
    // Uses the same literal 40 that sizes the builder on the next line. It equals the number of
    // put calls below, so adding or removing a view model means changing both literals together
    // with the put, the field, the initialize line and the switch case.
    AppLogger.checkNonNegative(40, "expectedSize");
    ViewModelMapBuilder builder = new ViewModelMapBuilder(40);
    // Entries follow the alphabetical order of the simple class names, the same order as
    // initialize. Each key is the full package path plus the class name, as in the imports above.
    builder.put("ir.zennetro.mybook.profile.AccountViewModel", accountViewModelProvider);
    builder.put("ir.privazo.player.ui.activity.AudioPlayerActivityViewModel", audioPlayerActivityViewModelProvider);
    builder.put("ir.privazo.player.ui.fragments.audioplayer.AudioPlayerFragmentViewModel", audioPlayerFragmentViewModelProvider);
    builder.put("ir.privazo.library.fragment.bookmarkedbooks.BookmarkedBooksViewModel", bookmarkedBooksViewModelProvider);
    builder.put("ir.privazo.register.bottomSheet.BottomSheetViewModel", bottomSheetViewModelProvider);
    builder.put("ir.privazo.register.changePass.ChangePasswordViewModel", changePasswordViewModelProvider);
    builder.put("ir.zennetro.mybook.dialogfragments.profileavatar.ChooseProfileAvatarViewModel", chooseProfileAvatarViewModelProvider);
    builder.put("ir.zennetro.mybook.fragments.comments.viewmodel.CommentListFragmentViewModel", commentListFragmentViewModelProvider);
    builder.put("ir.zennetro.mybook.fragments.comments.viewmodel.CommentRatingFragmentViewModel", commentRatingFragmentViewModelProvider);
    builder.put("ir.zennetro.mybook.fragments.comments.viewmodel.CommentTextDetailsFragmentViewModel", commentTextDetailsFragmentViewModelProvider);
    builder.put("ir.zennetro.mybook.fragments.comments.viewmodel.CommentsActivityViewModel", commentsActivityViewModelProvider);
    builder.put("ir.privazo.library.dialogfragments.createusercategory.CreateUserCategoryViewModel", createUserCategoryViewModelProvider);
    builder.put("ir.zennetro.mybook.reader.epub.EpubReaderViewModel", epubReaderViewModelProvider);
    builder.put("ir.privazo.generalwebview.GeneralWebViewViewModel", generalWebViewViewModelProvider);
    builder.put("ir.zennetro.mybook.slider.IntroSliderViewModel", introSliderViewModelProvider);
    builder.put("ir.zennetro.mybook.invitation.history.InvitationHistoryViewModel", invitationHistoryViewModelProvider);
    builder.put("ir.zennetro.mybook.invitation.link.InvitationLinkViewModel", invitationLinkViewModelProvider);
    builder.put("ir.zennetro.mybook.invitation.main.InvitationViewModel", invitationViewModelProvider);
    builder.put("ir.privazo.library.fragment.categories.LibraryCategoriesV2ViewModel", libraryCategoriesV2ViewModelProvider);
    builder.put("ir.privazo.library.filter.LibraryFilterViewModel", libraryFilterViewModelProvider);
    builder.put("ir.privazo.library.selection.LibrarySelectionViewModel", librarySelectionViewModelProvider);
    // LibraryViewModel sits between LibrarySelectionViewModel and LoginViewModel here. Its
    // provider pulls the cached pager factory when it builds an instance, while the factory itself
    // has no key in this map.
    builder.put("ir.privazo.library.fragment.library.LibraryViewModel", libraryViewModelProvider);
    builder.put("ir.privazo.register.login.LoginViewModel", loginViewModelProvider);
    builder.put("ir.zennetro.mybook.reader.pdf.NewPDFReaderViewModel", newPDFReaderViewModelProvider);
    builder.put("ir.privazo.register.otp.OtpViewModel", otpViewModelProvider);
    builder.put("ir.privazo.register.pass.PasswordViewModel", passwordViewModelProvider);
    builder.put("ir.privazo.player.base.PlayerBaseFragmentViewModel", playerBaseFragmentViewModelProvider);
    builder.put("ir.privazo.player.ui.bottomsheet.PlayerDialogFragmentViewModel", playerDialogFragmentViewModelProvider);
    builder.put("ir.zennetro.mybook.readingtime.viewmodel.ReadingDeskViewModel", readingDeskViewModelProvider);
    builder.put("ir.zennetro.mybook.readingtime.viewmodel.ReadingReportViewModel", readingReportViewModelProvider);
    builder.put("ir.zennetro.mybook.readingtime.viewmodel.ReadingTimeViewModel", readingTimeViewModelProvider);
    builder.put("ir.zennetro.mybook.dialogfragments.recommendationfeedback.RecommendationFeedbackBottomSheetViewModel", recommendationFeedbackBottomSheetViewModelProvider);
    builder.put("ir.privazo.register.RegisterActivityViewModel", registerActivityViewModelProvider);
    builder.put("ir.privazo.register.webView.RegisterWebViewViewModel", registerWebViewViewModelProvider);
    builder.put("ir.privazo.features.search.searchResult.ui.searchTabs.SearchTabViewModel", searchTabViewModelProvider);
    builder.put("ir.privazo.features.search.main.SearchViewModel", searchViewModelProvider);
    builder.put("ir.zennetro.mybook.selectgenre.SelectGenreViewModel", selectGenreViewModelProvider);
    builder.put("ir.zennetro.mybook.reader.epub.ui.shareText.SharedTextViewModel", sharedTextViewModelProvider);
    builder.put("ir.zennetro.mybook.transaction.TransactionViewModel", transactionViewModelProvider);
    builder.put("ir.privazo.library.dialogfragments.usercategoriesmanager.UserCategoriesManagerViewModel", userCategoriesManagerViewModelProvider);
    // The builder is local to this call, so concurrent calls each build their own map from the
    // shared provider fields.
    return builder.build();
  }

  /**
   * A single Provider class that serves every binding of this component. Each instance keeps the
   * three components and an id, and get picks the constructor by that id. Every instance holds
   * strong references to all three components for as long as the provider is reachable.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    private final DaggerBasicApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

    private final DaggerBasicApplication_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl;

    /**
     * Switch key fixed at construction. The values 0 to 40 have cases; any other value makes get
     * throw an AssertionError.
     */
    private final int id;

    public SwitchingProvider(
        DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
        DaggerBasicApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
        DaggerBasicApplication_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl, int id) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.viewModelCImpl = viewModelCImpl;
      this.id = id;
    }

    /**
     * Creates a new object on every call; only the SingleCheck wrapper around id 22 adds caching.
     * Arguments are evaluated left to right at call time, so each singleton provider's get and
     * each singletonCImpl accessor runs once for every new view model, not when this provider was
     * created. Example: id 3 returns new
     * BookmarkedBooksViewModel(singletonCImpl.getDefaultLibraryRepository()).
     */
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // ir.zennetro.mybook.profile.AccountViewModel 
        // Application comes from ApplicationContextModule through the singleton's module instance.
        // Cases 0, 1, 12, 17, 24, 27 and 38 take nothing else.
        return (T) new AccountViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

        case 1: // ir.privazo.player.ui.activity.AudioPlayerActivityViewModel 
        return (T) new AudioPlayerActivityViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

        case 2: // ir.privazo.player.ui.fragments.audioplayer.AudioPlayerFragmentViewModel 
        // Mixes accessor calls such as getDbRepository() with provider fields read through get().
        // Either way the dependency is fetched now, once per new AudioPlayerFragmentViewModel, and
        // the arguments are passed in the order of that constructor's parameters.
        return (T) new AudioPlayerFragmentViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getDbRepository(), singletonCImpl.provideRepoProvider.get(), singletonCImpl.provideDownloadHandlerProvider.get(), singletonCImpl.providerPrefsProvider.get(), singletonCImpl.provideBookCoverRepoProvider.get(), singletonCImpl.providerCommonServiceProxyProvider.get(), singletonCImpl.eventFlowBusProvider.get());

        case 3: // ir.privazo.library.fragment.bookmarkedbooks.BookmarkedBooksViewModel 
        // Takes only the library repository from the singleton accessor. Cases 11, 18 to 21, 31
        // and 40 fetch the same accessor for their own view models.
        return (T) new BookmarkedBooksViewModel(singletonCImpl.getDefaultLibraryRepository());

        case 4: // ir.privazo.register.bottomSheet.BottomSheetViewModel 
        return (T) new BottomSheetViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.providerCommonServiceProxyProvider.get());

        case 5: // ir.privazo.register.changePass.ChangePasswordViewModel 
        return (T) new ChangePasswordViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getApiProviderImpl(), singletonCImpl.providerCommonServiceProxyProvider.get(), singletonCImpl.providerWorkerManagerProvider.get());

        case 6: // ir.zennetro.mybook.dialogfragments.profileavatar.ChooseProfileAvatarViewModel 
        return (T) new ChooseProfileAvatarViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getApiRepository(), singletonCImpl.getDbRepository(), singletonCImpl.getApiProviderImpl(), singletonCImpl.providerWorkerManagerProvider.get(), singletonCImpl.provideDownloadHandlerProvider.get(), singletonCImpl.provideBookCoverRepoProvider.get(), singletonCImpl.providerCommonServiceProxyProvider.get(), singletonCImpl.providerPrefsProvider.get());

        case 7: // ir.zennetro.mybook.comments.viewmodel.CommentListFragmentViewModel 
        return (T) new CommentListFragmentViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getCommentsRepositoryImpl(), singletonCImpl.getReviewRepositoryImpl(), singletonCImpl.providerCommonServiceProxyProvider.get(), singletonCImpl.provideBookCoverRepoProvider.get(), singletonCImpl.getDbRepository(), singletonCImpl.eventFlowBusProvider.get());

        case 8: // ir.zennetro.mybook.comments.viewmodel.CommentRatingFragmentViewModel 
        return (T) new CommentRatingFragmentViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideBookCoverRepoProvider.get());

        case 9: // ir.zennetro.mybook.comments.viewmodel.CommentTextDetailsFragmentViewModel 
        return (T) new CommentTextDetailsFragmentViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getReviewRepositoryImpl(), singletonCImpl.providerCommonServiceProxyProvider.get(), singletonCImpl.eventFlowBusProvider.get());

        case 10: // ir.zennetro.mybook.comments.viewmodel.CommentsActivityViewModel 
        return (T) new CommentsActivityViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getApiProviderImpl(), singletonCImpl.provideRepoProvider.get(), singletonCImpl.providerCommonServiceProxyProvider.get(), singletonCImpl.providerPrefsProvider.get());

        case 11: // ir.privazo.library.dialogfragments.createusercategory.CreateUserCategoryViewModel 
        // First of the four cases that read the component's SavedStateHandle, here passed ahead of
        // the library repository.
        return (T) new CreateUserCategoryViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.getDefaultLibraryRepository());

        case 12: // ir.zennetro.mybook.reader.epub.EpubReaderViewModel 
        return (T) new EpubReaderViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

        case 13: // ir.privazo.generalwebview.GeneralWebViewViewModel 
        // Calls back into the enclosing component twice: for imageShareManager(), which creates a
        // new manager for each view model, and for the SavedStateHandle.
        return (T) new GeneralWebViewViewModel(viewModelCImpl.imageShareManager(), viewModelCImpl.savedStateHandle);

        case 14: // ir.zennetro.mybook.slider.IntroSliderViewModel 
        return (T) new IntroSliderViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideRepoProvider.get(), singletonCImpl.providerPrefsProvider.get());

        case 15: // ir.zennetro.mybook.invitation.history.InvitationHistoryViewModel 
        return (T) new InvitationHistoryViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getApiProviderImpl(), singletonCImpl.getApiRepository());

        case 16: // ir.zennetro.mybook.invitation.link.InvitationLinkViewModel 
        return (T) new InvitationLinkViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideRepoProvider.get());

        case 17: // ir.zennetro.mybook.invitation.main.InvitationViewModel 
        return (T) new InvitationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

        case 18: // ir.privazo.library.fragment.categories.LibraryCategoriesV2ViewModel 
        // A new DefaultDispatchersProvider is created inline for this view model, as it is in
        // cases 19, 20 and 21. It is not fetched from a provider, so no two of these view models
        // share one.
        return (T) new LibraryCategoriesV2ViewModel(singletonCImpl.getDefaultLibraryRepository(), new DefaultDispatchersProvider(), singletonCImpl.confirmedDownloadedBooksCacheProvider.get());

        case 19: // ir.privazo.library.filter.LibraryFilterViewModel 
        return (T) new LibraryFilterViewModel(singletonCImpl.getDefaultLibraryRepository(), new DefaultDispatchersProvider(), singletonCImpl.providerPrefsProvider.get(), singletonCImpl.eventFlowBusProvider.get(), singletonCImpl.provideDownloadHandlerProvider.get());

        case 20: // ir.privazo.library.selection.LibrarySelectionViewModel 
        // The only case in this switch that passes a Context from provideContext rather than the
        // Application from provideApplication. It also takes the component's SavedStateHandle as
        // its last of eleven arguments.
        return (T) new LibrarySelectionViewModel(singletonCImpl.getDefaultLibraryRepository(), singletonCImpl.getDefaultShelfRepository(), singletonCImpl.getDbRepository(), singletonCImpl.eventFlowBusProvider.get(), new DefaultDispatchersProvider(), singletonCImpl.provideDownloadHandlerProvider.get(), singletonCImpl.providerCommonServiceProxyProvider.get(), singletonCImpl.provideBookCoverRepoProvider.get(), singletonCImpl.providerPrefsProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

        case 21: // ir.privazo.library.fragment.library.LibraryViewModel 
        // Reads viewModelCImpl.factoryProvider, so it gets the SingleCheck-cached result of id 22.
        // The first LibraryViewModel built through this component causes the factory to be
        // created, and later ones reuse that same factory. The SavedStateHandle goes last.
        return (T) new LibraryViewModel(viewModelCImpl.factoryProvider.get(), singletonCImpl.getDefaultLibraryRepository(), singletonCImpl.provideBookCoverRepoProvider.get(), singletonCImpl.librarySyncProviderProvider.get(), singletonCImpl.eventFlowBusProvider.get(), singletonCImpl.providerCommonServiceProxyProvider.get(), singletonCImpl.providerPrefsProvider.get(), singletonCImpl.provideDownloadHandlerProvider.get(), new DefaultDispatchersProvider(), singletonCImpl.provideStringProvider.get(), viewModelCImpl.savedStateHandle);

        case 22: // LibraryPagerFactory 
        // Returns a ConfirmedDownloadsViewModelFactory constructed with this SwitchingProvider,
        // the one holding id 22 and all three components. The object reaches callers only through
        // the SingleCheck wrapper set in initialize, which caches it.
        return (T) new ConfirmedDownloadsViewModelFactory(this);

        case 23: // ir.privazo.register.login.LoginViewModel 
        // Eight arguments, with the Application first and the event bus last. The register-flow
        // cases 23, 25 and 26 draw on largely the same singleton dependencies.
        return (T) new LoginViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getApiProviderImpl(), singletonCImpl.providerCommonServiceProxyProvider.get(), singletonCImpl.providerPrefsProvider.get(), singletonCImpl.providerWorkerManagerProvider.get(), singletonCImpl.getApiRepository(), singletonCImpl.getDbRepository(), singletonCImpl.eventFlowBusProvider.get());

        case 24: // ir.zennetro.mybook.reader.pdf.NewPDFReaderViewModel 
        return (T) new NewPDFReaderViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

        case 25: // ir.privazo.register.otp.OtpViewModel 
        // Takes nine arguments, with getApiRepository() evaluated for both the fifth and the
        // eighth position. Each call goes to the singleton accessor separately.
        return (T) new OtpViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getApiProviderImpl(), singletonCImpl.providerCommonServiceProxyProvider.get(), singletonCImpl.providerWorkerManagerProvider.get(), singletonCImpl.getApiRepository(), singletonCImpl.getDbRepository(), singletonCImpl.providerPrefsProvider.get(), singletonCImpl.getApiRepository(), singletonCImpl.eventFlowBusProvider.get());

        case 26: // ir.privazo.register.pass.PasswordViewModel 
        return (T) new PasswordViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getApiProviderImpl(), singletonCImpl.providerCommonServiceProxyProvider.get(), singletonCImpl.providerWorkerManagerProvider.get(), singletonCImpl.getApiRepository(), singletonCImpl.getDbRepository(), singletonCImpl.providerPrefsProvider.get(), singletonCImpl.eventFlowBusProvider.get());

        case 27: // ir.privazo.player.base.PlayerBaseFragmentViewModel 
        return (T) new PlayerBaseFragmentViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

        case 28: // ir.privazo.player.ui.bottomsheet.PlayerDialogFragmentViewModel 
        return (T) new PlayerDialogFragmentViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideBookCoverRepoProvider.get());

        case 29: // ir.zennetro.mybook.readingtime.viewmodel.ReadingDeskViewModel 
        // Unlike most cases, the Application is the last argument here and in cases 30 and 31.
        // Argument positions follow each constructor's own parameter order.
        return (T) new ReadingDeskViewModel(singletonCImpl.getApiRepository(), singletonCImpl.getDbRepository(), singletonCImpl.getApiProviderImpl(), singletonCImpl.provideRepoProvider.get(), singletonCImpl.provideDownloadHandlerProvider.get(), singletonCImpl.provideBookCoverRepoProvider.get(), singletonCImpl.providerCommonServiceProxyProvider.get(), singletonCImpl.providerWorkerManagerProvider.get(), singletonCImpl.eventFlowBusProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

        case 30: // ir.zennetro.mybook.readingtime.viewmodel.ReadingReportViewModel 
        return (T) new ReadingReportViewModel(singletonCImpl.getApiRepository(), singletonCImpl.getDbRepository(), singletonCImpl.getApiProviderImpl(), singletonCImpl.providerWorkerManagerProvider.get(), singletonCImpl.provideDownloadHandlerProvider.get(), singletonCImpl.provideBookCoverRepoProvider.get(), singletonCImpl.providerCommonServiceProxyProvider.get(), singletonCImpl.eventFlowBusProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

        case 31: // ir.zennetro.mybook.readingtime.viewmodel.ReadingTimeViewModel 
        // Differs from cases 29 and 30 by also receiving the library repository as its third
        // argument.
        return (T) new ReadingTimeViewModel(singletonCImpl.getApiRepository(), singletonCImpl.getDbRepository(), singletonCImpl.getDefaultLibraryRepository(), singletonCImpl.getApiProviderImpl(), singletonCImpl.providerWorkerManagerProvider.get(), singletonCImpl.provideDownloadHandlerProvider.get(), singletonCImpl.provideBookCoverRepoProvider.get(), singletonCImpl.providerCommonServiceProxyProvider.get(), singletonCImpl.eventFlowBusProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

        case 32: // ir.zennetro.mybook.dialogfragments.recommendationfeedback.RecommendationFeedbackBottomSheetViewModel 
        return (T) new RecommendationFeedbackBottomSheetViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getApiProviderImpl(), singletonCImpl.providerCommonServiceProxyProvider.get(), singletonCImpl.providerWorkerManagerProvider.get());

        case 33: // ir.privazo.register.RegisterActivityViewModel 
        return (T) new RegisterActivityViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getApiProviderImpl(), singletonCImpl.provideRepoProvider.get(), singletonCImpl.providerCommonServiceProxyProvider.get(), singletonCImpl.providerPrefsProvider.get());

        case 34: // ir.privazo.register.webView.RegisterWebViewViewModel 
        return (T) new RegisterWebViewViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getApiProviderImpl(), singletonCImpl.providerCommonServiceProxyProvider.get(), singletonCImpl.providerWorkerManagerProvider.get(), singletonCImpl.getApiRepository());

        case 35: // ir.privazo.features.search.searchResult.ui.searchTabs.SearchTabViewModel 
        // Cases 35 and 36 take the same three arguments: the Application, the singleton's search
        // repository accessor and the common service proxy provider.
        return (T) new SearchTabViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getDefaultSearchRepository(), singletonCImpl.providerCommonServiceProxyProvider.get());

        case 36: // ir.privazo.features.search.main.SearchViewModel 
        return (T) new SearchViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getDefaultSearchRepository(), singletonCImpl.providerCommonServiceProxyProvider.get());

        case 37: // ir.zennetro.mybook.selectgenre.SelectGenreViewModel 
        return (T) new SelectGenreViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideRepoProvider.get());

        case 38: // ir.zennetro.mybook.reader.epub.ui.shareText.SharedTextViewModel 
        return (T) new SharedTextViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

        case 39: // ir.zennetro.mybook.transaction.TransactionViewModel 
        // The only case that uses getDefaultProfileRepository().
        return (T) new TransactionViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getDefaultProfileRepository());

        case 40: // ir.privazo.library.dialogfragments.usercategoriesmanager.UserCategoriesManagerViewModel 
        // Like case 3, it needs nothing but the library repository.
        return (T) new UserCategoriesManagerViewModel(singletonCImpl.getDefaultLibraryRepository());

        // Reached only if a SwitchingProvider is created with an id outside 0 to 40. The offending
        // id becomes the AssertionError's message.
        default: throw new AssertionError(id);
      }
    }
  }
}
