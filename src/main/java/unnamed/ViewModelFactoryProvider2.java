/*
 * Builds view models on demand. Each instance is bound to one integer id, and get() switches on
 * that id to construct one of 30 view model classes, drawing the Application and other
 * collaborators from a shared DependencyContainer. Dependencies come either from the container's
 * provider fields, whose results are cast to the expected type, or from its create methods. A few
 * cases assemble helper objects by hand first. Every case ends in a constructor call, so repeated
 * get() calls yield separate view model objects.
 */
package unnamed;

import android.app.Application;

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
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;

import kotlin.jvm.internal.Intrinsics;

/**
 * One instance serves one view model type. Many instances can share a container and differ only in
 * id.
 */
public final class ViewModelFactoryProvider2 implements Provider2 {
    public final DependencyContainer container;
    /**
     * Set at construction and never changed, so get() takes the same branch on every call.
     */
    public final int id;

    /**
     * The container is kept by reference, so each get() reads whatever its providers return at
     * that moment.
     */
    public ViewModelFactoryProvider2(DependencyContainer dependencyContainer, int id) {
        this.container = dependencyContainer;
        this.id = id;
    }

    @Override
    public final Object get() {
        DependencyContainer dependencyContainer = container;
        // Each case returns directly, so nothing falls through. The case number, not the class
        // name, is what selects a view model: 0 gives AudioPlayerActivityViewModel, 29 gives
        // TransactionViewModel.
        switch (id) {
            case 0:
                // Every case resolves the Application afresh from the container's contextHolder
                // through NetworkModule.provideApplication instead of caching it on this object.
                Application application = NetworkModule.provideApplication(dependencyContainer.contextHolder);
                return new AudioPlayerActivityViewModel(application);
            case 1:
                Application application2 = NetworkModule.provideApplication(dependencyContainer.contextHolder);
                // Create-method calls and provider get() calls are all evaluated here, in source
                // order, before the constructor runs.
                RealmBookRepository createSyncController = dependencyContainer.createSyncController();
                // Provider results are untyped Objects cast to the expected class. A container
                // binding of another type therefore surfaces here as a ClassCastException, not at
                // compile time.
                ActivityNavigator2 activityNavigator = (ActivityNavigator2) dependencyContainer.repositoryProvider.get();
                BookDownloadController bookDownloadController = (BookDownloadController) dependencyContainer.downloadControllerProvider.get();
                AppPrefs appPrefs = (AppPrefs) dependencyContainer.appPrefsProvider.get();
                BookCoverCache bookCoverCache = (BookCoverCache) dependencyContainer.bookCoverCacheProvider.get();
                AppPreferences appPreferences = (AppPreferences) dependencyContainer.appPreferencesProvider.get();
                EventFlowBus eventFlowBus = (EventFlowBus) dependencyContainer.eventFlowBusProvider.get();
                // Eight arguments, passed in the order they were fetched.
                return new AudioPlayerFragmentViewModel(application2, createSyncController, activityNavigator, bookDownloadController, appPrefs, bookCoverCache, appPreferences, eventFlowBus);
            case 2:
                Application application3 = NetworkModule.provideApplication(dependencyContainer.contextHolder);
                AppPreferences appPreferences2 = (AppPreferences) dependencyContainer.appPreferencesProvider.get();
                return new BottomSheetViewModel(application3, appPreferences2);
            case 3:
                Application application4 = NetworkModule.provideApplication(dependencyContainer.contextHolder);
                ApiProvider createRepository = dependencyContainer.createRepository();
                AppPreferences appPreferences3 = (AppPreferences) dependencyContainer.appPreferencesProvider.get();
                Analytics analytics = (Analytics) dependencyContainer.analyticsProvider.get();
                // Same four-argument shape as case 23: application, repository, AppPreferences,
                // analytics.
                return new ChangePasswordViewModel(application4, createRepository, appPreferences3, analytics);
            case 4:
                Application application5 = NetworkModule.provideApplication(dependencyContainer.contextHolder);
                ApiRepositoryImpl createHomeController = dependencyContainer.createHomeController();
                RealmBookRepository createSyncController2 = dependencyContainer.createSyncController();
                // Case 4 mixes three create calls (home, sync and repository) with five provider
                // lookups. Each create call runs once per get() that reaches this case.
                ApiProvider createRepository2 = dependencyContainer.createRepository();
                Analytics analytics2 = (Analytics) dependencyContainer.analyticsProvider.get();
                BookDownloadController bookDownloadController2 = (BookDownloadController) dependencyContainer.downloadControllerProvider.get();
                BookCoverCache bookCoverCache2 = (BookCoverCache) dependencyContainer.bookCoverCacheProvider.get();
                AppPreferences appPreferences4 = (AppPreferences) dependencyContainer.appPreferencesProvider.get();
                AppPrefs appPrefs2 = (AppPrefs) dependencyContainer.appPrefsProvider.get();
                // Nine arguments in fetch order. Adding a dependency means adding both the fetch
                // and the argument at the constructor's matching position.
                return new ChooseProfileAvatarViewModel(application5, createHomeController, createSyncController2, createRepository2, analytics2, bookDownloadController2, bookCoverCache2, appPreferences4, appPrefs2);
            case 5:
                Application application6 = NetworkModule.provideApplication(dependencyContainer.contextHolder);
                CommentsService commentsService = (CommentsService) dependencyContainer.commentsServiceProvider.get();
                AppPreferences appPreferences5 = (AppPreferences) dependencyContainer.appPreferencesProvider.get();
                EventFlowBus eventFlowBus2 = (EventFlowBus) dependencyContainer.eventFlowBusProvider.get();
                // These Kotlin checks throw as soon as a provider yields null. The quoted string
                // is the name shown in the error, not the local variable's name; a null
                // AppPreferences, for example, is reported as commonServiceProxy.
                Intrinsics.checkNotNullParameter(commentsService, "commentsService");
                Intrinsics.checkNotNullParameter(appPreferences5, "commonServiceProxy");
                Intrinsics.checkNotNullParameter(eventFlowBus2, "eventFlowBus");
                // The comments source is assembled by hand. An empty ChapterSpanBuilder gets its
                // state, handler and output fields set to the service, preferences and bus just
                // checked.
                ChapterSpanBuilder chapterSpanBuilder = new ChapterSpanBuilder();
                chapterSpanBuilder.state = commentsService;
                chapterSpanBuilder.handler = appPreferences5;
                chapterSpanBuilder.output = eventFlowBus2;
                // The wrapped builder becomes the second constructor argument, ahead of the review
                // controller.
                ProviderWrapper providerWrapper = new ProviderWrapper(chapterSpanBuilder);
                // createReviewController is static and takes the container as an argument, unlike
                // the instance create methods used elsewhere.
                ProviderWrapper createReviewController = DependencyContainer.createReviewController(dependencyContainer);
                // AppPreferences is fetched a second time through a separate get() call and passed
                // as its own argument.
                AppPreferences appPreferences6 = (AppPreferences) dependencyContainer.appPreferencesProvider.get();
                BookCoverCache bookCoverCache3 = (BookCoverCache) dependencyContainer.bookCoverCacheProvider.get();
                RealmBookRepository createSyncController3 = dependencyContainer.createSyncController();
                EventFlowBus eventFlowBus3 = (EventFlowBus) dependencyContainer.eventFlowBusProvider.get();
                return new CommentListFragmentViewModel(application6, providerWrapper, createReviewController, appPreferences6, bookCoverCache3, createSyncController3, eventFlowBus3);
            case 6:
                Application application7 = NetworkModule.provideApplication(dependencyContainer.contextHolder);
                BookCoverCache bookCoverCache4 = (BookCoverCache) dependencyContainer.bookCoverCacheProvider.get();
                // If the cover cache provider yields null this check throws, so the case fails
                // before any view model is built.
                Intrinsics.checkNotNullParameter(bookCoverCache4, "bookCoverRepository");
                return new CommentRatingFragmentViewModel(application7);
            case 7:
                Application application8 = NetworkModule.provideApplication(dependencyContainer.contextHolder);
                ProviderWrapper createReviewController2 = DependencyContainer.createReviewController(dependencyContainer);
                AppPreferences appPreferences7 = (AppPreferences) dependencyContainer.appPreferencesProvider.get();
                EventFlowBus eventFlowBus4 = (EventFlowBus) dependencyContainer.eventFlowBusProvider.get();
                // Calls the same static review controller method as case 5, again for this view
                // model.
                return new CommentTextDetailsFragmentViewModel(application8, createReviewController2, appPreferences7, eventFlowBus4);
            case 8:
                Application application9 = NetworkModule.provideApplication(dependencyContainer.contextHolder);
                ApiProvider createRepository3 = dependencyContainer.createRepository();
                ActivityNavigator2 activityNavigator2 = (ActivityNavigator2) dependencyContainer.repositoryProvider.get();
                AppPreferences appPreferences8 = (AppPreferences) dependencyContainer.appPreferencesProvider.get();
                AppPrefs appPrefs3 = (AppPrefs) dependencyContainer.appPrefsProvider.get();
                // The same three checks, with the same labels, appear in case 24, which also
                // fetches the same five dependencies.
                Intrinsics.checkNotNullParameter(activityNavigator2, "repository");
                Intrinsics.checkNotNullParameter(appPreferences8, "commonServiceProxy");
                Intrinsics.checkNotNullParameter(appPrefs3, "prefs");
                return new CommentsActivityViewModel(application9, createRepository3, activityNavigator2, appPreferences8, appPrefs3);
            case 9:
                Application application10 = NetworkModule.provideApplication(dependencyContainer.contextHolder);
                // Cases 6, 9, 13, 15, 18 and 28 pass only the Application to their view model.
                return new EpubReaderViewModel(application10);
            case 10:
                Application application11 = NetworkModule.provideApplication(dependencyContainer.contextHolder);
                ActivityNavigator2 activityNavigator3 = (ActivityNavigator2) dependencyContainer.repositoryProvider.get();
                AppPrefs appPrefs4 = (AppPrefs) dependencyContainer.appPrefsProvider.get();
                // Cases 10, 12 and 27 all need the ActivityNavigator2 from repositoryProvider, and
                // case 10 also adds AppPrefs.
                return new IntroSliderViewModel(application11, activityNavigator3, appPrefs4);
            case 11:
                Application application12 = NetworkModule.provideApplication(dependencyContainer.contextHolder);
                ApiProvider createRepository4 = dependencyContainer.createRepository();
                ApiRepositoryImpl createHomeController2 = dependencyContainer.createHomeController();
                // The repository comes before the home controller here, the reverse of cases 14
                // and 17.
                return new InvitationHistoryViewModel(application12, createRepository4, createHomeController2);
            case 12:
                Application application13 = NetworkModule.provideApplication(dependencyContainer.contextHolder);
                ActivityNavigator2 activityNavigator4 = (ActivityNavigator2) dependencyContainer.repositoryProvider.get();
                return new InvitationLinkViewModel(application13, activityNavigator4);
            case 13:
                Application application14 = NetworkModule.provideApplication(dependencyContainer.contextHolder);
                // This view model needs only the Application, while its siblings in cases 11 and
                // 12 take repositories or a navigator.
                return new InvitationViewModel(application14);
            case 14:
                Application application15 = NetworkModule.provideApplication(dependencyContainer.contextHolder);
                ApiProvider createRepository5 = dependencyContainer.createRepository();
                AppPreferences appPreferences9 = (AppPreferences) dependencyContainer.appPreferencesProvider.get();
                AppPrefs appPrefs5 = (AppPrefs) dependencyContainer.appPrefsProvider.get();
                Analytics analytics3 = (Analytics) dependencyContainer.analyticsProvider.get();
                ApiRepositoryImpl createHomeController3 = dependencyContainer.createHomeController();
                RealmBookRepository createSyncController4 = dependencyContainer.createSyncController();
                EventFlowBus eventFlowBus5 = (EventFlowBus) dependencyContainer.eventFlowBusProvider.get();
                // Argument order differs from fetch order. The home controller goes before the
                // repository and the event bus before the sync controller, so edits must follow
                // the constructor's parameter list, not the lines above.
                return new LoginViewModel(application15, createHomeController3, createRepository5, eventFlowBus5, createSyncController4, appPreferences9, appPrefs5, analytics3);
            case 15:
                Application application16 = NetworkModule.provideApplication(dependencyContainer.contextHolder);
                return new NewPDFReaderViewModel(application16);
            case 16:
                Application application17 = NetworkModule.provideApplication(dependencyContainer.contextHolder);
                ApiProvider createRepository6 = dependencyContainer.createRepository();
                AppPreferences appPreferences10 = (AppPreferences) dependencyContainer.appPreferencesProvider.get();
                Analytics analytics4 = (Analytics) dependencyContainer.analyticsProvider.get();
                ApiRepositoryImpl createHomeController4 = dependencyContainer.createHomeController();
                RealmBookRepository createSyncController5 = dependencyContainer.createSyncController();
                AppPrefs appPrefs6 = (AppPrefs) dependencyContainer.appPrefsProvider.get();
                // createHomeController is called a second time, and its result becomes the eighth
                // argument, separate from the fifth.
                ApiRepositoryImpl createHomeController5 = dependencyContainer.createHomeController();
                EventFlowBus eventFlowBus6 = (EventFlowBus) dependencyContainer.eventFlowBusProvider.get();
                // Nine arguments. AppPreferences comes third, right after the repository, unlike
                // cases 14 and 17, where it follows the sync controller.
                return new OtpViewModel(application17, createRepository6, appPreferences10, analytics4, createHomeController4, createSyncController5, appPrefs6, createHomeController5, eventFlowBus6);
            case 17:
                Application application18 = NetworkModule.provideApplication(dependencyContainer.contextHolder);
                ApiProvider createRepository7 = dependencyContainer.createRepository();
                AppPreferences appPreferences11 = (AppPreferences) dependencyContainer.appPreferencesProvider.get();
                Analytics analytics5 = (Analytics) dependencyContainer.analyticsProvider.get();
                ApiRepositoryImpl createHomeController6 = dependencyContainer.createHomeController();
                RealmBookRepository createSyncController6 = dependencyContainer.createSyncController();
                AppPrefs appPrefs7 = (AppPrefs) dependencyContainer.appPrefsProvider.get();
                EventFlowBus eventFlowBus7 = (EventFlowBus) dependencyContainer.eventFlowBusProvider.get();
                // Same dependencies as case 14 in the same order: application, home controller,
                // repository, event bus, sync controller, AppPreferences, AppPrefs, analytics.
                return new PasswordViewModel(application18, createHomeController6, createRepository7, eventFlowBus7, createSyncController6, appPreferences11, appPrefs7, analytics5);
            case 18:
                Application application19 = NetworkModule.provideApplication(dependencyContainer.contextHolder);
                return new PlayerBaseFragmentViewModel(application19);
            case 19:
                Application application20 = NetworkModule.provideApplication(dependencyContainer.contextHolder);
                BookCoverCache bookCoverCache5 = (BookCoverCache) dependencyContainer.bookCoverCacheProvider.get();
                return new PlayerDialogFragmentViewModel(application20, bookCoverCache5);
            case 20:
                // Cases 20 to 22 fetch the Application last and pass it as the final argument,
                // matching these constructors.
                ApiRepositoryImpl createHomeController7 = dependencyContainer.createHomeController();
                RealmBookRepository createSyncController7 = dependencyContainer.createSyncController();
                ApiProvider createRepository8 = dependencyContainer.createRepository();
                ActivityNavigator2 activityNavigator5 = (ActivityNavigator2) dependencyContainer.repositoryProvider.get();
                BookDownloadController bookDownloadController3 = (BookDownloadController) dependencyContainer.downloadControllerProvider.get();
                BookCoverCache bookCoverCache6 = (BookCoverCache) dependencyContainer.bookCoverCacheProvider.get();
                AppPreferences appPreferences12 = (AppPreferences) dependencyContainer.appPreferencesProvider.get();
                Analytics analytics6 = (Analytics) dependencyContainer.analyticsProvider.get();
                EventFlowBus eventFlowBus8 = (EventFlowBus) dependencyContainer.eventFlowBusProvider.get();
                Application application21 = NetworkModule.provideApplication(dependencyContainer.contextHolder);
                // Ten arguments, the most in the switch. This view model also takes the
                // ActivityNavigator2 and places analytics after AppPreferences, unlike cases 21
                // and 22.
                return new ReadingDeskViewModel(createHomeController7, createSyncController7, createRepository8, activityNavigator5, bookDownloadController3, bookCoverCache6, appPreferences12, analytics6, eventFlowBus8, application21);
            case 21:
                ApiRepositoryImpl createHomeController8 = dependencyContainer.createHomeController();
                RealmBookRepository createSyncController8 = dependencyContainer.createSyncController();
                ApiProvider createRepository9 = dependencyContainer.createRepository();
                Analytics analytics7 = (Analytics) dependencyContainer.analyticsProvider.get();
                BookDownloadController bookDownloadController4 = (BookDownloadController) dependencyContainer.downloadControllerProvider.get();
                BookCoverCache bookCoverCache7 = (BookCoverCache) dependencyContainer.bookCoverCacheProvider.get();
                AppPreferences appPreferences13 = (AppPreferences) dependencyContainer.appPreferencesProvider.get();
                EventFlowBus eventFlowBus9 = (EventFlowBus) dependencyContainer.eventFlowBusProvider.get();
                Application application22 = NetworkModule.provideApplication(dependencyContainer.contextHolder);
                // Cases 21 and 22 pass the same nine dependencies in the same order, with the
                // Application last.
                return new ReadingReportViewModel(createHomeController8, createSyncController8, createRepository9, analytics7, bookDownloadController4, bookCoverCache7, appPreferences13, eventFlowBus9, application22);
            case 22:
                ApiRepositoryImpl createHomeController9 = dependencyContainer.createHomeController();
                RealmBookRepository createSyncController9 = dependencyContainer.createSyncController();
                ApiProvider createRepository10 = dependencyContainer.createRepository();
                Analytics analytics8 = (Analytics) dependencyContainer.analyticsProvider.get();
                BookDownloadController bookDownloadController5 = (BookDownloadController) dependencyContainer.downloadControllerProvider.get();
                BookCoverCache bookCoverCache8 = (BookCoverCache) dependencyContainer.bookCoverCacheProvider.get();
                AppPreferences appPreferences14 = (AppPreferences) dependencyContainer.appPreferencesProvider.get();
                EventFlowBus eventFlowBus10 = (EventFlowBus) dependencyContainer.eventFlowBusProvider.get();
                Application application23 = NetworkModule.provideApplication(dependencyContainer.contextHolder);
                return new ReadingTimeViewModel(createHomeController9, createSyncController9, createRepository10, analytics8, bookDownloadController5, bookCoverCache8, appPreferences14, eventFlowBus10, application23);
            case 23:
                Application application24 = NetworkModule.provideApplication(dependencyContainer.contextHolder);
                ApiProvider createRepository11 = dependencyContainer.createRepository();
                AppPreferences appPreferences15 = (AppPreferences) dependencyContainer.appPreferencesProvider.get();
                Analytics analytics9 = (Analytics) dependencyContainer.analyticsProvider.get();
                return new RecommendationFeedbackBottomSheetViewModel(application24, createRepository11, appPreferences15, analytics9);
            case 24:
                Application application25 = NetworkModule.provideApplication(dependencyContainer.contextHolder);
                ApiProvider createRepository12 = dependencyContainer.createRepository();
                ActivityNavigator2 activityNavigator6 = (ActivityNavigator2) dependencyContainer.repositoryProvider.get();
                AppPreferences appPreferences16 = (AppPreferences) dependencyContainer.appPreferencesProvider.get();
                AppPrefs appPrefs8 = (AppPrefs) dependencyContainer.appPrefsProvider.get();
                Intrinsics.checkNotNullParameter(activityNavigator6, "repository");
                Intrinsics.checkNotNullParameter(appPreferences16, "commonServiceProxy");
                Intrinsics.checkNotNullParameter(appPrefs8, "prefs");
                return new RegisterActivityViewModel(application25, createRepository12, activityNavigator6, appPreferences16, appPrefs8);
            case 25:
                Application application26 = NetworkModule.provideApplication(dependencyContainer.contextHolder);
                ApiProvider createRepository13 = dependencyContainer.createRepository();
                AppPreferences appPreferences17 = (AppPreferences) dependencyContainer.appPreferencesProvider.get();
                Analytics analytics10 = (Analytics) dependencyContainer.analyticsProvider.get();
                ApiRepositoryImpl createHomeController10 = dependencyContainer.createHomeController();
                return new RegisterWebViewViewModel(application26, createRepository13, appPreferences17, analytics10, createHomeController10);
            case 26:
                Application application27 = NetworkModule.provideApplication(dependencyContainer.contextHolder);
                // The search pipeline is built by hand from three parts that SyncCoordinator
                // combines. The first is a LibraryRepository holding this service and an
                // AnimationEntry. The second is a SpanTextBuilder over another AnimationEntry and
                // a BookRealmDataSource. The third is a SourceBundle pairing a third
                // AnimationEntry with a SearchHistoryStore.
                BookApi3 bookApi3 = (BookApi3) dependencyContainer.searchServiceProvider.get();
                // Each AnimationEntry in this case is a separate new object, even though all are
                // built with the same argument.
                AnimationEntry animationEntry = new AnimationEntry(0);
                // The check runs after the provider call, so a null search service throws before
                // the LibraryRepository is created.
                Intrinsics.checkNotNullParameter(bookApi3, "searchService");
                LibraryRepository libraryRepository = new LibraryRepository();
                libraryRepository.searchService = bookApi3;
                libraryRepository.animationEntry = animationEntry;
                AnimationEntry animationEntry2 = new AnimationEntry(0);
                // SpanTextBuilder receives its two parts through its constructor, while
                // LibraryRepository and SourceBundle have their fields assigned after
                // construction.
                BookRealmDataSource bookRealmDataSource = new BookRealmDataSource(1);
                SpanTextBuilder spanTextBuilder = new SpanTextBuilder(animationEntry2, bookRealmDataSource);
                AnimationEntry animationEntry3 = new AnimationEntry(0);
                // These helpers are built directly, not taken from the container, so each
                // SearchViewModel gets its own instances.
                SearchHistoryStore searchHistoryStore = new SearchHistoryStore(2);
                SourceBundle sourceBundle = new SourceBundle();
                sourceBundle.first = animationEntry3;
                sourceBundle.second = searchHistoryStore;
                SyncCoordinator syncCoordinator = new SyncCoordinator(libraryRepository, spanTextBuilder, sourceBundle);
                // A second source pairs the newBookServiceProvider result with its own
                // AnimationEntry in a SourceBundle. It is wrapped in a ProviderWrapper and passed
                // right after the coordinator.
                SearchApi searchApi = (SearchApi) dependencyContainer.newBookServiceProvider.get();
                AnimationEntry animationEntry4 = new AnimationEntry(0);
                Intrinsics.checkNotNullParameter(searchApi, "newBookService");
                SourceBundle sourceBundle2 = new SourceBundle();
                sourceBundle2.first = searchApi;
                sourceBundle2.second = animationEntry4;
                ProviderWrapper providerWrapper2 = new ProviderWrapper(sourceBundle2);
                AppPreferences appPreferences18 = (AppPreferences) dependencyContainer.appPreferencesProvider.get();
                BookCoverCache bookCoverCache9 = (BookCoverCache) dependencyContainer.bookCoverCacheProvider.get();
                // The order is application, coordinator, wrapped new-book source, AppPreferences,
                // cover cache.
                return new SearchViewModel(application27, syncCoordinator, providerWrapper2, appPreferences18, bookCoverCache9);
            case 27:
                Application application28 = NetworkModule.provideApplication(dependencyContainer.contextHolder);
                ActivityNavigator2 activityNavigator7 = (ActivityNavigator2) dependencyContainer.repositoryProvider.get();
                return new SelectGenreViewModel(application28, activityNavigator7);
            case 28:
                Application application29 = NetworkModule.provideApplication(dependencyContainer.contextHolder);
                return new SharedTextViewModel(application29);
            case 29:
                Application application30 = NetworkModule.provideApplication(dependencyContainer.contextHolder);
                ApiProvider createRepository14 = dependencyContainer.createRepository();
                // The repository is wrapped twice: the inner ProviderWrapper holds it, and
                // TransactionViewModel receives the outer wrapper that holds the inner one.
                ProviderWrapper providerWrapper3 = new ProviderWrapper(createRepository14);
                ProviderWrapper providerWrapper4 = new ProviderWrapper(providerWrapper3);
                return new TransactionViewModel(application30, providerWrapper4);
            default:
                // Reached only for an id outside 0 to 29. The error carries the id and nothing is
                // constructed.
                throw new AssertionError(id);
        }
    }
}
