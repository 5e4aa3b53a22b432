/*
 * Builds and holds the application-wide object graph: twelve stored modules, one provider per
 * binding created in initialize, and injectors for the application, two reminder receivers, the
 * text widget and several WorkManager workers. Most providers are SwitchingProviders whose get()
 * switches on an integer id and builds one binding from other providers here. A DoubleCheck or
 * SingleCheck wrapper keeps the first result, so HTTP clients, Retrofit instances, services,
 * Realm, prefs and the event bus exist once per component. Objects from the private getX methods,
 * such as DbRepository, ApiRepository and ApiProviderImpl, are built anew on every call but share
 * those singletons. Construction builds nothing; each binding appears on first need.
 */
package ir.zennetro.mybook;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.work.ListenableWorker;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import ir.zennetro.mybook.core.MyBookApplication_MembersInjector;
import ir.zennetro.mybook.readingtime.notification.AlarmNotificationExhibitor;
import ir.zennetro.mybook.readingtime.receiver.alarm.ReminderAlarmFireReceiver;
import ir.zennetro.mybook.readingtime.receiver.alarm.ReminderAlarmFireReceiver_MembersInjector;
import ir.zennetro.mybook.readingtime.receiver.alarm.ReminderNotificationEventReceiver;
import ir.zennetro.mybook.readingtime.receiver.alarm.ReminderNotificationEventReceiver_MembersInjector;
import ir.zennetro.mybook.readingtime.service.di.ReminderAlarmServiceModule;
import ir.zennetro.mybook.readingtime.service.di.ReminderAlarmServiceModule_ProvideNotificationExhibitorFactory;
import ir.zennetro.mybook.readingtime.ui.bottomsheet.di.ReminderBottomSheetFragmentModule;
import ir.zennetro.mybook.readingtime.ui.dialog.di.DeskBookConfirmDialogModule;
import ir.zennetro.mybook.readingtime.ui.dialog.di.DeskRateBookDialogModule;
import ir.zennetro.mybook.security.SecurityManagerImpl;
import ir.zennetro.mybook.widget.TextWidgetProvider;
import ir.zennetro.mybook.widget.TextWidgetProvider_MembersInjector;
import ir.privazo.apiprovider.ApiProviderImpl;
import ir.privazo.apiprovider.di.ApiConfigModule;
import ir.privazo.apiprovider.di.ApiConfigModule_ProvideApiUrlFactory;
import ir.privazo.apiprovider.di.ApiConfigModule_ProvideCachePostOkHttpClientFactory;
import ir.privazo.apiprovider.di.ApiConfigModule_ProvideGsonConverterFactory;
import ir.privazo.apiprovider.di.ApiConfigModule_ProvideInterceptorFactory;
import ir.privazo.apiprovider.di.ApiConfigModule_ProvideOKHttpClientFactory;
import ir.privazo.apiprovider.di.ApiConfigModule_ProvidePostOkHttpClientFactory;
import ir.privazo.apiprovider.di.ApiConfigModule_ProvideRXConverterFactory;
import ir.privazo.apiprovider.di.ApiRetrofitModule;
import ir.privazo.apiprovider.di.ApiRetrofitModule_ArticleServiceRetrofitFactory;
import ir.privazo.apiprovider.di.ApiRetrofitModule_AvatarServiceRetrofitFactory;
import ir.privazo.apiprovider.di.ApiRetrofitModule_BookServiceRetrofitFactory;
import ir.privazo.apiprovider.di.ApiRetrofitModule_CheckInServiceRetrofitFactory;
import ir.privazo.apiprovider.di.ApiRetrofitModule_CommentsServiceRetrofitFactory;
import ir.privazo.apiprovider.di.ApiRetrofitModule_CoreServiceRetrofitFactory;
import ir.privazo.apiprovider.di.ApiRetrofitModule_FollowServiceRetrofitFactory;
import ir.privazo.apiprovider.di.ApiRetrofitModule_HighLightServiceRetrofitFactory;
import ir.privazo.apiprovider.di.ApiRetrofitModule_HotPhraseServiceRetrofitFactory;
import ir.privazo.apiprovider.di.ApiRetrofitModule_ImageDownloadServiceRetrofitFactory;
import ir.privazo.apiprovider.di.ApiRetrofitModule_InAppPurchaseServiceRetrofitFactory;
import ir.privazo.apiprovider.di.ApiRetrofitModule_InvitationServiceRetrofitFactory;
import ir.privazo.apiprovider.di.ApiRetrofitModule_LibraryCategoryServiceRetrofitFactory;
import ir.privazo.apiprovider.di.ApiRetrofitModule_LibraryServiceRetrofitFactory;
import ir.privazo.apiprovider.di.ApiRetrofitModule_LoginServiceRetrofitFactory;
import ir.privazo.apiprovider.di.ApiRetrofitModule_OrderServiceRetrofitFactory;
import ir.privazo.apiprovider.di.ApiRetrofitModule_PayServiceRetrofitFactory;
import ir.privazo.apiprovider.di.ApiRetrofitModule_PostServiceRetrofitFactory;
import ir.privazo.apiprovider.di.ApiRetrofitModule_ProfileServiceRetrofitFactory;
import ir.privazo.apiprovider.di.ApiRetrofitModule_QuoteServiceRetrofitFactory;
import ir.privazo.apiprovider.di.ApiRetrofitModule_ReadingTimeServiceRetrofitFactory;
import ir.privazo.apiprovider.di.ApiRetrofitModule_RecommendationFeedbackServiceRetrofitFactory;
import ir.privazo.apiprovider.di.ApiRetrofitModule_ReviewServiceRetrofitFactory;
import ir.privazo.apiprovider.di.ApiRetrofitModule_SearchDefaultServiceRetrofitFactory;
import ir.privazo.apiprovider.di.ApiRetrofitModule_SearchServiceRetrofitFactory;
import ir.privazo.apiprovider.di.ApiRetrofitModule_ShelfServiceRetrofitFactory;
import ir.privazo.apiprovider.di.ApiRetrofitModule_StoreServiceRetrofitFactory;
import ir.privazo.apiprovider.di.ApiRetrofitModule_PrivazoServiceRetrofitFactory;
import ir.privazo.apiprovider.di.ApiRetrofitModule_TraceServiceRetrofitFactory;
import ir.privazo.apiprovider.di.ApiServiceModule;
import ir.privazo.apiprovider.di.ApiServiceModule_ArticleServiceFactory;
import ir.privazo.apiprovider.di.ApiServiceModule_AvatarServiceFactory;
import ir.privazo.apiprovider.di.ApiServiceModule_BookServiceFactory;
import ir.privazo.apiprovider.di.ApiServiceModule_CheckInServiceFactory;
import ir.privazo.apiprovider.di.ApiServiceModule_CoreServiceFactory;
import ir.privazo.apiprovider.di.ApiServiceModule_FollowServiceFactory;
import ir.privazo.apiprovider.di.ApiServiceModule_HighLightServiceFactory;
import ir.privazo.apiprovider.di.ApiServiceModule_HotPhraseServiceFactory;
import ir.privazo.apiprovider.di.ApiServiceModule_ImageDownloaderServiceFactory;
import ir.privazo.apiprovider.di.ApiServiceModule_InAppPurchaseServiceFactory;
import ir.privazo.apiprovider.di.ApiServiceModule_InvitationServiceFactory;
import ir.privazo.apiprovider.di.ApiServiceModule_LibraryCategoryServiceFactory;
import ir.privazo.apiprovider.di.ApiServiceModule_LibraryServiceFactory;
import ir.privazo.apiprovider.di.ApiServiceModule_LoginServiceFactory;
import ir.privazo.apiprovider.di.ApiServiceModule_OrderServiceFactory;
import ir.privazo.apiprovider.di.ApiServiceModule_PayServiceFactory;
import ir.privazo.apiprovider.di.ApiServiceModule_PostServiceFactory;
import ir.privazo.apiprovider.di.ApiServiceModule_ProfileServiceFactory;
import ir.privazo.apiprovider.di.ApiServiceModule_ProvideCommentsServiceFactory;
import ir.privazo.apiprovider.di.ApiServiceModule_ProvideOldReviewServiceFactory;
import ir.privazo.apiprovider.di.ApiServiceModule_ProvideReviewServiceFactory;
import ir.privazo.apiprovider.di.ApiServiceModule_QuoteServiceFactory;
import ir.privazo.apiprovider.di.ApiServiceModule_ReadingTimeServiceFactory;
import ir.privazo.apiprovider.di.ApiServiceModule_RecommendationFeedbackServiceFactory;
import ir.privazo.apiprovider.di.ApiServiceModule_SearchDefaultServiceFactory;
import ir.privazo.apiprovider.di.ApiServiceModule_SearchServiceFactory;
import ir.privazo.apiprovider.di.ApiServiceModule_ShelfServiceFactory;
import ir.privazo.apiprovider.di.ApiServiceModule_StoreServiceFactory;
import ir.privazo.apiprovider.di.ApiServiceModule_PrivazoServiceFactory;
import ir.privazo.apiprovider.di.ApiServiceModule_TraceServiceFactory;
import ir.privazo.apiprovider.di.ApiUrl;
import ir.privazo.apiprovider.di.CacheInterceptor;
import ir.privazo.apiprovider.services.ArticleService;
import ir.privazo.apiprovider.services.ImageDownloadService;
import ir.privazo.core.session.ConnectivityMonitor;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.downloader.base.MyDownloadHandler;
import ir.privazo.downloader.service.NotificationBroadcastReceiver;
import ir.privazo.generics.di.AppModule_ProvideReferHandlerFactory;
import ir.privazo.generics.di.AppModule_ProvideStringProviderFactory;
import ir.privazo.generics.utility.ReferHandler;
import ir.privazo.generics.utility.StringProvider;
import ir.privazo.library.download.ConfirmedDownloadedBooksCache;
import ir.privazo.player.receiver.MediaButtonsReceiver;
import ir.privazo.player.service.di.AudioPlayerServiceModule;
import ir.privazo.player.service.di.AudioPlayerServiceModule_ProvideCountDownTimerFactory;
import ir.privazo.player.timer.CDTimer;
import ir.privazo.player.ui.fragments.control.di.PlayerControlFragmentModule;
import ir.privazo.player.ui.fragments.index.di.PlayerIndexFragmentModule;
import ir.privazo.register.RegisterProviderImpl;
import ir.privazo.register.account.AccountHandlerImpl;
import ir.privazo.repository.dao.highlight.DefaultHighlightDao;
import ir.privazo.repository.dao.search.DefaultSearchHistoryDao;
import ir.privazo.repository.datasource.comments.CommentsRemoteDataSourceImpl;
import ir.privazo.repository.datasource.profile.DefaultProfileRemoteDataSource;
import ir.privazo.repository.datasource.review.ReviewRemoteDataSourceImpl;
import ir.privazo.repository.datasource.search.DefaultSearchLocalDataSource;
import ir.privazo.repository.datasource.search.GeneralSearchRemoteDataSource;
import ir.privazo.repository.di.RepositoryModule;
import ir.privazo.repository.di.RepositoryModule_ProvideBookCoverRepoFactory;
import ir.privazo.repository.di.RepositoryModule_ProvideLibrarySyncProviderFactory;
import ir.privazo.repository.di.RepositoryModule_ProvideRealmDBFactory;
import ir.privazo.repository.di.RepositoryModule_ProvideRepoFactory;
import ir.privazo.repository.di.RepositoryModule_ProvideResponseHandlerFactory;
import ir.privazo.repository.di.RepositoryModule_ProviderCommonServiceProxyFactory;
import ir.privazo.repository.di.RepositoryModule_ProviderPrefsFactory;
import ir.privazo.repository.di.RepositoryModule_ProviderRestrictedUtilsFactory;
import ir.privazo.repository.library.LibrarySyncProvider;
import ir.privazo.repository.library.dao.libdiff.DefaultLibDiffDao;
import ir.privazo.repository.library.dao.shelf.DefaultLibraryCategoryDao;
import ir.privazo.repository.library.dao.wishlist.DefaultWishListDao;
import ir.privazo.repository.library.datasource.libdiff.DefaultLibDiffLocalDataSource;
import ir.privazo.repository.library.datasource.libdiff.DefaultLibDiffRemoteDataSource;
import ir.privazo.repository.library.datasource.library.DefaultLibraryLocalDataSource;
import ir.privazo.repository.library.datasource.library.DefaultLibraryRemoteDataSource;
import ir.privazo.repository.datasource.shelf.DefaultShelfLocalDataSource;
import ir.privazo.repository.datasource.shelf.DefaultShelfRemoteDataSource;
import ir.privazo.repository.library.repo.library.DefaultLibraryRepository;
import ir.privazo.repository.repo.shelf.DefaultShelfRepository;
import ir.privazo.repository.model.api.ApiRepository;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;
import ir.privazo.repository.repo.comments.CommentsRepositoryImpl;
import ir.privazo.repository.repo.profile.DefaultProfileRepository;
import ir.privazo.repository.repo.review.ReviewRepositoryImpl;
import ir.privazo.repository.repo.search.DefaultSearchRepository;
import ir.privazo.repository.utils.DefaultDispatchersProvider;
import ir.privazo.worker.myworkers.DefaultWorkerManager;
import ir.privazo.worker.myworkers.HighlightPullWorker;
import ir.privazo.worker.myworkers.HighlightPullWorker_MembersInjector;
import ir.privazo.worker.myworkers.KeepUpdateWorker;
import ir.privazo.worker.myworkers.KeepUpdateWorker_MembersInjector;
import ir.privazo.worker.myworkers.PdfHighlightPullWorker;
import ir.privazo.worker.myworkers.PdfHighlightPullWorker_MembersInjector;
import ir.privazo.worker.myworkers.RefreshBookLinksWorker;
import ir.privazo.worker.myworkers.RefreshBookLinksWorker_MembersInjector;
import ir.privazo.worker.myworkers.SyncLibraryWorkManager;
import ir.privazo.worker.myworkers.SyncLibraryWorkManager_MembersInjector;
import ir.privazo.worker.myworkers.readingtime.AddOfflineReminderWorker;
import ir.privazo.worker.myworkers.readingtime.AddOfflineReminderWorker_MembersInjector;

import java.util.Map;
import java.util.Set;

import unnamed.LogoutCleanupWorkerAssistedFactory;
import unnamed.HighLightService;
import unnamed.TraceService;
import unnamed.EmptyImmutableList;
import ir.zennetro.mybook.SyncLibraryWorkManagerFactory;
import unnamed.RealmDatabase;
import unnamed.UserCommentsApi;
import unnamed.RxConverter;
import unnamed.ContentApi;
import unnamed.FollowService;
import unnamed.SearchDefaultService;
import unnamed.ProfileService;
import unnamed.KeepUpdateWorkerAssistedFactory;
import unnamed.SearchRepository;
import unnamed.ResponseHandler;
import unnamed.AccountHandler;
import unnamed.SessionHeaderInterceptor;
import unnamed.CheckInService;
import unnamed.ImmutableList2;
import unnamed.PostService;
import unnamed.LibraryService;
import unnamed.WorkerManager;
import unnamed.AppLogger;
import unnamed.QuoteService;
import unnamed.RecommendationFeedbackService;
import unnamed.AvatarApi;
import ir.zennetro.mybook.PdfHighlightPullWorkerFactory;
import unnamed.OfflineReminderWorkerAssistedFactory;
import unnamed.BaseBookDownloader;
import unnamed.LibraryCategoryService;
import unnamed.HttpClient;
import unnamed.LoginService;
import unnamed.ReadingTimeService;
import unnamed.ReviewService;
import unnamed.PayService;
import unnamed.CoreService;
import unnamed.HotPhraseService;
import unnamed.StoreApi;
import unnamed.InAppPurchaseService;
import unnamed.PrivazoService;
import unnamed.HighlightPullWorkerAssistedFactory;
import unnamed.GsonConverter;
import unnamed.ReviewApi;
import unnamed.MapBuilder;
import unnamed.ApiService;
import unnamed.ShelfService;
import ir.zennetro.mybook.RefreshBookLinksWorkerFactory;
import unnamed.EverythingService;
import unnamed.ServiceMethodCache;

