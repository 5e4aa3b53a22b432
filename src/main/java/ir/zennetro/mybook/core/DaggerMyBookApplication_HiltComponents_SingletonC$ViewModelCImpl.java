/*
 * Supplies Hilt with the view models of one view-model scope: for each view model class it keeps a
 * Provider whose get() builds a new instance from dependencies held by the singleton component.
 * The constructor stores the parent components and the SavedStateHandle, then initialize creates
 * one SwitchingProvider per view model, each tagged with an integer id. getHiltViewModelMap
 * exposes those providers keyed by the view models' fully qualified class names, and
 * SwitchingProvider.get switches on its id to call the matching constructor. The SavedStateHandle
 * passed in at construction reaches only the library selection and library view models, and the
 * assisted map is always empty.
 */
package ir.zennetro.mybook.core;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Provider;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import com.google.common.collect.ImmutableMap;

import ir.zennetro.mybook.fragments.comments.viewmodel.CommentListFragmentViewModel;
import ir.zennetro.mybook.fragments.comments.viewmodel.CommentRatingFragmentViewModel;
import ir.zennetro.mybook.fragments.comments.viewmodel.CommentTextDetailsFragmentViewModel;
import ir.zennetro.mybook.fragments.comments.viewmodel.CommentsActivityViewModel;
import ir.zennetro.mybook.dialogfragments.profileavatar.ChooseProfileAvatarViewModel;
import ir.zennetro.mybook.dialogfragments.recommendationfeedback.RecommendationFeedbackBottomSheetViewModel;
import ir.zennetro.mybook.invitation.history.InvitationHistoryViewModel;
import ir.zennetro.mybook.invitation.link.InvitationLinkViewModel;
import ir.zennetro.mybook.invitation.main.InvitationViewModel;
import ir.zennetro.mybook.reader.epub.EpubReaderViewModel;
import ir.zennetro.mybook.reader.epub.ui.shareText.SharedTextViewModel;
import ir.zennetro.mybook.reader.pdf.NewPDFReaderViewModel;
import ir.zennetro.mybook.readingtime.viewmodel.ReadingDeskViewModel;
import ir.zennetro.mybook.readingtime.viewmodel.ReadingReportViewModel;
import ir.zennetro.mybook.readingtime.viewmodel.ReadingTimeViewModel;
import ir.zennetro.mybook.selectgenre.SelectGenreViewModel;
import ir.zennetro.mybook.slider.IntroSliderViewModel;
import ir.zennetro.mybook.transaction.TransactionViewModel;
import ir.privazo.features.search.main.SearchViewModel;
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

import java.util.Map;

import ir.privazo.library.filter.LibraryFilterViewModel;
import ir.privazo.library.fragment.categories.LibraryCategoriesV2ViewModel;
import ir.privazo.library.fragment.bookmarkedbooks.BookmarkedBooksViewModel;
import ir.privazo.library.fragment.library.LibraryViewModel;
import ir.privazo.library.selection.LibrarySelectionViewModel;
import ir.privazo.repository.utils.DefaultDispatchersProvider;
import ir.zennetro.mybook.profile.AccountViewModel;

import ir.privazo.features.search.searchResult.ui.searchTabs.SearchTabViewModel;

final class DaggerMyBookApplication_HiltComponents_SingletonC$ViewModelCImpl extends MyBookApplication_HiltComponents$ViewModelC {
   /**
    * Assigned id 39 in initialize, so its get() builds a SearchTabViewModel from the singleton's
    * search repository and common service proxy; the map lists it under that class's full name.
    */
   private Provider<SearchTabViewModel> searchTabViewModelProvider;

   /**
    * Given id 30; AccountViewModel receives only the Application, unlike most entries here, which
    * also take repositories or services.
    */
   private Provider<AccountViewModel> accountViewModelProvider;

   /**
    * Given id 31; BookmarkedBooksViewModel is built from the default library repository alone,
    * with no Application argument.
    */
   private Provider<BookmarkedBooksViewModel> bookmarkedBooksViewModelProvider;



   /**
    * Given id 34; each get() pairs the library repository with a newly created
    * DefaultDispatchersProvider, plus preferences, the event bus and the download handler.
    */
   private Provider<LibraryFilterViewModel> libraryFilterViewModelProvider;

