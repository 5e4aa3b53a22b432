/*
 * Builds and holds the app-wide Dagger/Hilt object graph. Each binding lives in a Provider field,
 * usually a SwitchingProvider with a numeric id wrapped in DoubleCheck, so the object is made on
 * the first get() and reused after that. The constructor stores the modules and then calls
 * initialize, which assigns every provider field without building anything.
 * SwitchingProvider.get() maps its id to one construction expression and pulls its own
 * dependencies through the static access methods. One get() can therefore walk a whole chain, such
 * as service, Retrofit instance, OkHttp client, trust manager, key store and password. Bindings
 * without a cache (ApiProviderImpl, ApiRepository, DbRepository and the data-source repositories)
 * are built fresh by instance methods on every call, while the component also injects the
 * application, receivers, the widget provider and WorkManager workers.
 */
package ir.zennetro.mybook.core;

import ir.privazo.library.download.ConfirmedDownloadedBooksCache;
import okhttp3.Interceptor;
import unnamed.RealmDatabase;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import android.content.Context;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import ir.zennetro.mybook.readingtime.notification.AlarmNotificationExhibitor;
import ir.zennetro.mybook.readingtime.receiver.alarm.ReminderAlarmFireReceiver;
import ir.zennetro.mybook.readingtime.receiver.alarm.ReminderAlarmFireReceiver_MembersInjector;
import ir.zennetro.mybook.readingtime.receiver.alarm.ReminderBootCompleteReceiver;
import ir.zennetro.mybook.readingtime.receiver.alarm.ReminderBootCompleteReceiver_MembersInjector;
import ir.zennetro.mybook.readingtime.receiver.alarm.ReminderNotificationEventReceiver;
import ir.zennetro.mybook.readingtime.receiver.alarm.ReminderNotificationEventReceiver_MembersInjector;
import ir.zennetro.mybook.readingtime.service.di.ReminderAlarmServiceModule;
import ir.zennetro.mybook.readingtime.service.di.ReminderAlarmServiceModule_ProvideNotificationExhibitorFactory;
import ir.zennetro.mybook.readingtime.ui.bottomsheet.di.ReminderBottomSheetFragmentModule;
import ir.zennetro.mybook.readingtime.ui.dialog.di.DeskBookConfirmDialogModule;
import ir.zennetro.mybook.readingtime.ui.dialog.di.DeskRateBookDialogModule;
import ir.zennetro.mybook.widget.TextWidgetProvider;
import ir.zennetro.mybook.widget.TextWidgetProvider_MembersInjector;
import ir.privazo.apiprovider.ApiProviderImpl;
import ir.privazo.apiprovider.di.ApiConfigModule;
import ir.privazo.apiprovider.di.ApiConfigModule_ProvideApiUrlFactory;
import ir.privazo.apiprovider.di.ApiConfigModule_ProvideCachePostOkHttpClientFactory;
import ir.privazo.apiprovider.di.ApiConfigModule_ProvideGsonConverterFactory;
import ir.privazo.apiprovider.di.ApiConfigModule_ProvideInterceptorFactory;
import ir.privazo.apiprovider.di.ApiConfigModule_ProvideOKHttpClientFactory;
import ir.privazo.apiprovider.di.ApiConfigModule_ProvidePasswordFactory;
import ir.privazo.apiprovider.di.ApiConfigModule_ProvidePostOkHttpClientFactory;
import ir.privazo.apiprovider.di.ApiConfigModule_ProvideRXConverterFactory;
import ir.privazo.apiprovider.di.ApiConfigModule_ProvideSocketFactoryFactory;
import ir.privazo.apiprovider.di.ApiConfigModule_ProvideX509TrustManagerFactory;
import ir.privazo.apiprovider.di.ApiRetrofitModule;
import ir.privazo.apiprovider.di.ApiRetrofitModule_AvatarServiceRetrofitFactory;
import ir.privazo.apiprovider.di.ApiRetrofitModule_BookServiceRetrofitFactory;
import ir.privazo.apiprovider.di.ApiRetrofitModule_CheckInServiceRetrofitFactory;
import ir.privazo.apiprovider.di.ApiRetrofitModule_CommentsServiceRetrofitFactory;
import ir.privazo.apiprovider.di.ApiRetrofitModule_CoreServiceRetrofitFactory;
import ir.privazo.apiprovider.di.ApiRetrofitModule_HighLightServiceRetrofitFactory;
import ir.privazo.apiprovider.di.ApiRetrofitModule_HotPhraseServiceRetrofitFactory;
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
import ir.privazo.apiprovider.di.ApiServiceModule_AvatarServiceFactory;
import ir.privazo.apiprovider.di.ApiServiceModule_BookServiceFactory;
import ir.privazo.apiprovider.di.ApiServiceModule_CheckInServiceFactory;
import ir.privazo.apiprovider.di.ApiServiceModule_CoreServiceFactory;
import ir.privazo.apiprovider.di.ApiServiceModule_HighLightServiceFactory;
import ir.privazo.apiprovider.di.ApiServiceModule_HotPhraseServiceFactory;
import ir.privazo.apiprovider.di.ApiServiceModule_InAppPurchaseServiceFactory;
import ir.privazo.apiprovider.di.ApiServiceModule_InvitationServiceFactory;
import ir.privazo.apiprovider.di.ApiServiceModule_LibraryCategoryServiceFactory;
import ir.privazo.apiprovider.di.ApiServiceModule_LibraryServiceFactory;
import ir.privazo.apiprovider.di.ApiServiceModule_AuthApiFactory;
import ir.privazo.apiprovider.di.ApiServiceModule_LoginServiceFactory;
import ir.privazo.apiprovider.di.ApiServiceModule_OrderServiceFactory;
import ir.privazo.apiprovider.di.ApiServiceModule_PayServiceFactory;
import ir.privazo.apiprovider.di.ApiServiceModule_PostServiceFactory;
import ir.privazo.apiprovider.di.ApiServiceModule_ProfileServiceFactory;
import ir.privazo.apiprovider.di.ApiServiceModule_ProvideCommentsServiceFactory;
import ir.privazo.apiprovider.di.ApiServiceModule_ProvideNewBookServiceFactory;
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
import ir.privazo.core.session.ConnectivityMonitor;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.downloader.base.MyDownloadHandler;
import ir.privazo.downloader.service.NotificationBroadcastReceiver;
import ir.privazo.generics.di.AppModule_ProvideReferHandlerFactory;
import ir.privazo.generics.utility.ReferHandler;
import ir.privazo.player.receiver.MediaButtonsReceiver;
import ir.privazo.player.service.di.AudioPlayerServiceModule;
import ir.privazo.player.service.di.AudioPlayerServiceModule_ProvideCountDownTimerFactory;
import ir.privazo.player.timer.CDTimer;
import ir.privazo.player.ui.fragments.control.di.PlayerControlFragmentModule;
import ir.privazo.player.ui.fragments.index.di.PlayerIndexFragmentModule;
import ir.privazo.register.RegisterProviderImpl;
import ir.privazo.register.account.AccountHandlerImpl;
import ir.privazo.repository.dao.highlight.DefaultHighlightDao;
import ir.privazo.repository.library.dao.libdiff.DefaultLibDiffDao;
import ir.privazo.repository.library.dao.shelf.DefaultLibraryCategoryDao;
import ir.privazo.repository.library.dao.wishlist.DefaultWishListDao;
import ir.privazo.repository.datasource.comments.CommentsRemoteDataSourceImpl;
import ir.privazo.repository.library.datasource.libdiff.DefaultLibDiffLocalDataSource;
import ir.privazo.repository.library.datasource.libdiff.DefaultLibDiffRemoteDataSource;
import ir.privazo.repository.datasource.profile.DefaultProfileRemoteDataSource;
import ir.privazo.repository.datasource.review.ReviewRemoteDataSourceImpl;
import ir.privazo.repository.datasource.search.DefaultSearchLocalDataSource;
import ir.privazo.repository.datasource.search.DefaultSearchRemoteDataSource;
import ir.privazo.repository.dao.search.DefaultSearchHistoryDao;
import ir.privazo.repository.di.RepositoryModule;
import ir.privazo.repository.di.RepositoryModule_ProvideBookCoverRepoFactory;
import ir.privazo.repository.di.RepositoryModule_ProvideLibrarySyncProviderFactory;
import ir.privazo.repository.di.RepositoryModule_ProvideRealmDBFactory;
import ir.privazo.repository.di.RepositoryModule_ProvideRepoFactory;
import ir.privazo.repository.di.RepositoryModule_ProvideResponseHandlerFactory;
import ir.privazo.repository.di.RepositoryModule_ProviderCommonServiceProxyFactory;
import ir.privazo.repository.di.RepositoryModule_ProviderPrefsFactory;
import ir.privazo.repository.di.RepositoryModule_ProviderRestrictedUtilsFactory;
import ir.privazo.repository.di.RepositoryModule_ReadKeyStoreFactory;
import ir.privazo.repository.model.api.ApiRepository;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.library.LibrarySyncProvider;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;
import ir.privazo.repository.repo.comments.CommentsRepositoryImpl;
import ir.privazo.repository.library.datasource.library.DefaultLibraryLocalDataSource;
import ir.privazo.repository.library.datasource.library.DefaultLibraryRemoteDataSource;
import ir.privazo.repository.library.repo.library.DefaultLibraryRepository_Factory;
import ir.privazo.repository.datasource.shelf.DefaultShelfLocalDataSource;
import ir.privazo.repository.datasource.shelf.DefaultShelfRemoteDataSource;
import ir.privazo.repository.repo.shelf.DefaultShelfRepository;
import ir.privazo.generics.di.AppModule_ProvideStringProviderFactory;
import ir.privazo.generics.utility.StringProvider;
import unnamed.LibraryRepository;
import ir.privazo.repository.repo.profile.DefaultProfileRepository;
import ir.privazo.repository.repo.review.ReviewRepositoryImpl;
import ir.privazo.repository.repo.search.DefaultSearchRepository;
import ir.privazo.repository.utils.DefaultDispatchersProvider;
import ir.privazo.worker.myworkers.DefaultWorkerManager;
import ir.privazo.worker.myworkers.HighlightPullWorker;
import ir.privazo.worker.myworkers.HighlightPullWorker_MembersInjector;
import ir.privazo.worker.myworkers.KeepUpdateWorker;
import ir.privazo.worker.myworkers.KeepUpdateWorker_MembersInjector;
import ir.privazo.worker.myworkers.RefreshBookLinksWorker;
import ir.privazo.worker.myworkers.RefreshBookLinksWorker_MembersInjector;
import ir.privazo.worker.myworkers.SyncLibraryWorkManager;
import ir.privazo.worker.myworkers.SyncLibraryWorkManager_MembersInjector;
import ir.privazo.worker.myworkers.readingtime.AddOfflineReminderWorker;
import ir.privazo.worker.myworkers.readingtime.AddOfflineReminderWorker_MembersInjector;
import ir.privazo.worker.myworkers.readingtime.AddOfflineReminderWorker_AssistedFactory;
import ir.privazo.worker.myworkers.HighlightPullWorker_AssistedFactory;
import ir.privazo.worker.myworkers.KeepUpdateWorker_AssistedFactory;
import ir.privazo.worker.myworkers.RefreshBookLinksWorker_AssistedFactory;
import ir.privazo.worker.myworkers.SyncLibraryWorkManager_AssistedFactory;
import ir.privazo.worker.myworkers.PdfHighlightPullWorker_AssistedFactory;
import ir.privazo.worker.myworkers.PdfHighlightPullWorker;
import ir.privazo.worker.myworkers.LogoutCleanupWorker;
import ir.privazo.worker.myworkers.LogoutCleanupWorker_AssistedFactory;
import ir.privazo.worker.myworkers.PdfHighlightPullWorker_MembersInjector;

import java.security.KeyStore;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import unnamed.AccountHandler;
import unnamed.AvatarService;
import unnamed.BookService;
import unnamed.CheckInService;
import unnamed.CommentsService;
import unnamed.CoreService;
import unnamed.DownloadHandler;
import unnamed.HighlightService;
import unnamed.HotPhraseService;
import unnamed.InAppPurchaseService;
import unnamed.InvitationService;
import unnamed.LibraryCategoryService;
import unnamed.LibraryService;
import unnamed.AuthApi;
import unnamed.LoginService;
import unnamed.NewBookService;
import unnamed.OldReviewService;
import unnamed.OrderService;
import unnamed.PayService;
import unnamed.PostService;
import unnamed.ProfileService;
import unnamed.QuoteService;
import unnamed.ReadingTimeService;
import unnamed.RecommendationFeedbackService;
import unnamed.ResponseHandler;
import unnamed.ReviewService;
import unnamed.SearchDefaultService;
import unnamed.SearchService;
import unnamed.SessionHeaderInterceptor;
import unnamed.ShelfService;
import unnamed.StoreService;
import unnamed.PrivazoService;
import unnamed.TraceService;
import unnamed.WorkerManager;