// ir.zennetro.mybook.DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl
final class DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl
        extends BasicApplication_HiltComponents$SingletonC {

    /**
     * Source of the Application and Context handed to most bindings. The switch cases and getX
     * methods read it only when a value is first built, through
     * ApplicationContextModule_ProvideApplicationFactory or ProvideContextFactory. Some bindings,
     * such as SecurityManagerImpl, the remote shelf and diff sources and the string provider, take
     * the Context form rather than the Application.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Passed to every RetrofitFactory call in the switch. Each of those returns a
     * ServiceMethodCache that a matching ApiServiceModule call turns into a typed service, so this
     * module sits on the lower half of every service pair.
     */
    private final ApiRetrofitModule apiRetrofitModule;

    /**
     * Supplies the session interceptor, debug flag, timeouts, cache sizes, both converters, all
     * three HTTP clients and each ApiUrl. Its plain provide methods behind ids 5 to 10 run once
     * each, because their providers are DoubleCheck wrapped.
     */
    private final ApiConfigModule apiConfigModule;

    /**
     * Turns each cached ServiceMethodCache into a typed service. For reviews one
     * ServiceMethodCache feeds two services, ReviewService (id 40) and ReviewApi (id 42).
     */
    private final ApiServiceModule apiServiceModule;

    /**
     * Builds the response handler, prefs, common service proxy, Realm handle, main repository,
     * book cover repository, restricted utilities and library sync provider, each once through its
     * DoubleCheck provider.
     */
    private final RepositoryModule repositoryModule;

    /**
     * Read only by getAlarmNotificationExhibitor, which calls the module again on each call
     * instead of caching its result.
     */
    private final ReminderAlarmServiceModule reminderAlarmServiceModule;

    /**
     * No binding in this class reads this module; it is stored so the static
     * reminderBottomSheetFragmentModule accessor can return it to code outside this class.
     */
    private final ReminderBottomSheetFragmentModule reminderBottomSheetFragmentModule;

    /**
     * Like the field above, kept only for its static accessor, deskBookConfirmDialogModule.
     */
    private final DeskBookConfirmDialogModule deskBookConfirmDialogModule;

    /**
     * Kept only for the static deskRateBookDialogModule accessor; no switch case uses it.
     */
    private final DeskRateBookDialogModule deskRateBookDialogModule;

    /**
     * Kept only for the static playerControlFragmentModule accessor.
     */
    private final PlayerControlFragmentModule playerControlFragmentModule;

    /**
     * Kept only for the static playerIndexFragmentModule accessor.
     */
    private final PlayerIndexFragmentModule playerIndexFragmentModule;

    /**
     * Used by getCDTimer, which builds a new CDTimer from this module and the Application on every
     * call.
     */
    private final AudioPlayerServiceModule audioPlayerServiceModule;

    /**
     * Self reference handed to every SwitchingProvider and to both component builders so they can
     * call back into this graph. As a field initializer it is assigned before the constructor body
     * runs, so initialize can already pass it along.
     */
    private final DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl =
            this;

    /**
     * Unscoped: each get() builds a new DefaultWorkerManager. It is read only in initialize, where
     * providerWorkerManagerProvider wraps it in DoubleCheck, so everything that asks for
     * WorkerManager here shares one instance.
     */
    private Provider<DefaultWorkerManager> defaultWorkerManagerProvider;

    /**
     * Factory for AddOfflineReminderWorker, stored in the worker map under that worker's full
     * class name.
     */
    private Provider<OfflineReminderWorkerAssistedFactory>
            addOfflineReminderWorker_AssistedFactoryProvider;

    /**
     * Within this class only the cache-enabled HTTP client (id 17) reads it, and that client backs
     * only the store Retrofit instance, so the interceptor is created when the store service is
     * first needed.
     */
    private Provider<CacheInterceptor> cacheInterceptorProvider;

    /**
     * Second HTTP client, built with the same inputs as the post client plus CacheInterceptor.
     * Only the store Retrofit instance (id 16) uses it, so EverythingService requests are the ones
     * that pass through CacheInterceptor.
     */
    private Provider<HttpClient> provideCachePostOkHttpClientProvider;

    /**
     * Factory for HighlightPullWorker, keyed in the worker map by that class's full name; the
     * factory providers below for the keep-update, logout cleanup, PDF highlight, book link and
     * library sync workers follow the same pattern.
     */
    private Provider<HighlightPullWorkerAssistedFactory>
            highlightPullWorker_AssistedFactoryProvider;

    /**
     * Factory for KeepUpdateWorker; the worker it makes asks for PrivazoAppRepository eagerly, see
     * injectKeepUpdateWorker.
     */
    private Provider<KeepUpdateWorkerAssistedFactory> keepUpdateWorker_AssistedFactoryProvider;

    /**
     * Factory for the logout cleanup worker. Its map key names
     * ir.privazo.worker.myworkers.LogoutCleanupWorker, and no members injector for that worker
     * appears in this class.
     */
    private Provider<LogoutCleanupWorkerAssistedFactory>
            logoutCleanupWorker_AssistedFactoryProvider;

    private Provider<PdfHighlightPullWorkerFactory> pdfHighlightPullWorker_AssistedFactoryProvider;

    private Provider<RefreshBookLinksWorkerFactory> refreshBookLinksWorker_AssistedFactoryProvider;

    private Provider<SyncLibraryWorkManagerFactory> syncLibraryWorkManager_AssistedFactoryProvider;

    /**
     * Unscoped like defaultWorkerManagerProvider. It is only read as the delegate of
     * provideDownloadHandlerProvider; used directly, each get() would create another
     * MyDownloadHandler and another pass over its dependencies.
     */
    private Provider<MyDownloadHandler> myDownloadHandlerProvider;

    /**
     * Unscoped; wrapped by provideAccountHandlerProvider in initialize, which is what callers
     * receive, so one AccountHandlerImpl exists per component.
     */
    private Provider<AccountHandlerImpl> accountHandlerImplProvider;

    /**
     * SecurityManagerImpl takes ArticleService as a value, so the first get() here also builds the
     * article service and its Retrofit instance (ids 90 and 91).
     */
    private Provider<SecurityManagerImpl> securityManagerImplProvider;

    /**
     * Its first get() builds a new DefaultLibraryRepository and asks for the cached
     * MyDownloadHandler, which can in turn build the whole repository graph.
     */
    private Provider<ConfirmedDownloadedBooksCache> confirmedDownloadedBooksCacheProvider;

    /**
     * One SessionHeaderInterceptor per component. It is shared by the post and cache HTTP clients,
     * by every ApiUrl from getApiUrl, by the pay Retrofit instance and by every ApiProviderImpl,
     * so it is often the first object built when anything network-related is requested.
     */
    private Provider<SessionHeaderInterceptor> provideInterceptorProvider;

    /**
     * Boxed result of apiConfigModule.provideDebugMode(); the module method runs once, and all
     * three HTTP clients receive the same Boolean.
     */
    private Provider<Boolean> provideDebugModeProvider;

    /**
     * The read, write and call timeouts go to all three HTTP clients (ids 4, 17 and 33), each
     * computed once by its module method and then reused.
     */
    private Provider<Long> provideReadTimeoutProvider;

    private Provider<Long> provideWriteTimeoutProvider;

    private Provider<Long> provideCallTOProvider;

    /**
     * Cache size penalty and cache size go only to the post and cache-post clients, not to the
     * client of id 33.
     */
    private Provider<Long> provideCacheSizePenaltyProvider;

    private Provider<Long> provideCacheSizeProvider;

    /**
     * Default HTTP client. Every Retrofit instance except store (cache client, id 17) and pay
     * (client of id 33) is built on it, so most services share this one client object.
     */
    private Provider<HttpClient> providePostOkHttpClientProvider;

    /**
     * Client built without the session interceptor or cache sizes. Only the pay Retrofit instance
     * uses it, and that factory receives the interceptor directly in place of an ApiUrl.
     */
    private Provider<HttpClient> provideOKHttpClientProvider;

    /**
     * Not every Retrofit factory takes both converters: the comments factory takes only the Gson
     * one, and the image download and article factories take neither.
     */
    private Provider<RxConverter> provideRXConverterProvider;

    private Provider<GsonConverter> provideGsonConverterProvider;

    /**
     * Each service provider below is paired with a RetrofitProvider field. The service branch
     * reads its pair, which asks for an HTTP client, converters and a fresh ApiUrl; both are
     * DoubleCheck wrapped, so a service and its ServiceMethodCache are each built once.
     */
    private Provider<ServiceMethodCache> bookServiceRetrofitProvider;

    /**
     * ContentApi, built by ApiServiceModule's bookService from the ServiceMethodCache of id 3.
     */
    private Provider<ContentApi> bookServiceProvider;

    private Provider<ServiceMethodCache> followServiceRetrofitProvider;

    private Provider<FollowService> followServiceProvider;

    private Provider<ServiceMethodCache> storeServiceRetrofitProvider;

    /**
     * The store service is typed EverythingService; its Retrofit pair (id 16) is the only one on
     * the cache client.
     */
    private Provider<EverythingService> storeServiceProvider;

    private Provider<ServiceMethodCache> checkInServiceRetrofitProvider;

    private Provider<CheckInService> checkInServiceProvider;

    private Provider<ServiceMethodCache> coreServiceRetrofitProvider;

    private Provider<CoreService> coreServiceProvider;

    private Provider<ServiceMethodCache> highLightServiceRetrofitProvider;

    private Provider<HighLightService> highLightServiceProvider;

    private Provider<ServiceMethodCache> hotPhraseServiceRetrofitProvider;

    private Provider<HotPhraseService> hotPhraseServiceProvider;

    /**
     * Library service; DefaultLibraryRemoteDataSource takes it as a value, so building any
     * DefaultLibraryRepository forces it and its Retrofit instance.
     */
    private Provider<ServiceMethodCache> libraryServiceRetrofitProvider;

    private Provider<LibraryService> libraryServiceProvider;

    private Provider<ServiceMethodCache> orderServiceRetrofitProvider;

    private Provider<StoreApi> orderServiceProvider;

    private Provider<ServiceMethodCache> payServiceRetrofitProvider;

    private Provider<PayService> payServiceProvider;

    private Provider<ServiceMethodCache> postServiceRetrofitProvider;

    private Provider<PostService> postServiceProvider;

    private Provider<ServiceMethodCache> loginServiceRetrofitProvider;

    private Provider<LoginService> loginServiceProvider;

    private Provider<ServiceMethodCache> quoteServiceRetrofitProvider;

    private Provider<QuoteService> quoteServiceProvider;

    /**
     * Shared by two services: provideReviewServiceProvider and provideOldReviewServiceProvider
     * both read it, so ReviewService and ReviewApi run on the same ServiceMethodCache.
     */
    private Provider<ServiceMethodCache> reviewServiceRetrofitProvider;

    private Provider<ReviewService> provideReviewServiceProvider;

    /**
     * ReviewApi, the second service over the review ServiceMethodCache; whichever review service
     * is requested first builds that cache.
     */
    private Provider<ReviewApi> provideOldReviewServiceProvider;

    private Provider<ServiceMethodCache> commentsServiceRetrofitProvider;

    /**
     * UserCommentsApi from the comments Retrofit instance; getCommentsRemoteDataSourceImpl takes
     * it as a value.
     */
    private Provider<UserCommentsApi> provideCommentsServiceProvider;

    private Provider<ServiceMethodCache> privazoServiceRetrofitProvider;

    private Provider<PrivazoService> privazoServiceProvider;

    private Provider<ServiceMethodCache> traceServiceRetrofitProvider;

    private Provider<TraceService> traceServiceProvider;

    /**
     * Library category service; like the library service it is taken as a value by
     * DefaultLibraryRemoteDataSource.
     */
    private Provider<ServiceMethodCache> libraryCategoryServiceRetrofitProvider;

    private Provider<LibraryCategoryService> libraryCategoryServiceProvider;

    private Provider<ServiceMethodCache> shelfServiceRetrofitProvider;

    /**
     * Shelf service, read directly by both the remote shelf source and the remote library diff
     * source.
     */
    private Provider<ShelfService> shelfServiceProvider;

    private Provider<ServiceMethodCache> invitationServiceRetrofitProvider;

    /**
     * Invitation service, typed ApiService; ApiProviderImpl receives it through a lazy handle like
     * the other services.
     */
    private Provider<ApiService> invitationServiceProvider;

    private Provider<ServiceMethodCache> inAppPurchaseServiceRetrofitProvider;

    private Provider<InAppPurchaseService> inAppPurchaseServiceProvider;

    private Provider<ServiceMethodCache> readingTimeServiceRetrofitProvider;

    private Provider<ReadingTimeService> readingTimeServiceProvider;

    private Provider<ServiceMethodCache> avatarServiceRetrofitProvider;

    private Provider<AvatarApi> avatarServiceProvider;

    private Provider<ServiceMethodCache> profileServiceRetrofitProvider;

    private Provider<ProfileService> profileServiceProvider;

    private Provider<ServiceMethodCache> searchDefaultServiceRetrofitProvider;

    private Provider<SearchDefaultService> searchDefaultServiceProvider;

    private Provider<ServiceMethodCache> recommendationFeedbackServiceRetrofitProvider;

    private Provider<RecommendationFeedbackService> recommendationFeedbackServiceProvider;

    private Provider<ServiceMethodCache> imageDownloadServiceRetrofitProvider;

    /**
     * Image download service; its Retrofit pair (id 68) takes no converters.
     */
    private Provider<ImageDownloadService> imageDownloaderServiceProvider;

    /**
     * One EventFlowBus per component, built with no dependencies. The common service proxy,
     * repositories, workers and receivers here all receive this same bus object.
     */
    private Provider<EventFlowBus> eventFlowBusProvider;

    /**
     * Built from the Context; within this class nothing depends on it, and it is reached only
     * through the static provideStringProvider accessor.
     */
    private Provider<StringProvider> provideStringProvider;

    /**
     * Realm handle; it needs the common service proxy, so its first get() also builds the proxy
     * and the event bus if they do not exist yet.
     */
    private Provider<RealmDatabase> provideRealmDBProvider;

    /**
     * Root for most bindings: prefs, Realm, the worker manager, the response handler, every
     * repository and most injectors take it. Its own first get() builds the event bus before the
     * proxy.
     */
    private Provider<CommonServiceProxy> providerCommonServiceProxyProvider;

    /**
     * Prefs depend on the common service proxy, so asking for Prefs first builds the event bus,
     * then the proxy, then Prefs.
     */
    private Provider<Prefs> providerPrefsProvider;

    /**
     * Its first get() makes a new ApiProviderImpl and so the session interceptor, but no HTTP
     * client, because every service inside ApiProviderImpl is a lazy handle.
     */
    private Provider<ResponseHandler> provideResponseHandlerProvider;

    /**
     * WorkerManager view of the DoubleCheck wrapped DefaultWorkerManager; every consumer in this
     * class reads this field, never the unscoped one.
     */
    private Provider<WorkerManager> providerWorkerManagerProvider;

    private Provider<ServiceMethodCache> searchServiceRetrofitProvider;

    /**
     * Typed SearchRepository yet built like the other services, by ApiServiceModule from its own
     * Retrofit instance (id 95); GeneralSearchRemoteDataSource is its reader here.
     */
    private Provider<SearchRepository> searchServiceProvider;

    /**
     * Shared by PrivazoAppRepository, MyDownloadHandler, LibrarySyncProvider and
     * SyncLibraryWorkManager, all of which get this one instance.
     */
    private Provider<BookCoverRepository> provideBookCoverRepoProvider;

    /**
     * Needs only the Application, so getting it builds nothing else.
     */
    private Provider<RestrictedUtiles> providerRestrictedUtilsProvider;

    /**
     * The heaviest singleton here: its first get() builds ApiProviderImpl objects, ApiRepository,
     * DbRepository, Realm, the book cover repository, prefs and restricted utilities.
     */
    private Provider<PrivazoAppRepository> provideRepoProvider;

    /**
     * DoubleCheck wrapper over the unscoped MyDownloadHandler provider and the way the handler is
     * reached here, so the application, the widget and the downloaded-books cache share one
     * handler.
     */
    private Provider<BaseBookDownloader> provideDownloadHandlerProvider;

    /**
     * Built with no arguments by AppModule's static method; nothing else in this class depends on
     * it.
     */
    private Provider<ReferHandler> provideReferHandlerProvider;

    /**
     * Its first get() builds a new DbRepository and a new DefaultLibraryRepository for the sync
     * provider, which in turn fetch the shelf, library and library category services.
     */
    private Provider<LibrarySyncProvider> provideLibrarySyncProvider;

    /**
     * Cached AccountHandler view over the unscoped AccountHandlerImpl provider; the static
     * accessor returns this wrapper, so callers share one handler.
     */
    private Provider<AccountHandler> provideAccountHandlerProvider;

    /**
     * RegisterProviderImpl has no constructor arguments; the DoubleCheck wrapper makes it one per
     * component.
     */
    private Provider<RegisterProviderImpl> registerProviderImplProvider;

    private Provider<ServiceMethodCache> articleServiceRetrofitProvider;

    /**
     * ArticleService has its own Retrofit instance built from the post client and an ApiUrl only;
     * SecurityManagerImpl is its reader in this class.
     */
    private Provider<ArticleService> articleServiceProvider;

    /**
     * Creates the component: the twelve modules are forwarded in the same order to the private
     * constructor, which stores and wires them.
     */
    public DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl(
            ApiConfigModule apiConfigModuleParam,
            ApiRetrofitModule apiRetrofitModuleParam,
            ApiServiceModule apiServiceModuleParam,
            ApplicationContextModule applicationContextModuleParam,
            AudioPlayerServiceModule audioPlayerServiceModuleParam,
            DeskBookConfirmDialogModule deskBookConfirmDialogModuleParam,
            DeskRateBookDialogModule deskRateBookDialogModuleParam,
            PlayerControlFragmentModule playerControlFragmentModuleParam,
            PlayerIndexFragmentModule playerIndexFragmentModuleParam,
            ReminderAlarmServiceModule reminderAlarmServiceModuleParam,
            ReminderBottomSheetFragmentModule reminderBottomSheetFragmentModuleParam,
            RepositoryModule repositoryModuleParam,
            int unused) {
        this(
                apiConfigModuleParam,
                apiRetrofitModuleParam,
                apiServiceModuleParam,
                applicationContextModuleParam,
                audioPlayerServiceModuleParam,
                deskBookConfirmDialogModuleParam,
                deskRateBookDialogModuleParam,
                playerControlFragmentModuleParam,
                playerIndexFragmentModuleParam,
                reminderAlarmServiceModuleParam,
                reminderBottomSheetFragmentModuleParam,
                repositoryModuleParam);
    }

    /**
     * Stores every module before calling initialize. Switch branches read these fields when a
     * provider first produces a value, not when the provider object is made, so the stored modules
     * must be in place before any caller uses a provider.
     */
    private DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl(
            ApiConfigModule apiConfigModuleParam,
            ApiRetrofitModule apiRetrofitModuleParam,
            ApiServiceModule apiServiceModuleParam,
            ApplicationContextModule applicationContextModuleParam,
            AudioPlayerServiceModule audioPlayerServiceModuleParam,
            DeskBookConfirmDialogModule deskBookConfirmDialogModuleParam,
            DeskRateBookDialogModule deskRateBookDialogModuleParam,
            PlayerControlFragmentModule playerControlFragmentModuleParam,
            PlayerIndexFragmentModule playerIndexFragmentModuleParam,
            ReminderAlarmServiceModule reminderAlarmServiceModuleParam,
            ReminderBottomSheetFragmentModule reminderBottomSheetFragmentModuleParam,
            RepositoryModule repositoryModuleParam) {
        this.applicationContextModule = applicationContextModuleParam;
        this.apiRetrofitModule = apiRetrofitModuleParam;
        this.apiConfigModule = apiConfigModuleParam;
        this.apiServiceModule = apiServiceModuleParam;
        this.repositoryModule = repositoryModuleParam;
        this.reminderAlarmServiceModule = reminderAlarmServiceModuleParam;
        this.reminderBottomSheetFragmentModule = reminderBottomSheetFragmentModuleParam;
        this.deskBookConfirmDialogModule = deskBookConfirmDialogModuleParam;
        this.deskRateBookDialogModule = deskRateBookDialogModuleParam;
        this.playerControlFragmentModule = playerControlFragmentModuleParam;
        this.playerIndexFragmentModule = playerIndexFragmentModuleParam;
        this.audioPlayerServiceModule = audioPlayerServiceModuleParam;
        // Only creates provider objects; no binding is built here, so constructing the component
        // does not open Realm, read prefs or create any HTTP client.
        initialize(
                apiConfigModuleParam,
                apiRetrofitModuleParam,
                apiServiceModuleParam,
                applicationContextModuleParam,
                audioPlayerServiceModuleParam,
                deskBookConfirmDialogModuleParam,
                deskRateBookDialogModuleParam,
                playerControlFragmentModuleParam,
                playerIndexFragmentModuleParam,
                reminderAlarmServiceModuleParam,
                reminderBottomSheetFragmentModuleParam,
                repositoryModuleParam);
    }

    /**
     * Nothing is injected into ConnectivityMonitor from this graph; the override has an empty
     * body.
     */
    @Override
    public void injectConnectivityMonitor(ConnectivityMonitor injectedConnectivityMonitor) {}

    /**
     * Empty as well: no field of MediaButtonsReceiver is filled here.
     */
    @Override
    public void injectMediaButtonsReceiver(MediaButtonsReceiver injectedMediaButtonsReceiver) {}

    /**
     * Empty as well: NotificationBroadcastReceiver gets no values from this component.
     */
    @Override
    public void injectNotificationBroadcastReceiver(
            NotificationBroadcastReceiver injectedNotificationBroadcastReceiver) {}

    /**
     * Each worker gets a new ApiProviderImpl, but the services behind its lazy handles are the
     * shared cached ones, so a second worker does not build a second HTTP client.
     */
    private AddOfflineReminderWorker injectAddOfflineReminderWorker(
            AddOfflineReminderWorker instance) {
        AddOfflineReminderWorker_MembersInjector.injectApiProvider(instance, getApiProviderImpl());
        return instance;
    }

    /**
     * Fills the application's fields in a fixed order. The worker factory comes first and only
     * wraps the worker factory providers, so no worker or factory is created here. The plain get()
     * calls then build the event bus, common service proxy, prefs, restricted utilities, worker
     * manager and response handler, in order of first need.
     */
    private BasicApplication injectBasicApplication2(BasicApplication instance) {
        // A new HiltWorkerFactory over a newly built map is made for this call; WorkManager asks
        // it for workers by class name later.
        MyBookApplication_MembersInjector.injectWorkerFactory(instance, getHiltWorkerFactory());
        // The provider is passed rather than its value, so PrivazoAppRepository is built only
        // when the application calls get(). That build pulls in Realm, both repository layers and
        // the book cover repository, so it is kept out of the injection step.
        MyBookApplication_MembersInjector.injectRepositoryProvider(instance, provideRepoProvider);
        // From here on values are fetched at once; this first get() builds the event bus (id 73)
        // and then the common service proxy (id 72).
        MyBookApplication_MembersInjector.injectCommonServiceProxy(
                instance, providerCommonServiceProxyProvider.get());
        // The provider is passed here too. MyDownloadHandler needs PrivazoAppRepository, so
        // getting it early would force the whole repository graph during injection.
        MyBookApplication_MembersInjector.injectDownloadHandlerProvider(
                instance, provideDownloadHandlerProvider);
        // Prefs reuse the proxy just built, so only id 71 runs here.
        MyBookApplication_MembersInjector.injectPrefs(instance, providerPrefsProvider.get());
        MyBookApplication_MembersInjector.injectRestrictedUtiles(
                instance, providerRestrictedUtilsProvider.get());
        // The worker manager wrapper builds its single DefaultWorkerManager here, reading the
        // cached proxy.
        MyBookApplication_MembersInjector.injectWorkerManager(
                instance, providerWorkerManagerProvider.get());
        // The response handler's first build makes a new ApiProviderImpl, which creates the
        // session interceptor if nothing has yet.
        MyBookApplication_MembersInjector.injectResponseHandler(
                instance, provideResponseHandlerProvider.get());
        MyBookApplication_MembersInjector.injectEventFlowBus(instance, eventFlowBusProvider.get());
        return instance;
    }

    /**
     * Each worker instance gets its own new ApiRepository and DbRepository, and through
     * ApiRepository another ApiProviderImpl; only the proxy, worker manager and event bus are
     * shared singletons.
     */
    private HighlightPullWorker injectHighlightPullWorker(HighlightPullWorker instance) {
        HighlightPullWorker_MembersInjector.injectApiRepository(instance, getApiRepository());
        HighlightPullWorker_MembersInjector.injectDbRepository(instance, getDbRepository());
        HighlightPullWorker_MembersInjector.injectCommonServiceProxy(
                instance, providerCommonServiceProxyProvider.get());
        HighlightPullWorker_MembersInjector.injectWorkerManager(
                instance, providerWorkerManagerProvider.get());
        HighlightPullWorker_MembersInjector.injectEventFlowBus(instance, eventFlowBusProvider.get());
        return instance;
    }

    /**
     * Asks for PrivazoAppRepository as a value, so the first KeepUpdateWorker to be injected
     * builds the whole repository graph if nothing has yet; the library repository is new for each
     * worker.
     */
    private KeepUpdateWorker injectKeepUpdateWorker(KeepUpdateWorker instance) {
        KeepUpdateWorker_MembersInjector.injectRepository(instance, provideRepoProvider.get());
        KeepUpdateWorker_MembersInjector.injectCommonServiceProxy(
                instance, providerCommonServiceProxyProvider.get());
        KeepUpdateWorker_MembersInjector.injectLibraryRepository(
                instance, getDefaultLibraryRepository());
        return instance;
    }

    /**
     * Same collaborators and order as the highlight worker injector, with each instance again
     * receiving its own ApiRepository and DbRepository.
     */
    private PdfHighlightPullWorker injectPdfHighlightPullWorker(PdfHighlightPullWorker instance) {
        PdfHighlightPullWorker_MembersInjector.injectApiRepository(instance, getApiRepository());
        PdfHighlightPullWorker_MembersInjector.injectDbRepository(instance, getDbRepository());
        PdfHighlightPullWorker_MembersInjector.injectCommonServiceProxy(
                instance, providerCommonServiceProxyProvider.get());
        PdfHighlightPullWorker_MembersInjector.injectWorkerManager(
                instance, providerWorkerManagerProvider.get());
        PdfHighlightPullWorker_MembersInjector.injectEventFlowBus(
                instance, eventFlowBusProvider.get());
        return instance;
    }

    /**
     * Takes the cached main repository, restricted utilities and event bus; none of its
     * dependencies is built per worker.
     */
    private RefreshBookLinksWorker injectRefreshBookLinksWorker(RefreshBookLinksWorker instance) {
        RefreshBookLinksWorker_MembersInjector.injectRepository(instance, provideRepoProvider.get());
        RefreshBookLinksWorker_MembersInjector.injectRestrictedUtiles(
                instance, providerRestrictedUtilsProvider.get());
        RefreshBookLinksWorker_MembersInjector.injectEventFlowBus(
                instance, eventFlowBusProvider.get());
        return instance;
    }

    /**
     * Every injected receiver gets a new DbRepository and a new AlarmNotificationExhibitor, while
     * the Realm handle, proxy and event bus behind them are the cached ones.
     */
    private ReminderAlarmFireReceiver injectReminderAlarmFireReceiver2(
            ReminderAlarmFireReceiver instance) {
        ReminderAlarmFireReceiver_MembersInjector.injectDbRepository(instance, getDbRepository());
        ReminderAlarmFireReceiver_MembersInjector.injectCommonServiceProxy(
                instance, providerCommonServiceProxyProvider.get());
        ReminderAlarmFireReceiver_MembersInjector.injectNotificationExhibitor(
                instance, getAlarmNotificationExhibitor());
        ReminderAlarmFireReceiver_MembersInjector.injectEventFlowBus(
                instance, eventFlowBusProvider.get());
        return instance;
    }

    /**
     * Only the common service proxy is injected, so this injection builds at most the proxy and
     * the event bus.
     */
    private ReminderNotificationEventReceiver injectReminderNotificationEventReceiver2(
            ReminderNotificationEventReceiver instance) {
        ReminderNotificationEventReceiver_MembersInjector.injectCommonServiceProxy(
                instance, providerCommonServiceProxyProvider.get());
        return instance;
    }

    /**
     * Event bus first, then a new DefaultLibraryRepository (which fetches the shelf, library and
     * library category services), then the proxy and the cached book cover repository.
     */
    private SyncLibraryWorkManager injectSyncLibraryWorkManager(SyncLibraryWorkManager instance) {
        SyncLibraryWorkManager_MembersInjector.injectEventFlowBus(
                instance, eventFlowBusProvider.get());
        SyncLibraryWorkManager_MembersInjector.injectLibraryRepository(
                instance, getDefaultLibraryRepository());
        SyncLibraryWorkManager_MembersInjector.injectCommonServiceProxy(
                instance, providerCommonServiceProxyProvider.get());
        SyncLibraryWorkManager_MembersInjector.injectBookCoverRepository(
                instance, provideBookCoverRepoProvider.get());
        return instance;
    }

    /**
     * Unlike the application, the widget gets the repository and download handler as values, so
     * injecting it builds both if needed; the handler's first build then finds the repository
     * already cached by the previous line.
     */
    private TextWidgetProvider injectTextWidgetProvider2(TextWidgetProvider instance) {
        TextWidgetProvider_MembersInjector.injectRepository(instance, provideRepoProvider.get());
        TextWidgetProvider_MembersInjector.injectDownloadHandler(
                instance, provideDownloadHandlerProvider.get());
        return instance;
    }

    /**
     * Wraps the name-to-factory map in Hilt's worker factory. Only the map's provider references
     * are read here; a worker factory is created when a worker with a matching name is first
     * requested.
     */
    private HiltWorkerFactory getHiltWorkerFactory() {
        return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(
                getMapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    /**
     * Creates every provider object. A SwitchingProvider only records the component and an id and
     * resolves other fields inside get(), so most assignments here can move freely. The three
     * lines that wrap an existing field (worker manager, download handler, account handler) take
     * that field's current value, so the raw provider must be assigned above them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
            final ApiConfigModule apiConfigModuleParam,
            final ApiRetrofitModule apiRetrofitModuleParam,
            final ApiServiceModule apiServiceModuleParam,
            final ApplicationContextModule applicationContextModuleParam,
            final AudioPlayerServiceModule audioPlayerServiceModuleParam,
            final DeskBookConfirmDialogModule deskBookConfirmDialogModuleParam,
            final DeskRateBookDialogModule deskRateBookDialogModuleParam,
            final PlayerControlFragmentModule playerControlFragmentModuleParam,
            final PlayerIndexFragmentModule playerIndexFragmentModuleParam,
            final ReminderAlarmServiceModule reminderAlarmServiceModuleParam,
            final ReminderBottomSheetFragmentModule reminderBottomSheetFragmentModuleParam,
            final RepositoryModule repositoryModuleParam) {
        this.defaultWorkerManagerProvider =
                new SwitchingProvider<DefaultWorkerManager>(singletonCImpl, 75);
        // The worker factory providers use SingleCheck: the factory is made on its first get() and
        // then kept, but without the lock DoubleCheck takes, so two threads racing on that first
        // get() may each build one.
        this.addOfflineReminderWorker_AssistedFactoryProvider =
                SingleCheck.provider(
                        new SwitchingProvider<OfflineReminderWorkerAssistedFactory>(singletonCImpl, 0));
        // CacheInterceptor (id 18) is built from the Application alone, the first time the cache
        // client (id 17) is built.
        this.cacheInterceptorProvider =
                DoubleCheck.provider(new SwitchingProvider<CacheInterceptor>(singletonCImpl, 18));
        this.provideCachePostOkHttpClientProvider =
                DoubleCheck.provider(
                        new SwitchingProvider<HttpClient>(singletonCImpl, 17));
        this.highlightPullWorker_AssistedFactoryProvider =
                SingleCheck.provider(
                        new SwitchingProvider<HighlightPullWorkerAssistedFactory>(singletonCImpl, 69));
        this.keepUpdateWorker_AssistedFactoryProvider =
                SingleCheck.provider(
                        new SwitchingProvider<KeepUpdateWorkerAssistedFactory>(singletonCImpl, 76));
        this.logoutCleanupWorker_AssistedFactoryProvider =
                SingleCheck.provider(
                        new SwitchingProvider<LogoutCleanupWorkerAssistedFactory>(singletonCImpl, 80));
        this.pdfHighlightPullWorker_AssistedFactoryProvider =
                SingleCheck.provider(
                        new SwitchingProvider<PdfHighlightPullWorkerFactory>(singletonCImpl, 81));
        this.refreshBookLinksWorker_AssistedFactoryProvider =
                SingleCheck.provider(
                        new SwitchingProvider<RefreshBookLinksWorkerFactory>(singletonCImpl, 82));
        this.syncLibraryWorkManager_AssistedFactoryProvider =
                SingleCheck.provider(
                        new SwitchingProvider<SyncLibraryWorkManagerFactory>(singletonCImpl, 83));
        // Raw provider; its only reader is the DoubleCheck wrapper assigned to
        // provideDownloadHandlerProvider further down.
        this.myDownloadHandlerProvider =
                new SwitchingProvider<MyDownloadHandler>(singletonCImpl, 84);
        this.accountHandlerImplProvider =
                new SwitchingProvider<AccountHandlerImpl>(singletonCImpl, 86);
        this.securityManagerImplProvider =
                DoubleCheck.provider(
                        new SwitchingProvider<SecurityManagerImpl>(singletonCImpl, 89));
        this.confirmedDownloadedBooksCacheProvider =
                DoubleCheck.provider(
                        new SwitchingProvider<ConfirmedDownloadedBooksCache>(
                                singletonCImpl, 92));
        // The session interceptor is id 1 and depends on nothing else in this graph, which lets
        // every client, ApiUrl and ApiProviderImpl take it without a cycle.
        this.provideInterceptorProvider =
                DoubleCheck.provider(
                        new SwitchingProvider<SessionHeaderInterceptor>(singletonCImpl, 1));
        // Ids 5 to 10 each wrap one module call; the boxed results are cached, so whatever the
        // module returns on the first call is what every client receives afterwards.
        this.provideDebugModeProvider =
                DoubleCheck.provider(new SwitchingProvider<Boolean>(singletonCImpl, 5));
        this.provideReadTimeoutProvider =
                DoubleCheck.provider(new SwitchingProvider<Long>(singletonCImpl, 6));
        this.provideWriteTimeoutProvider =
                DoubleCheck.provider(new SwitchingProvider<Long>(singletonCImpl, 7));
        this.provideCallTOProvider =
                DoubleCheck.provider(new SwitchingProvider<Long>(singletonCImpl, 8));
        this.provideCacheSizePenaltyProvider =
                DoubleCheck.provider(new SwitchingProvider<Long>(singletonCImpl, 9));
        this.provideCacheSizeProvider =
                DoubleCheck.provider(new SwitchingProvider<Long>(singletonCImpl, 10));
        this.providePostOkHttpClientProvider =
                DoubleCheck.provider(new SwitchingProvider<HttpClient>(singletonCImpl, 4));
        this.provideOKHttpClientProvider =
                DoubleCheck.provider(new SwitchingProvider<HttpClient>(singletonCImpl, 33));
        this.provideRXConverterProvider =
                DoubleCheck.provider(new SwitchingProvider<RxConverter>(singletonCImpl, 11));
        this.provideGsonConverterProvider =
                DoubleCheck.provider(new SwitchingProvider<GsonConverter>(singletonCImpl, 12));
        // The Retrofit provider (id 3) and the service provider (id 2) are both cached, and id 2
        // reads this field only when it is built, so their assignment order here has no effect.
        this.bookServiceRetrofitProvider =
                DoubleCheck.provider(
                        new SwitchingProvider<ServiceMethodCache>(singletonCImpl, 3));
        this.bookServiceProvider =
                DoubleCheck.provider(new SwitchingProvider<ContentApi>(singletonCImpl, 2));
        this.followServiceRetrofitProvider =
                DoubleCheck.provider(
                        new SwitchingProvider<ServiceMethodCache>(singletonCImpl, 14));
        this.followServiceProvider =
                DoubleCheck.provider(new SwitchingProvider<FollowService>(singletonCImpl, 13));
        this.storeServiceRetrofitProvider =
                DoubleCheck.provider(
                        new SwitchingProvider<ServiceMethodCache>(singletonCImpl, 16));
        this.storeServiceProvider =
                DoubleCheck.provider(
                        new SwitchingProvider<EverythingService>(singletonCImpl, 15));
        this.checkInServiceRetrofitProvider =
                DoubleCheck.provider(
                        new SwitchingProvider<ServiceMethodCache>(singletonCImpl, 20));
        this.checkInServiceProvider =
                DoubleCheck.provider(new SwitchingProvider<CheckInService>(singletonCImpl, 19));
        this.coreServiceRetrofitProvider =
                DoubleCheck.provider(
                        new SwitchingProvider<ServiceMethodCache>(singletonCImpl, 22));
        this.coreServiceProvider =
                DoubleCheck.provider(new SwitchingProvider<CoreService>(singletonCImpl, 21));
        this.highLightServiceRetrofitProvider =
                DoubleCheck.provider(
                        new SwitchingProvider<ServiceMethodCache>(singletonCImpl, 24));
        this.highLightServiceProvider =
                DoubleCheck.provider(
                        new SwitchingProvider<HighLightService>(singletonCImpl, 23));
        this.hotPhraseServiceRetrofitProvider =
                DoubleCheck.provider(
                        new SwitchingProvider<ServiceMethodCache>(singletonCImpl, 26));
        this.hotPhraseServiceProvider =
                DoubleCheck.provider(
                        new SwitchingProvider<HotPhraseService>(singletonCImpl, 25));
        this.libraryServiceRetrofitProvider =
                DoubleCheck.provider(
                        new SwitchingProvider<ServiceMethodCache>(singletonCImpl, 28));
        this.libraryServiceProvider =
                DoubleCheck.provider(
                        new SwitchingProvider<LibraryService>(singletonCImpl, 27));
        this.orderServiceRetrofitProvider =
                DoubleCheck.provider(new SwitchingProvider<ServiceMethodCache>(singletonCImpl, 30));
        this.orderServiceProvider =
                DoubleCheck.provider(new SwitchingProvider<StoreApi>(singletonCImpl, 29));
        this.payServiceRetrofitProvider =
                DoubleCheck.provider(new SwitchingProvider<ServiceMethodCache>(singletonCImpl, 32));
        this.payServiceProvider =
                DoubleCheck.provider(new SwitchingProvider<PayService>(singletonCImpl, 31));
        this.postServiceRetrofitProvider =
                DoubleCheck.provider(
                        new SwitchingProvider<ServiceMethodCache>(singletonCImpl, 35));
        this.postServiceProvider =
                DoubleCheck.provider(new SwitchingProvider<PostService>(singletonCImpl, 34));
        this.loginServiceRetrofitProvider =
                DoubleCheck.provider(
                        new SwitchingProvider<ServiceMethodCache>(singletonCImpl, 37));
        this.loginServiceProvider =
                DoubleCheck.provider(new SwitchingProvider<LoginService>(singletonCImpl, 36));
        this.quoteServiceRetrofitProvider =
                DoubleCheck.provider(
                        new SwitchingProvider<ServiceMethodCache>(singletonCImpl, 39));
        this.quoteServiceProvider =
                DoubleCheck.provider(new SwitchingProvider<QuoteService>(singletonCImpl, 38));
        this.reviewServiceRetrofitProvider =
                DoubleCheck.provider(
                        new SwitchingProvider<ServiceMethodCache>(singletonCImpl, 41));
        // Review service (id 40) and ReviewApi (id 42) both read reviewServiceRetrofitProvider,
        // assigned just above.
        this.provideReviewServiceProvider =
                DoubleCheck.provider(
                        new SwitchingProvider<ReviewService>(singletonCImpl, 40));
        this.provideOldReviewServiceProvider =
                DoubleCheck.provider(
                        new SwitchingProvider<ReviewApi>(singletonCImpl, 42));
        this.commentsServiceRetrofitProvider =
                DoubleCheck.provider(
                        new SwitchingProvider<ServiceMethodCache>(singletonCImpl, 44));
        this.provideCommentsServiceProvider =
                DoubleCheck.provider(
                        new SwitchingProvider<UserCommentsApi>(singletonCImpl, 43));
        this.privazoServiceRetrofitProvider =
                DoubleCheck.provider(
                        new SwitchingProvider<ServiceMethodCache>(singletonCImpl, 46));
        this.privazoServiceProvider =
                DoubleCheck.provider(
                        new SwitchingProvider<PrivazoService>(singletonCImpl, 45));
        this.traceServiceRetrofitProvider =
                DoubleCheck.provider(
                        new SwitchingProvider<ServiceMethodCache>(singletonCImpl, 48));
        this.traceServiceProvider =
                DoubleCheck.provider(new SwitchingProvider<TraceService>(singletonCImpl, 47));
        this.libraryCategoryServiceRetrofitProvider =
                DoubleCheck.provider(
                        new SwitchingProvider<ServiceMethodCache>(singletonCImpl, 50));
        this.libraryCategoryServiceProvider =
                DoubleCheck.provider(
                        new SwitchingProvider<LibraryCategoryService>(singletonCImpl, 49));
        this.shelfServiceRetrofitProvider =
                DoubleCheck.provider(
                        new SwitchingProvider<ServiceMethodCache>(singletonCImpl, 52));
        this.shelfServiceProvider =
                DoubleCheck.provider(new SwitchingProvider<ShelfService>(singletonCImpl, 51));
        this.invitationServiceRetrofitProvider =
                DoubleCheck.provider(
                        new SwitchingProvider<ServiceMethodCache>(singletonCImpl, 54));
        this.invitationServiceProvider =
                DoubleCheck.provider(
                        new SwitchingProvider<ApiService>(singletonCImpl, 53));
        this.inAppPurchaseServiceRetrofitProvider =
                DoubleCheck.provider(
                        new SwitchingProvider<ServiceMethodCache>(singletonCImpl, 56));
        this.inAppPurchaseServiceProvider =
                DoubleCheck.provider(
                        new SwitchingProvider<InAppPurchaseService>(singletonCImpl, 55));
        this.readingTimeServiceRetrofitProvider =
                DoubleCheck.provider(
                        new SwitchingProvider<ServiceMethodCache>(singletonCImpl, 58));
        this.readingTimeServiceProvider =
                DoubleCheck.provider(
                        new SwitchingProvider<ReadingTimeService>(singletonCImpl, 57));
        this.avatarServiceRetrofitProvider =
                DoubleCheck.provider(
                        new SwitchingProvider<ServiceMethodCache>(singletonCImpl, 60));
        this.avatarServiceProvider =
                DoubleCheck.provider(new SwitchingProvider<AvatarApi>(singletonCImpl, 59));
        this.profileServiceRetrofitProvider =
                DoubleCheck.provider(
                        new SwitchingProvider<ServiceMethodCache>(singletonCImpl, 62));
        this.profileServiceProvider =
                DoubleCheck.provider(
                        new SwitchingProvider<ProfileService>(singletonCImpl, 61));
        this.searchDefaultServiceRetrofitProvider =
                DoubleCheck.provider(
                        new SwitchingProvider<ServiceMethodCache>(singletonCImpl, 64));
        this.searchDefaultServiceProvider =
                DoubleCheck.provider(
                        new SwitchingProvider<SearchDefaultService>(singletonCImpl, 63));
        this.recommendationFeedbackServiceRetrofitProvider =
                DoubleCheck.provider(
                        new SwitchingProvider<ServiceMethodCache>(
                                singletonCImpl, 66));
        this.recommendationFeedbackServiceProvider =
                DoubleCheck.provider(
                        new SwitchingProvider<RecommendationFeedbackService>(
                                singletonCImpl, 65));
        this.imageDownloadServiceRetrofitProvider =
                DoubleCheck.provider(
                        new SwitchingProvider<ServiceMethodCache>(singletonCImpl, 68));
        this.imageDownloaderServiceProvider =
                DoubleCheck.provider(
                        new SwitchingProvider<ImageDownloadService>(singletonCImpl, 67));
        // The event bus is id 73; the proxy, Realm, repositories and receivers all resolve it
        // through this one wrapper.
        this.eventFlowBusProvider =
                DoubleCheck.provider(new SwitchingProvider<EventFlowBus>(singletonCImpl, 73));
        this.provideStringProvider =
                DoubleCheck.provider(new SwitchingProvider<StringProvider>(singletonCImpl, 93));
        this.provideRealmDBProvider =
                DoubleCheck.provider(new SwitchingProvider<RealmDatabase>(singletonCImpl, 74));
        this.providerCommonServiceProxyProvider =
                DoubleCheck.provider(new SwitchingProvider<CommonServiceProxy>(singletonCImpl, 72));
        this.providerPrefsProvider =
                DoubleCheck.provider(new SwitchingProvider<Prefs>(singletonCImpl, 71));
        this.provideResponseHandlerProvider =
                DoubleCheck.provider(
                        new SwitchingProvider<ResponseHandler>(singletonCImpl, 70));
        // The raw Provider cast lets the DefaultWorkerManager provider stand for WorkerManager;
        // the wrapper caches the first DefaultWorkerManager, turning the unscoped binding into one
        // instance per component.
        this.providerWorkerManagerProvider =
                DoubleCheck.provider((Provider) defaultWorkerManagerProvider);
        this.searchServiceRetrofitProvider =
                DoubleCheck.provider(new SwitchingProvider<ServiceMethodCache>(singletonCImpl, 95));
        this.searchServiceProvider =
                DoubleCheck.provider(new SwitchingProvider<SearchRepository>(singletonCImpl, 94));
        this.provideBookCoverRepoProvider =
                DoubleCheck.provider(
                        new SwitchingProvider<BookCoverRepository>(singletonCImpl, 78));
        this.providerRestrictedUtilsProvider =
                DoubleCheck.provider(
                        new SwitchingProvider<RestrictedUtiles>(singletonCImpl, 79));
        // Assigned after the book cover and restricted utilities providers, although id 77 would
        // read them on demand either way.
        this.provideRepoProvider =
                DoubleCheck.provider(
                        new SwitchingProvider<PrivazoAppRepository>(singletonCImpl, 77));
        // Same pattern for the download handler: the cast lets the MyDownloadHandler provider
        // stand for BaseBookDownloader, and the wrapper keeps the first handler.
        this.provideDownloadHandlerProvider =
                DoubleCheck.provider((Provider) myDownloadHandlerProvider);
        this.provideReferHandlerProvider =
                DoubleCheck.provider(
                        new SwitchingProvider<ReferHandler>(singletonCImpl, 85));
        this.provideLibrarySyncProvider =
                DoubleCheck.provider(
                        new SwitchingProvider<LibrarySyncProvider>(singletonCImpl, 87));
        // Same pattern for the account handler: the wrapper keeps the first AccountHandlerImpl and
        // hands it out as AccountHandler.
        this.provideAccountHandlerProvider =
                DoubleCheck.provider(
                        (Provider) accountHandlerImplProvider);
        this.registerProviderImplProvider =
                DoubleCheck.provider(
                        new SwitchingProvider<RegisterProviderImpl>(singletonCImpl, 88));
        this.articleServiceRetrofitProvider =
                DoubleCheck.provider(
                        new SwitchingProvider<ServiceMethodCache>(singletonCImpl, 91));
        this.articleServiceProvider =
                DoubleCheck.provider(
                        new SwitchingProvider<ArticleService>(singletonCImpl, 90));
    }

    /**
     * Returns the shared EmptyImmutableList.INSTANCE on every call, so all callers receive the
     * same object.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // Reading the field makes sure ImmutableList2 is initialized.
        int unusedValue = ImmutableList2.value;
        return EmptyImmutableList.INSTANCE;
    }

    /**
     * Each call returns a new builder tied to this component; the builder receives this component,
     * through which the components it builds reach the cached bindings here.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new DaggerBasicApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder(
                singletonCImpl, 0);
    }

    /**
     * Same as above for service components: a new builder per call, bound to this component.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new DaggerBasicApplication_HiltComponents_SingletonC$ServiceCBuilder(
                singletonCImpl, 0);
    }

    /**
     * Public entry point; delegates to the private injector and drops its return value, since the
     * caller already holds the application.
     */
    @Override
    public void injectBasicApplication(BasicApplication basicApplication) {
        injectBasicApplication2(basicApplication);
    }

    /**
     * Delegates to the private receiver injector, which builds a new DbRepository and exhibitor on
     * each call.
     */
    @Override
    public void injectReminderAlarmFireReceiver(
            ReminderAlarmFireReceiver reminderAlarmFireReceiver) {
        injectReminderAlarmFireReceiver2(reminderAlarmFireReceiver);
    }

    /**
     * Delegates to the private injector, which sets only the common service proxy.
     */
    @Override
    public void injectReminderNotificationEventReceiver(
            ReminderNotificationEventReceiver reminderNotificationEventReceiver) {
        injectReminderNotificationEventReceiver2(reminderNotificationEventReceiver);
    }

    /**
     * Delegates to the widget injector, which can build the repository graph on the first call.
     */
    @Override
    public void injectTextWidgetProvider(TextWidgetProvider textWidgetProvider) {
        injectTextWidgetProvider2(textWidgetProvider);
    }

    /**
     * Builds the worker-class-name to factory-provider map that HiltWorkerFactory reads. Keys are
     * full class names as strings, so renaming or moving a worker class without changing its key
     * here leaves that worker without a factory from this map.
     */
    private Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>
            getMapOfStringAndProviderOfWorkerAssistedFactoryOf() {
        // The number 7 equals the put calls below; adding a worker means adding a put and raising
        // the count in both calls.
        AppLogger.checkNonnegative(7, "expectedSize");
        MapBuilder builder = new MapBuilder(7);
        builder.put(
                "ir.privazo.worker.myworkers.readingtime.AddOfflineReminderWorker",
                addOfflineReminderWorker_AssistedFactoryProvider);
        builder.put(
                "ir.privazo.worker.myworkers.HighlightPullWorker",
                highlightPullWorker_AssistedFactoryProvider);
        builder.put(
                "ir.privazo.worker.myworkers.KeepUpdateWorker",
                keepUpdateWorker_AssistedFactoryProvider);
        builder.put(
                "ir.privazo.worker.myworkers.LogoutCleanupWorker",
                logoutCleanupWorker_AssistedFactoryProvider);
        builder.put(
                "ir.privazo.worker.myworkers.PdfHighlightPullWorker",
                pdfHighlightPullWorker_AssistedFactoryProvider);
        builder.put(
                "ir.privazo.worker.myworkers.RefreshBookLinksWorker",
                refreshBookLinksWorker_AssistedFactoryProvider);
        builder.put(
                "ir.privazo.worker.myworkers.SyncLibraryWorkManager",
                syncLibraryWorkManager_AssistedFactoryProvider);
        // A new map is built on each call, but its values are the same SingleCheck fields, so
        // separately built maps still hand out the same factory objects once each has been
        // created.
        return builder.build();
    }

    /**
     * Builds a new ApiProviderImpl on every call. It gets the session interceptor as a value and
     * each service as a DoubleCheck.lazy handle, so creating it builds no client or Retrofit
     * instance. Each service appears on its handle's first get(), and since the wrapped providers
     * are cached, all ApiProviderImpl objects share the same services.
     */
    private ApiProviderImpl getApiProviderImpl() {
        // Example: the first use of the book service runs id 2, which runs id 3, which builds the
        // post client (ids 1 and 4 to 10), both converters (11, 12) and an ApiUrl; a later follow
        // service use reuses that client and those converters and only adds ids 14 and 13.
        return new ApiProviderImpl(
                provideInterceptorProvider.get(),
                DoubleCheck.lazy(bookServiceProvider),
                DoubleCheck.lazy(followServiceProvider),
                DoubleCheck.lazy(storeServiceProvider),
                DoubleCheck.lazy(checkInServiceProvider),
                DoubleCheck.lazy(coreServiceProvider),
                DoubleCheck.lazy(highLightServiceProvider),
                DoubleCheck.lazy(hotPhraseServiceProvider),
                DoubleCheck.lazy(libraryServiceProvider),
                DoubleCheck.lazy(orderServiceProvider),
                DoubleCheck.lazy(payServiceProvider),
                DoubleCheck.lazy(postServiceProvider),
                DoubleCheck.lazy(loginServiceProvider),
                DoubleCheck.lazy(quoteServiceProvider),
                DoubleCheck.lazy(provideReviewServiceProvider),
                DoubleCheck.lazy(provideOldReviewServiceProvider),
                DoubleCheck.lazy(provideCommentsServiceProvider),
                DoubleCheck.lazy(privazoServiceProvider),
                DoubleCheck.lazy(traceServiceProvider),
                DoubleCheck.lazy(libraryCategoryServiceProvider),
                DoubleCheck.lazy(shelfServiceProvider),
                DoubleCheck.lazy(invitationServiceProvider),
                DoubleCheck.lazy(inAppPurchaseServiceProvider),
                DoubleCheck.lazy(readingTimeServiceProvider),
                DoubleCheck.lazy(avatarServiceProvider),
                DoubleCheck.lazy(profileServiceProvider),
                DoubleCheck.lazy(searchDefaultServiceProvider),
                DoubleCheck.lazy(recommendationFeedbackServiceProvider),
                DoubleCheck.lazy(imageDownloaderServiceProvider));
    }

    /**
     * New DbRepository per call over the cached Application, Realm handle, proxy and event bus;
     * holders of different DbRepository objects share Realm but not any field kept inside
     * DbRepository itself.
     */
    private DbRepository getDbRepository() {
        return new DbRepository(
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(
                        applicationContextModule),
                provideRealmDBProvider.get(),
                providerCommonServiceProxyProvider.get(),
                eventFlowBusProvider.get());
    }

    /**
     * New on each call, and each call also makes a new ApiProviderImpl; the response handler,
     * proxy and bus are the cached ones.
     */
    private ApiRepository getApiRepository() {
        return new ApiRepository(
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(
                        applicationContextModule),
                getApiProviderImpl(),
                provideResponseHandlerProvider.get(),
                providerCommonServiceProxyProvider.get(),
                eventFlowBusProvider.get());
    }

    /**
     * Creates three new DAOs with no arguments each time; nothing here is cached.
     */
    private DefaultLibDiffDao getDefaultLibDiffDao() {
        return new DefaultLibDiffDao(
                new DefaultLibraryCategoryDao(), new DefaultWishListDao(), new DefaultHighlightDao());
    }

    /**
     * Pairs a new dispatchers provider with a new diff DAO; runs once per DefaultLibraryRepository
     * built.
     */
    private DefaultLibDiffLocalDataSource getDefaultLibDiffLocalDataSource() {
        return new DefaultLibDiffLocalDataSource(
                new DefaultDispatchersProvider(), getDefaultLibDiffDao());
    }

    /**
     * Local library source over the cached Realm handle and event bus.
     */
    private DefaultLibraryLocalDataSource getDefaultLibraryLocalDataSource() {
        return new DefaultLibraryLocalDataSource(
                provideRealmDBProvider.get(), eventFlowBusProvider.get());
    }

    /**
     * Reads the cached shelf service, so its first call can build the shelf Retrofit instance (id
     * 52); it takes the Context, not the Application.
     */
    private DefaultLibDiffRemoteDataSource getDefaultLibDiffRemoteDataSource() {
        return new DefaultLibDiffRemoteDataSource(
                ApplicationContextModule_ProvideContextFactory.provideContext(
                        applicationContextModule),
                provideResponseHandlerProvider.get(),
                shelfServiceProvider.get(),
                new DefaultDispatchersProvider());
    }

    /**
     * Takes the library and library category services as values, so building it forces ids 27, 28,
     * 49 and 50 on first use.
     */
    private DefaultLibraryRemoteDataSource getDefaultLibraryRemoteDataSource() {
        return new DefaultLibraryRemoteDataSource(
                libraryServiceProvider.get(), libraryCategoryServiceProvider.get());
    }

    /**
     * Assembles a new DefaultLibraryRepository from four new data sources plus the cached response
     * handler and proxy, in the order remote diff, local diff, local library, remote library.
     * Every call repeats all of this, so KeepUpdateWorker, SyncLibraryWorkManager,
     * LibrarySyncProvider and the downloaded-books cache each hold their own repository.
     */
    private DefaultLibraryRepository getDefaultLibraryRepository() {
        return new DefaultLibraryRepository(
                ApplicationContextModule_ProvideContextFactory.provideContext(
                        applicationContextModule),
                getDefaultLibDiffRemoteDataSource(),
                getDefaultLibDiffLocalDataSource(),
                getDefaultLibraryLocalDataSource(),
                getDefaultLibraryRemoteDataSource(),
                provideResponseHandlerProvider.get(),
                providerCommonServiceProxyProvider.get());
    }

    /**
     * New ApiUrl per call from the module and the cached session interceptor. Every Retrofit
     * branch except pay (id 32) calls it once, when that Retrofit instance is first built.
     */
    private ApiUrl getApiUrl() {
        return ApiConfigModule_ProvideApiUrlFactory.provideApiUrl(
                apiConfigModule, provideInterceptorProvider.get());
    }

    /**
     * New CDTimer on each call; nothing here caches it, so each caller of the static cdTimer
     * accessor gets its own timer.
     */
    private CDTimer getCDTimer() {
        return AudioPlayerServiceModule_ProvideCountDownTimerFactory.provideCountDownTimer(
                audioPlayerServiceModule,
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(
                        applicationContextModule));
    }

    /**
     * Calls the module's provide method with the Application each time; the result is not cached.
     */
    private AlarmNotificationExhibitor getAlarmNotificationExhibitor() {
        return ReminderAlarmServiceModule_ProvideNotificationExhibitorFactory
                .provideNotificationExhibitor(
                        reminderAlarmServiceModule,
                        ApplicationContextModule_ProvideApplicationFactory
                                .provideApplication(applicationContextModule));
    }

    /**
     * New dispatchers provider and new category DAO on each call.
     */
    private DefaultShelfLocalDataSource getDefaultShelfLocalDataSource() {
        return new DefaultShelfLocalDataSource(
                new DefaultDispatchersProvider(), new DefaultLibraryCategoryDao());
    }

    /**
     * Same inputs as the remote diff source: Context, response handler, the cached shelf service
     * and a new dispatchers provider.
     */
    private DefaultShelfRemoteDataSource getDefaultShelfRemoteDataSource() {
        return new DefaultShelfRemoteDataSource(
                ApplicationContextModule_ProvideContextFactory.provideContext(
                        applicationContextModule),
                provideResponseHandlerProvider.get(),
                shelfServiceProvider.get(),
                new DefaultDispatchersProvider());
    }

    /**
     * New dispatchers provider and new search history DAO each time.
     */
    private DefaultSearchLocalDataSource getDefaultSearchLocalDataSource() {
        return new DefaultSearchLocalDataSource(
                new DefaultDispatchersProvider(), new DefaultSearchHistoryDao());
    }

    /**
     * Reads the cached search service (ids 94 and 95) and adds a new dispatchers provider.
     */
    private GeneralSearchRemoteDataSource getGeneralSearchRemoteDataSource() {
        return new GeneralSearchRemoteDataSource(
                searchServiceProvider.get(), new DefaultDispatchersProvider());
    }

    /**
     * Wraps a new ApiProviderImpl, so profile requests reach the same shared services through its
     * lazy handles.
     */
    private DefaultProfileRemoteDataSource getDefaultProfileRemoteDataSource() {
        return new DefaultProfileRemoteDataSource(getApiProviderImpl());
    }

    /**
     * Takes UserCommentsApi as a value, so its first call builds the comments service and its
     * Retrofit instance (ids 43 and 44).
     */
    private CommentsRemoteDataSourceImpl getCommentsRemoteDataSourceImpl() {
        return new CommentsRemoteDataSourceImpl(
                provideCommentsServiceProvider.get(),
                providerCommonServiceProxyProvider.get(),
                eventFlowBusProvider.get());
    }

    /**
     * Takes ReviewService (id 40), so the shared review Retrofit instance (id 41) is built here if
     * ReviewApi has not already built it.
     */
    private ReviewRemoteDataSourceImpl getReviewRemoteDataSourceImpl() {
        return new ReviewRemoteDataSourceImpl(
                provideReviewServiceProvider.get(),
                provideResponseHandlerProvider.get(),
                eventFlowBusProvider.get());
    }

    /**
     * Remote source first, local second, both new on each call.
     */
    private DefaultShelfRepository getDefaultShelfRepository() {
        return new DefaultShelfRepository(
                getDefaultShelfRemoteDataSource(), getDefaultShelfLocalDataSource());
    }

    /**
     * Remote source first, local second; only the search service inside is shared.
     */
    private DefaultSearchRepository getDefaultSearchRepository() {
        return new DefaultSearchRepository(
                getGeneralSearchRemoteDataSource(), getDefaultSearchLocalDataSource());
    }

    /**
     * New repository over a new profile remote source each call.
     */
    private DefaultProfileRepository getDefaultProfileRepository() {
        return new DefaultProfileRepository(getDefaultProfileRemoteDataSource());
    }

    /**
     * New repository each call over a new comments source; only the comments service inside is
     * shared.
     */
    private CommentsRepositoryImpl getCommentsRepositoryImpl() {
        return new CommentsRepositoryImpl(getCommentsRemoteDataSourceImpl());
    }

    /**
     * New repository each call over a new review source.
     */
    private ReviewRepositoryImpl getReviewRepositoryImpl() {
        return new ReviewRepositoryImpl(getReviewRemoteDataSourceImpl());
    }

    /**
     * Static accessors like this one let classes that cannot read private fields get the same
     * cached provider object; calling get() on the result returns the component's single instance.
     */
    public static Provider loginServiceRetrofitProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.loginServiceRetrofitProvider;
    }

    /**
     * Repository accessors call the private builder instead, so each call returns a new
     * DefaultLibraryRepository.
     */
    public static DefaultLibraryRepository defaultLibraryRepository(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.getDefaultLibraryRepository();
    }

    public static Provider orderServiceRetrofitProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.orderServiceRetrofitProvider;
    }

    public static DefaultProfileRepository defaultProfileRepository(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.getDefaultProfileRepository();
    }

    public static Provider payServiceRetrofitProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.payServiceRetrofitProvider;
    }

    public static DefaultSearchRepository defaultSearchRepository(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.getDefaultSearchRepository();
    }

    /**
     * Module accessors return the stored module unchanged; the player, dialog and bottom sheet
     * modules are used by no binding in this class.
     */
    public static PlayerControlFragmentModule playerControlFragmentModule(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.playerControlFragmentModule;
    }

    public static DefaultShelfRepository defaultShelfRepository(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.getDefaultShelfRepository();
    }

    public static PlayerIndexFragmentModule playerIndexFragmentModule(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.playerIndexFragmentModule;
    }

    /**
     * Fills the given worker's fields through the private injector and returns that same instance.
     */
    public static AddOfflineReminderWorker injectAddOfflineReminderWorker(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl,
            AddOfflineReminderWorker worker) {
        return impl.injectAddOfflineReminderWorker(worker);
    }

    public static Provider postServiceRetrofitProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.postServiceRetrofitProvider;
    }

    public static HighlightPullWorker injectHighlightPullWorker(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl,
            HighlightPullWorker worker) {
        return impl.injectHighlightPullWorker(worker);
    }

    public static Provider profileServiceRetrofitProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.profileServiceRetrofitProvider;
    }

    public static KeepUpdateWorker injectKeepUpdateWorker(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl,
            KeepUpdateWorker worker) {
        return impl.injectKeepUpdateWorker(worker);
    }

    /**
     * Returns the cached wrapper, not the raw AccountHandlerImpl provider, so every caller shares
     * one account handler.
     */
    public static Provider provideAccountHandlerProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.provideAccountHandlerProvider;
    }

    public static PdfHighlightPullWorker injectPdfHighlightPullWorker(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl,
            PdfHighlightPullWorker worker) {
        return impl.injectPdfHighlightPullWorker(worker);
    }

    public static Provider provideBookCoverRepoProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.provideBookCoverRepoProvider;
    }

    public static RefreshBookLinksWorker injectRefreshBookLinksWorker(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl,
            RefreshBookLinksWorker worker) {
        return impl.injectRefreshBookLinksWorker(worker);
    }

    /**
     * Hands out the cache client provider; a get() on it builds the client with CacheInterceptor
     * on first use.
     */
    public static Provider provideCachePostOkHttpClientProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.provideCachePostOkHttpClientProvider;
    }

    public static SyncLibraryWorkManager injectSyncLibraryWorkManager(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl,
            SyncLibraryWorkManager manager) {
        return impl.injectSyncLibraryWorkManager(manager);
    }

    public static Provider provideCacheSizePenaltyProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.provideCacheSizePenaltyProvider;
    }

    /**
     * Returns a new ReviewRepositoryImpl on each call.
     */
    public static ReviewRepositoryImpl reviewRepositoryImpl(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.getReviewRepositoryImpl();
    }

    public static Provider provideCacheSizeProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.provideCacheSizeProvider;
    }

    public static Provider provideCallTOProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.provideCallTOProvider;
    }

    /**
     * The provider returns the boxed debug flag computed once from the module.
     */
    public static Provider provideDebugModeProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.provideDebugModeProvider;
    }

    /**
     * Returns the DoubleCheck wrapper, so callers share the single MyDownloadHandler rather than
     * making new ones.
     */
    public static Provider provideDownloadHandlerProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.provideDownloadHandlerProvider;
    }

    public static Provider provideGsonConverterProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.provideGsonConverterProvider;
    }

    public static Provider provideInterceptorProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.provideInterceptorProvider;
    }

    public static Provider provideLibrarySyncProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.provideLibrarySyncProvider;
    }

    public static Provider provideOKHttpClientProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.provideOKHttpClientProvider;
    }

    public static Provider providePostOkHttpClientProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.providePostOkHttpClientProvider;
    }

    public static Provider provideRXConverterProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.provideRXConverterProvider;
    }

    public static Provider provideReadTimeoutProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.provideReadTimeoutProvider;
    }

    public static Provider provideRealmDBProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.provideRealmDBProvider;
    }

    public static Provider provideReferHandlerProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.provideReferHandlerProvider;
    }

    /**
     * Handing out the provider keeps the repository build deferred until the caller's own get().
     */
    public static Provider provideRepoProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.provideRepoProvider;
    }

    public static Provider provideStringProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.provideStringProvider;
    }

    public static ApiConfigModule apiConfigModule(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.apiConfigModule;
    }

    public static Provider provideWriteTimeoutProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.provideWriteTimeoutProvider;
    }

    public static ApiRetrofitModule apiRetrofitModule(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.apiRetrofitModule;
    }

    public static Provider providerCommonServiceProxyProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.providerCommonServiceProxyProvider;
    }

    public static ApiServiceModule apiServiceModule(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.apiServiceModule;
    }

    public static Provider providerPrefsProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.providerPrefsProvider;
    }

    public static ApplicationContextModule applicationContextModule(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.applicationContextModule;
    }

    public static Provider providerRestrictedUtilsProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.providerRestrictedUtilsProvider;
    }

    public static Provider articleServiceProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.articleServiceProvider;
    }

    /**
     * Returns the cached WorkerManager wrapper, never the unscoped DefaultWorkerManager provider.
     */
    public static Provider providerWorkerManagerProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.providerWorkerManagerProvider;
    }

    public static Provider articleServiceRetrofitProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.articleServiceRetrofitProvider;
    }

    public static Provider quoteServiceRetrofitProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.quoteServiceRetrofitProvider;
    }

    public static AudioPlayerServiceModule audioPlayerServiceModule(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.audioPlayerServiceModule;
    }

    public static Provider readingTimeServiceRetrofitProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.readingTimeServiceRetrofitProvider;
    }

    public static Provider avatarServiceRetrofitProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.avatarServiceRetrofitProvider;
    }

    public static Provider recommendationFeedbackServiceRetrofitProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.recommendationFeedbackServiceRetrofitProvider;
    }

    public static Provider bookServiceRetrofitProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.bookServiceRetrofitProvider;
    }

    public static Provider registerProviderImplProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.registerProviderImplProvider;
    }

    public static Provider cacheInterceptorProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.cacheInterceptorProvider;
    }

    public static ReminderBottomSheetFragmentModule reminderBottomSheetFragmentModule(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.reminderBottomSheetFragmentModule;
    }

    public static Provider checkInServiceRetrofitProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.checkInServiceRetrofitProvider;
    }

    public static RepositoryModule repositoryModule(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.repositoryModule;
    }

    public static Provider commentsServiceRetrofitProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.commentsServiceRetrofitProvider;
    }

    public static Provider reviewServiceRetrofitProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.reviewServiceRetrofitProvider;
    }

    public static Provider confirmedDownloadedBooksCacheProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.confirmedDownloadedBooksCacheProvider;
    }

    public static Provider searchDefaultServiceRetrofitProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.searchDefaultServiceRetrofitProvider;
    }

    public static Provider coreServiceRetrofitProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.coreServiceRetrofitProvider;
    }

    public static Provider searchServiceRetrofitProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.searchServiceRetrofitProvider;
    }

    public static DeskBookConfirmDialogModule deskBookConfirmDialogModule(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.deskBookConfirmDialogModule;
    }

    public static Provider securityManagerImplProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.securityManagerImplProvider;
    }

    public static DeskRateBookDialogModule deskRateBookDialogModule(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.deskRateBookDialogModule;
    }

    public static Provider shelfServiceRetrofitProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.shelfServiceRetrofitProvider;
    }

    public static Provider eventFlowBusProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.eventFlowBusProvider;
    }

    public static Provider storeServiceRetrofitProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.storeServiceRetrofitProvider;
    }

    public static Provider followServiceRetrofitProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.followServiceRetrofitProvider;
    }

    public static Provider privazoServiceRetrofitProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.privazoServiceRetrofitProvider;
    }

    public static Provider highLightServiceRetrofitProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.highLightServiceRetrofitProvider;
    }

    public static Provider traceServiceRetrofitProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.traceServiceRetrofitProvider;
    }

    public static Provider hotPhraseServiceRetrofitProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.hotPhraseServiceRetrofitProvider;
    }

    /**
     * Builds a new exhibitor per call, like the private method it delegates to.
     */
    public static AlarmNotificationExhibitor alarmNotificationExhibitor(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.getAlarmNotificationExhibitor();
    }

    public static Provider imageDownloadServiceRetrofitProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.imageDownloadServiceRetrofitProvider;
    }

    /**
     * Returns a new ApiProviderImpl on each call; its services are still the shared ones.
     */
    public static ApiProviderImpl apiProviderImpl(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.getApiProviderImpl();
    }

    public static Provider imageDownloaderServiceProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.imageDownloaderServiceProvider;
    }

    /**
     * New ApiRepository, and with it a new ApiProviderImpl, on each call.
     */
    public static ApiRepository apiRepository(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.getApiRepository();
    }

    public static Provider inAppPurchaseServiceRetrofitProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.inAppPurchaseServiceRetrofitProvider;
    }

    /**
     * New ApiUrl on each call over the cached session interceptor.
     */
    public static ApiUrl apiUrl(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.getApiUrl();
    }

    public static Provider invitationServiceRetrofitProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.invitationServiceRetrofitProvider;
    }

    public static CDTimer cdTimer(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.getCDTimer();
    }

    public static Provider libraryCategoryServiceRetrofitProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.libraryCategoryServiceRetrofitProvider;
    }

    /**
     * New CommentsRepositoryImpl on each call.
     */
    public static CommentsRepositoryImpl commentsRepositoryImpl(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.getCommentsRepositoryImpl();
    }

    public static Provider libraryServiceRetrofitProvider(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.libraryServiceRetrofitProvider;
    }

    /**
     * New DbRepository on each call over the shared Realm handle.
     */
    public static DbRepository dbRepository(
            DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return impl.getDbRepository();
    }

    /**
     * One provider class for every binding: the id chosen in initialize selects a branch in get().
     * Instances keep only the component and id; caching comes from the DoubleCheck or SingleCheck
     * wrapper around them, so a bare SwitchingProvider builds a new object on every get().
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        private final DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

        /**
         * Must match a case below; an id with no case is noticed only on the first get(), which
         * throws.
         */
        private final int id;

        public SwitchingProvider(
                DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
                int id) {
            this.singletonCImpl = singletonCImpl;
            this.id = id;
        }

        /**
         * The worker factory objects of cases 0, 69, 76 and 80 to 83 receive this provider as
         * their argument; this static method is how a holder of a SwitchingProvider can reach its
         * component.
         */
        public static DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl getSingletonCImpl(
                SwitchingProvider provider) {
            return provider.singletonCImpl;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            // The (T) casts are unchecked, so correctness rests on each field in initialize
            // declaring the type its id's branch returns; for example id 73 must only back a
            // Provider<EventFlowBus>.
            switch (id) {
                // Assisted factories receive this SwitchingProvider, not the component, and are
                // kept by the SingleCheck wrapper around it.
                case 0:
                    // unnamed.OfflineReminderWorkerAssistedFactory
                    return (T)
                            new OfflineReminderWorkerFactoryImpl(this);

                // Built from the config module alone; nothing else in the graph is needed.
                case 1:
                    // unnamed.SessionHeaderInterceptor
                    return (T)
                            ApiConfigModule_ProvideInterceptorFactory.provideInterceptor(
                                    singletonCImpl.apiConfigModule);

                // Every service branch has this shape: ApiServiceModule turns the cached
                // ServiceMethodCache of the paired id into the typed service.
                case 2:
                    // unnamed.ContentApi
                    return (T)
                            ApiServiceModule_BookServiceFactory.bookService(
                                    singletonCImpl.apiServiceModule,
                                    singletonCImpl.bookServiceRetrofitProvider.get());

                // Usual Retrofit shape: post client, Rx converter, Gson converter, then a new
                // ApiUrl. Ids 16, 28, 32, 44, 50, 52, 68 and 91 differ from it.
                case 3:
                    // unnamed.ServiceMethodCache
                    return (T)
                            ApiRetrofitModule_BookServiceRetrofitFactory.bookServiceRetrofit(
                                    singletonCImpl.apiRetrofitModule,
                                    singletonCImpl.providePostOkHttpClientProvider.get(),
                                    singletonCImpl.provideRXConverterProvider.get(),
                                    singletonCImpl.provideGsonConverterProvider.get(),
                                    singletonCImpl.getApiUrl());

                // Five Long values follow one another: read timeout, write timeout, call timeout,
                // cache size penalty, cache size; all are Long, so a swapped argument would still
                // compile.
                case 4:
                    // unnamed.HttpClient
                    return (T)
                            ApiConfigModule_ProvidePostOkHttpClientFactory.providePostOkHttpClient(
                                    singletonCImpl.apiConfigModule,
                                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(
                                            singletonCImpl.applicationContextModule),
                                    singletonCImpl.provideInterceptorProvider.get(),
                                    singletonCImpl.provideDebugModeProvider.get(),
                                    singletonCImpl.provideReadTimeoutProvider.get(),
                                    singletonCImpl.provideWriteTimeoutProvider.get(),
                                    singletonCImpl.provideCallTOProvider.get(),
                                    singletonCImpl.provideCacheSizePenaltyProvider.get(),
                                    singletonCImpl.provideCacheSizeProvider.get());

                // The module value is boxed to fit Provider<Boolean>; the DoubleCheck wrapper
                // keeps this Boolean for the component's lifetime.
                case 5:
                    // java.lang.Boolean
                    return (T) Boolean.valueOf(
                            singletonCImpl.apiConfigModule.provideDebugMode());

                // Ids 6 to 10 each wrap one Long from the module; units and meaning are whatever
                // ApiConfigModule defines, and each module method runs once.
                case 6:
                    // java.lang.Long
                    return (T)
                            Long.valueOf(
                                    singletonCImpl.apiConfigModule.provideReadTimeout());

                case 7:
                    // java.lang.Long
                    return (T)
                            Long.valueOf(
                                    singletonCImpl.apiConfigModule.provideWriteTimeout());

                case 8:
                    // java.lang.Long
                    return (T)
                            Long.valueOf(
                                    singletonCImpl.apiConfigModule.provideCallTO());

                case 9:
                    // java.lang.Long
                    return (T)
                            Long.valueOf(
                                    singletonCImpl.apiConfigModule.provideCacheSizePenalty());

                case 10:
                    // java.lang.Long
                    return (T)
                            Long.valueOf(
                                    singletonCImpl.apiConfigModule.provideCacheSize());

                // Needs only the module; one instance is shared by all Retrofit branches that take
                // it.
                case 11:
                    // unnamed.RxConverter
                    return (T)
                            ApiConfigModule_ProvideRXConverterFactory.provideRXConverter(
                                    singletonCImpl.apiConfigModule);

                // Needs only the module; one Gson converter serves every Retrofit branch that
                // takes it, including the comments one.
                case 12:
                    // unnamed.GsonConverter
                    return (T)
                            ApiConfigModule_ProvideGsonConverterFactory.provideGsonConverter(
                                    singletonCImpl.apiConfigModule);

                case 13:
                    // unnamed.FollowService
                    return (T)
                            ApiServiceModule_FollowServiceFactory.followService(
                                    singletonCImpl.apiServiceModule,
                                    singletonCImpl.followServiceRetrofitProvider.get());

                case 14:
                    // unnamed.ServiceMethodCache
                    return (T)
                            ApiRetrofitModule_FollowServiceRetrofitFactory.followServiceRetrofit(
                                    singletonCImpl.apiRetrofitModule,
                                    singletonCImpl.providePostOkHttpClientProvider.get(),
                                    singletonCImpl.provideRXConverterProvider.get(),
                                    singletonCImpl.provideGsonConverterProvider.get(),
                                    singletonCImpl.getApiUrl());

                // The store service is typed EverythingService and built from the Retrofit
                // instance of id 16.
                case 15:
                    // unnamed.EverythingService
                    return (T)
                            ApiServiceModule_StoreServiceFactory.storeService(
                                    singletonCImpl.apiServiceModule,
                                    singletonCImpl.storeServiceRetrofitProvider.get());

                // Differs from the usual shape only in its client: the cache client of id 17, so
                // store requests pass through CacheInterceptor.
                case 16:
                    // unnamed.ServiceMethodCache
                    return (T)
                            ApiRetrofitModule_StoreServiceRetrofitFactory.storeServiceRetrofit(
                                    singletonCImpl.apiRetrofitModule,
                                    singletonCImpl.provideCachePostOkHttpClientProvider.get(),
                                    singletonCImpl.provideRXConverterProvider.get(),
                                    singletonCImpl.provideGsonConverterProvider.get(),
                                    singletonCImpl.getApiUrl());

                // Same inputs as id 4 with CacheInterceptor after the session interceptor; it is a
                // separate client that shares only the cached settings and interceptors with id 4.
                case 17:
                    // unnamed.HttpClient
                    return (T)
                            ApiConfigModule_ProvideCachePostOkHttpClientFactory
                                    .provideCachePostOkHttpClient(
                                            singletonCImpl.apiConfigModule,
                                            ApplicationContextModule_ProvideApplicationFactory
                                                    .provideApplication(singletonCImpl.applicationContextModule),
                                            singletonCImpl.provideInterceptorProvider.get(),
                                            singletonCImpl.cacheInterceptorProvider.get(),
                                            singletonCImpl.provideDebugModeProvider.get(),
                                            singletonCImpl.provideReadTimeoutProvider.get(),
                                            singletonCImpl.provideWriteTimeoutProvider.get(),
                                            singletonCImpl.provideCallTOProvider.get(),
                                            singletonCImpl.provideCacheSizePenaltyProvider.get(),
                                            singletonCImpl.provideCacheSizeProvider.get());

                // Constructed directly from the Application rather than through a module.
                case 18:
                    // ir.privazo.apiprovider.di.CacheInterceptor
                    return (T)
                            new CacheInterceptor(
                                    ApplicationContextModule_ProvideApplicationFactory
                                            .provideApplication(singletonCImpl.applicationContextModule));

                case 19:
                    // unnamed.CheckInService
                    return (T)
                            ApiServiceModule_CheckInServiceFactory.checkInService(
                                    singletonCImpl.apiServiceModule,
                                    singletonCImpl.checkInServiceRetrofitProvider.get());

                case 20:
                    // unnamed.ServiceMethodCache
                    return (T)
                            ApiRetrofitModule_CheckInServiceRetrofitFactory
                                    .checkInServiceRetrofit(
                                            singletonCImpl.apiRetrofitModule,
                                            singletonCImpl.providePostOkHttpClientProvider.get(),
                                            singletonCImpl.provideRXConverterProvider.get(),
                                            singletonCImpl.provideGsonConverterProvider.get(),
                                            singletonCImpl.getApiUrl());

                case 21:
                    // unnamed.CoreService
                    return (T)
                            ApiServiceModule_CoreServiceFactory.coreService(
                                    singletonCImpl.apiServiceModule,
                                    singletonCImpl.coreServiceRetrofitProvider.get());

                case 22:
                    // unnamed.ServiceMethodCache
                    return (T)
                            ApiRetrofitModule_CoreServiceRetrofitFactory.coreServiceRetrofit(
                                    singletonCImpl.apiRetrofitModule,
                                    singletonCImpl.providePostOkHttpClientProvider.get(),
                                    singletonCImpl.provideRXConverterProvider.get(),
                                    singletonCImpl.provideGsonConverterProvider.get(),
                                    singletonCImpl.getApiUrl());

                case 23:
                    // unnamed.HighLightService
                    return (T)
                            ApiServiceModule_HighLightServiceFactory.highLightService(
                                    singletonCImpl.apiServiceModule,
                                    singletonCImpl.highLightServiceRetrofitProvider.get());

                case 24:
                    // unnamed.ServiceMethodCache
                    return (T)
                            ApiRetrofitModule_HighLightServiceRetrofitFactory
                                    .highLightServiceRetrofit(
                                            singletonCImpl.apiRetrofitModule,
                                            singletonCImpl.providePostOkHttpClientProvider.get(),
                                            singletonCImpl.provideRXConverterProvider.get(),
                                            singletonCImpl.provideGsonConverterProvider.get(),
                                            singletonCImpl.getApiUrl());

                case 25:
                    // unnamed.HotPhraseService
                    return (T)
                            ApiServiceModule_HotPhraseServiceFactory.hotPhraseService(
                                    singletonCImpl.apiServiceModule,
                                    singletonCImpl.hotPhraseServiceRetrofitProvider.get());

                case 26:
                    // unnamed.ServiceMethodCache
                    return (T)
                            ApiRetrofitModule_HotPhraseServiceRetrofitFactory
                                    .hotPhraseServiceRetrofit(
                                            singletonCImpl.apiRetrofitModule,
                                            singletonCImpl.providePostOkHttpClientProvider.get(),
                                            singletonCImpl.provideRXConverterProvider.get(),
                                            singletonCImpl.provideGsonConverterProvider.get(),
                                            singletonCImpl.getApiUrl());

                case 27:
                    // unnamed.LibraryService
                    return (T)
                            ApiServiceModule_LibraryServiceFactory.libraryService(
                                    singletonCImpl.apiServiceModule,
                                    singletonCImpl.libraryServiceRetrofitProvider.get());

                // Library Retrofit also receives the Application as its last argument; ids 50 and
                // 52 do the same.
                case 28:
                    // unnamed.ServiceMethodCache
                    return (T)
                            ApiRetrofitModule_LibraryServiceRetrofitFactory
                                    .libraryServiceRetrofit(
                                            singletonCImpl.apiRetrofitModule,
                                            singletonCImpl.providePostOkHttpClientProvider.get(),
                                            singletonCImpl.provideRXConverterProvider.get(),
                                            singletonCImpl.provideGsonConverterProvider.get(),
                                            singletonCImpl.getApiUrl(),
                                            ApplicationContextModule_ProvideApplicationFactory
                                                    .provideApplication(singletonCImpl.applicationContextModule));

                case 29:
                    // unnamed.StoreApi
                    return (T)
                            ApiServiceModule_OrderServiceFactory.orderService(
                                    singletonCImpl.apiServiceModule,
                                    singletonCImpl.orderServiceRetrofitProvider.get());

                case 30:
                    // unnamed.ServiceMethodCache
                    return (T)
                            ApiRetrofitModule_OrderServiceRetrofitFactory.orderServiceRetrofit(
                                    singletonCImpl.apiRetrofitModule,
                                    singletonCImpl.providePostOkHttpClientProvider.get(),
                                    singletonCImpl.provideRXConverterProvider.get(),
                                    singletonCImpl.provideGsonConverterProvider.get(),
                                    singletonCImpl.getApiUrl());

                case 31:
                    // The service is created but not handed out.
                    ApiServiceModule_PayServiceFactory.payService(
                            singletonCImpl.apiServiceModule,
                            singletonCImpl.payServiceRetrofitProvider.get());
                    return null;

                // Pay Retrofit uses the client of id 33 and takes the session interceptor where
                // other branches take an ApiUrl; it never calls getApiUrl.
                case 32:
                    // unnamed.ServiceMethodCache
                    return (T)
                            ApiRetrofitModule_PayServiceRetrofitFactory.payServiceRetrofit(
                                    singletonCImpl.apiRetrofitModule,
                                    singletonCImpl.provideOKHttpClientProvider.get(),
                                    singletonCImpl.provideRXConverterProvider.get(),
                                    singletonCImpl.provideGsonConverterProvider.get(),
                                    singletonCImpl.provideInterceptorProvider.get());

                // Leaner client: Application, debug flag and three timeouts only, with no session
                // interceptor or cache sizes.
                case 33:
                    // unnamed.HttpClient
                    return (T)
                            ApiConfigModule_ProvideOKHttpClientFactory.provideOKHttpClient(
                                    singletonCImpl.apiConfigModule,
                                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(
                                            singletonCImpl.applicationContextModule),
                                    singletonCImpl.provideDebugModeProvider.get(),
                                    singletonCImpl.provideReadTimeoutProvider.get(),
                                    singletonCImpl.provideWriteTimeoutProvider.get(),
                                    singletonCImpl.provideCallTOProvider.get());

                case 34:
                    // unnamed.PostService
                    return (T)
                            ApiServiceModule_PostServiceFactory.postService(
                                    singletonCImpl.apiServiceModule,
                                    singletonCImpl.postServiceRetrofitProvider.get());

                case 35:
                    // unnamed.ServiceMethodCache
                    return (T)
                            ApiRetrofitModule_PostServiceRetrofitFactory.postServiceRetrofit(
                                    singletonCImpl.apiRetrofitModule,
                                    singletonCImpl.providePostOkHttpClientProvider.get(),
                                    singletonCImpl.provideRXConverterProvider.get(),
                                    singletonCImpl.provideGsonConverterProvider.get(),
                                    singletonCImpl.getApiUrl());

                case 36:
                    // unnamed.LoginService
                    return (T)
                            ApiServiceModule_LoginServiceFactory.loginService(
                                    singletonCImpl.apiServiceModule,
                                    singletonCImpl.loginServiceRetrofitProvider.get());

                case 37:
                    // unnamed.ServiceMethodCache
                    return (T)
                            ApiRetrofitModule_LoginServiceRetrofitFactory.loginServiceRetrofit(
                                    singletonCImpl.apiRetrofitModule,
                                    singletonCImpl.providePostOkHttpClientProvider.get(),
                                    singletonCImpl.provideRXConverterProvider.get(),
                                    singletonCImpl.provideGsonConverterProvider.get(),
                                    singletonCImpl.getApiUrl());

                case 38:
                    // unnamed.QuoteService
                    return (T)
                            ApiServiceModule_QuoteServiceFactory.quoteService(
                                    singletonCImpl.apiServiceModule,
                                    singletonCImpl.quoteServiceRetrofitProvider.get());

                case 39:
                    // unnamed.ServiceMethodCache
                    return (T)
                            ApiRetrofitModule_QuoteServiceRetrofitFactory.quoteServiceRetrofit(
                                    singletonCImpl.apiRetrofitModule,
                                    singletonCImpl.providePostOkHttpClientProvider.get(),
                                    singletonCImpl.provideRXConverterProvider.get(),
                                    singletonCImpl.provideGsonConverterProvider.get(),
                                    singletonCImpl.getApiUrl());

                // Review service; it shares the ServiceMethodCache of id 41 with ReviewApi (id
                // 42), so whichever is built first builds that cache.
                case 40:
                    // unnamed.ReviewService
                    return (T)
                            ApiServiceModule_ProvideReviewServiceFactory.provideReviewService(
                                    singletonCImpl.apiServiceModule,
                                    singletonCImpl.reviewServiceRetrofitProvider.get());

                case 41:
                    // unnamed.ServiceMethodCache
                    return (T)
                            ApiRetrofitModule_ReviewServiceRetrofitFactory
                                    .reviewServiceRetrofit(
                                            singletonCImpl.apiRetrofitModule,
                                            singletonCImpl.providePostOkHttpClientProvider.get(),
                                            singletonCImpl.provideRXConverterProvider.get(),
                                            singletonCImpl.provideGsonConverterProvider.get(),
                                            singletonCImpl.getApiUrl());

                // Reads the same review ServiceMethodCache as id 40, so both review services sit
                // on one Retrofit instance.
                case 42:
                    // unnamed.ReviewApi
                    return (T)
                            ApiServiceModule_ProvideOldReviewServiceFactory
                                    .provideOldReviewService(
                                            singletonCImpl.apiServiceModule,
                                            singletonCImpl.reviewServiceRetrofitProvider.get());

                case 43:
                    // unnamed.UserCommentsApi
                    return (T)
                            ApiServiceModule_ProvideCommentsServiceFactory
                                    .provideCommentsService(
                                            singletonCImpl.apiServiceModule,
                                            singletonCImpl.commentsServiceRetrofitProvider.get());

                // Comments Retrofit takes the post client, only the Gson converter and an ApiUrl;
                // no Rx converter is passed.
                case 44:
                    // unnamed.ServiceMethodCache
                    return (T)
                            ApiRetrofitModule_CommentsServiceRetrofitFactory
                                    .commentsServiceRetrofit(
                                            singletonCImpl.apiRetrofitModule,
                                            singletonCImpl.providePostOkHttpClientProvider.get(),
                                            singletonCImpl.provideGsonConverterProvider.get(),
                                            singletonCImpl.getApiUrl());

                case 45:
                    // unnamed.PrivazoService
                    return (T)
                            ApiServiceModule_PrivazoServiceFactory.privazoService(
                                    singletonCImpl.apiServiceModule,
                                    singletonCImpl.privazoServiceRetrofitProvider.get());

                case 46:
                    // unnamed.ServiceMethodCache
                    return (T)
                            ApiRetrofitModule_PrivazoServiceRetrofitFactory
                                    .privazoServiceRetrofit(
                                            singletonCImpl.apiRetrofitModule,
                                            singletonCImpl.providePostOkHttpClientProvider.get(),
                                            singletonCImpl.provideRXConverterProvider.get(),
                                            singletonCImpl.provideGsonConverterProvider.get(),
                                            singletonCImpl.getApiUrl());

                case 47:
                    // unnamed.TraceService
                    return (T)
                            ApiServiceModule_TraceServiceFactory.traceService(
                                    singletonCImpl.apiServiceModule,
                                    singletonCImpl.traceServiceRetrofitProvider.get());

                case 48:
                    // unnamed.ServiceMethodCache
                    return (T)
                            ApiRetrofitModule_TraceServiceRetrofitFactory.traceServiceRetrofit(
                                    singletonCImpl.apiRetrofitModule,
                                    singletonCImpl.providePostOkHttpClientProvider.get(),
                                    singletonCImpl.provideRXConverterProvider.get(),
                                    singletonCImpl.provideGsonConverterProvider.get(),
                                    singletonCImpl.getApiUrl());

                // Library category service; DefaultLibraryRemoteDataSource needs it as a value.
                case 49:
                    // unnamed.LibraryCategoryService
                    return (T)
                            ApiServiceModule_LibraryCategoryServiceFactory.libraryCategoryService(
                                    singletonCImpl.apiServiceModule,
                                    singletonCImpl.libraryCategoryServiceRetrofitProvider.get());

                case 50:
                    // unnamed.ServiceMethodCache
                    return (T)
                            ApiRetrofitModule_LibraryCategoryServiceRetrofitFactory
                                    .libraryCategoryServiceRetrofit(
                                            singletonCImpl.apiRetrofitModule,
                                            singletonCImpl.providePostOkHttpClientProvider.get(),
                                            singletonCImpl.provideRXConverterProvider.get(),
                                            singletonCImpl.provideGsonConverterProvider.get(),
                                            singletonCImpl.getApiUrl(),
                                            ApplicationContextModule_ProvideApplicationFactory
                                                    .provideApplication(singletonCImpl.applicationContextModule));

                case 51:
                    // unnamed.ShelfService
                    return (T)
                            ApiServiceModule_ShelfServiceFactory.shelfService(
                                    singletonCImpl.apiServiceModule,
                                    singletonCImpl.shelfServiceRetrofitProvider.get());

                case 52:
                    // unnamed.ServiceMethodCache
                    return (T)
                            ApiRetrofitModule_ShelfServiceRetrofitFactory.shelfServiceRetrofit(
                                    singletonCImpl.apiRetrofitModule,
                                    singletonCImpl.providePostOkHttpClientProvider.get(),
                                    singletonCImpl.provideRXConverterProvider.get(),
                                    singletonCImpl.provideGsonConverterProvider.get(),
                                    singletonCImpl.getApiUrl(),
                                    ApplicationContextModule_ProvideApplicationFactory
                                            .provideApplication(singletonCImpl.applicationContextModule));

                // The invitation service is typed ApiService here.
                case 53:
                    // unnamed.ApiService
                    return (T)
                            ApiServiceModule_InvitationServiceFactory.invitationService(
                                    singletonCImpl.apiServiceModule,
                                    singletonCImpl.invitationServiceRetrofitProvider.get());

                case 54:
                    // unnamed.ServiceMethodCache
                    return (T)
                            ApiRetrofitModule_InvitationServiceRetrofitFactory
                                    .invitationServiceRetrofit(
                                            singletonCImpl.apiRetrofitModule,
                                            singletonCImpl.providePostOkHttpClientProvider.get(),
                                            singletonCImpl.provideRXConverterProvider.get(),
                                            singletonCImpl.provideGsonConverterProvider.get(),
                                            singletonCImpl.getApiUrl());

                case 55:
                    // unnamed.InAppPurchaseService
                    return (T)
                            ApiServiceModule_InAppPurchaseServiceFactory.inAppPurchaseService(
                                    singletonCImpl.apiServiceModule,
                                    singletonCImpl.inAppPurchaseServiceRetrofitProvider.get());

                case 56:
                    // unnamed.ServiceMethodCache
                    return (T)
                            ApiRetrofitModule_InAppPurchaseServiceRetrofitFactory
                                    .inAppPurchaseServiceRetrofit(
                                            singletonCImpl.apiRetrofitModule,
                                            singletonCImpl.providePostOkHttpClientProvider.get(),
                                            singletonCImpl.provideRXConverterProvider.get(),
                                            singletonCImpl.provideGsonConverterProvider.get(),
                                            singletonCImpl.getApiUrl());

                case 57:
                    // unnamed.ReadingTimeService
                    return (T)
                            ApiServiceModule_ReadingTimeServiceFactory.readingTimeService(
                                    singletonCImpl.apiServiceModule,
                                    singletonCImpl.readingTimeServiceRetrofitProvider.get());

                case 58:
                    // unnamed.ServiceMethodCache
                    return (T)
                            ApiRetrofitModule_ReadingTimeServiceRetrofitFactory
                                    .readingTimeServiceRetrofit(
                                            singletonCImpl.apiRetrofitModule,
                                            singletonCImpl.providePostOkHttpClientProvider.get(),
                                            singletonCImpl.provideRXConverterProvider.get(),
                                            singletonCImpl.provideGsonConverterProvider.get(),
                                            singletonCImpl.getApiUrl());

                case 59:
                    // unnamed.AvatarApi
                    return (T)
                            ApiServiceModule_AvatarServiceFactory.avatarService(
                                    singletonCImpl.apiServiceModule,
                                    singletonCImpl.avatarServiceRetrofitProvider.get());

                case 60:
                    // unnamed.ServiceMethodCache
                    return (T)
                            ApiRetrofitModule_AvatarServiceRetrofitFactory.avatarServiceRetrofit(
                                    singletonCImpl.apiRetrofitModule,
                                    singletonCImpl.providePostOkHttpClientProvider.get(),
                                    singletonCImpl.provideRXConverterProvider.get(),
                                    singletonCImpl.provideGsonConverterProvider.get(),
                                    singletonCImpl.getApiUrl());

                case 61:
                    // unnamed.ProfileService
                    return (T)
                            ApiServiceModule_ProfileServiceFactory.profileService(
                                    singletonCImpl.apiServiceModule,
                                    singletonCImpl.profileServiceRetrofitProvider.get());

                case 62:
                    // unnamed.ServiceMethodCache
                    return (T)
                            ApiRetrofitModule_ProfileServiceRetrofitFactory
                                    .profileServiceRetrofit(
                                            singletonCImpl.apiRetrofitModule,
                                            singletonCImpl.providePostOkHttpClientProvider.get(),
                                            singletonCImpl.provideRXConverterProvider.get(),
                                            singletonCImpl.provideGsonConverterProvider.get(),
                                            singletonCImpl.getApiUrl());

                case 63:
                    // unnamed.SearchDefaultService
                    return (T)
                            ApiServiceModule_SearchDefaultServiceFactory.searchDefaultService(
                                    singletonCImpl.apiServiceModule,
                                    singletonCImpl.searchDefaultServiceRetrofitProvider.get());

                case 64:
                    // unnamed.ServiceMethodCache
                    return (T)
                            ApiRetrofitModule_SearchDefaultServiceRetrofitFactory
                                    .searchDefaultServiceRetrofit(
                                            singletonCImpl.apiRetrofitModule,
                                            singletonCImpl.providePostOkHttpClientProvider.get(),
                                            singletonCImpl.provideRXConverterProvider.get(),
                                            singletonCImpl.provideGsonConverterProvider.get(),
                                            singletonCImpl.getApiUrl());

                case 65:
                    // unnamed.RecommendationFeedbackService
                    return (T)
                            ApiServiceModule_RecommendationFeedbackServiceFactory
                                    .recommendationFeedbackService(
                                            singletonCImpl.apiServiceModule,
                                            singletonCImpl.recommendationFeedbackServiceRetrofitProvider.get());

                case 66:
                    // unnamed.ServiceMethodCache
                    return (T)
                            ApiRetrofitModule_RecommendationFeedbackServiceRetrofitFactory
                                    .recommendationFeedbackServiceRetrofit(
                                            singletonCImpl.apiRetrofitModule,
                                            singletonCImpl.providePostOkHttpClientProvider.get(),
                                            singletonCImpl.provideRXConverterProvider.get(),
                                            singletonCImpl.provideGsonConverterProvider.get(),
                                            singletonCImpl.getApiUrl());

                case 67:
                    // ir.privazo.apiprovider.services.ImageDownloadService
                    return (T)
                            ApiServiceModule_ImageDownloaderServiceFactory
                                    .imageDownloaderService(
                                            singletonCImpl.apiServiceModule,
                                            singletonCImpl.imageDownloadServiceRetrofitProvider.get());

                // Image download Retrofit takes neither converter, only the post client and an
                // ApiUrl.
                case 68:
                    // unnamed.ServiceMethodCache
                    return (T)
                            ApiRetrofitModule_ImageDownloadServiceRetrofitFactory
                                    .imageDownloadServiceRetrofit(
                                            singletonCImpl.apiRetrofitModule,
                                            singletonCImpl.providePostOkHttpClientProvider.get(),
                                            singletonCImpl.getApiUrl());

                case 69:
                    // unnamed.HighlightPullWorkerAssistedFactory
                    return (T)
                            new HighlightPullWorkerFactoryImpl(this);

                // A new ApiProviderImpl plus cached prefs, proxy and bus; asking for Prefs here
                // first builds the proxy and the event bus if needed.
                case 70:
                    // unnamed.ResponseHandler
                    return (T)
                            RepositoryModule_ProvideResponseHandlerFactory
                                    .provideResponseHandler(
                                            singletonCImpl.repositoryModule,
                                            singletonCImpl.getApiProviderImpl(),
                                            singletonCImpl.providerPrefsProvider.get(),
                                            singletonCImpl.providerCommonServiceProxyProvider.get(),
                                            singletonCImpl.eventFlowBusProvider.get());

                // Prefs need the proxy, so the proxy and with it the event bus are built before
                // Prefs whenever this branch runs first.
                case 71:
                    // ir.privazo.repository.model.shareprefs.Prefs
                    return (T)
                            RepositoryModule_ProviderPrefsFactory.providerPrefs(
                                    singletonCImpl.repositoryModule,
                                    ApplicationContextModule_ProvideApplicationFactory
                                            .provideApplication(singletonCImpl.applicationContextModule),
                                    singletonCImpl.providerCommonServiceProxyProvider.get());

                // The proxy's only dependency in this graph is the event bus, so the bus is built
                // first whenever the proxy is.
                case 72:
                    // ir.privazo.repository.model.shareprefs.CommonServiceProxy
                    return (T)
                            RepositoryModule_ProviderCommonServiceProxyFactory
                                    .providerCommonServiceProxy(
                                            singletonCImpl.repositoryModule,
                                            ApplicationContextModule_ProvideApplicationFactory
                                                    .provideApplication(singletonCImpl.applicationContextModule),
                                            singletonCImpl.eventFlowBusProvider.get());

                // The bus takes no arguments; its single instance comes from the DoubleCheck in
                // eventFlowBusProvider.
                case 73:
                    // ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus
                    return (T) new EventFlowBus();

                // Realm needs the Application and the proxy; building it first also builds the
                // proxy and bus.
                case 74:
                    // unnamed.RealmDatabase
                    return (T)
                            RepositoryModule_ProvideRealmDBFactory.provideRealmDB(
                                    singletonCImpl.repositoryModule,
                                    ApplicationContextModule_ProvideApplicationFactory
                                            .provideApplication(singletonCImpl.applicationContextModule),
                                    singletonCImpl.providerCommonServiceProxyProvider.get());

                // Built fresh on each call of this branch; only the wrapper in
                // providerWorkerManagerProvider makes it shared.
                case 75:
                    // ir.privazo.worker.myworkers.DefaultWorkerManager
                    return (T)
                            new DefaultWorkerManager(
                                    ApplicationContextModule_ProvideApplicationFactory
                                            .provideApplication(singletonCImpl.applicationContextModule),
                                    singletonCImpl.providerCommonServiceProxyProvider.get());

                case 76:
                    // unnamed.KeepUpdateWorkerAssistedFactory
                    return (T)
                            new KeepUpdateWorkerFactoryImpl(this);

                // Arguments run left to right: a new ApiProviderImpl, getApiRepository (another
                // one), a new DbRepository, Realm, the book cover repository, then proxy, prefs,
                // restricted utilities and bus. Example: with the response handler already built,
                // as after the application is injected, this first get() creates three
                // ApiProviderImpl objects, two ApiRepository and two DbRepository, counting those
                // of id 78; all share the interceptor and services.
                case 77:
                    // ir.privazo.repository.model.repo.PrivazoAppRepository
                    return (T)
                            RepositoryModule_ProvideRepoFactory.provideRepo(
                                    singletonCImpl.repositoryModule,
                                    singletonCImpl.getApiProviderImpl(),
                                    ApplicationContextModule_ProvideApplicationFactory
                                            .provideApplication(singletonCImpl.applicationContextModule),
                                    singletonCImpl.getApiRepository(),
                                    singletonCImpl.getDbRepository(),
                                    singletonCImpl.provideRealmDBProvider.get(),
                                    singletonCImpl.provideBookCoverRepoProvider.get(),
                                    singletonCImpl.providerCommonServiceProxyProvider.get(),
                                    singletonCImpl.providerPrefsProvider.get(),
                                    singletonCImpl.providerRestrictedUtilsProvider.get(),
                                    singletonCImpl.eventFlowBusProvider.get());

                // Gets its own new ApiRepository and DbRepository. They are not the ones
                // PrivazoAppRepository holds, so state kept inside those objects is not shared
                // between the two repositories.
                case 78:
                    // ir.privazo.repository.model.cover.BookCoverRepository
                    return (T)
                            RepositoryModule_ProvideBookCoverRepoFactory.provideBookCoverRepo(
                                    singletonCImpl.repositoryModule,
                                    ApplicationContextModule_ProvideApplicationFactory
                                            .provideApplication(singletonCImpl.applicationContextModule),
                                    singletonCImpl.getApiRepository(),
                                    singletonCImpl.getDbRepository());

                // Depends only on the Application.
                case 79:
                    // ir.privazo.repository.model.shareprefs.RestrictedUtiles
                    return (T)
                            RepositoryModule_ProviderRestrictedUtilsFactory
                                    .providerRestrictedUtils(
                                            singletonCImpl.repositoryModule,
                                            ApplicationContextModule_ProvideApplicationFactory
                                                    .provideApplication(singletonCImpl.applicationContextModule));

                case 80:
                    // unnamed.LogoutCleanupWorkerAssistedFactory
                    return (T)
                            new LogoutCleanupWorkerFactory(this);

                case 81:
                    // unnamed.PdfHighlightPullWorkerFactory
                    return (T)
                            new PdfHighlightPullWorkerFactoryImpl(this);

                case 82:
                    // unnamed.RefreshBookLinksWorkerFactory
                    return (T)
                            new RefreshBookLinksWorkerFactoryImpl(this);

                case 83:
                    // unnamed.SyncLibraryWorkManagerFactory
                    return (T)
                            new SyncLibraryWorkManagerFactoryImpl(this);

                // MyDownloadHandler needs PrivazoAppRepository and BookCoverRepository. Its first
                // creation therefore builds the whole repository graph if nothing has done so yet.
                case 84:
                    // ir.privazo.downloader.base.MyDownloadHandler
                    return (T)
                            new MyDownloadHandler(
                                    ApplicationContextModule_ProvideApplicationFactory
                                            .provideApplication(singletonCImpl.applicationContextModule),
                                    singletonCImpl.provideRepoProvider.get(),
                                    singletonCImpl.provideBookCoverRepoProvider.get(),
                                    singletonCImpl.eventFlowBusProvider.get());

                // Static module call with no module instance, so no module field is needed for it.
                case 85:
                    // ir.privazo.generics.utility.ReferHandler
                    return (T) AppModule_ProvideReferHandlerFactory.provideReferHandler();

                // Needs the library sync provider (id 87), so building it can pull in a new
                // DefaultLibraryRepository and the shelf, library and category services; the
                // worker manager comes from the shared wrapper, not from id 75 directly.
                case 86:
                    // ir.privazo.register.account.AccountHandlerImpl
                    return (T)
                            new AccountHandlerImpl(
                                    singletonCImpl.providerCommonServiceProxyProvider.get(),
                                    singletonCImpl.getDbRepository(),
                                    singletonCImpl.providerPrefsProvider.get(),
                                    singletonCImpl.provideLibrarySyncProvider.get(),
                                    singletonCImpl.providerWorkerManagerProvider.get());

                // Order: new DbRepository, cached book cover repository, proxy, prefs, bus, then a
                // new DefaultLibraryRepository last.
                case 87:
                    // ir.privazo.repository.library.LibrarySyncProvider
                    return (T)
                            RepositoryModule_ProvideLibrarySyncProviderFactory
                                    .provideLibrarySyncProvider(
                                            singletonCImpl.repositoryModule,
                                            singletonCImpl.getDbRepository(),
                                            singletonCImpl.provideBookCoverRepoProvider.get(),
                                            singletonCImpl.providerCommonServiceProxyProvider.get(),
                                            singletonCImpl.providerPrefsProvider.get(),
                                            singletonCImpl.eventFlowBusProvider.get(),
                                            singletonCImpl.getDefaultLibraryRepository());

                case 88:
                    // ir.privazo.register.RegisterProviderImpl
                    return (T) new RegisterProviderImpl();

                // Uses the Context rather than the Application and asks for ArticleService as a
                // value, which builds ids 90 and 91 on first need.
                case 89:
                    // ir.zennetro.mybook.security.SecurityManagerImpl
                    return (T)
                            new SecurityManagerImpl(
                                    ApplicationContextModule_ProvideContextFactory.provideContext(
                                            singletonCImpl.applicationContextModule),
                                    singletonCImpl.providerCommonServiceProxyProvider.get(),
                                    singletonCImpl.articleServiceProvider.get(),
                                    singletonCImpl.providerPrefsProvider.get());

                case 90:
                    // ir.privazo.apiprovider.services.ArticleService
                    return (T)
                            ApiServiceModule_ArticleServiceFactory.articleService(
                                    singletonCImpl.apiServiceModule,
                                    singletonCImpl.articleServiceRetrofitProvider.get());

                // Article Retrofit takes only the post client and an ApiUrl, no converters.
                case 91:
                    // unnamed.ServiceMethodCache
                    return (T)
                            ApiRetrofitModule_ArticleServiceRetrofitFactory
                                    .articleServiceRetrofit(
                                            singletonCImpl.apiRetrofitModule,
                                            singletonCImpl.providePostOkHttpClientProvider.get(),
                                            singletonCImpl.getApiUrl());

                // The library repository is built before the download handler, and the handler's
                // first build needs PrivazoAppRepository, so this branch can build most of the
                // graph.
                case 92:
                    // ir.privazo.library.download.ConfirmedDownloadedBooksCache
                    return (T)
                            new ConfirmedDownloadedBooksCache(
                                    singletonCImpl.eventFlowBusProvider.get(),
                                    singletonCImpl.getDefaultLibraryRepository(),
                                    singletonCImpl.provideDownloadHandlerProvider.get());

                // Uses the Context form of the application context.
                case 93:
                    // ir.privazo.generics.utility.StringProvider
                    return (T)
                            AppModule_ProvideStringProviderFactory.provideStringProvider(
                                    ApplicationContextModule_ProvideContextFactory.provideContext(
                                            singletonCImpl.applicationContextModule));

                // Typed SearchRepository, yet built like the other services from ApiServiceModule
                // and its own Retrofit instance.
                case 94:
                    // unnamed.SearchRepository
                    return (T)
                            ApiServiceModule_SearchServiceFactory.searchService(
                                    singletonCImpl.apiServiceModule,
                                    singletonCImpl.searchServiceRetrofitProvider.get());

                // Usual Retrofit shape; the search service of id 94 is its only reader here.
                case 95:
                    // unnamed.ServiceMethodCache
                    return (T)
                            ApiRetrofitModule_SearchServiceRetrofitFactory
                                    .searchServiceRetrofit(
                                            singletonCImpl.apiRetrofitModule,
                                            singletonCImpl.providePostOkHttpClientProvider.get(),
                                            singletonCImpl.provideRXConverterProvider.get(),
                                            singletonCImpl.provideGsonConverterProvider.get(),
                                            singletonCImpl.getApiUrl());

                // Reached only by an id with no branch, for example a provider created with 96
                // before a case 96 exists; the failure shows on that provider's first get(), not
                // when the component is constructed.
                default:
                    throw new AssertionError(id);
            }
        }
    }
}