   /**
    * Given id 37, although its assignment in initialize comes after id 39; only the id value
    * selects the switch branch, so that order has no effect.
    */
   private Provider<LibraryCategoriesV2ViewModel> libraryCategoriesV2ViewModelProvider;

   /**
    * Given id 35; this and libraryViewModelProvider are the only providers whose construction
    * reads this component's savedStateHandle.
    */
   private Provider<LibrarySelectionViewModel> librarySelectionViewModelProvider;

   /**
    * Given id 36; its get() passes a pager-factory lambda and savedStateHandle, so every
    * LibraryViewModel it builds is tied to the handle this component holds.
    */
   private Provider<LibraryViewModel> libraryViewModelProvider;

   /**
    * The SavedStateHandle of the view model this component was built for.
    */
   private final SavedStateHandle savedStateHandle;

   /**
    * This field and the providers below up to transactionViewModelProvider take ids 0 to 29 in
    * declaration order, matching the first thirty assignments in initialize.
    */
   private Provider<AudioPlayerActivityViewModel> audioPlayerActivityViewModelProvider;

   private Provider<AudioPlayerFragmentViewModel> audioPlayerFragmentViewModelProvider;

   private Provider<BottomSheetViewModel> bottomSheetViewModelProvider;

   private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

   private Provider<ChooseProfileAvatarViewModel> chooseProfileAvatarViewModelProvider;

   private Provider<CommentListFragmentViewModel> commentListFragmentViewModelProvider;

   private Provider<CommentRatingFragmentViewModel> commentRatingFragmentViewModelProvider;

   private Provider<CommentTextDetailsFragmentViewModel> commentTextDetailsFragmentViewModelProvider;

   private Provider<CommentsActivityViewModel> commentsActivityViewModelProvider;

   private Provider<EpubReaderViewModel> epubReaderViewModelProvider;

   private Provider<IntroSliderViewModel> introSliderViewModelProvider;

   private Provider<InvitationHistoryViewModel> invitationHistoryViewModelProvider;

   private Provider<InvitationLinkViewModel> invitationLinkViewModelProvider;

   private Provider<InvitationViewModel> invitationViewModelProvider;

   /**
    * Given id 14; a lookup of LoginViewModel.class in the view model map lands here and then on
    * case 14 of SwitchingProvider.get.
    */
   private Provider<LoginViewModel> loginViewModelProvider;

   private Provider<NewPDFReaderViewModel> newPDFReaderViewModelProvider;

   private Provider<OtpViewModel> otpViewModelProvider;

   private Provider<PasswordViewModel> passwordViewModelProvider;

   private Provider<PlayerBaseFragmentViewModel> playerBaseFragmentViewModelProvider;

   private Provider<PlayerDialogFragmentViewModel> playerDialogFragmentViewModelProvider;

   /**
    * Given id 20; unlike most cases, ReadingDeskViewModel takes the Application as its last
    * constructor argument, so the argument order in case 20 differs from its neighbours.
    */
   private Provider<ReadingDeskViewModel> readingDeskViewModelProvider;

   private Provider<ReadingReportViewModel> readingReportViewModelProvider;

   private Provider<ReadingTimeViewModel> readingTimeViewModelProvider;

   private Provider<RecommendationFeedbackBottomSheetViewModel> recommendationFeedbackBottomSheetViewModelProvider;

   private Provider<RegisterActivityViewModel> registerActivityViewModelProvider;

   private Provider<RegisterWebViewViewModel> registerWebViewViewModelProvider;

   private Provider<SearchViewModel> searchViewModelProvider;

   private Provider<SelectGenreViewModel> selectGenreViewModelProvider;

   private Provider<SharedTextViewModel> sharedTextViewModelProvider;

   private Provider<TransactionViewModel> transactionViewModelProvider;

   /**
    * Self-reference passed into every SwitchingProvider so that cases 35 and 36 can read
    * savedStateHandle at get() time. As a field initializer it runs before the constructor body,
    * so it is already set when initialize passes it on.
    */
   private final DaggerMyBookApplication_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl = this;