public final class DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl
    extends MyBookApplication_HiltComponents$SingletonC {
  /**
   * Uncached SwitchingProvider with id 84, so every get() made directly on this field builds a new
   * AccountHandlerImpl. The single shared handler comes from provideAccountHandlerProvider, which
   * wraps this field in DoubleCheck. Callers that want the shared instance must read that field,
   * not this one.
   */
  Provider<AccountHandlerImpl> accountHandlerImplProvider;

  /**
   * SingleCheck over id 0, which caches the AddOfflineReminderWorker assisted factory. The worker
   * map built in mapOfStringAndProviderOfWorkerAssistedFactoryOf stores this provider, not the
   * factory, so the factory is only made the first time a worker of that class is requested.
   */
  Provider<AddOfflineReminderWorker_AssistedFactory> addOfflineReminderWorker_AssistedFactoryProvider;

  /**
   * DoubleCheck over id 61. The avatar service wraps the Retrofit instance from id 62, and inside
   * this class it is read only by apiProviderImpl, which hands it on as a lazy.
   */
  private Provider<AvatarService> avatarServiceProvider;

  /**
   * DoubleCheck over id 62, built on the client from id 4 with an ApiUrl of its own. It is public
   * so the static accessor can return it to other component classes.
   */
  Provider<Retrofit> avatarServiceRetrofitProvider;

  private Provider<BookService> bookServiceProvider;

  /**
   * This field must stay cached. If it were a plain provider, ids 2 and 89 would each build their
   * own Retrofit instance, and each build would also create a new ApiUrl, so the two services
   * would no longer share one setup.
   */
  Provider<Retrofit> bookServiceRetrofitProvider;

  Provider<CacheInterceptor> cacheInterceptorProvider;

  Provider<CheckInService> checkInServiceProvider;

  Provider<Retrofit> checkInServiceRetrofitProvider;

  Provider<Retrofit> commentsServiceRetrofitProvider;

  Provider<CoreService> coreServiceProvider;

  Provider<Retrofit> coreServiceRetrofitProvider;

  /**
   * Uncached SwitchingProvider with id 74, so a direct get() here makes a new DefaultWorkerManager
   * each time. The application, the workers and the account handler all read
   * providerWorkerManagerProvider, the DoubleCheck wrapper, and therefore share one manager.
   */
  Provider<DefaultWorkerManager> defaultWorkerManagerProvider;

  /**
   * DoubleCheck over id 72, which is a plain new EventFlowBus. Every data source, repository,
   * worker, receiver and the application that takes the bus through this field gets that same
   * single instance.
   */
  Provider<EventFlowBus> eventFlowBusProvider;

  private Provider<HighlightService> highLightServiceProvider;

  Provider<Retrofit> highLightServiceRetrofitProvider;

  Provider<HighlightPullWorker_AssistedFactory> highlightPullWorker_AssistedFactoryProvider;

  Provider<HotPhraseService> hotPhraseServiceProvider;

  Provider<Retrofit> hotPhraseServiceRetrofitProvider;

  Provider<InAppPurchaseService> inAppPurchaseServiceProvider;

  Provider<Retrofit> inAppPurchaseServiceRetrofitProvider;

  private Provider<InvitationService> invitationServiceProvider;

  Provider<Retrofit> invitationServiceRetrofitProvider;

  Provider<KeepUpdateWorker_AssistedFactory> keepUpdateWorker_AssistedFactoryProvider;

  Provider<PdfHighlightPullWorker_AssistedFactory> pdfHighlightPullWorker_AssistedFactoryProvider;

  /**
   * This field is assigned near the end of initialize, after most other bindings. That is safe
   * because the worker map reads the field only later, when the application is injected and all
   * fields are already set.
   */
  Provider<LogoutCleanupWorker_AssistedFactory> logoutCleanupWorker_AssistedFactoryProvider;


  Provider<StringProvider> provideStringProvider;

  /**
   * DoubleCheck over id 91. The cache keeps the library repository built at its first get(),
   * whereas each worker that asks defaultLibraryRepository() gets a new repository of its own.
   */
  Provider<ConfirmedDownloadedBooksCache> confirmedDownloadedBooksCacheProvider;

  Provider<LibraryCategoryService> libraryCategoryServiceProvider;

  Provider<Retrofit> libraryCategoryServiceRetrofitProvider;

  /**
   * DoubleCheck over id 29. The library remote source, the library diff remote source and every
   * ApiProviderImpl all take this one library service.
   */
  Provider<LibraryService> libraryServiceProvider;

  Provider<Retrofit> libraryServiceRetrofitProvider;

  Provider<LoginService> loginServiceProvider;

  /**
   * DoubleCheck over id 94. This is a separate service object from loginServiceProvider, even
   * though both are made from the Retrofit instance in id 39.
   */
  Provider<AuthApi> authApiProvider;

  Provider<Retrofit> loginServiceRetrofitProvider;

  /**
   * Uncached SwitchingProvider with id 82, so get() here builds a new MyDownloadHandler each time.
   * The handler that everyone shares is the DoubleCheck held in provideDownloadHandlerProvider.
   */
  Provider<MyDownloadHandler> myDownloadHandlerProvider;

  private Provider<OrderService> orderServiceProvider;

  Provider<Retrofit> orderServiceRetrofitProvider;

  Provider<PayService> payServiceProvider;

  Provider<Retrofit> payServiceRetrofitProvider;

  Provider<PostService> postServiceProvider;

  Provider<Retrofit> postServiceRetrofitProvider;

  Provider<ProfileService> profileServiceProvider;

  Provider<Retrofit> profileServiceRetrofitProvider;

  /**
   * The shared AccountHandler. Its first get() runs id 84, which fetches or builds the proxy, a
   * new DbRepository, Prefs, the library sync provider and the worker manager, in that order.
   */
  Provider<AccountHandler> provideAccountHandlerProvider;

  /**
   * DoubleCheck over id 77. The cover repository keeps the ApiRepository and DbRepository created
   * at its first get(). The main repository in id 76 receives different ApiRepository and
   * DbRepository objects.
   */
  Provider<BookCoverRepository> provideBookCoverRepoProvider;

  /**
   * DoubleCheck over id 19. This client takes the same settings as the id 4 client and also the
   * CacheInterceptor from id 20.
   */
  Provider<OkHttpClient> provideCachePostOkHttpClientProvider;

  /**
   * Cache size penalty, id 13, boxed to Long on the first get() and kept. It is read by the
   * clients from ids 4 and 19 but not by the id 35 client.
   */
  Provider<Long> provideCacheSizePenaltyProvider;

  /**
   * Cache size, id 14, boxed to Long and kept. As with the penalty, only the clients from ids 4
   * and 19 take it.
   */
  Provider<Long> provideCacheSizeProvider;

  /**
   * Call timeout, id 12. All three clients (ids 4, 19 and 35) read this one cached value, so
   * changing what ApiConfigModule returns changes all of them together.
   */
  Provider<Long> provideCallTOProvider;

  private Provider<CommentsService> provideCommentsServiceProvider;

  /**
   * Debug flag, id 9, boxed to Boolean. All three clients read it as the fifth argument of their
   * builder call.
   */
  Provider<Boolean> provideDebugModeProvider;

  /**
   * The app-wide DownloadHandler, a DoubleCheck over the uncached id 82. The raw cast at
   * assignment is needed because this field is typed by the interface while the inner provider
   * yields MyDownloadHandler.
   */
  Provider<DownloadHandler> provideDownloadHandlerProvider;

  /**
   * Id 16. Every Retrofit case in the switch takes this one GsonConverterFactory, the comments
   * instance included.
   */
  Provider<GsonConverterFactory> provideGsonConverterProvider;

  /**
   * Id 1. It is typed here as the OkHttp Interceptor, while case 34 casts the same object to
   * SessionHeaderInterceptor. Whatever the module returns must therefore be of that type, or the
   * pay Retrofit build fails with ClassCastException.
   */
  private Provider<Interceptor> provideInterceptorProvider;

  /**
   * Id 85. Its first get() builds or fetches the main repository (id 76), the cover repository (id
   * 77), Prefs (id 78) and the bus.
   */
  Provider<LibrarySyncProvider> provideLibrarySyncProvider;

  private Provider<NewBookService> provideNewBookServiceProvider;

  Provider<OkHttpClient> provideOKHttpClientProvider;

  private Provider<OldReviewService> provideOldReviewServiceProvider;

  /**
   * Id 7. Within this class, only the key store case (id 6) reads it, so it is fetched when the
   * first HTTPS client chain reaches the key store.
   */
  private Provider<String> providePasswordProvider;

  Provider<OkHttpClient> providePostOkHttpClientProvider;

  /**
   * Id 15. Every Retrofit instance takes this call adapter factory except the comments one in id
   * 46.
   */
  Provider<RxJava2CallAdapterFactory> provideRXConverterProvider;

  /**
   * Read timeout, id 10. All three clients read it as the first of their Long arguments.
   */
  Provider<Long> provideReadTimeoutProvider;

  /**
   * Id 73. One RealmDatabase serves this component, built from the Application and the shared
   * proxy. Every DbRepository and library local data source receives this same instance.
   */
  Provider<RealmDatabase> provideRealmDBProvider;

  /**
   * Id 83, a cached ReferHandler that a static factory method builds without arguments.
   */
  Provider<ReferHandler> provideReferHandlerProvider;

  /**
   * Id 76, the main repository. The application is injected with this Provider itself, not an
   * instance, so injecting the application does not build the repository.
   */
  Provider<PrivazoAppRepository> provideRepoProvider;

  /**
   * Id 70. Its first get() also builds an ApiProviderImpl. After that, ApiRepository, several
   * remote data sources and the application all share this one handler.
   */
  Provider<ResponseHandler> provideResponseHandlerProvider;

  Provider<ReviewService> provideReviewServiceProvider;

  /**
   * Id 8. It reads the cached key store and is passed to all three clients.
   */
  private Provider<SSLSocketFactory> provideSocketFactoryProvider;

  /**
   * Write timeout, id 11. All three clients read it as the second Long argument.
   */
  Provider<Long> provideWriteTimeoutProvider;

  /**
   * Id 5. It is built from the cached key store and passed to all three clients.
   */
  private Provider<X509TrustManager> provideX509TrustManagerProvider;

  /**
   * Id 71, the proxy that most of the graph reads, including RealmDatabase, Prefs, the worker
   * manager, the response handler, the repositories and the injected receivers.
   */
  Provider<CommonServiceProxy> providerCommonServiceProxyProvider;

  /**
   * Id 78. Prefs is cached once and read by the main repository, the account handler, the library
   * sync provider and the application.
   */
  Provider<Prefs> providerPrefsProvider;

  /**
   * Id 79. It needs only the Application and is cached once.
   */
  Provider<RestrictedUtiles> providerRestrictedUtilsProvider;

  /**
   * The shared WorkerManager, a DoubleCheck around the uncached id 74. The raw cast bridges
   * DefaultWorkerManager and the WorkerManager field type.
   */
  Provider<WorkerManager> providerWorkerManagerProvider;

  Provider<QuoteService> quoteServiceProvider;

  Provider<Retrofit> quoteServiceRetrofitProvider;

  /**
   * Id 6. Both the trust manager (id 5) and the socket factory (id 8) read it, and DoubleCheck
   * makes them share one KeyStore loaded on the first of those two gets.
   */
  private Provider<KeyStore> readKeyStoreProvider;

  Provider<ReadingTimeService> readingTimeServiceProvider;

  Provider<Retrofit> readingTimeServiceRetrofitProvider;

  Provider<RecommendationFeedbackService> recommendationFeedbackServiceProvider;

  Provider<Retrofit> recommendationFeedbackServiceRetrofitProvider;

  Provider<RefreshBookLinksWorker_AssistedFactory> refreshBookLinksWorker_AssistedFactoryProvider;

  /**
   * Id 86, built with no arguments and cached. Other component classes read it through the static
   * accessors.
   */
  Provider<RegisterProviderImpl> registerProviderImplProvider;

  Provider<Retrofit> reviewServiceRetrofitProvider;

  Provider<SearchDefaultService> searchDefaultServiceProvider;

  Provider<Retrofit> searchDefaultServiceRetrofitProvider;

  /**
   * Id 87. Unlike most services it is not passed to ApiProviderImpl; the search remote data source
   * is its only reader in this class.
   */
  private Provider<SearchService> searchServiceProvider;

  Provider<Retrofit> searchServiceRetrofitProvider;

  Provider<ShelfService> shelfServiceProvider;

  Provider<Retrofit> shelfServiceRetrofitProvider;

  private Provider<StoreService> storeServiceProvider;

  Provider<Retrofit> storeServiceRetrofitProvider;

  Provider<SyncLibraryWorkManager_AssistedFactory> syncLibraryWorkManager_AssistedFactoryProvider;

  Provider<PrivazoService> privazoServiceProvider;

  Provider<Retrofit> privazoServiceRetrofitProvider;

  Provider<TraceService> traceServiceProvider;

  Provider<Retrofit> traceServiceRetrofitProvider;

  /**
   * Reference to this component that is handed to every SwitchingProvider and child builder.
   * Because it is set in its declaration, it already holds this before the constructor body and
   * initialize run.
   */
  final DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl
      = this;

  /**
   * The module instances are kept as final fields because each SwitchingProvider reads them
   * through the static accessors when get() runs, not while initialize is assigning providers.
   */
  final ApiConfigModule apiConfigModule;

  final ApiServiceModule apiServiceModule;

  final ApiRetrofitModule apiRetrofitModule;

  final ApplicationContextModule applicationContextModule;

  final RepositoryModule repositoryModule;

  final ReminderAlarmServiceModule reminderAlarmServiceModule;

  final ReminderBottomSheetFragmentModule reminderBottomSheetFragmentModule;

  final DeskBookConfirmDialogModule deskBookConfirmDialogModule;

  final DeskRateBookDialogModule deskRateBookDialogModule;

  final PlayerControlFragmentModule playerControlFragmentModule;

  final PlayerIndexFragmentModule playerIndexFragmentModule;

  final AudioPlayerServiceModule audioPlayerServiceModule;

  /**
   * Forwards the twelve modules to the private constructor in the same order, leaving the trailing
   * int out.
   */
  public DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl(
      ApiConfigModule apiConfigModuleParam, ApiRetrofitModule apiRetrofitModuleParam,
      ApiServiceModule apiServiceModuleParam, ApplicationContextModule applicationContextModuleParam,
      AudioPlayerServiceModule audioPlayerServiceModuleParam,
      DeskBookConfirmDialogModule deskBookConfirmDialogModuleParam,
      DeskRateBookDialogModule deskRateBookDialogModuleParam,
      PlayerControlFragmentModule playerControlFragmentModuleParam,
      PlayerIndexFragmentModule playerIndexFragmentModuleParam,
      ReminderAlarmServiceModule reminderAlarmServiceModuleParam,
      ReminderBottomSheetFragmentModule reminderBottomSheetFragmentModuleParam,
      RepositoryModule repositoryModuleParam, int accessMarker) {
    this(apiConfigModuleParam, apiRetrofitModuleParam, apiServiceModuleParam,
        applicationContextModuleParam, audioPlayerServiceModuleParam,
        deskBookConfirmDialogModuleParam, deskRateBookDialogModuleParam,
        playerControlFragmentModuleParam, playerIndexFragmentModuleParam,
        reminderAlarmServiceModuleParam, reminderBottomSheetFragmentModuleParam,
        repositoryModuleParam);
  }

  /**
   * Stores each module and then calls initialize. initialize only creates providers, so no module
   * is used until the first get() on some provider.
   */
  private DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl(
      ApiConfigModule apiConfigModule, ApiRetrofitModule apiRetrofitModule,
      ApiServiceModule apiServiceModule, ApplicationContextModule applicationContextModule,
      AudioPlayerServiceModule audioPlayerServiceModule,
      DeskBookConfirmDialogModule deskBookConfirmDialogModule,
      DeskRateBookDialogModule deskRateBookDialogModule,
      PlayerControlFragmentModule playerControlFragmentModule,
      PlayerIndexFragmentModule playerIndexFragmentModule,
      ReminderAlarmServiceModule reminderAlarmServiceModule,
      ReminderBottomSheetFragmentModule reminderBottomSheetFragmentModule,
      RepositoryModule repositoryModule) {
    this.apiConfigModule = apiConfigModule;
    this.apiServiceModule = apiServiceModule;
    this.apiRetrofitModule = apiRetrofitModule;
    this.applicationContextModule = applicationContextModule;
    this.repositoryModule = repositoryModule;
    this.reminderAlarmServiceModule = reminderAlarmServiceModule;
    this.reminderBottomSheetFragmentModule = reminderBottomSheetFragmentModule;
    this.deskBookConfirmDialogModule = deskBookConfirmDialogModule;
    this.deskRateBookDialogModule = deskRateBookDialogModule;
    this.playerControlFragmentModule = playerControlFragmentModule;
    this.playerIndexFragmentModule = playerIndexFragmentModule;
    this.audioPlayerServiceModule = audioPlayerServiceModule;
    // This call must come after the module fields are set, so that any later get() finds them
    // assigned.
    initialize(apiConfigModule, apiRetrofitModule, apiServiceModule, applicationContextModule,
        audioPlayerServiceModule, deskBookConfirmDialogModule, deskRateBookDialogModule,
        playerControlFragmentModule, playerIndexFragmentModule, reminderAlarmServiceModule,
        reminderBottomSheetFragmentModule, repositoryModule);
  }

  // Static accessors used by the other generated component classes.

  public static Provider accessProfileServiceRetrofitProvider(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    // Returns the field itself with its raw type, and callers cast what get() returns. Most
    // accessors below follow this same pattern for one field each.
    return impl.profileServiceRetrofitProvider;
  }

  /**
   * Exposes the package-private worker injection as a public static call that takes the component
   * explicitly.
   */
  public static HighlightPullWorker accessInjectHighlightPullWorker(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl,
      HighlightPullWorker worker) {
    return impl.injectHighlightPullWorker(worker);
  }

  /**
   * Returns the cached account handler provider, not the uncached id 84 field.
   */
  public static Provider accessProvideAccountHandlerProvider(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.provideAccountHandlerProvider;
  }

  public static KeepUpdateWorker accessInjectKeepUpdateWorker(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl,
      KeepUpdateWorker worker) {
    return impl.injectKeepUpdateWorker(worker);
  }

  public static Provider accessProvideBookCoverRepoProvider(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.provideBookCoverRepoProvider;
  }

  public static RefreshBookLinksWorker accessInjectRefreshBookLinksWorker(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl,
      RefreshBookLinksWorker worker) {
    return impl.injectRefreshBookLinksWorker(worker);
  }

  public static Provider accessProvideCachePostOkHttpClientProvider(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.provideCachePostOkHttpClientProvider;
  }

  public static SyncLibraryWorkManager accessInjectSyncLibraryWorkManager(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl,
      SyncLibraryWorkManager manager) {
    return impl.injectSyncLibraryWorkManager(manager);
  }

  public static Provider accessProvideCacheSizePenaltyProvider(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.provideCacheSizePenaltyProvider;
  }

  /**
   * Unlike the field accessors, this one builds a new ReviewRepositoryImpl with a new remote
   * source on every call.
   */
  public static ReviewRepositoryImpl accessReviewRepositoryImpl(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.reviewRepositoryImpl();
  }

  public static Provider accessProvideCacheSizeProvider(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.provideCacheSizeProvider;
  }

  public static Provider accessProvideCallTOProvider(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.provideCallTOProvider;
  }

  public static Provider accessProvideDebugModeProvider(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.provideDebugModeProvider;
  }

  public static Provider accessProvideDownloadHandlerProvider(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.provideDownloadHandlerProvider;
  }

  public static Provider accessProvideGsonConverterProvider(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.provideGsonConverterProvider;
  }

  public static Provider accessProvideInterceptorProvider(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.provideInterceptorProvider;
  }

  public static Provider accessProvideLibrarySyncProvider(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.provideLibrarySyncProvider;
  }

  public static Provider accessProvideOKHttpClientProvider(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.provideOKHttpClientProvider;
  }

  public static Provider accessProvidePasswordProvider(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.providePasswordProvider;
  }

  public static Provider accessProvidePostOkHttpClientProvider(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.providePostOkHttpClientProvider;
  }

  public static Provider accessProvideRXConverterProvider(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.provideRXConverterProvider;
  }

  public static Provider accessProvideReadTimeoutProvider(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.provideReadTimeoutProvider;
  }

  public static Provider accessProvideRealmDBProvider(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.provideRealmDBProvider;
  }

  public static Provider accessProvideReferHandlerProvider(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.provideReferHandlerProvider;
  }

  public static Provider accessProvideRepoProvider(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.provideRepoProvider;
  }

  public static Provider accessProvideSocketFactoryProvider(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.provideSocketFactoryProvider;
  }

  public static Provider accessProvideWriteTimeoutProvider(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.provideWriteTimeoutProvider;
  }

  public static Provider accessProvideX509TrustManagerProvider(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.provideX509TrustManagerProvider;
  }

  public static Provider accessProviderCommonServiceProxyProvider(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.providerCommonServiceProxyProvider;
  }

  public static Provider accessProviderPrefsProvider(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.providerPrefsProvider;
  }

  public static Provider accessProviderRestrictedUtilsProvider(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.providerRestrictedUtilsProvider;
  }

  /**
   * Every SwitchingProvider case that needs ApiConfigModule goes through this accessor and reads
   * the final field.
   */
  public static ApiConfigModule accessApiConfigModule(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.apiConfigModule;
  }

  public static Provider accessProviderWorkerManagerProvider(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.providerWorkerManagerProvider;
  }

  /**
   * Not cached here. Each call asks the reminder module for a notification exhibitor, passing the
   * Application, so each reminder-fire receiver injection makes its own call.
   */
  AlarmNotificationExhibitor alarmNotificationExhibitor() {
    return ReminderAlarmServiceModule_ProvideNotificationExhibitorFactory.provideNotificationExhibitor(reminderAlarmServiceModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  ApiProviderImpl apiProviderImpl() {
    // A new ApiProviderImpl is made on every call. The interceptor is fetched at once, but each
    // service is handed over through DoubleCheck.lazy. Building this object therefore creates no
    // HTTP client, key store or Retrofit instance; each is built the first time its service is used.
    // Because the service providers are already DoubleCheck-cached, every ApiProviderImpl ends up
    // holding the same service objects.
    return new ApiProviderImpl(provideInterceptorProvider.get(), DoubleCheck.lazy(bookServiceProvider),
        DoubleCheck.lazy(storeServiceProvider), DoubleCheck.lazy(checkInServiceProvider),
        DoubleCheck.lazy(coreServiceProvider), DoubleCheck.lazy(highLightServiceProvider),
        DoubleCheck.lazy(hotPhraseServiceProvider), DoubleCheck.lazy(libraryServiceProvider),
        DoubleCheck.lazy(orderServiceProvider), DoubleCheck.lazy(payServiceProvider),
        DoubleCheck.lazy(postServiceProvider), DoubleCheck.lazy(loginServiceProvider),
        DoubleCheck.lazy(quoteServiceProvider), DoubleCheck.lazy(provideReviewServiceProvider),
        DoubleCheck.lazy(provideOldReviewServiceProvider), DoubleCheck.lazy(provideCommentsServiceProvider),
        DoubleCheck.lazy(privazoServiceProvider), DoubleCheck.lazy(traceServiceProvider),
        DoubleCheck.lazy(libraryCategoryServiceProvider), DoubleCheck.lazy(shelfServiceProvider),
        DoubleCheck.lazy(invitationServiceProvider), DoubleCheck.lazy(inAppPurchaseServiceProvider),
        DoubleCheck.lazy(readingTimeServiceProvider), DoubleCheck.lazy(avatarServiceProvider),
        DoubleCheck.lazy(profileServiceProvider), DoubleCheck.lazy(searchDefaultServiceProvider),
        DoubleCheck.lazy(recommendationFeedbackServiceProvider), DoubleCheck.lazy(authApiProvider));
  }

  /**
   * Builds a new ApiRepository on each call, which includes a new ApiProviderImpl. The first call
   * on a fresh component also runs id 70, which builds one more ApiProviderImpl for the cached
   * response handler.
   */
  ApiRepository apiRepository() {
    return new ApiRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), apiProviderImpl(), provideResponseHandlerProvider.get(), providerCommonServiceProxyProvider.get(), eventFlowBusProvider.get());
  }

  /**
   * Private. The SwitchingProvider reaches it through accessApiUrl. Each call asks the module for
   * an ApiUrl built around the cached interceptor, so every ApiUrl shares that interceptor.
   */
  private ApiUrl apiUrl() {
    return ApiConfigModule_ProvideApiUrlFactory.provideApiUrl(apiConfigModule, provideInterceptorProvider.get());
  }

  public static ApiRetrofitModule accessApiRetrofitModule(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.apiRetrofitModule;
  }

  public static Provider accessQuoteServiceRetrofitProvider(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.quoteServiceRetrofitProvider;
  }

  public static ApiServiceModule accessApiServiceModule(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.apiServiceModule;
  }

  public static Provider accessReadKeyStoreProvider(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.readKeyStoreProvider;
  }

  /**
   * Not cached here. Each call asks the audio player module for a countdown timer, passing the
   * Application.
   */
  CDTimer cDTimer() {
    return AudioPlayerServiceModule_ProvideCountDownTimerFactory.provideCountDownTimer(audioPlayerServiceModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  /**
   * A new remote source on each call, taking the comments service (id 45), the proxy and the bus.
   * The first call may build the Retrofit instance from id 46.
   */
  private CommentsRemoteDataSourceImpl commentsRemoteDataSourceImpl() {
    return new CommentsRemoteDataSourceImpl(provideCommentsServiceProvider.get(), providerCommonServiceProxyProvider.get(), eventFlowBusProvider.get());
  }

  /**
   * Each call wraps a newly built remote source in a new repository, so two callers never share a
   * CommentsRepositoryImpl.
   */
  CommentsRepositoryImpl commentsRepositoryImpl() {
    return new CommentsRepositoryImpl(commentsRemoteDataSourceImpl());
  }

  public static ApplicationContextModule accessApplicationContextModule(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.applicationContextModule;
  }

  public static Provider accessReadingTimeServiceRetrofitProvider(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.readingTimeServiceRetrofitProvider;
  }

  DbRepository dbRepository() {
    // Each call builds a new DbRepository, but every DbRepository shares the one RealmDatabase from id
    // 73 and the one proxy and bus.
    return new DbRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideRealmDBProvider.get(), providerCommonServiceProxyProvider.get(), eventFlowBusProvider.get());
  }

  /**
   * All three DAOs are created with no arguments on each call, and nothing here shares them
   * between data sources.
   */
  private DefaultLibDiffDao defaultLibDiffDao() {
    return new DefaultLibDiffDao(new DefaultLibraryCategoryDao(), new DefaultWishListDao(), new DefaultHighlightDao());
  }

  /**
   * A new DefaultDispatchersProvider on each call. The library diff, shelf and search sources
   * below each make their own as well.
   */
  private DefaultLibDiffLocalDataSource defaultLibDiffLocalDataSource() {
    return new DefaultLibDiffLocalDataSource(new DefaultDispatchersProvider(), defaultLibDiffDao());
  }

  private DefaultLibDiffRemoteDataSource defaultLibDiffRemoteDataSource() {
    // The library diff and wish-list endpoints are on the library service.
    return new DefaultLibDiffRemoteDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideResponseHandlerProvider.get(), libraryServiceProvider.get(), new DefaultDispatchersProvider());
  }

  public LibraryRepository defaultLibraryRepository() {
    // Each call builds a new library repository with new remote and local data sources. The
    // repository class is package-private, so it is built through its factory.
    return DefaultLibraryRepository_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), defaultLibDiffRemoteDataSource(), defaultLibDiffLocalDataSource(), defaultLibraryLocalDataSource(), defaultLibraryRemoteDataSource(), provideResponseHandlerProvider.get(), providerCommonServiceProxyProvider.get());
  }

  /**
   * Local library data is built on the shared RealmDatabase and bus, so every library repository
   * sees the same database object.
   */
  DefaultLibraryLocalDataSource defaultLibraryLocalDataSource() {
    return new DefaultLibraryLocalDataSource(provideRealmDBProvider.get(), eventFlowBusProvider.get());
  }

  /**
   * On a fresh component the first call walks id 29, id 30 and the client from id 4. That client
   * pulls id 1, id 5 (and so ids 6 and 7), id 8 and ids 9 to 14, and then ids 15, 16 and an ApiUrl
   * follow. Id 51 then repeats only the id 52 Retrofit build with its own ApiUrl, because
   * everything below it is cached.
   */
  DefaultLibraryRemoteDataSource defaultLibraryRemoteDataSource() {
    return new DefaultLibraryRemoteDataSource(libraryServiceProvider.get(), libraryCategoryServiceProvider.get());
  }

  /**
   * A new shelf repository over new remote and local sources on each call.
   */
  DefaultShelfRepository defaultShelfRepository() {
    return new DefaultShelfRepository(defaultShelfRemoteDataSource(), defaultShelfLocalDataSource());
  }

  /**
   * The shelf local source gets its own new category DAO, separate from the one in the library
   * diff DAO.
   */
  DefaultShelfLocalDataSource defaultShelfLocalDataSource() {
    return new DefaultShelfLocalDataSource(new DefaultDispatchersProvider(), new DefaultLibraryCategoryDao());
  }

  /**
   * Takes the shelf service (id 53), the shared response handler and the Context from
   * provideContext rather than the Application factory.
   */
  DefaultShelfRemoteDataSource defaultShelfRemoteDataSource() {
    return new DefaultShelfRemoteDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideResponseHandlerProvider.get(), shelfServiceProvider.get(), new DefaultDispatchersProvider());
  }

  /**
   * The profile remote source is given a whole new ApiProviderImpl rather than the profile service
   * itself.
   */
  private DefaultProfileRemoteDataSource defaultProfileRemoteDataSource() {
    return new DefaultProfileRemoteDataSource(apiProviderImpl());
  }

  /**
   * A new profile repository, and with it a new ApiProviderImpl, on each call.
   */
  DefaultProfileRepository defaultProfileRepository() {
    return new DefaultProfileRepository(defaultProfileRemoteDataSource());
  }

  /**
   * The search service (id 87) is cached. Only the dispatcher provider and this data source are
   * new on each call.
   */
  private DefaultSearchRemoteDataSource defaultSearchRemoteDataSource() {
    return new DefaultSearchRemoteDataSource(searchServiceProvider.get(), new DefaultDispatchersProvider());
  }

  /**
   * The search history DAO is created with no arguments, new on each call.
   */
  DefaultSearchLocalDataSource defaultSearchLocalDataSource() {
    return new DefaultSearchLocalDataSource(new DefaultSearchHistoryDao());
  }

  /**
   * Builds a new remote source and a new local source for each repository, so search repositories
   * do not share history DAOs.
   */
  DefaultSearchRepository defaultSearchRepository() {
    return new DefaultSearchRepository(defaultSearchRemoteDataSource(), defaultSearchLocalDataSource());
  }

  public static AudioPlayerServiceModule accessAudioPlayerServiceModule(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.audioPlayerServiceModule;
  }

  public static Provider accessRecommendationFeedbackServiceRetrofitProvider(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.recommendationFeedbackServiceRetrofitProvider;
  }

  public static Provider accessAvatarServiceRetrofitProvider(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.avatarServiceRetrofitProvider;
  }

  public static Provider accessRegisterProviderImplProvider(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.registerProviderImplProvider;
  }

  public static Provider accessBookServiceRetrofitProvider(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.bookServiceRetrofitProvider;
  }

  public static ReminderBottomSheetFragmentModule accessReminderBottomSheetFragmentModule(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.reminderBottomSheetFragmentModule;
  }

  public static Provider accessCacheInterceptorProvider(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.cacheInterceptorProvider;
  }

  public static RepositoryModule accessRepositoryModule(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.repositoryModule;
  }

  /**
   * Each call makes a new HiltWorkerFactory over a newly built map. The map values are the cached
   * SingleCheck providers, so repeated factories still share the assisted factories.
   */
  private HiltWorkerFactory hiltWorkerFactory() {
    return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
  }

  public static Provider accessCheckInServiceRetrofitProvider(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.checkInServiceRetrofitProvider;
  }

  public static Provider accessReviewServiceRetrofitProvider(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.reviewServiceRetrofitProvider;
  }

  /**
   * All provider fields must be assigned before any get() runs. Each SwitchingProvider looks up
   * its dependencies through this component's fields at get() time, not when it is created. A
   * get() issued from inside this method would read a field that is still null and throw
   * NullPointerException. The statements follow dependency order (interceptor, key material,
   * timeouts, clients, Retrofit instances, services, then repository bindings), which makes that rule
   * easy to check when a line is added.
   */
  @SuppressWarnings("unchecked")
  private void initialize(ApiConfigModule apiConfigModuleParam,
      ApiRetrofitModule apiRetrofitModuleParam, ApiServiceModule apiServiceModuleParam,
      ApplicationContextModule applicationContextModuleParam,
      AudioPlayerServiceModule audioPlayerServiceModuleParam,
      DeskBookConfirmDialogModule deskBookConfirmDialogModuleParam,
      DeskRateBookDialogModule deskRateBookDialogModuleParam,
      PlayerControlFragmentModule playerControlFragmentModuleParam,
      PlayerIndexFragmentModule playerIndexFragmentModuleParam,
      ReminderAlarmServiceModule reminderAlarmServiceModuleParam,
      ReminderBottomSheetFragmentModule reminderBottomSheetFragmentModuleParam,
      RepositoryModule repositoryModuleParam) {
    // The key material is assigned leaf first: password id 7, then key store id 6, then its two
    // readers, ids 5 and 8.
    this.provideInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 1));
    this.providePasswordProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 7));
    this.readKeyStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 6));
    this.provideX509TrustManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 5));
    this.provideSocketFactoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 8));
    // Ids 9 to 14 are constants from ApiConfigModule, each boxed on its first get() and then kept.
    this.provideDebugModeProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 9));
    this.provideReadTimeoutProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 10));
    this.provideWriteTimeoutProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 11));
    this.provideCallTOProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 12));
    this.provideCacheSizePenaltyProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 13));
    this.provideCacheSizeProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 14));
    // Id 4 supplies the client behind almost every Retrofit instance. It needs the interceptor, trust
    // manager, socket factory, debug flag, three timeouts and two cache sizes, so it is assigned
    // only after ids 1 and 5 to 14.
    this.providePostOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 4));
    // The two converter factories have no inputs besides the module, so they can sit anywhere
    // before the first Retrofit line.
    this.provideRXConverterProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 15));
    this.provideGsonConverterProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 16));
    // Each service line follows its Retrofit line: id 3 before 2 and 18 before 17, and so on
    // through id 68 before id 67.
    this.bookServiceRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 3));
    this.bookServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 2));
    // The cache interceptor (id 20) and the cache client (id 19) feed only the store Retrofit instance
    // (id 18). Every other Retrofit instance uses the client from id 4, except the pay one, which uses
    // the client from id 35.
    this.cacheInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 20));
    this.provideCachePostOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 19));
    this.storeServiceRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 18));
    this.storeServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 17));
    this.checkInServiceRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 22));
    this.checkInServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 21));
    this.coreServiceRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 24));
    this.coreServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 23));
    this.highLightServiceRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 26));
    this.highLightServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 25));
    this.hotPhraseServiceRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 28));
    this.hotPhraseServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 27));
    this.libraryServiceRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 30));
    this.libraryServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 29));
    this.orderServiceRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 32));
    this.orderServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 31));
    // The client from id 35 takes no interceptor and no cache sizes, and only the pay Retrofit instance
    // (id 34) reads it. That builder receives the interceptor as a direct argument instead of an
    // ApiUrl.
    this.provideOKHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 35));
    this.payServiceRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 34));
    this.payServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 33));
    this.postServiceRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 37));
    this.postServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 36));
    this.loginServiceRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 39));
    this.loginServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 38));
    // AuthApi (id 94) comes right after the login pair because it reads the login Retrofit field
    // (id 39).
    this.authApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 94));
    this.quoteServiceRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 41));
    this.quoteServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 40));
    this.reviewServiceRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 43));
    this.provideReviewServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 42));
    // The old review service (id 44) has no Retrofit line of its own. It reads the review Retrofit
    // field assigned two lines above.
    this.provideOldReviewServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 44));
    this.commentsServiceRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 46));
    this.provideCommentsServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 45));
    this.privazoServiceRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 48));
    this.privazoServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 47));
    this.traceServiceRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 50));
    this.traceServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 49));
    this.libraryCategoryServiceRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 52));
    this.libraryCategoryServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 51));
    this.shelfServiceRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 54));
    this.shelfServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 53));
    this.invitationServiceRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 56));
    this.invitationServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 55));
    this.inAppPurchaseServiceRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 58));
    this.inAppPurchaseServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 57));
    this.readingTimeServiceRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 60));
    this.readingTimeServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 59));
    this.avatarServiceRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 62));
    this.avatarServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 61));
    this.profileServiceRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 64));
    this.profileServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 63));
    this.searchDefaultServiceRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 66));
    this.searchDefaultServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 65));
    this.recommendationFeedbackServiceRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 68));
    this.recommendationFeedbackServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 67));
    // The worker assisted factories use SingleCheck rather than DoubleCheck. They are cached but
    // not locked, so threads racing on the first get() may receive different factory instances.
    this.addOfflineReminderWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 0));
    // The proxy (id 71) reads the bus (id 72), and the response handler (id 70) reads both, so the
    // three are assigned in that order.
    this.eventFlowBusProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 72));
    this.providerCommonServiceProxyProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 71));
    this.provideResponseHandlerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 70));
    // RealmDatabase (id 73) reads the proxy assigned just above.
    this.provideRealmDBProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 73));
    // The concrete SwitchingProvider keeps its own field, and the interface binding is the
    // DoubleCheck around it. The raw cast is needed because DefaultWorkerManager and WorkerManager
    // are different field types.
    this.defaultWorkerManagerProvider = new SwitchingProvider(singletonCImpl, 74);
    this.providerWorkerManagerProvider = DoubleCheck.provider((Provider) defaultWorkerManagerProvider);
    this.highlightPullWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 69));
    // The cover repository, Prefs and RestrictedUtiles (ids 77, 78 and 79) are assigned before the
    // main repository (id 76), which reads all three.
    this.provideBookCoverRepoProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 77));
    this.providerPrefsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 78));
    this.providerRestrictedUtilsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 79));
    // Id 76 is the main repository, which the KeepUpdate and RefreshBookLinks worker factories
    // assigned next inject into their workers.
    this.provideRepoProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 76));
    this.keepUpdateWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 75));
    this.pdfHighlightPullWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 90));
    this.refreshBookLinksWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 80));
    this.syncLibraryWorkManager_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 81));
    // Same wrapping as the worker manager: the uncached id 82 is in its own field and the
    // DoubleCheck is the shared DownloadHandler.
    this.myDownloadHandlerProvider = new SwitchingProvider(singletonCImpl, 82);
    this.provideDownloadHandlerProvider = DoubleCheck.provider((Provider) myDownloadHandlerProvider);
    this.provideReferHandlerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 83));
    // The library sync provider (id 85) comes before the account handler (id 84), which reads it.
    this.provideLibrarySyncProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 85));
    this.accountHandlerImplProvider = new SwitchingProvider(singletonCImpl, 84);
    this.provideAccountHandlerProvider = DoubleCheck.provider((Provider) accountHandlerImplProvider);
    // The registration provider and the search pair that follow have no links to the lines around
    // them.
    this.registerProviderImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 86));
    this.searchServiceRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 88));
    this.searchServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 87));
    this.provideNewBookServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 89));
    // The string provider (id 92) is a singleton of the library screens.
    this.provideStringProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 92));
    this.logoutCleanupWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 93));
    this.confirmedDownloadedBooksCacheProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 91));
  }

  /**
   * Field injection after construction. The worker receives a new ApiProviderImpl, built at the
   * moment of injection.
   */
  AddOfflineReminderWorker injectAddOfflineReminderWorker(
      AddOfflineReminderWorker instance) {
    AddOfflineReminderWorker_MembersInjector.injectApiProvider(instance, apiProviderImpl());
    return instance;
  }

  /**
   * Each HighlightPullWorker gets its own new DbRepository and ApiRepository, along with the
   * shared worker manager, proxy and bus.
   */
  HighlightPullWorker injectHighlightPullWorker(HighlightPullWorker instance) {
    HighlightPullWorker_MembersInjector.injectDbRepository(instance, dbRepository());
    HighlightPullWorker_MembersInjector.injectApiRepository(instance, apiRepository());
    HighlightPullWorker_MembersInjector.injectWorkerManager(instance, providerWorkerManagerProvider.get());
    HighlightPullWorker_MembersInjector.injectCommonServiceProxy(instance, providerCommonServiceProxyProvider.get());
    HighlightPullWorker_MembersInjector.injectEventFlowBus(instance, eventFlowBusProvider.get());
    return instance;
  }

  /**
   * The same five members as HighlightPullWorker. Here the ApiRepository is built before the
   * DbRepository, the reverse of the method above.
   */
  PdfHighlightPullWorker injectPdfHighlightPullWorker(PdfHighlightPullWorker instance) {
    PdfHighlightPullWorker_MembersInjector.injectApiRepository(instance, apiRepository());
    PdfHighlightPullWorker_MembersInjector.injectCommonServiceProxy(instance, providerCommonServiceProxyProvider.get());
    PdfHighlightPullWorker_MembersInjector.injectDbRepository(instance, dbRepository());
    PdfHighlightPullWorker_MembersInjector.injectEventFlowBus(instance, eventFlowBusProvider.get());
    PdfHighlightPullWorker_MembersInjector.injectWorkerManager(instance, providerWorkerManagerProvider.get());
    return instance;
  }

  /**
   * The main repository is the shared one, and its first get() may happen here if nothing built it
   * earlier. The library repository is new for each worker.
   */
  KeepUpdateWorker injectKeepUpdateWorker(KeepUpdateWorker instance) {
    KeepUpdateWorker_MembersInjector.injectRepository(instance, provideRepoProvider.get());
    KeepUpdateWorker_MembersInjector.injectCommonServiceProxy(instance, providerCommonServiceProxyProvider.get());
    KeepUpdateWorker_MembersInjector.injectLibraryRepository(instance, defaultLibraryRepository());
    return instance;
  }

  /**
   * Runs while the application is injected. The worker map is built, and the proxy, Prefs,
   * RestrictedUtiles, worker manager, response handler and bus are fetched, so each is first built
   * here if nothing asked for it earlier. The repository and download handler are passed as
   * providers and are not built by this step.
   */
  private MyBookApplication injectMyBookApplication2(MyBookApplication instance) {
    MyBookApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
    MyBookApplication_MembersInjector.injectCommonServiceProxy(instance, providerCommonServiceProxyProvider.get());
    MyBookApplication_MembersInjector.injectPrefs(instance, providerPrefsProvider.get());
    MyBookApplication_MembersInjector.injectRestrictedUtiles(instance, providerRestrictedUtilsProvider.get());
    MyBookApplication_MembersInjector.injectWorkerManager(instance, providerWorkerManagerProvider.get());
    MyBookApplication_MembersInjector.injectResponseHandler(instance, provideResponseHandlerProvider.get());
    MyBookApplication_MembersInjector.injectEventFlowBus(instance, eventFlowBusProvider.get());
    MyBookApplication_MembersInjector.injectRepositoryProvider(instance, provideRepoProvider);
    // The application takes the handler as Provider<BaseBookDownloader>, the type CoreModule binds.
    MyBookApplication_MembersInjector.injectDownloadHandlerProvider(instance, (javax.inject.Provider) provideDownloadHandlerProvider);
    return instance;
  }

  /**
   * The shared repository, RestrictedUtiles and bus. No new objects are made here beyond
   * first-time construction of those cached bindings.
   */
  RefreshBookLinksWorker injectRefreshBookLinksWorker(RefreshBookLinksWorker instance) {
    RefreshBookLinksWorker_MembersInjector.injectRepository(instance, provideRepoProvider.get());
    RefreshBookLinksWorker_MembersInjector.injectRestrictedUtiles(instance, providerRestrictedUtilsProvider.get());
    RefreshBookLinksWorker_MembersInjector.injectEventFlowBus(instance, eventFlowBusProvider.get());
    return instance;
  }

  /**
   * Each receiver gets a new DbRepository and a notification exhibitor from a fresh module call,
   * plus the shared proxy and bus.
   */
  ReminderAlarmFireReceiver injectReminderAlarmFireReceiver2(
      ReminderAlarmFireReceiver instance) {
    ReminderAlarmFireReceiver_MembersInjector.injectDbRepository(instance, dbRepository());
    ReminderAlarmFireReceiver_MembersInjector.injectCommonServiceProxy(instance, providerCommonServiceProxyProvider.get());
    ReminderAlarmFireReceiver_MembersInjector.injectNotificationExhibitor(instance, alarmNotificationExhibitor());
    ReminderAlarmFireReceiver_MembersInjector.injectEventFlowBus(instance, eventFlowBusProvider.get());
    return instance;
  }

  /**
   * Only the shared proxy is injected.
   */
  ReminderNotificationEventReceiver injectReminderNotificationEventReceiver2(
      ReminderNotificationEventReceiver instance) {
    ReminderNotificationEventReceiver_MembersInjector.injectCommonServiceProxy(instance, providerCommonServiceProxyProvider.get());
    return instance;
  }

  /**
   * The bus, proxy and cover repository are shared. The library repository is new for each worker,
   * so syncs running side by side do not share repository state.
   */
  SyncLibraryWorkManager injectSyncLibraryWorkManager(SyncLibraryWorkManager instance) {
    SyncLibraryWorkManager_MembersInjector.injectEventFlowBus(instance, eventFlowBusProvider.get());
    SyncLibraryWorkManager_MembersInjector.injectLibraryRepository(instance, defaultLibraryRepository());
    SyncLibraryWorkManager_MembersInjector.injectCommonServiceProxy(instance, providerCommonServiceProxyProvider.get());
    SyncLibraryWorkManager_MembersInjector.injectBookCoverRepository(instance, provideBookCoverRepoProvider.get());
    return instance;
  }

  /**
   * The widget gets the shared repository and the shared download handler.
   */
  TextWidgetProvider injectTextWidgetProvider2(TextWidgetProvider instance) {
    TextWidgetProvider_MembersInjector.injectRepository(instance, provideRepoProvider.get());
    TextWidgetProvider_MembersInjector.injectDownloadHandler(instance, provideDownloadHandlerProvider.get());
    return instance;
  }

  public static Provider accessCommentsServiceRetrofitProvider(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.commentsServiceRetrofitProvider;
  }

  public static Provider accessSearchDefaultServiceRetrofitProvider(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.searchDefaultServiceRetrofitProvider;
  }

  public static Provider accessCoreServiceRetrofitProvider(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.coreServiceRetrofitProvider;
  }

  public static Provider accessSearchServiceRetrofitProvider(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.searchServiceRetrofitProvider;
  }

  public static DeskBookConfirmDialogModule accessDeskBookConfirmDialogModule(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.deskBookConfirmDialogModule;
  }

  public static Provider accessShelfServiceRetrofitProvider(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.shelfServiceRetrofitProvider;
  }

  public static DeskRateBookDialogModule accessDeskRateBookDialogModule(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.deskRateBookDialogModule;
  }

  public static Provider accessStoreServiceRetrofitProvider(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.storeServiceRetrofitProvider;
  }

  /**
   * Each value is a SingleCheck provider rather than a factory, so a worker's factory is built
   * only when that worker class is requested. ImmutableMap's builder throws
   * IllegalArgumentException at build() if two entries share a key.
   */
  private Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
      ) {
    // The local copies and the two direct field reads in the puts give the same values, because
    // every field was assigned during construction.
    Provider<AddOfflineReminderWorker_AssistedFactory> addOfflineReminderWorker_AssistedFactoryProvider = this.addOfflineReminderWorker_AssistedFactoryProvider;
    Provider<HighlightPullWorker_AssistedFactory> highlightPullWorker_AssistedFactoryProvider = this.highlightPullWorker_AssistedFactoryProvider;
    Provider<KeepUpdateWorker_AssistedFactory> keepUpdateWorker_AssistedFactoryProvider = this.keepUpdateWorker_AssistedFactoryProvider;
    Provider<RefreshBookLinksWorker_AssistedFactory> refreshBookLinksWorker_AssistedFactoryProvider = this.refreshBookLinksWorker_AssistedFactoryProvider;
    Provider<SyncLibraryWorkManager_AssistedFactory> syncLibraryWorkManager_AssistedFactoryProvider = this.syncLibraryWorkManager_AssistedFactoryProvider;
    // Map keys are fully qualified worker class names, and HiltWorkerFactory looks up the class
    // name it is asked to create. A worker class that is renamed or moved without changing its key
    // here will not be found by this factory.
    return ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>builder()
        .put("ir.privazo.worker.myworkers.readingtime.AddOfflineReminderWorker", (Provider) addOfflineReminderWorker_AssistedFactoryProvider)
        .put("ir.privazo.worker.myworkers.HighlightPullWorker", (Provider) highlightPullWorker_AssistedFactoryProvider)
        .put("ir.privazo.worker.myworkers.KeepUpdateWorker", (Provider) keepUpdateWorker_AssistedFactoryProvider)
        .put("ir.privazo.worker.myworkers.LogoutCleanupWorker", (Provider) logoutCleanupWorker_AssistedFactoryProvider)
        .put("ir.privazo.worker.myworkers.PdfHighlightPullWorker", (Provider) pdfHighlightPullWorker_AssistedFactoryProvider)
        .put("ir.privazo.worker.myworkers.RefreshBookLinksWorker", (Provider) refreshBookLinksWorker_AssistedFactoryProvider)
        .put("ir.privazo.worker.myworkers.SyncLibraryWorkManager", (Provider) syncLibraryWorkManager_AssistedFactoryProvider)
        .build();
  }

  public static Provider accessEventFlowBusProvider(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.eventFlowBusProvider;
  }

  public static Provider accessPrivazoServiceRetrofitProvider(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.privazoServiceRetrofitProvider;
  }

  public static Provider accessHighLightServiceRetrofitProvider(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.highLightServiceRetrofitProvider;
  }

  public static Provider accessTraceServiceRetrofitProvider(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.traceServiceRetrofitProvider;
  }

  public static Provider accessHotPhraseServiceRetrofitProvider(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.hotPhraseServiceRetrofitProvider;
  }

  public static AlarmNotificationExhibitor accessAlarmNotificationExhibitor(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.alarmNotificationExhibitor();
  }

  public static Provider accessInAppPurchaseServiceRetrofitProvider(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.inAppPurchaseServiceRetrofitProvider;
  }

  public static ApiProviderImpl accessApiProviderImpl(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.apiProviderImpl();
  }

  public static Provider accessInvitationServiceRetrofitProvider(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.invitationServiceRetrofitProvider;
  }

  public static ApiRepository accessApiRepository(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.apiRepository();
  }

  private ReviewRemoteDataSourceImpl reviewRemoteDataSourceImpl() {
    return new ReviewRemoteDataSourceImpl(provideReviewServiceProvider.get(), provideResponseHandlerProvider.get(), eventFlowBusProvider.get());
  }

  ReviewRepositoryImpl reviewRepositoryImpl() {
    return new ReviewRepositoryImpl(reviewRemoteDataSourceImpl());
  }

  public static Provider accessLibraryCategoryServiceRetrofitProvider(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.libraryCategoryServiceRetrofitProvider;
  }

  public static ApiUrl accessApiUrl(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.apiUrl();
  }

  public static Provider accessLibraryServiceRetrofitProvider(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.libraryServiceRetrofitProvider;
  }

  public static CDTimer accessCDTimer(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.cDTimer();
  }

  public static Provider accessLoginServiceRetrofitProvider(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.loginServiceRetrofitProvider;
  }

  public static CommentsRepositoryImpl accessCommentsRepositoryImpl(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.commentsRepositoryImpl();
  }

  public static Provider accessOrderServiceRetrofitProvider(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.orderServiceRetrofitProvider;
  }

  public static DbRepository accessDbRepository(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.dbRepository();
  }

  public static Provider accessPayServiceRetrofitProvider(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.payServiceRetrofitProvider;
  }

  public static PlayerControlFragmentModule accessPlayerControlFragmentModule(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.playerControlFragmentModule;
  }

  public static DefaultProfileRepository accessDefaultProfileRepository(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.defaultProfileRepository();
  }

  public static PlayerIndexFragmentModule accessPlayerIndexFragmentModule(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.playerIndexFragmentModule;
  }

  public static DefaultSearchRepository accessDefaultSearchRepository(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.defaultSearchRepository();
  }

  public static Provider accessPostServiceRetrofitProvider(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.postServiceRetrofitProvider;
  }

  public static AddOfflineReminderWorker accessInjectAddOfflineReminderWorker(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl,
      AddOfflineReminderWorker worker) {
    return impl.injectAddOfflineReminderWorker(worker);
  }

  /**
   * Returns an empty immutable set, so no binding in this component adds a value to that set.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return ImmutableSet.<Boolean>of();
  }

  /**
   * Delegates to the private injector, which runs the application's member injection.
   */
  @Override
  public void injectMyBookApplication(MyBookApplication myBookApplication) {
    injectMyBookApplication2(myBookApplication);
  }

  @Override
  public void injectReminderAlarmFireReceiver(
      ReminderAlarmFireReceiver reminderAlarmFireReceiver) {
    injectReminderAlarmFireReceiver2(reminderAlarmFireReceiver);
  }

  /**
   * No separate helper is used. The receiver gets only a new DbRepository.
   */
  @Override
  public void injectReminderBootCompleteReceiver(
      ReminderBootCompleteReceiver reminderBootCompleteReceiver) {
    ReminderBootCompleteReceiver_MembersInjector.injectDbRepository(reminderBootCompleteReceiver, dbRepository());
  }

  @Override
  public void injectReminderNotificationEventReceiver(
      ReminderNotificationEventReceiver reminderNotificationEventReceiver) {
    injectReminderNotificationEventReceiver2(reminderNotificationEventReceiver);
  }

  @Override
  public void injectTextWidgetProvider(TextWidgetProvider textWidgetProvider) {
    injectTextWidgetProvider2(textWidgetProvider);
  }

  /**
   * A new child builder on each call, holding this component so the child can reach its cached
   * bindings.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new DaggerMyBookApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder(singletonCImpl, 0);
  }

  /**
   * Same as the retained builder: a new ServiceC builder tied to this component on each call.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new DaggerMyBookApplication_HiltComponents_SingletonC$ServiceCBuilder(singletonCImpl, 0);
  }

  /**
   * Nothing is set on the monitor. The call returns without touching it, and the two overrides
   * below behave the same.
   */
  @Override
  public void injectConnectivityMonitor(ConnectivityMonitor connectivityMonitor) {
  }

  @Override
  public void injectMediaButtonsReceiver(MediaButtonsReceiver mediaButtonsReceiver) {
  }

  @Override
  public void injectNotificationBroadcastReceiver(
      NotificationBroadcastReceiver notificationBroadcastReceiver) {
  }

  /**
   * The component's implementation of the LogoutCleanupWorker assisted factory: the worker takes
   * the shared repository and a new dispatcher provider besides WorkManager's context and
   * parameters, and has no injected fields.
   */
  static final class LogoutCleanupWorkerAssistedFactoryImpl implements LogoutCleanupWorker_AssistedFactory {
    /**
     * Kept only to reach the component through accessSingletonCImpl when create runs. The factory
     * builds nothing when it is constructed.
     */
    private final SwitchingProvider<?> switchingProvider;

    LogoutCleanupWorkerAssistedFactoryImpl(SwitchingProvider<?> switchingProvider) {
      this.switchingProvider = switchingProvider;
    }

    @Override
    public LogoutCleanupWorker create(Context context, WorkerParameters workerParams) {
      // The repository is the cached one from id 76, so its first construction can happen here, on
      // whatever thread asks for the worker.
      return new LogoutCleanupWorker(context, workerParams, new DefaultDispatchersProvider(), SwitchingProvider.accessSingletonCImpl(switchingProvider).provideRepoProvider.get());
    }
  }

  /**
   * The component's implementation of the AddOfflineReminderWorker assisted factory: builds the worker with the
   * context and parameters WorkManager passes, then injects its fields.
   */
  static final class AddOfflineReminderWorkerAssistedFactoryImpl implements AddOfflineReminderWorker_AssistedFactory {
    private final SwitchingProvider<?> switchingProvider;

    AddOfflineReminderWorkerAssistedFactoryImpl(SwitchingProvider<?> switchingProvider) {
      this.switchingProvider = switchingProvider;
    }

    @Override
    public AddOfflineReminderWorker create(Context context, WorkerParameters workerParams) {
      // Construct first, then inject. Field injection runs after the constructor returns, so the
      // worker's constructor cannot use the injected fields.
      return SwitchingProvider.accessSingletonCImpl(switchingProvider).injectAddOfflineReminderWorker(new AddOfflineReminderWorker(context, workerParams));
    }
  }

  /**
   * The component's implementation of the HighlightPullWorker assisted factory: builds the worker with the
   * context and parameters WorkManager passes, then injects its fields.
   */
  static final class HighlightPullWorkerAssistedFactoryImpl implements HighlightPullWorker_AssistedFactory {
    private final SwitchingProvider<?> switchingProvider;

    HighlightPullWorkerAssistedFactoryImpl(SwitchingProvider<?> switchingProvider) {
      this.switchingProvider = switchingProvider;
    }

    @Override
    public HighlightPullWorker create(Context context, WorkerParameters workerParams) {
      // Each call injects a new DbRepository and ApiRepository into the newly built worker.
      return SwitchingProvider.accessSingletonCImpl(switchingProvider).injectHighlightPullWorker(new HighlightPullWorker(context, workerParams));
    }
  }

  /**
   * The component's implementation of the KeepUpdateWorker assisted factory: builds the worker with the
   * context and parameters WorkManager passes, then injects its fields.
   */
  static final class KeepUpdateWorkerAssistedFactoryImpl implements KeepUpdateWorker_AssistedFactory {
    private final SwitchingProvider<?> switchingProvider;

    KeepUpdateWorkerAssistedFactoryImpl(SwitchingProvider<?> switchingProvider) {
      this.switchingProvider = switchingProvider;
    }

    @Override
    public KeepUpdateWorker create(Context context, WorkerParameters workerParams) {
      // Each run gets a new library repository but the shared main repository and proxy.
      return SwitchingProvider.accessSingletonCImpl(switchingProvider).injectKeepUpdateWorker(new KeepUpdateWorker(context, workerParams));
    }
  }

  /**
   * The component's implementation of the PdfHighlightPullWorker assisted factory: builds the worker with the
   * context and parameters WorkManager passes, then injects its fields.
   */
  static final class PdfHighlightPullWorkerAssistedFactoryImpl implements PdfHighlightPullWorker_AssistedFactory {
    private final SwitchingProvider<?> switchingProvider;

    PdfHighlightPullWorkerAssistedFactoryImpl(SwitchingProvider<?> switchingProvider) {
      this.switchingProvider = switchingProvider;
    }

    @Override
    public PdfHighlightPullWorker create(Context context, WorkerParameters workerParams) {
      // Same flow as HighlightPullWorker: a new worker and then a new DbRepository and
      // ApiRepository injected into it.
      return SwitchingProvider.accessSingletonCImpl(switchingProvider).injectPdfHighlightPullWorker(new PdfHighlightPullWorker(context, workerParams));
    }
  }

  /**
   * The component's implementation of the RefreshBookLinksWorker assisted factory: builds the worker with the
   * context and parameters WorkManager passes, then injects its fields.
   */
  static final class RefreshBookLinksWorkerAssistedFactoryImpl implements RefreshBookLinksWorker_AssistedFactory {
    private final SwitchingProvider<?> switchingProvider;

    RefreshBookLinksWorkerAssistedFactoryImpl(SwitchingProvider<?> switchingProvider) {
      this.switchingProvider = switchingProvider;
    }

    @Override
    public RefreshBookLinksWorker create(Context context, WorkerParameters workerParams) {
      // The worker is created and injected in one expression, and the injected instance is what is
      // returned.
      return SwitchingProvider.accessSingletonCImpl(switchingProvider).injectRefreshBookLinksWorker(new RefreshBookLinksWorker(context, workerParams));
    }
  }

  /**
   * The component's implementation of the SyncLibraryWorkManager assisted factory: builds the worker with the
   * context and parameters WorkManager passes, then injects its fields.
   */
  static final class SyncLibraryWorkManagerAssistedFactoryImpl implements SyncLibraryWorkManager_AssistedFactory {
    private final SwitchingProvider<?> switchingProvider;

    SyncLibraryWorkManagerAssistedFactoryImpl(SwitchingProvider<?> switchingProvider) {
      this.switchingProvider = switchingProvider;
    }

    @Override
    public SyncLibraryWorkManager create(Context context, WorkerParameters workerParams) {
      // Each sync worker gets a new library repository from defaultLibraryRepository() at creation
      // time.
      return SwitchingProvider.accessSingletonCImpl(switchingProvider).injectSyncLibraryWorkManager(new SyncLibraryWorkManager(context, workerParams));
    }
  }
  // Static accessors for the fragment component, which reads these bindings through them.
  static Provider<BookCoverRepository> bookCoverRepositoryProvider(DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    // Several accessors below return the same field under different names. For example,
    // bookCoverRepositoryProvider, getProvideBookCoverRepoProvider and
    // provideBookCoverRepoProvider all return provideBookCoverRepoProvider, so a change to that
    // field affects all three.
    return impl.provideBookCoverRepoProvider;
  }

  static Provider<CommonServiceProxy> commonServiceProxyProvider(DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.providerCommonServiceProxyProvider;
  }

  static Provider<DownloadHandler> downloadHandlerProvider(DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.provideDownloadHandlerProvider;
  }

  static Provider<EventFlowBus> eventFlowBusProvider(DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.eventFlowBusProvider;
  }

  /**
   * This is not a field read. Each call builds a new ApiProviderImpl.
   */
  static ApiProviderImpl getApiProviderImpl(DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.apiProviderImpl();
  }

  /**
   * Builds a new DbRepository on each call; only its RealmDatabase, proxy and bus are shared.
   */
  static DbRepository getDbRepository(DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.dbRepository();
  }

  static DeskBookConfirmDialogModule getDeskBookConfirmDialogModule(DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.deskBookConfirmDialogModule;
  }

  static DeskRateBookDialogModule getDeskRateBookDialogModule(DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.deskRateBookDialogModule;
  }

  static Provider<EventFlowBus> getEventFlowBusProvider(DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.eventFlowBusProvider;
  }

  static Provider<BookCoverRepository> getProvideBookCoverRepoProvider(DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.provideBookCoverRepoProvider;
  }

  static Provider<DownloadHandler> getProvideDownloadHandlerProvider(DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.provideDownloadHandlerProvider;
  }

  static Provider<PrivazoAppRepository> getProvideRepoProvider(DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.provideRepoProvider;
  }

  static Provider<CommonServiceProxy> getProviderCommonServiceProxyProvider(DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.providerCommonServiceProxyProvider;
  }

  static Provider<Prefs> getProviderPrefsProvider(DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.providerPrefsProvider;
  }

  static Provider<RestrictedUtiles> getProviderRestrictedUtilsProvider(DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.providerRestrictedUtilsProvider;
  }

  static Provider<WorkerManager> getProviderWorkerManagerProvider(DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.providerWorkerManagerProvider;
  }

  /**
   * Returns the cached registration provider (id 86).
   */
  static Provider<RegisterProviderImpl> getRegisterProviderImplProvider(DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.registerProviderImplProvider;
  }

  static ReminderBottomSheetFragmentModule getReminderBottomSheetFragmentModule(DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.reminderBottomSheetFragmentModule;
  }

  static Provider<LibrarySyncProvider> librarySyncProviderProvider(DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.provideLibrarySyncProvider;
  }

  static PlayerControlFragmentModule playerControlFragmentModule(DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.playerControlFragmentModule;
  }

  static PlayerIndexFragmentModule playerIndexFragmentModule(DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.playerIndexFragmentModule;
  }

  static Provider<Prefs> prefsProvider(DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.providerPrefsProvider;
  }

  static Provider<PrivazoAppRepository> privazoAppRepositoryProvider(DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.provideRepoProvider;
  }

  /**
   * The static method shares its name with a field. Java keeps method names and field names
   * separate, so impl.provideBookCoverRepoProvider in the body still reads the field.
   */
  static Provider<BookCoverRepository> provideBookCoverRepoProvider(DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.provideBookCoverRepoProvider;
  }

  static Provider<DownloadHandler> provideDownloadHandlerProvider(DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.provideDownloadHandlerProvider;
  }

  static Provider<PrivazoAppRepository> provideRepoProvider(DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.provideRepoProvider;
  }

  static Provider<CommonServiceProxy> providerCommonServiceProxyProvider(DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.providerCommonServiceProxyProvider;
  }

  static Provider<Prefs> providerPrefsProvider(DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.providerPrefsProvider;
  }

  static Provider<RestrictedUtiles> providerRestrictedUtilsProvider(DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.providerRestrictedUtilsProvider;
  }

  static Provider<WorkerManager> providerWorkerManagerProvider(DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.providerWorkerManagerProvider;
  }

  /**
   * A static overload of the instance method dbRepository(). Java picks by parameter list, so the
   * one-argument static call and the no-argument instance call do not clash.
   */
  static DbRepository dbRepository(DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.dbRepository();
  }

  static Provider<RestrictedUtiles> restrictedUtilesProvider(DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.providerRestrictedUtilsProvider;
  }

  static Provider<WorkerManager> workerManagerProvider(DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.providerWorkerManagerProvider;
  }


  /**
   * One Provider class serves every binding. The id fixed at construction selects a case in get(),
   * and that case reads its dependencies from the component at that time. It caches nothing
   * itself, so every get() runs its case again, which is why initialize wraps most instances in
   * DoubleCheck or SingleCheck.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    /**
     * Set once in the constructor. It decides which case get() runs.
     */
    private final int id;

    public SwitchingProvider(
        DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
        int id) {
      this.singletonCImpl = singletonCImpl;
      this.id = id;
    }

    /**
     * Used by the assisted factory classes, which hold a SwitchingProvider rather than the
     * component.
     */
    public static DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl accessSingletonCImpl(
        SwitchingProvider provider) {
      return provider.singletonCImpl;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Each case returns an Object cast to T. A wrong id at a call site would surface only later
      // as a ClassCastException where the value is used.
      switch (id) {
        case 0:
          // Passes this SwitchingProvider, not the component. The factory reaches the component
          // through accessSingletonCImpl when create runs.
          return (T) new AddOfflineReminderWorkerAssistedFactoryImpl(this);
        case 1:
          // The interceptor from id 1 is read by the clients with ids 4 and 19, by every ApiUrl,
          // by every ApiProviderImpl and by the pay Retrofit instance. It is cached, so all of them
          // share one interceptor.
          return (T) ApiConfigModule_ProvideInterceptorFactory.provideInterceptor(accessApiConfigModule(singletonCImpl));
        case 2:
          // The book service and the NewBookService from id 89 share the one Retrofit instance from id
          // 3, so both run on the same client, converters and ApiUrl.
          return (T) ApiServiceModule_BookServiceFactory.bookService(accessApiServiceModule(singletonCImpl),
              (Retrofit) accessBookServiceRetrofitProvider(singletonCImpl).get());
        case 3:
          // Every Retrofit case calls accessApiUrl, which builds a new ApiUrl. The DoubleCheck on each
          // Retrofit field means this happens once per service, not per request.
          return (T) ApiRetrofitModule_BookServiceRetrofitFactory.bookServiceRetrofit(accessApiRetrofitModule(singletonCImpl),
              (OkHttpClient) accessProvidePostOkHttpClientProvider(singletonCImpl).get(),
              (RxJava2CallAdapterFactory) accessProvideRXConverterProvider(singletonCImpl).get(),
              (GsonConverterFactory) accessProvideGsonConverterProvider(singletonCImpl).get(), accessApiUrl(singletonCImpl));
        case 4:
          // The argument order matters: Application, interceptor, trust manager, socket factory,
          // debug flag, then five Long values for read, write and call timeout, cache size penalty
          // and cache size. Swapping two of the Long values would compile but pass the wrong
          // settings.
          return (T) ApiConfigModule_ProvidePostOkHttpClientFactory.providePostOkHttpClient(accessApiConfigModule(singletonCImpl),
              ApplicationContextModule_ProvideApplicationFactory.provideApplication(accessApplicationContextModule(singletonCImpl)),
              (Interceptor) accessProvideInterceptorProvider(singletonCImpl).get(),
              (X509TrustManager) accessProvideX509TrustManagerProvider(singletonCImpl).get(),
              (SSLSocketFactory) accessProvideSocketFactoryProvider(singletonCImpl).get(),
              (Boolean) accessProvideDebugModeProvider(singletonCImpl).get(),
              (Long) accessProvideReadTimeoutProvider(singletonCImpl).get(),
              (Long) accessProvideWriteTimeoutProvider(singletonCImpl).get(),
              (Long) accessProvideCallTOProvider(singletonCImpl).get(),
              (Long) accessProvideCacheSizePenaltyProvider(singletonCImpl).get(),
              (Long) accessProvideCacheSizeProvider(singletonCImpl).get());
        case 5:
          // The trust manager and the socket factory (id 8) both read the cached key store, so the
          // key store is created once for both.
          return (T) ApiConfigModule_ProvideX509TrustManagerFactory.provideX509TrustManager(accessApiConfigModule(singletonCImpl),
              (KeyStore) accessReadKeyStoreProvider(singletonCImpl).get());
        case 6:
          // Needs the password from id 7. The chain for the first HTTPS client is 4, then 5, 6 and
          // 7, then 8, which reuses 6.
          return (T) RepositoryModule_ReadKeyStoreFactory.readKeyStore(accessRepositoryModule(singletonCImpl),
              ApplicationContextModule_ProvideApplicationFactory.provideApplication(accessApplicationContextModule(singletonCImpl)),
              (String) accessProvidePasswordProvider(singletonCImpl).get());
        case 7:
          // Read only by the key store case and the public accessor.
          return (T) ApiConfigModule_ProvidePasswordFactory.providePassword(accessApiConfigModule(singletonCImpl));
        case 8:
          return (T) ApiConfigModule_ProvideSocketFactoryFactory.provideSocketFactory(accessApiConfigModule(singletonCImpl),
              (KeyStore) accessReadKeyStoreProvider(singletonCImpl).get());
        case 9:
          // Boxed with Boolean.valueOf so it can be held by a Provider. DoubleCheck keeps the
          // first value.
          return (T) Boolean.valueOf(accessApiConfigModule(singletonCImpl).provideDebugMode());
        case 10:
          // Read once. A later change in what the module returns is not seen, because DoubleCheck
          // keeps the first Long.
          return (T) Long.valueOf(accessApiConfigModule(singletonCImpl).provideReadTimeout());
        case 11:
          return (T) Long.valueOf(accessApiConfigModule(singletonCImpl).provideWriteTimeout());
        case 12:
          return (T) Long.valueOf(accessApiConfigModule(singletonCImpl).provideCallTO());
        case 13:
          return (T) Long.valueOf(accessApiConfigModule(singletonCImpl).provideCacheSizePenalty());
        case 14:
          return (T) Long.valueOf(accessApiConfigModule(singletonCImpl).provideCacheSize());
        case 15:
          return (T) ApiConfigModule_ProvideRXConverterFactory.provideRXConverter(accessApiConfigModule(singletonCImpl));
        case 16:
          return (T) ApiConfigModule_ProvideGsonConverterFactory.provideGsonConverter(accessApiConfigModule(singletonCImpl));
        case 17:
          // The store service reads the Retrofit instance from id 18, which runs on the cache
          // client.
          return (T) ApiServiceModule_StoreServiceFactory.storeService(accessApiServiceModule(singletonCImpl),
              (Retrofit) accessStoreServiceRetrofitProvider(singletonCImpl).get());
        case 18:
          // Worked trace for the first get() on id 17: it runs 18, which runs 19. Id 19 pulls 1,
          // 20, 5 (and so 6 and 7), 8 and 9 to 14; then 18 pulls 15 and 16 and builds a new
          // ApiUrl.
          return (T) ApiRetrofitModule_StoreServiceRetrofitFactory.storeServiceRetrofit(accessApiRetrofitModule(singletonCImpl),
              (OkHttpClient) accessProvideCachePostOkHttpClientProvider(singletonCImpl).get(),
              (RxJava2CallAdapterFactory) accessProvideRXConverterProvider(singletonCImpl).get(),
              (GsonConverterFactory) accessProvideGsonConverterProvider(singletonCImpl).get(), accessApiUrl(singletonCImpl));
        case 19:
          // Same order as id 4, with the CacheInterceptor inserted right after the interceptor
          // from id 1.
          return (T) ApiConfigModule_ProvideCachePostOkHttpClientFactory.provideCachePostOkHttpClient(accessApiConfigModule(singletonCImpl),
              ApplicationContextModule_ProvideApplicationFactory.provideApplication(accessApplicationContextModule(singletonCImpl)),
              (Interceptor) accessProvideInterceptorProvider(singletonCImpl).get(),
              (CacheInterceptor) accessCacheInterceptorProvider(singletonCImpl).get(),
              (X509TrustManager) accessProvideX509TrustManagerProvider(singletonCImpl).get(),
              (SSLSocketFactory) accessProvideSocketFactoryProvider(singletonCImpl).get(),
              (Boolean) accessProvideDebugModeProvider(singletonCImpl).get(),
              (Long) accessProvideReadTimeoutProvider(singletonCImpl).get(),
              (Long) accessProvideWriteTimeoutProvider(singletonCImpl).get(),
              (Long) accessProvideCallTOProvider(singletonCImpl).get(),
              (Long) accessProvideCacheSizePenaltyProvider(singletonCImpl).get(),
              (Long) accessProvideCacheSizeProvider(singletonCImpl).get());
        case 20:
          // The CacheInterceptor is built directly from the Application, with no module method.
          return (T) new CacheInterceptor(ApplicationContextModule_ProvideApplicationFactory.provideApplication(accessApplicationContextModule(singletonCImpl)));
        case 21:
          return (T) ApiServiceModule_CheckInServiceFactory.checkInService(accessApiServiceModule(singletonCImpl),
              (Retrofit) accessCheckInServiceRetrofitProvider(singletonCImpl).get());
        case 22:
          // Typical Retrofit case: client 4, the two shared converter factories and a new ApiUrl.
          // Most cases from here to id 68 repeat this shape.
          return (T) ApiRetrofitModule_CheckInServiceRetrofitFactory.checkInServiceRetrofit(accessApiRetrofitModule(singletonCImpl),
              (OkHttpClient) accessProvidePostOkHttpClientProvider(singletonCImpl).get(),
              (RxJava2CallAdapterFactory) accessProvideRXConverterProvider(singletonCImpl).get(),
              (GsonConverterFactory) accessProvideGsonConverterProvider(singletonCImpl).get(), accessApiUrl(singletonCImpl));
        case 23:
          return (T) ApiServiceModule_CoreServiceFactory.coreService(accessApiServiceModule(singletonCImpl),
              (Retrofit) accessCoreServiceRetrofitProvider(singletonCImpl).get());
        case 24:
          return (T) ApiRetrofitModule_CoreServiceRetrofitFactory.coreServiceRetrofit(accessApiRetrofitModule(singletonCImpl),
              (OkHttpClient) accessProvidePostOkHttpClientProvider(singletonCImpl).get(),
              (RxJava2CallAdapterFactory) accessProvideRXConverterProvider(singletonCImpl).get(),
              (GsonConverterFactory) accessProvideGsonConverterProvider(singletonCImpl).get(), accessApiUrl(singletonCImpl));
        case 25:
          return (T) ApiServiceModule_HighLightServiceFactory.highLightService(accessApiServiceModule(singletonCImpl),
              (Retrofit) accessHighLightServiceRetrofitProvider(singletonCImpl).get());
        case 26:
          return (T) ApiRetrofitModule_HighLightServiceRetrofitFactory.highLightServiceRetrofit(accessApiRetrofitModule(singletonCImpl),
              (OkHttpClient) accessProvidePostOkHttpClientProvider(singletonCImpl).get(),
              (RxJava2CallAdapterFactory) accessProvideRXConverterProvider(singletonCImpl).get(),
              (GsonConverterFactory) accessProvideGsonConverterProvider(singletonCImpl).get(), accessApiUrl(singletonCImpl));
        case 27:
          return (T) ApiServiceModule_HotPhraseServiceFactory.hotPhraseService(accessApiServiceModule(singletonCImpl),
              (Retrofit) accessHotPhraseServiceRetrofitProvider(singletonCImpl).get());
        case 28:
          return (T) ApiRetrofitModule_HotPhraseServiceRetrofitFactory.hotPhraseServiceRetrofit(accessApiRetrofitModule(singletonCImpl),
              (OkHttpClient) accessProvidePostOkHttpClientProvider(singletonCImpl).get(),
              (RxJava2CallAdapterFactory) accessProvideRXConverterProvider(singletonCImpl).get(),
              (GsonConverterFactory) accessProvideGsonConverterProvider(singletonCImpl).get(), accessApiUrl(singletonCImpl));
        case 29:
          return (T) ApiServiceModule_LibraryServiceFactory.libraryService(accessApiServiceModule(singletonCImpl),
              (Retrofit) accessLibraryServiceRetrofitProvider(singletonCImpl).get());
        case 30:
          // The library Retrofit builder also takes the Application as its last argument, as do
          // ids 52 and 54.
          return (T) ApiRetrofitModule_LibraryServiceRetrofitFactory.libraryServiceRetrofit(accessApiRetrofitModule(singletonCImpl),
              (OkHttpClient) accessProvidePostOkHttpClientProvider(singletonCImpl).get(),
              (RxJava2CallAdapterFactory) accessProvideRXConverterProvider(singletonCImpl).get(),
              (GsonConverterFactory) accessProvideGsonConverterProvider(singletonCImpl).get(), accessApiUrl(singletonCImpl),
              ApplicationContextModule_ProvideApplicationFactory.provideApplication(accessApplicationContextModule(singletonCImpl)));
        case 31:
          return (T) ApiServiceModule_OrderServiceFactory.orderService(accessApiServiceModule(singletonCImpl),
              (Retrofit) accessOrderServiceRetrofitProvider(singletonCImpl).get());
        case 32:
          return (T) ApiRetrofitModule_OrderServiceRetrofitFactory.orderServiceRetrofit(accessApiRetrofitModule(singletonCImpl),
              (OkHttpClient) accessProvidePostOkHttpClientProvider(singletonCImpl).get(),
              (RxJava2CallAdapterFactory) accessProvideRXConverterProvider(singletonCImpl).get(),
              (GsonConverterFactory) accessProvideGsonConverterProvider(singletonCImpl).get(), accessApiUrl(singletonCImpl));
        case 33:
          return (T) ApiServiceModule_PayServiceFactory.payService(accessApiServiceModule(singletonCImpl),
              (Retrofit) accessPayServiceRetrofitProvider(singletonCImpl).get());
        case 34:
          // The cast to SessionHeaderInterceptor depends on id 1 returning that type. If the
          // module returned any other Interceptor, this case would throw ClassCastException.
          return (T) ApiRetrofitModule_PayServiceRetrofitFactory.payServiceRetrofit(accessApiRetrofitModule(singletonCImpl),
              (OkHttpClient) accessProvideOKHttpClientProvider(singletonCImpl).get(),
              (RxJava2CallAdapterFactory) accessProvideRXConverterProvider(singletonCImpl).get(),
              (GsonConverterFactory) accessProvideGsonConverterProvider(singletonCImpl).get(),
              (SessionHeaderInterceptor) accessProvideInterceptorProvider(singletonCImpl).get());
        case 35:
          return (T) ApiConfigModule_ProvideOKHttpClientFactory.provideOKHttpClient(accessApiConfigModule(singletonCImpl),
              ApplicationContextModule_ProvideApplicationFactory.provideApplication(accessApplicationContextModule(singletonCImpl)),
              (X509TrustManager) accessProvideX509TrustManagerProvider(singletonCImpl).get(),
              (SSLSocketFactory) accessProvideSocketFactoryProvider(singletonCImpl).get(),
              (Boolean) accessProvideDebugModeProvider(singletonCImpl).get(),
              (Long) accessProvideReadTimeoutProvider(singletonCImpl).get(),
              (Long) accessProvideWriteTimeoutProvider(singletonCImpl).get(),
              (Long) accessProvideCallTOProvider(singletonCImpl).get());
        case 36:
          return (T) ApiServiceModule_PostServiceFactory.postService(accessApiServiceModule(singletonCImpl),
              (Retrofit) accessPostServiceRetrofitProvider(singletonCImpl).get());
        case 37:
          return (T) ApiRetrofitModule_PostServiceRetrofitFactory.postServiceRetrofit(accessApiRetrofitModule(singletonCImpl),
              (OkHttpClient) accessProvidePostOkHttpClientProvider(singletonCImpl).get(),
              (RxJava2CallAdapterFactory) accessProvideRXConverterProvider(singletonCImpl).get(),
              (GsonConverterFactory) accessProvideGsonConverterProvider(singletonCImpl).get(), accessApiUrl(singletonCImpl));
        case 38:
          return (T) ApiServiceModule_LoginServiceFactory.loginService(accessApiServiceModule(singletonCImpl),
              (Retrofit) accessLoginServiceRetrofitProvider(singletonCImpl).get());
        case 39:
          return (T) ApiRetrofitModule_LoginServiceRetrofitFactory.loginServiceRetrofit(accessApiRetrofitModule(singletonCImpl),
              (OkHttpClient) accessProvidePostOkHttpClientProvider(singletonCImpl).get(),
              (RxJava2CallAdapterFactory) accessProvideRXConverterProvider(singletonCImpl).get(),
              (GsonConverterFactory) accessProvideGsonConverterProvider(singletonCImpl).get(), accessApiUrl(singletonCImpl));
        case 40:
          return (T) ApiServiceModule_QuoteServiceFactory.quoteService(accessApiServiceModule(singletonCImpl),
              (Retrofit) accessQuoteServiceRetrofitProvider(singletonCImpl).get());
        case 41:
          return (T) ApiRetrofitModule_QuoteServiceRetrofitFactory.quoteServiceRetrofit(accessApiRetrofitModule(singletonCImpl),
              (OkHttpClient) accessProvidePostOkHttpClientProvider(singletonCImpl).get(),
              (RxJava2CallAdapterFactory) accessProvideRXConverterProvider(singletonCImpl).get(),
              (GsonConverterFactory) accessProvideGsonConverterProvider(singletonCImpl).get(), accessApiUrl(singletonCImpl));
        case 42:
          return (T) ApiServiceModule_ProvideReviewServiceFactory.provideReviewService(accessApiServiceModule(singletonCImpl),
              (Retrofit) accessReviewServiceRetrofitProvider(singletonCImpl).get());
        case 43:
          return (T) ApiRetrofitModule_ReviewServiceRetrofitFactory.reviewServiceRetrofit(accessApiRetrofitModule(singletonCImpl),
              (OkHttpClient) accessProvidePostOkHttpClientProvider(singletonCImpl).get(),
              (RxJava2CallAdapterFactory) accessProvideRXConverterProvider(singletonCImpl).get(),
              (GsonConverterFactory) accessProvideGsonConverterProvider(singletonCImpl).get(), accessApiUrl(singletonCImpl));
        case 44:
          // The old review service and the review service from id 42 both wrap the single Retrofit
          // instance from id 43. Changing how id 43 is built affects both.
          return (T) ApiServiceModule_ProvideOldReviewServiceFactory.provideOldReviewService(accessApiServiceModule(singletonCImpl),
              (Retrofit) accessReviewServiceRetrofitProvider(singletonCImpl).get());
        case 45:
          return (T) ApiServiceModule_ProvideCommentsServiceFactory.provideCommentsService(accessApiServiceModule(singletonCImpl),
              (Retrofit) accessCommentsServiceRetrofitProvider(singletonCImpl).get());
        case 46:
          // The comments Retrofit instance is the only one built without the RxJava2CallAdapterFactory converter. Its builder
          // takes just the client from id 4, the GsonConverterFactory converter and an ApiUrl.
          return (T) ApiRetrofitModule_CommentsServiceRetrofitFactory.commentsServiceRetrofit(accessApiRetrofitModule(singletonCImpl),
              (OkHttpClient) accessProvidePostOkHttpClientProvider(singletonCImpl).get(),
              (GsonConverterFactory) accessProvideGsonConverterProvider(singletonCImpl).get(), accessApiUrl(singletonCImpl));
        case 47:
          return (T) ApiServiceModule_PrivazoServiceFactory.privazoService(accessApiServiceModule(singletonCImpl),
              (Retrofit) accessPrivazoServiceRetrofitProvider(singletonCImpl).get());
        case 48:
          return (T) ApiRetrofitModule_PrivazoServiceRetrofitFactory.privazoServiceRetrofit(accessApiRetrofitModule(singletonCImpl),
              (OkHttpClient) accessProvidePostOkHttpClientProvider(singletonCImpl).get(),
              (RxJava2CallAdapterFactory) accessProvideRXConverterProvider(singletonCImpl).get(),
              (GsonConverterFactory) accessProvideGsonConverterProvider(singletonCImpl).get(), accessApiUrl(singletonCImpl));
        case 49:
          return (T) ApiServiceModule_TraceServiceFactory.traceService(accessApiServiceModule(singletonCImpl),
              (Retrofit) accessTraceServiceRetrofitProvider(singletonCImpl).get());
        case 50:
          return (T) ApiRetrofitModule_TraceServiceRetrofitFactory.traceServiceRetrofit(accessApiRetrofitModule(singletonCImpl),
              (OkHttpClient) accessProvidePostOkHttpClientProvider(singletonCImpl).get(),
              (RxJava2CallAdapterFactory) accessProvideRXConverterProvider(singletonCImpl).get(),
              (GsonConverterFactory) accessProvideGsonConverterProvider(singletonCImpl).get(), accessApiUrl(singletonCImpl));
        case 51:
          return (T) ApiServiceModule_LibraryCategoryServiceFactory.libraryCategoryService(accessApiServiceModule(singletonCImpl),
              (Retrofit) accessLibraryCategoryServiceRetrofitProvider(singletonCImpl).get());
        case 52:
          return (T) ApiRetrofitModule_LibraryCategoryServiceRetrofitFactory.libraryCategoryServiceRetrofit(accessApiRetrofitModule(singletonCImpl),
              (OkHttpClient) accessProvidePostOkHttpClientProvider(singletonCImpl).get(),
              (RxJava2CallAdapterFactory) accessProvideRXConverterProvider(singletonCImpl).get(),
              (GsonConverterFactory) accessProvideGsonConverterProvider(singletonCImpl).get(), accessApiUrl(singletonCImpl),
              ApplicationContextModule_ProvideApplicationFactory.provideApplication(accessApplicationContextModule(singletonCImpl)));
        case 53:
          return (T) ApiServiceModule_ShelfServiceFactory.shelfService(accessApiServiceModule(singletonCImpl),
              (Retrofit) accessShelfServiceRetrofitProvider(singletonCImpl).get());
        case 54:
          return (T) ApiRetrofitModule_ShelfServiceRetrofitFactory.shelfServiceRetrofit(accessApiRetrofitModule(singletonCImpl),
              (OkHttpClient) accessProvidePostOkHttpClientProvider(singletonCImpl).get(),
              (RxJava2CallAdapterFactory) accessProvideRXConverterProvider(singletonCImpl).get(),
              (GsonConverterFactory) accessProvideGsonConverterProvider(singletonCImpl).get(), accessApiUrl(singletonCImpl),
              ApplicationContextModule_ProvideApplicationFactory.provideApplication(accessApplicationContextModule(singletonCImpl)));
        case 55:
          return (T) ApiServiceModule_InvitationServiceFactory.invitationService(accessApiServiceModule(singletonCImpl),
              (Retrofit) accessInvitationServiceRetrofitProvider(singletonCImpl).get());
        case 56:
          return (T) ApiRetrofitModule_InvitationServiceRetrofitFactory.invitationServiceRetrofit(accessApiRetrofitModule(singletonCImpl),
              (OkHttpClient) accessProvidePostOkHttpClientProvider(singletonCImpl).get(),
              (RxJava2CallAdapterFactory) accessProvideRXConverterProvider(singletonCImpl).get(),
              (GsonConverterFactory) accessProvideGsonConverterProvider(singletonCImpl).get(), accessApiUrl(singletonCImpl));
        case 57:
          return (T) ApiServiceModule_InAppPurchaseServiceFactory.inAppPurchaseService(accessApiServiceModule(singletonCImpl),
              (Retrofit) accessInAppPurchaseServiceRetrofitProvider(singletonCImpl).get());
        case 58:
          return (T) ApiRetrofitModule_InAppPurchaseServiceRetrofitFactory.inAppPurchaseServiceRetrofit(accessApiRetrofitModule(singletonCImpl),
              (OkHttpClient) accessProvidePostOkHttpClientProvider(singletonCImpl).get(),
              (RxJava2CallAdapterFactory) accessProvideRXConverterProvider(singletonCImpl).get(),
              (GsonConverterFactory) accessProvideGsonConverterProvider(singletonCImpl).get(), accessApiUrl(singletonCImpl));
        case 59:
          return (T) ApiServiceModule_ReadingTimeServiceFactory.readingTimeService(accessApiServiceModule(singletonCImpl),
              (Retrofit) accessReadingTimeServiceRetrofitProvider(singletonCImpl).get());
        case 60:
          return (T) ApiRetrofitModule_ReadingTimeServiceRetrofitFactory.readingTimeServiceRetrofit(accessApiRetrofitModule(singletonCImpl),
              (OkHttpClient) accessProvidePostOkHttpClientProvider(singletonCImpl).get(),
              (RxJava2CallAdapterFactory) accessProvideRXConverterProvider(singletonCImpl).get(),
              (GsonConverterFactory) accessProvideGsonConverterProvider(singletonCImpl).get(), accessApiUrl(singletonCImpl));
        case 61:
          return (T) ApiServiceModule_AvatarServiceFactory.avatarService(accessApiServiceModule(singletonCImpl),
              (Retrofit) accessAvatarServiceRetrofitProvider(singletonCImpl).get());
        case 62:
          return (T) ApiRetrofitModule_AvatarServiceRetrofitFactory.avatarServiceRetrofit(accessApiRetrofitModule(singletonCImpl),
              (OkHttpClient) accessProvidePostOkHttpClientProvider(singletonCImpl).get(),
              (RxJava2CallAdapterFactory) accessProvideRXConverterProvider(singletonCImpl).get(),
              (GsonConverterFactory) accessProvideGsonConverterProvider(singletonCImpl).get(), accessApiUrl(singletonCImpl));
        case 63:
          return (T) ApiServiceModule_ProfileServiceFactory.profileService(accessApiServiceModule(singletonCImpl),
              (Retrofit) accessProfileServiceRetrofitProvider(singletonCImpl).get());
        case 64:
          return (T) ApiRetrofitModule_ProfileServiceRetrofitFactory.profileServiceRetrofit(accessApiRetrofitModule(singletonCImpl),
              (OkHttpClient) accessProvidePostOkHttpClientProvider(singletonCImpl).get(),
              (RxJava2CallAdapterFactory) accessProvideRXConverterProvider(singletonCImpl).get(),
              (GsonConverterFactory) accessProvideGsonConverterProvider(singletonCImpl).get(), accessApiUrl(singletonCImpl));
        case 65:
          return (T) ApiServiceModule_SearchDefaultServiceFactory.searchDefaultService(accessApiServiceModule(singletonCImpl),
              (Retrofit) accessSearchDefaultServiceRetrofitProvider(singletonCImpl).get());
        case 66:
          return (T) ApiRetrofitModule_SearchDefaultServiceRetrofitFactory.searchDefaultServiceRetrofit(accessApiRetrofitModule(singletonCImpl),
              (OkHttpClient) accessProvidePostOkHttpClientProvider(singletonCImpl).get(),
              (RxJava2CallAdapterFactory) accessProvideRXConverterProvider(singletonCImpl).get(),
              (GsonConverterFactory) accessProvideGsonConverterProvider(singletonCImpl).get(), accessApiUrl(singletonCImpl));
        case 67:
          return (T) ApiServiceModule_RecommendationFeedbackServiceFactory.recommendationFeedbackService(accessApiServiceModule(singletonCImpl),
              (Retrofit) accessRecommendationFeedbackServiceRetrofitProvider(singletonCImpl).get());
        case 68:
          return (T) ApiRetrofitModule_RecommendationFeedbackServiceRetrofitFactory.recommendationFeedbackServiceRetrofit(accessApiRetrofitModule(singletonCImpl),
              (OkHttpClient) accessProvidePostOkHttpClientProvider(singletonCImpl).get(),
              (RxJava2CallAdapterFactory) accessProvideRXConverterProvider(singletonCImpl).get(),
              (GsonConverterFactory) accessProvideGsonConverterProvider(singletonCImpl).get(), accessApiUrl(singletonCImpl));
        case 69:
          return (T) new HighlightPullWorkerAssistedFactoryImpl(this);
        case 70:
          // Each first get() of the response handler also builds an ApiProviderImpl, because the
          // handler takes one directly.
          return (T) RepositoryModule_ProvideResponseHandlerFactory.provideResponseHandler(accessRepositoryModule(singletonCImpl),
              accessApiProviderImpl(singletonCImpl),
              (CommonServiceProxy) accessProviderCommonServiceProxyProvider(singletonCImpl).get(),
              (EventFlowBus) accessEventFlowBusProvider(singletonCImpl).get());
        case 71:
          // CommonServiceProxy depends on the bus (id 72). The RealmDatabase, the worker manager, the
          // response handler and the repository all read this proxy, so it is built early on most
          // first gets.
          return (T) RepositoryModule_ProviderCommonServiceProxyFactory.providerCommonServiceProxy(accessRepositoryModule(singletonCImpl),
              ApplicationContextModule_ProvideApplicationFactory.provideApplication(accessApplicationContextModule(singletonCImpl)),
              (EventFlowBus) accessEventFlowBusProvider(singletonCImpl).get());
        case 72:
          // The bus has no dependencies, so in most chains it is the first object actually
          // created.
          return (T) new EventFlowBus();
        case 73:
          // First get() on a fresh component runs 73, then 71, then 72. The bus finishes first,
          // then the proxy, then RealmDatabase.
          return (T) RepositoryModule_ProvideRealmDBFactory.provideRealmDB(accessRepositoryModule(singletonCImpl),
              ApplicationContextModule_ProvideApplicationFactory.provideApplication(accessApplicationContextModule(singletonCImpl)),
              (CommonServiceProxy) accessProviderCommonServiceProxyProvider(singletonCImpl).get());
        case 74:
          // Built directly from its constructor with the Application and the cached proxy.
          return (T) new DefaultWorkerManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(accessApplicationContextModule(singletonCImpl)),
              (CommonServiceProxy) accessProviderCommonServiceProxyProvider(singletonCImpl).get());
        case 75:
          // Like the other assisted factories, this one receives this provider and no other
          // objects.
          return (T) new KeepUpdateWorkerAssistedFactoryImpl(this);
        case 76:
          // Building the repository also builds a new ApiProviderImpl, ApiRepository and
          // DbRepository. RealmDatabase, the book cover repository, Prefs, RestrictedUtiles, the proxy
          // and the bus are the shared cached instances. The ApiRepository passed here is a
          // different object from the one given to the book cover repository in id 77.
          return (T) RepositoryModule_ProvideRepoFactory.provideRepo(accessRepositoryModule(singletonCImpl),
              accessApiProviderImpl(singletonCImpl),
              ApplicationContextModule_ProvideApplicationFactory.provideApplication(accessApplicationContextModule(singletonCImpl)),
              accessApiRepository(singletonCImpl),
              accessDbRepository(singletonCImpl),
              (RealmDatabase) accessProvideRealmDBProvider(singletonCImpl).get(),
              (BookCoverRepository) accessProvideBookCoverRepoProvider(singletonCImpl).get(),
              (CommonServiceProxy) accessProviderCommonServiceProxyProvider(singletonCImpl).get(),
              (Prefs) accessProviderPrefsProvider(singletonCImpl).get(),
              (RestrictedUtiles) accessProviderRestrictedUtilsProvider(singletonCImpl).get(),
              (EventFlowBus) accessEventFlowBusProvider(singletonCImpl).get());
        case 77:
          // Both the ApiRepository and the DbRepository are new objects for this call. Because id
          // 77 is cached, that happens once.
          return (T) RepositoryModule_ProvideBookCoverRepoFactory.provideBookCoverRepo(accessRepositoryModule(singletonCImpl),
              ApplicationContextModule_ProvideApplicationFactory.provideApplication(accessApplicationContextModule(singletonCImpl)),
              accessApiRepository(singletonCImpl),
              accessDbRepository(singletonCImpl));
        case 78:
          // Prefs reads the shared proxy (id 71).
          return (T) RepositoryModule_ProviderPrefsFactory.providerPrefs(accessRepositoryModule(singletonCImpl),
              ApplicationContextModule_ProvideApplicationFactory.provideApplication(accessApplicationContextModule(singletonCImpl)),
              (CommonServiceProxy) accessProviderCommonServiceProxyProvider(singletonCImpl).get());
        case 79:
          // Needs only the Application.
          return (T) RepositoryModule_ProviderRestrictedUtilsFactory.providerRestrictedUtils(accessRepositoryModule(singletonCImpl),
              ApplicationContextModule_ProvideApplicationFactory.provideApplication(accessApplicationContextModule(singletonCImpl)));
        case 80:
          return (T) new RefreshBookLinksWorkerAssistedFactoryImpl(this);
        case 81:
          return (T) new SyncLibraryWorkManagerAssistedFactoryImpl(this);
        case 82:
          // The first get() may pull in the whole main repository graph (id 76) and the cover
          // repository (id 77) if nothing built them earlier.
          return (T) new MyDownloadHandler(ApplicationContextModule_ProvideApplicationFactory.provideApplication(accessApplicationContextModule(singletonCImpl)),
              (PrivazoAppRepository) accessProvideRepoProvider(singletonCImpl).get(),
              (BookCoverRepository) accessProvideBookCoverRepoProvider(singletonCImpl).get(),
              (EventFlowBus) accessEventFlowBusProvider(singletonCImpl).get());
        case 83:
          // No module or context is passed: a static call with no arguments.
          return (T) AppModule_ProvideReferHandlerFactory.provideReferHandler();
        case 84:
          // Worked trace on a fresh component: 84 reads 71 (building 72), builds a DbRepository
          // (building 73), then 78, then 85. Id 85 builds 76, and 76 builds 1, 70, 77 and 79 in
          // that order. The last step is 74 through the worker manager wrapper.
          return (T) new AccountHandlerImpl((CommonServiceProxy) accessProviderCommonServiceProxyProvider(singletonCImpl).get(),
              accessDbRepository(singletonCImpl),
              (Prefs) accessProviderPrefsProvider(singletonCImpl).get(),
              (LibrarySyncProvider) accessProvideLibrarySyncProvider(singletonCImpl).get(),
              (WorkerManager) accessProviderWorkerManagerProvider(singletonCImpl).get());
        case 85:
          // The library sync provider reads the main repository, cover repository, Prefs and bus.
          // All four are cached, so it shares them with the rest of the graph.
          return (T) RepositoryModule_ProvideLibrarySyncProviderFactory.provideLibrarySyncProvider(accessRepositoryModule(singletonCImpl),
              ApplicationContextModule_ProvideApplicationFactory.provideApplication(accessApplicationContextModule(singletonCImpl)),
              (PrivazoAppRepository) accessProvideRepoProvider(singletonCImpl).get(),
              (BookCoverRepository) accessProvideBookCoverRepoProvider(singletonCImpl).get(),
              (Prefs) accessProviderPrefsProvider(singletonCImpl).get(),
              (EventFlowBus) accessEventFlowBusProvider(singletonCImpl).get());
        case 86:
          // No dependencies. DoubleCheck makes this one instance the registration provider for the
          // component.
          return (T) new RegisterProviderImpl();
        case 87:
          // The search service reads its own Retrofit instance from id 88, which is built like the
          // others on the client from id 4.
          return (T) ApiServiceModule_SearchServiceFactory.searchService(accessApiServiceModule(singletonCImpl),
              (Retrofit) accessSearchServiceRetrofitProvider(singletonCImpl).get());
        case 88:
          return (T) ApiRetrofitModule_SearchServiceRetrofitFactory.searchServiceRetrofit(accessApiRetrofitModule(singletonCImpl),
              (OkHttpClient) accessProvidePostOkHttpClientProvider(singletonCImpl).get(),
              (RxJava2CallAdapterFactory) accessProvideRXConverterProvider(singletonCImpl).get(),
              (GsonConverterFactory) accessProvideGsonConverterProvider(singletonCImpl).get(), accessApiUrl(singletonCImpl));
        case 89:
          // This reuses the book Retrofit instance rather than a separate builder; see id 2.
          return (T) ApiServiceModule_ProvideNewBookServiceFactory.provideNewBookService(accessApiServiceModule(singletonCImpl),
              (Retrofit) accessBookServiceRetrofitProvider(singletonCImpl).get());
        case 90:
          return (T) new PdfHighlightPullWorkerAssistedFactoryImpl(this);
        case 91:
          // ir.privazo.library.download.ConfirmedDownloadedBooksCache: the cached download handler,
          // so this cache and the rest of the app hold the same handler.
          return (T) new ConfirmedDownloadedBooksCache(singletonCImpl.eventFlowBusProvider.get(), singletonCImpl.defaultLibraryRepository(), singletonCImpl.provideDownloadHandlerProvider.get());
        case 92:
          // Uses provideContext rather than provideApplication, like the library diff, library and
          // shelf remote sources.
          return (T) AppModule_ProvideStringProviderFactory.provideStringProvider(
              ApplicationContextModule_ProvideContextFactory.provideContext(accessApplicationContextModule(singletonCImpl)));
        case 93:
          // The logout cleanup factory gets only this provider and resolves the repository when
          // create runs.
          return (T) new LogoutCleanupWorkerAssistedFactoryImpl(this);
        case 94:
          // The registration and login API shares the login service's Retrofit instance (id 39).
          return (T) ApiServiceModule_AuthApiFactory.authApi(accessApiServiceModule(singletonCImpl),
              (Retrofit) accessLoginServiceRetrofitProvider(singletonCImpl).get());
        default:
          // Only ids 0 to 94 have cases. Any other id means a SwitchingProvider was created with a
          // number no case handles, and the error carries that id.
          throw new AssertionError(id);
      }
    }
  }
}