   /**
    * Source of every application-wide dependency; SwitchingProvider.get reads its providers and
    * factory methods each time a view model is built, not when this component is created.
    */
   final DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

   /**
    * Parent component kept here and handed to each SwitchingProvider alongside the singleton and
    * this component.
    */
   private final DaggerMyBookApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  /**
   * Public entry point; it forwards the two parent components, the SavedStateHandle and the
   * lifecycle to the private constructor, which performs all setup. The marker argument is not
   * forwarded.
   */
  public DaggerMyBookApplication_HiltComponents_SingletonC$ViewModelCImpl(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerMyBookApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam, int marker) {
    this(singletonCImpl, activityRetainedCImpl, savedStateHandleParam, viewModelLifecycleParam);
  }

   /**
    * Stores the parents and the handle, then creates the providers; nothing is constructed for any
    * view model until a provider's get() is called.
    */
   private DaggerMyBookApplication_HiltComponents_SingletonC$ViewModelCImpl(
       DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
       DaggerMyBookApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
       SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
    // These assignments must precede initialize, because initialize passes the singletonCImpl and
    // activityRetainedCImpl fields, not the parameters, into each SwitchingProvider; calling it
    // first would hand every provider null components.
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.savedStateHandle = savedStateHandleParam;


      // Runs last, after every final field it depends on has been set.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

  }

  /**
   * Creates one SwitchingProvider per view model field, each holding the three components and its
   * id. For example, id 0 goes to audioPlayerActivityViewModelProvider, so that provider's get()
   * later runs case 0 and returns a new AudioPlayerActivityViewModel. Ids 32, 33 and 38 are
   * assigned to no field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final SavedStateHandle savedStateHandleParam,
      final ViewModelLifecycle viewModelLifecycleParam) {
    this.audioPlayerActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
    this.audioPlayerFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
    this.bottomSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
    this.changePasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
    this.chooseProfileAvatarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
    this.commentListFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
    this.commentRatingFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
    this.commentTextDetailsFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
    this.commentsActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
    this.epubReaderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
    this.introSliderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
    this.invitationHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
    this.invitationLinkViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
    this.invitationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
    this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
    this.newPDFReaderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
    this.otpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
    this.passwordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
    this.playerBaseFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
    this.playerDialogFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
    this.readingDeskViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
    this.readingReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
    this.readingTimeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
    this.recommendationFeedbackBottomSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
    this.registerActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    this.registerWebViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
    this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
    this.selectGenreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
    this.sharedTextViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
    this.transactionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
    this.accountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
    this.bookmarkedBooksViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
    // Ids jump from 31 to 34 here; each id must still match a case in SwitchingProvider.get, or
    // the first get() on that provider reaches the default branch and throws AssertionError.
    this.libraryFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
    this.librarySelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
    this.libraryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
    // Assigned before id 37 on the next line; as nothing is built in initialize, swapping these
    // two lines would change no behaviour.
    this.searchTabViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
    this.libraryCategoriesV2ViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
  }

  /**
   * Builds a new map on each call from the provider fields set in initialize, so every call shares
   * the same provider objects. Keys are class-name strings; LazyClassKeyMap then answers lookups
   * by Class, matching each Class key against these names.
   */
  @Override
  public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
    // The expected size 37 equals the number of put calls below. Adding or removing a view model
    // means changing this value and the MapBuilder capacity on the next line together with the
    // puts.
    MapBuilder<String, javax.inject.Provider<ViewModel>> builder = MapBuilder.newMapBuilder(37);
    // Each key must be the exact fully qualified name of the class its provider builds, or a
    // lookup by that Class finds nothing. The raw Provider cast is needed because Java generics
    // are invariant: a Provider of AudioPlayerActivityViewModel is not a Provider of ViewModel, so
    // the typed value would not compile as a put argument.
    builder.put("ir.privazo.player.ui.activity.AudioPlayerActivityViewModel", ((Provider) audioPlayerActivityViewModelProvider));
    builder.put("ir.privazo.player.ui.fragments.audioplayer.AudioPlayerFragmentViewModel", ((Provider) audioPlayerFragmentViewModelProvider));
    builder.put("ir.privazo.register.bottomSheet.BottomSheetViewModel", ((Provider) bottomSheetViewModelProvider));
    builder.put("ir.privazo.register.changePass.ChangePasswordViewModel", ((Provider) changePasswordViewModelProvider));
    builder.put("ir.zennetro.mybook.dialogfragments.profileavatar.ChooseProfileAvatarViewModel", ((Provider) chooseProfileAvatarViewModelProvider));
    builder.put("ir.zennetro.mybook.fragments.comments.viewmodel.CommentListFragmentViewModel", ((Provider) commentListFragmentViewModelProvider));
    builder.put("ir.zennetro.mybook.fragments.comments.viewmodel.CommentRatingFragmentViewModel", ((Provider) commentRatingFragmentViewModelProvider));
    builder.put("ir.zennetro.mybook.fragments.comments.viewmodel.CommentTextDetailsFragmentViewModel", ((Provider) commentTextDetailsFragmentViewModelProvider));
    builder.put("ir.zennetro.mybook.fragments.comments.viewmodel.CommentsActivityViewModel", ((Provider) commentsActivityViewModelProvider));
    builder.put("ir.zennetro.mybook.reader.epub.EpubReaderViewModel", ((Provider) epubReaderViewModelProvider));
    builder.put("ir.zennetro.mybook.slider.IntroSliderViewModel", ((Provider) introSliderViewModelProvider));
    builder.put("ir.zennetro.mybook.invitation.history.InvitationHistoryViewModel", ((Provider) invitationHistoryViewModelProvider));
    builder.put("ir.zennetro.mybook.invitation.link.InvitationLinkViewModel", ((Provider) invitationLinkViewModelProvider));
    builder.put("ir.zennetro.mybook.invitation.main.InvitationViewModel", ((Provider) invitationViewModelProvider));
    // Worked lookup: asking for LoginViewModel.class matches this key, yields
    // loginViewModelProvider, whose id 14 makes get() construct LoginViewModel with the
    // Application, API repository, API provider, event bus, database repository, service proxy,
    // preferences and worker manager.
    builder.put("ir.privazo.register.login.LoginViewModel", ((Provider) loginViewModelProvider));
    builder.put("ir.zennetro.mybook.reader.pdf.NewPDFReaderViewModel", ((Provider) newPDFReaderViewModelProvider));
    builder.put("ir.privazo.register.otp.OtpViewModel", ((Provider) otpViewModelProvider));
    builder.put("ir.privazo.register.pass.PasswordViewModel", ((Provider) passwordViewModelProvider));
    builder.put("ir.privazo.player.base.PlayerBaseFragmentViewModel", ((Provider) playerBaseFragmentViewModelProvider));
    builder.put("ir.privazo.player.ui.bottomsheet.PlayerDialogFragmentViewModel", ((Provider) playerDialogFragmentViewModelProvider));
    builder.put("ir.zennetro.mybook.readingtime.viewmodel.ReadingDeskViewModel", ((Provider) readingDeskViewModelProvider));
    builder.put("ir.zennetro.mybook.readingtime.viewmodel.ReadingReportViewModel", ((Provider) readingReportViewModelProvider));
    builder.put("ir.zennetro.mybook.readingtime.viewmodel.ReadingTimeViewModel", ((Provider) readingTimeViewModelProvider));
    builder.put("ir.zennetro.mybook.dialogfragments.recommendationfeedback.RecommendationFeedbackBottomSheetViewModel", ((Provider) recommendationFeedbackBottomSheetViewModelProvider));
    builder.put("ir.privazo.register.RegisterActivityViewModel", ((Provider) registerActivityViewModelProvider));
    builder.put("ir.privazo.register.webView.RegisterWebViewViewModel", ((Provider) registerWebViewViewModelProvider));
    builder.put("ir.privazo.features.search.main.SearchViewModel", ((Provider) searchViewModelProvider));
    builder.put("ir.zennetro.mybook.selectgenre.SelectGenreViewModel", ((Provider) selectGenreViewModelProvider));
    builder.put("ir.zennetro.mybook.reader.epub.ui.shareText.SharedTextViewModel", ((Provider) sharedTextViewModelProvider));
    builder.put("ir.zennetro.mybook.transaction.TransactionViewModel", ((Provider) transactionViewModelProvider));
    builder.put("ir.zennetro.mybook.profile.AccountViewModel", ((Provider) accountViewModelProvider));
    builder.put("ir.privazo.library.fragment.bookmarkedbooks.BookmarkedBooksViewModel", ((Provider) bookmarkedBooksViewModelProvider));
    // Key and provider must stay paired; putting, for example, libraryViewModelProvider under this
    // key would hand callers asking for LibraryFilterViewModel an instance of a different class.
    builder.put("ir.privazo.library.filter.LibraryFilterViewModel", ((Provider) libraryFilterViewModelProvider));
    builder.put("ir.privazo.library.fragment.categories.LibraryCategoriesV2ViewModel", ((Provider) libraryCategoriesV2ViewModelProvider));
    builder.put("ir.privazo.library.selection.LibrarySelectionViewModel", ((Provider) librarySelectionViewModelProvider));
    builder.put("ir.privazo.library.fragment.library.LibraryViewModel", ((Provider) libraryViewModelProvider));
    builder.put("ir.privazo.features.search.searchResult.ui.searchTabs.SearchTabViewModel", ((Provider) searchTabViewModelProvider));
    // The string-keyed map from builder.build() is wrapped so that callers can query it with Class
    // objects as the return type declares.
    return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(builder.build());
  }

  /**
   * Returns an empty immutable map on every call, so no view model class has an assisted-factory
   * entry in this component.
   */
  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    return ImmutableMap.<Class<?>, Object>of();
  }

  /**
   * A single provider class serving every view model: it stores references to the components and
   * an id, and get() dispatches on the id. It keeps no instance between calls, so each get() in
   * the shown code constructs a fresh view model.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    final DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    private final DaggerMyBookApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

    private final DaggerMyBookApplication_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl;

    /**
     * Selects the switch branch in get(); fixed at construction and never changed, so a provider
     * always builds the same class.
     */
    private final int id;

    /**
     * Only stores its arguments; no dependency is resolved until get() runs.
     */
    public SwitchingProvider(
        DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
        DaggerMyBookApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
        DaggerMyBookApplication_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl,
        int id) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.viewModelCImpl = viewModelCImpl;
      this.id = id;
    }

    /**
     * The unchecked cast to T holds only because initialize pairs each id with a field whose type
     * parameter is the class that id's case constructs.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Cases exist for ids 0 to 31, 34 to 37 and 39; each builds a new object and returns it
      // without storing it.
      switch (id) {
        case 0: // ir.privazo.player.ui.activity.AudioPlayerActivityViewModel 
        // The Application comes from the singleton's application context module on each call.
        return (T) new AudioPlayerActivityViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

        case 1: // ir.privazo.player.ui.fragments.audioplayer.AudioPlayerFragmentViewModel 
        // Mixes two ways of reaching dependencies: dbRepository() is a singleton method, while the
        // rest come from singleton providers via get(); both are resolved at this call, in
        // argument order.
        return (T) new AudioPlayerFragmentViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.dbRepository(), singletonCImpl.provideRepoProvider.get(), singletonCImpl.provideDownloadHandlerProvider.get(), singletonCImpl.providerPrefsProvider.get(), singletonCImpl.provideBookCoverRepoProvider.get(), singletonCImpl.providerCommonServiceProxyProvider.get(), singletonCImpl.eventFlowBusProvider.get());

        case 2: // ir.privazo.register.bottomSheet.BottomSheetViewModel 
        // Needs only the Application and the common service proxy.
        return (T) new BottomSheetViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.providerCommonServiceProxyProvider.get());

        case 3: // ir.privazo.register.changePass.ChangePasswordViewModel 
        return (T) new ChangePasswordViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.apiProviderImpl(), singletonCImpl.providerCommonServiceProxyProvider.get(), singletonCImpl.providerWorkerManagerProvider.get());

        case 4: // ir.zennetro.mybook.dialogfragments.profileavatar.ChooseProfileAvatarViewModel 
        // Has the longest single-purpose argument list among the early cases, nine arguments, each
        // resolved from the singleton at this call.
        return (T) new ChooseProfileAvatarViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.apiRepository(), singletonCImpl.dbRepository(), singletonCImpl.apiProviderImpl(), singletonCImpl.providerWorkerManagerProvider.get(), singletonCImpl.provideDownloadHandlerProvider.get(), singletonCImpl.provideBookCoverRepoProvider.get(), singletonCImpl.providerCommonServiceProxyProvider.get(), singletonCImpl.providerPrefsProvider.get());

        case 5: // ir.zennetro.mybook.fragments.comments.viewmodel.CommentListFragmentViewModel 
        // Combines the comments and review repositories with the database repository and event
        // bus, in the order CommentListFragmentViewModel's constructor declares.
        return (T) new CommentListFragmentViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.commentsRepositoryImpl(), singletonCImpl.reviewRepositoryImpl(), singletonCImpl.providerCommonServiceProxyProvider.get(), singletonCImpl.provideBookCoverRepoProvider.get(), singletonCImpl.dbRepository(), singletonCImpl.eventFlowBusProvider.get());

        case 6: // ir.zennetro.mybook.fragments.comments.viewmodel.CommentRatingFragmentViewModel 
        return (T) new CommentRatingFragmentViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideBookCoverRepoProvider.get(), singletonCImpl.provideRepoProvider.get());

        case 7: // ir.zennetro.mybook.fragments.comments.viewmodel.CommentTextDetailsFragmentViewModel 
        return (T) new CommentTextDetailsFragmentViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.reviewRepositoryImpl(), singletonCImpl.providerCommonServiceProxyProvider.get(), singletonCImpl.provideRepoProvider.get());

        case 8: // ir.zennetro.mybook.fragments.comments.viewmodel.CommentsActivityViewModel 
        return (T) new CommentsActivityViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.apiProviderImpl(), singletonCImpl.provideRepoProvider.get(), singletonCImpl.providerCommonServiceProxyProvider.get(), singletonCImpl.providerPrefsProvider.get());

        case 9: // ir.zennetro.mybook.reader.epub.EpubReaderViewModel 
        // Like cases 13, 15, 18, 28 and 30, this view model receives only the Application.
        return (T) new EpubReaderViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

        case 10: // ir.zennetro.mybook.slider.IntroSliderViewModel 
        return (T) new IntroSliderViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideRepoProvider.get(), singletonCImpl.providerPrefsProvider.get());

        case 11: // ir.zennetro.mybook.invitation.history.InvitationHistoryViewModel 
        return (T) new InvitationHistoryViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.apiProviderImpl(), singletonCImpl.apiRepository());

        case 12: // ir.zennetro.mybook.invitation.link.InvitationLinkViewModel 
        return (T) new InvitationLinkViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideRepoProvider.get());

        case 13: // ir.zennetro.mybook.invitation.main.InvitationViewModel 
        return (T) new InvitationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

        case 14: // ir.privazo.register.login.LoginViewModel 
        // Argument order here must match LoginViewModel's constructor exactly; the event bus sits
        // third, between the API provider and the database repository.
        return (T) new LoginViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.apiRepository(), singletonCImpl.apiProviderImpl(), singletonCImpl.eventFlowBusProvider.get(), singletonCImpl.dbRepository(), singletonCImpl.providerCommonServiceProxyProvider.get(), singletonCImpl.providerPrefsProvider.get(), singletonCImpl.providerWorkerManagerProvider.get());

        case 15: // ir.zennetro.mybook.reader.pdf.NewPDFReaderViewModel 
        return (T) new NewPDFReaderViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

        case 16: // ir.privazo.register.otp.OtpViewModel 
        // Nine arguments resolved in order; apiRepository() is called at two separate argument
        // positions.
        return (T) new OtpViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.apiProviderImpl(), singletonCImpl.providerCommonServiceProxyProvider.get(), singletonCImpl.providerWorkerManagerProvider.get(), singletonCImpl.apiRepository(), singletonCImpl.dbRepository(), singletonCImpl.providerPrefsProvider.get(), singletonCImpl.apiRepository(), singletonCImpl.eventFlowBusProvider.get());

        case 17: // ir.privazo.register.pass.PasswordViewModel 
        return (T) new PasswordViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.apiProviderImpl(), singletonCImpl.providerCommonServiceProxyProvider.get(), singletonCImpl.providerWorkerManagerProvider.get(), singletonCImpl.apiRepository(), singletonCImpl.dbRepository(), singletonCImpl.providerPrefsProvider.get(), singletonCImpl.eventFlowBusProvider.get());

        case 18: // ir.privazo.player.base.PlayerBaseFragmentViewModel 
        return (T) new PlayerBaseFragmentViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

        case 19: // ir.privazo.player.ui.bottomsheet.PlayerDialogFragmentViewModel 
        return (T) new PlayerDialogFragmentViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideBookCoverRepoProvider.get());

        case 20: // ir.zennetro.mybook.readingtime.viewmodel.ReadingDeskViewModel 
        // Cases 20 to 22 put the Application last, after the repositories, worker manager,
        // download handler, cover repository, service proxy and event bus.
        return (T) new ReadingDeskViewModel(singletonCImpl.apiRepository(), singletonCImpl.dbRepository(), singletonCImpl.apiProviderImpl(), singletonCImpl.provideRepoProvider.get(), singletonCImpl.provideDownloadHandlerProvider.get(), singletonCImpl.provideBookCoverRepoProvider.get(), singletonCImpl.providerCommonServiceProxyProvider.get(), singletonCImpl.providerWorkerManagerProvider.get(), singletonCImpl.eventFlowBusProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

        case 21: // ir.zennetro.mybook.readingtime.viewmodel.ReadingReportViewModel 
        return (T) new ReadingReportViewModel(singletonCImpl.apiRepository(), singletonCImpl.dbRepository(), singletonCImpl.apiProviderImpl(), singletonCImpl.providerWorkerManagerProvider.get(), singletonCImpl.provideDownloadHandlerProvider.get(), singletonCImpl.provideBookCoverRepoProvider.get(), singletonCImpl.providerCommonServiceProxyProvider.get(), singletonCImpl.eventFlowBusProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

        case 22: // ir.zennetro.mybook.readingtime.viewmodel.ReadingTimeViewModel 
        // Shares its argument list with case 21 and nearly matches case 20, which has
        // provideRepoProvider where these two have the worker manager and orders the rest
        // differently.
        return (T) new ReadingTimeViewModel(singletonCImpl.apiRepository(), singletonCImpl.dbRepository(), singletonCImpl.apiProviderImpl(), singletonCImpl.providerWorkerManagerProvider.get(), singletonCImpl.provideDownloadHandlerProvider.get(), singletonCImpl.provideBookCoverRepoProvider.get(), singletonCImpl.providerCommonServiceProxyProvider.get(), singletonCImpl.eventFlowBusProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

        case 23: // ir.zennetro.mybook.dialogfragments.recommendationfeedback.RecommendationFeedbackBottomSheetViewModel 
        return (T) new RecommendationFeedbackBottomSheetViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.apiProviderImpl(), singletonCImpl.providerCommonServiceProxyProvider.get(), singletonCImpl.providerWorkerManagerProvider.get());

        case 24: // ir.privazo.register.RegisterActivityViewModel 
        return (T) new RegisterActivityViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.apiProviderImpl(), singletonCImpl.provideRepoProvider.get(), singletonCImpl.providerCommonServiceProxyProvider.get(), singletonCImpl.providerPrefsProvider.get());

        case 25: // ir.privazo.register.webView.RegisterWebViewViewModel 
        return (T) new RegisterWebViewViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.apiProviderImpl(), singletonCImpl.providerCommonServiceProxyProvider.get(), singletonCImpl.providerWorkerManagerProvider.get(), singletonCImpl.apiRepository());

        case 26: // ir.privazo.features.search.main.SearchViewModel 
        // Uses the singleton's defaultSearchRepository(), as does case 39 for the search tab view
        // model.
        return (T) new SearchViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.defaultSearchRepository(), singletonCImpl.providerCommonServiceProxyProvider.get());

        case 27: // ir.zennetro.mybook.selectgenre.SelectGenreViewModel 
        return (T) new SelectGenreViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideRepoProvider.get());

        case 28: // ir.zennetro.mybook.reader.epub.ui.shareText.SharedTextViewModel 
        return (T) new SharedTextViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

        case 29: // ir.zennetro.mybook.transaction.TransactionViewModel 
        // Takes the Application and the profile repository only.
        return (T) new TransactionViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.defaultProfileRepository());

        case 30: // ir.zennetro.mybook.profile.AccountViewModel
        return (T) new AccountViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

        case 31: // ir.privazo.library.fragment.bookmarkedbooks.BookmarkedBooksViewModel
        // One of the cases with no Application argument; the library repository is its only
        // dependency.
        return (T) new BookmarkedBooksViewModel(singletonCImpl.defaultLibraryRepository());

        case 34: // ir.privazo.library.filter.LibraryFilterViewModel
        // A new DefaultDispatchersProvider is created here on every get(), so two
        // LibraryFilterViewModel instances never share one.
        return (T) new LibraryFilterViewModel(singletonCImpl.defaultLibraryRepository(), new DefaultDispatchersProvider(), singletonCImpl.providerPrefsProvider.get(), singletonCImpl.eventFlowBusProvider.get(), singletonCImpl.provideDownloadHandlerProvider.get());

        case 35: // ir.privazo.library.selection.LibrarySelectionViewModel
        // Receives a Context from provideContext rather than the Application that other cases use,
        // and reads savedStateHandle through viewModelCImpl, so the handle comes from the
        // component that owns this provider.
        return (T) new LibrarySelectionViewModel(singletonCImpl.defaultLibraryRepository(), singletonCImpl.defaultShelfRepository(), singletonCImpl.dbRepository(), singletonCImpl.eventFlowBusProvider.get(), new DefaultDispatchersProvider(), singletonCImpl.provideDownloadHandlerProvider.get(), singletonCImpl.providerCommonServiceProxyProvider.get(), singletonCImpl.provideBookCoverRepoProvider.get(), singletonCImpl.providerPrefsProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

        // The lambda reads the singleton's library repository, download handler and
        // downloaded-books cache each time it is invoked with a category, and creates a new
        // DefaultDispatchersProvider per invocation, separate from the one passed directly to
        // LibraryViewModel.
        case 36: // ir.privazo.library.fragment.library.LibraryViewModel
        // Its pager factory builds each category's page loader from the singleton's repository and downloader.
        return (T) new LibraryViewModel((unnamed.LibraryPagerFactory) category -> new unnamed.LibraryPagingSource(category, (ir.privazo.repository.library.repo.library.DefaultLibraryRepository) singletonCImpl.defaultLibraryRepository(), singletonCImpl.provideDownloadHandlerProvider.get(), new DefaultDispatchersProvider(), singletonCImpl.confirmedDownloadedBooksCacheProvider.get()), singletonCImpl.defaultLibraryRepository(), singletonCImpl.provideBookCoverRepoProvider.get(), singletonCImpl.provideLibrarySyncProvider.get(), singletonCImpl.eventFlowBusProvider.get(), singletonCImpl.providerCommonServiceProxyProvider.get(), singletonCImpl.providerPrefsProvider.get(), singletonCImpl.provideDownloadHandlerProvider.get(), new DefaultDispatchersProvider(), singletonCImpl.provideStringProvider.get(), viewModelCImpl.savedStateHandle);

        case 37: // ir.privazo.library.fragment.categories.LibraryCategoriesV2ViewModel
        // Shares confirmedDownloadedBooksCacheProvider with the paging sources built by case 36's
        // pager factory.
        return (T) new LibraryCategoriesV2ViewModel(singletonCImpl.defaultLibraryRepository(), new DefaultDispatchersProvider(), singletonCImpl.confirmedDownloadedBooksCacheProvider.get());

        case 39: // ir.privazo.features.search.searchResult.ui.searchTabs.SearchTabViewModel
        // Needs no Application; it takes the search repository and the common service proxy.
        return (T) new SearchTabViewModel(singletonCImpl.defaultSearchRepository(), singletonCImpl.providerCommonServiceProxyProvider.get());

        // Reached only for an id outside 0 to 39, which initialize never assigns. A
        // SwitchingProvider built with any other id constructs fine and fails here on its first
        // get().
        default: throw new AssertionError(id);
      }
    }
  }
}
