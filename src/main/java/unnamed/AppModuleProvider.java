/*
 * Builds the app's objects on demand, choosing what to build from two integers fixed at
 * construction. The group picks the table: 0 treats the context as a DependencyContainer and
 * builds network clients, SSL pieces, API factories and services, preferences and app-level
 * helpers, while any other group treats it as an AppDependencies and sets up the Realm database
 * and its key and names. Within a table the index picks one case, and that case pulls its inputs
 * by calling get on other providers held by the same context. get keeps no cache of its own, so
 * each call builds its result again.
 */
package unnamed;

import android.app.Application;
import android.util.Base64;
import android.util.SparseArray;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.internal.IOException;

import ir.privazo.apiprovider.di.ApiUrl;
import ir.privazo.downloader.service.NotificationBroadcastReceiver;

import java.io.File;
import java.security.KeyStore;
import java.util.ArrayList;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;

public final class AppModuleProvider implements Provider2 {
  /**
   * Cast on every call to DependencyContainer when group is 0 and to AppDependencies otherwise, so
   * a context of the wrong type for the group fails with a ClassCastException inside get.
   */
  public final Object context;

  /**
   * Only 0 is tested; every other value, negative ones included, selects the database table.
   */
  public final int group;

  /**
   * Must name a case that exists in the table chosen by group; in that table any other value ends
   * in an AssertionError that carries the index.
   */
  public final int index;

  /**
   * Parameters come in the order index, group, context, which is not the order the fields are
   * declared in, so a caller that swaps the first two ints silently selects a different object.
   */
  public AppModuleProvider(int index, int group, Object context) {
    this.group = group;
    this.context = context;
    this.index = index;
  }

  /**
   * Resolves the object for this provider's group and index; the return type is Object, so callers
   * cast the result to the type they expect.
   */
  @Override
  public final Object get() {
    int i = this.group;
    // Starts as a boxed 30000 rather than null, so any case that breaks without assigning returns
    // this value; for example group 0 with index 10 returns Long 30000.
    Object o3 = Long.valueOf(30000L);
    int j = this.index;
    Object object = this.context;
    // Only two branches exist: case 0 for the DependencyContainer table and default for every
    // other group.
    switch (i) {
      case 0:
        switch (j) {
          case 0:
            // WorkerFactory receives this provider together with a small tag; cases 69, 75, 80 and
            // 81 repeat the pattern with tags 1 to 4.
            o3 = new WorkerFactory(this, 0);
            break;
          case 1:
            // Returns whatever the app module's interceptor configuration factory gives, with no
            // other input from the container.
            o3 = ModuleFactories.provideInterceptorConfig(((DependencyContainer) object).appModule);
            break;
          case 2:
            // A service case takes its API factory from a named provider on the container and
            // hands it, together with retrofitModule, to the matching ModuleFactories method; most
            // service cases sit directly before the case that builds a factory of the same name.
            o3 = ModuleFactories.createBookBaseService(((DependencyContainer) object).retrofitModule, (ApiServiceFactory) ((DependencyContainer) object).bookBaseRetrofit.get());
            break;
          case 3:
            // A factory-building case combines baseUrlModule, the shared okHttpClientProvider
            // client, the Rx adapter, the JSON converter and the ApiUrl taken from the container;
            // the later factory cases follow the same shape with a different ModuleFactories
            // method.
            o3 = ModuleFactories.provideRetrofitBookBase(((DependencyContainer) object).baseUrlModule, (NetworkClient) ((DependencyContainer) object).okHttpClientProvider.get(), (RxAdapterFactory) ((DependencyContainer) object).rxConverterProvider.get(), (JsonConverter) ((DependencyContainer) object).gsonProvider.get(), DependencyContainer.provideApiUrl((DependencyContainer) object));
            break;
          case 4: {
            DependencyContainer container = (DependencyContainer) object;
            AppModule appModule = container.appModule;
            Application application = ModuleFactories.provideApplication(container.applicationProvider);
            Settings2 interceptor = (Settings2) container.myServiceInterceptorProvider.get();
            X509TrustManager trustManager = (X509TrustManager) container.trustManagerProvider.get();
            SSLSocketFactory sslSocketFactory = (SSLSocketFactory) container.sslSocketFactoryProvider.get();
            // Unboxing here and in the three timeout lines throws a NullPointerException if a
            // provider returns null, before the client is built.
            boolean debugMode = (Boolean) container.debugModeProvider.get();
            long connectTimeout = (Long) container.connectTimeoutProvider.get();
            long readTimeout = (Long) container.readTimeoutProvider.get();
            long writeTimeout = (Long) container.writeTimeoutProvider.get();
            ((Long) container.smallCacheSizeProvider.get()).longValue();
            ((Long) container.largeCacheSizeProvider.get()).longValue();
            // Receives the interceptor, trust manager, socket factory, debug flag and three
            // timeouts gathered above; compare case 19, which also passes a PrefsStore.
            o3 = ModuleFactories.provideCachedOkHttpClientWithInterceptors(appModule, application, interceptor, trustManager, sslSocketFactory, debugMode, connectTimeout, readTimeout, writeTimeout);
            break;
          }
          case 5:
            // Case 5 and case 8 both turn the keyStoreProvider result into an SSL socket factory,
            // through different ModuleFactories methods.
            o3 = ModuleFactories.provideSslSocketFactoryAlt(((DependencyContainer) object).appModule, (KeyStore) ((DependencyContainer) object).keyStoreProvider.get());
            break;
          case 6:
            // The key store is loaded through repositoryModule using the application and the
            // string from passwordProvider.
            o3 = ModuleFactories.loadKeyStore(((DependencyContainer) object).repositoryModule, ModuleFactories.provideApplication(((DependencyContainer) object).applicationProvider), (String) ((DependencyContainer) object).passwordProvider.get());
            break;
          case 7:
            ((DependencyContainer) object).appModule.getClass();
            // A fixed string is returned; the preceding getClass call only dereferences appModule,
            // which throws if the module is null.
            o3 = "123456";
            break;
          case 8:
            o3 = ModuleFactories.provideSslSocketFactory(((DependencyContainer) object).appModule, (KeyStore) ((DependencyContainer) object).keyStoreProvider.get());
            break;
          case 9:
            ((DependencyContainer) object).appModule.getClass();
            // Returns the shared Boolean.FALSE instance.
            o3 = Boolean.FALSE;
            break;
          // Cases 10, 11 and 12 only touch appModule and return the initial Long 30000 unchanged.
          case 10:
            ((DependencyContainer) object).appModule.getClass();
            break;
          case 11:
            ((DependencyContainer) object).appModule.getClass();
            break;
          case 12:
            ((DependencyContainer) object).appModule.getClass();
            break;
          case 13:
            ((DependencyContainer) object).appModule.getClass();
            // 10485760 is 10 × 1024 × 1024.
            o3 = Long.valueOf(10485760L);
            break;
          case 14:
            ((DependencyContainer) object).appModule.getClass();
            // 104857600 is 100 × 1024 × 1024, ten times the value of case 13.
            o3 = Long.valueOf(104857600L);
            break;
          case 15:
            o3 = ModuleFactories.provideRxConverterFactory(((DependencyContainer) object).appModule);
            break;
          case 16:
            o3 = ModuleFactories.provideGsonConverter(((DependencyContainer) object).appModule);
            break;
          case 17:
            o3 = ModuleFactories.createBookBaseAltService(((DependencyContainer) object).retrofitModule, (ApiServiceFactory) ((DependencyContainer) object).bookBaseAltRetrofit.get());
            break;
          case 18:
            // Same shape as case 3, except that the client comes from okHttpClientProviderAlt
            // instead of okHttpClientProvider.
            o3 = ModuleFactories.provideRetrofitBookBaseAlt(((DependencyContainer) object).baseUrlModule, (NetworkClient) ((DependencyContainer) object).okHttpClientProviderAlt.get(), (RxAdapterFactory) ((DependencyContainer) object).rxConverterProvider.get(), (JsonConverter) ((DependencyContainer) object).gsonProvider.get(), DependencyContainer.provideApiUrl((DependencyContainer) object));
            break;
          case 19: {
            DependencyContainer container = (DependencyContainer) object;
            AppModule appModule = container.appModule;
            Application application = ModuleFactories.provideApplication(container.applicationProvider);
            Settings2 interceptor = (Settings2) container.myServiceInterceptorProvider.get();
            // The PrefsStore is the extra input that separates this client from the one built in
            // case 4.
            PrefsStore prefsStore = (PrefsStore) container.prefsStoreProvider.get();
            X509TrustManager trustManager = (X509TrustManager) container.trustManagerProvider.get();
            SSLSocketFactory sslSocketFactory = (SSLSocketFactory) container.sslSocketFactoryProvider.get();
            boolean debugMode = (Boolean) container.debugModeProvider.get();
            long connectTimeout = (Long) container.connectTimeoutProvider.get();
            long readTimeout = (Long) container.readTimeoutProvider.get();
            long writeTimeout = (Long) container.writeTimeoutProvider.get();
            ((Long) container.smallCacheSizeProvider.get()).longValue();
            ((Long) container.largeCacheSizeProvider.get()).longValue();
            o3 = ModuleFactories.createOkHttpClientWithInterceptor(appModule, application, interceptor, prefsStore, trustManager, sslSocketFactory, debugMode, connectTimeout, readTimeout, writeTimeout);
            break;
          }
          case 20: {
            Application application = ModuleFactories.provideApplication(((DependencyContainer) object).applicationProvider);
            // A new PrefsStore is made on each call, built from the application alone.
            o3 = new PrefsStore(application);
            break;
          }
          case 21:
            o3 = ModuleFactories.createCheckinService(((DependencyContainer) object).retrofitModule, (ApiServiceFactory) ((DependencyContainer) object).checkinRetrofit.get());
            break;
          case 22:
            o3 = ModuleFactories.provideRetrofitCheckin(((DependencyContainer) object).baseUrlModule, (NetworkClient) ((DependencyContainer) object).okHttpClientProvider.get(), (RxAdapterFactory) ((DependencyContainer) object).rxConverterProvider.get(), (JsonConverter) ((DependencyContainer) object).gsonProvider.get(), DependencyContainer.provideApiUrl((DependencyContainer) object));
            break;
          case 23:
            o3 = ModuleFactories.createConfigService(((DependencyContainer) object).retrofitModule, (ApiServiceFactory) ((DependencyContainer) object).configRetrofit.get());
            break;
          case 24:
            o3 = ModuleFactories.provideRetrofitConfig(((DependencyContainer) object).baseUrlModule, (NetworkClient) ((DependencyContainer) object).okHttpClientProvider.get(), (RxAdapterFactory) ((DependencyContainer) object).rxConverterProvider.get(), (JsonConverter) ((DependencyContainer) object).gsonProvider.get(), DependencyContainer.provideApiUrl((DependencyContainer) object));
            break;
          case 25:
            o3 = ModuleFactories.createHighlightService(((DependencyContainer) object).retrofitModule, (ApiServiceFactory) ((DependencyContainer) object).highlightRetrofit.get());
            break;
          case 26:
            o3 = ModuleFactories.provideRetrofitHighlight(((DependencyContainer) object).baseUrlModule, (NetworkClient) ((DependencyContainer) object).okHttpClientProvider.get(), (RxAdapterFactory) ((DependencyContainer) object).rxConverterProvider.get(), (JsonConverter) ((DependencyContainer) object).gsonProvider.get(), DependencyContainer.provideApiUrl((DependencyContainer) object));
            break;
          case 27:
            ModuleFactories.createHotPhraseService(((DependencyContainer) object).retrofitModule, (ApiServiceFactory) ((DependencyContainer) object).hotPhraseRetrofit.get());
            throw null;
          case 28:
            o3 = ModuleFactories.provideRetrofitHotPhrase(((DependencyContainer) object).baseUrlModule, (NetworkClient) ((DependencyContainer) object).okHttpClientProvider.get(), (RxAdapterFactory) ((DependencyContainer) object).rxConverterProvider.get(), (JsonConverter) ((DependencyContainer) object).gsonProvider.get(), DependencyContainer.provideApiUrl((DependencyContainer) object));
            break;
          case 29:
            o3 = ModuleFactories.createLibraryService(((DependencyContainer) object).retrofitModule, (ApiServiceFactory) ((DependencyContainer) object).libraryRetrofit.get());
            break;
          case 30:
            o3 = ModuleFactories.provideRetrofitLibrary(((DependencyContainer) object).baseUrlModule, (NetworkClient) ((DependencyContainer) object).okHttpClientProvider.get(), (RxAdapterFactory) ((DependencyContainer) object).rxConverterProvider.get(), (JsonConverter) ((DependencyContainer) object).gsonProvider.get(), DependencyContainer.provideApiUrl((DependencyContainer) object));
            break;
          case 31:
            o3 = ModuleFactories.createOrderService(((DependencyContainer) object).retrofitModule, (ApiServiceFactory) ((DependencyContainer) object).orderRetrofit.get());
            break;
          case 32:
            o3 = ModuleFactories.provideRetrofitOrder(((DependencyContainer) object).baseUrlModule, (NetworkClient) ((DependencyContainer) object).okHttpClientProvider.get(), (RxAdapterFactory) ((DependencyContainer) object).rxConverterProvider.get(), (JsonConverter) ((DependencyContainer) object).gsonProvider.get(), DependencyContainer.provideApiUrl((DependencyContainer) object));
            break;
          case 33:
            ModuleFactories.createConfiguredService(((DependencyContainer) object).retrofitModule, (ApiServiceFactory) ((DependencyContainer) object).configuredRetrofit.get());
            throw null;
          case 34:
            // Unlike the other factory cases this one uses okHttpClientProviderAlt2 and passes the
            // interceptor from myServiceInterceptorProvider where the others pass the ApiUrl.
            o3 = ModuleFactories.provideConfiguredRetrofit(((DependencyContainer) object).baseUrlModule, (NetworkClient) ((DependencyContainer) object).okHttpClientProviderAlt2.get(), (RxAdapterFactory) ((DependencyContainer) object).rxConverterProvider.get(), (JsonConverter) ((DependencyContainer) object).gsonProvider.get(), (Settings2) ((DependencyContainer) object).myServiceInterceptorProvider.get());
            break;
          case 35: {
            DependencyContainer container = (DependencyContainer) object;
            AppModule appModule = container.appModule;
            Application application = ModuleFactories.provideApplication(container.applicationProvider);
            X509TrustManager trustManager = (X509TrustManager) container.trustManagerProvider.get();
            SSLSocketFactory sslSocketFactory = (SSLSocketFactory) container.sslSocketFactoryProvider.get();
            ((Boolean) container.debugModeProvider.get()).booleanValue();
            // The timeouts are passed as boxed Long values here, where cases 4 and 19 unbox them
            // first.
            o3 = ModuleFactories.provideOkHttpClient(appModule, application, trustManager, sslSocketFactory, (Long) container.connectTimeoutProvider.get(), (Long) container.readTimeoutProvider.get(), (Long) container.writeTimeoutProvider.get());
            break;
          }
          case 36:
            o3 = ModuleFactories.createPostBaseService(((DependencyContainer) object).retrofitModule, (ApiServiceFactory) ((DependencyContainer) object).postBaseRetrofit.get());
            break;
          case 37:
            o3 = ModuleFactories.provideRetrofitPostBase(((DependencyContainer) object).baseUrlModule, (NetworkClient) ((DependencyContainer) object).okHttpClientProvider.get(), (RxAdapterFactory) ((DependencyContainer) object).rxConverterProvider.get(), (JsonConverter) ((DependencyContainer) object).gsonProvider.get(), DependencyContainer.provideApiUrl((DependencyContainer) object));
            break;
          case 38:
            o3 = ModuleFactories.createGatewayBaseAlt2Service(((DependencyContainer) object).retrofitModule, (ApiServiceFactory) ((DependencyContainer) object).gatewayBaseAlt2Retrofit.get());
            break;
          case 39:
            o3 = ModuleFactories.provideRetrofitGatewayBaseAlt2(((DependencyContainer) object).baseUrlModule, (NetworkClient) ((DependencyContainer) object).okHttpClientProvider.get(), (RxAdapterFactory) ((DependencyContainer) object).rxConverterProvider.get(), (JsonConverter) ((DependencyContainer) object).gsonProvider.get(), DependencyContainer.provideApiUrl((DependencyContainer) object));
            break;
          case 40:
            o3 = ModuleFactories.createQuoteBaseService(((DependencyContainer) object).retrofitModule, (ApiServiceFactory) ((DependencyContainer) object).quoteBaseRetrofit.get());
            break;
          case 41:
            o3 = ModuleFactories.provideRetrofitQuoteBase(((DependencyContainer) object).baseUrlModule, (NetworkClient) ((DependencyContainer) object).okHttpClientProvider.get(), (RxAdapterFactory) ((DependencyContainer) object).rxConverterProvider.get(), (JsonConverter) ((DependencyContainer) object).gsonProvider.get(), DependencyContainer.provideApiUrl((DependencyContainer) object));
            break;
          case 42:
            o3 = ModuleFactories.createReviewBaseService(((DependencyContainer) object).retrofitModule, (ApiServiceFactory) ((DependencyContainer) object).reviewBaseRetrofit.get());
            break;
          case 43:
            o3 = ModuleFactories.provideRetrofitReviewBase(((DependencyContainer) object).baseUrlModule, (NetworkClient) ((DependencyContainer) object).okHttpClientProvider.get(), (RxAdapterFactory) ((DependencyContainer) object).rxConverterProvider.get(), (JsonConverter) ((DependencyContainer) object).gsonProvider.get(), DependencyContainer.provideApiUrl((DependencyContainer) object));
            break;
          case 44:
            // Draws from reviewBaseRetrofit, the same factory provider that case 42 uses, but
            // builds its service through a different ModuleFactories method.
            o3 = ModuleFactories.createReviewBaseAltService(((DependencyContainer) object).retrofitModule, (ApiServiceFactory) ((DependencyContainer) object).reviewBaseRetrofit.get());
            break;
          case 45:
            o3 = ModuleFactories.createBookBaseSimpleService(((DependencyContainer) object).retrofitModule, (ApiServiceFactory) ((DependencyContainer) object).bookBaseSimpleRetrofit.get());
            break;
          case 46:
            // The only factory case built without the Rx adapter; it receives just the client, the
            // JSON converter and the ApiUrl.
            o3 = ModuleFactories.provideRetrofitBookBaseSimple(((DependencyContainer) object).baseUrlModule, (NetworkClient) ((DependencyContainer) object).okHttpClientProvider.get(), (JsonConverter) ((DependencyContainer) object).gsonProvider.get(), DependencyContainer.provideApiUrl((DependencyContainer) object));
            break;
          case 47:
            o3 = ModuleFactories.createHandlerV3Service(((DependencyContainer) object).retrofitModule, (ApiServiceFactory) ((DependencyContainer) object).handlerV3Retrofit.get());
            break;
          case 48:
            o3 = ModuleFactories.provideRetrofitHandlerV3(((DependencyContainer) object).baseUrlModule, (NetworkClient) ((DependencyContainer) object).okHttpClientProvider.get(), (RxAdapterFactory) ((DependencyContainer) object).rxConverterProvider.get(), (JsonConverter) ((DependencyContainer) object).gsonProvider.get(), DependencyContainer.provideApiUrl((DependencyContainer) object));
            break;
          case 49:
            o3 = ModuleFactories.createTraceService(((DependencyContainer) object).retrofitModule, (ApiServiceFactory) ((DependencyContainer) object).traceRetrofit.get());
            break;
          case 50:
            o3 = ModuleFactories.provideRetrofitTrace(((DependencyContainer) object).baseUrlModule, (NetworkClient) ((DependencyContainer) object).okHttpClientProvider.get(), (RxAdapterFactory) ((DependencyContainer) object).rxConverterProvider.get(), (JsonConverter) ((DependencyContainer) object).gsonProvider.get(), DependencyContainer.provideApiUrl((DependencyContainer) object));
            break;
          case 51:
            o3 = ModuleFactories.createLibraryCategoryAltService(((DependencyContainer) object).retrofitModule, (ApiServiceFactory) ((DependencyContainer) object).libraryCategoryAltRetrofit.get());
            break;
          case 52:
            o3 = ModuleFactories.provideRetrofitLibraryCategoryAlt(((DependencyContainer) object).baseUrlModule, (NetworkClient) ((DependencyContainer) object).okHttpClientProvider.get(), (RxAdapterFactory) ((DependencyContainer) object).rxConverterProvider.get(), (JsonConverter) ((DependencyContainer) object).gsonProvider.get(), DependencyContainer.provideApiUrl((DependencyContainer) object));
            break;
          case 53:
            o3 = ModuleFactories.createLibraryCategoryService(((DependencyContainer) object).retrofitModule, (ApiServiceFactory) ((DependencyContainer) object).libraryCategoryRetrofit.get());
            break;
          case 54:
            o3 = ModuleFactories.provideRetrofitLibraryCategory(((DependencyContainer) object).baseUrlModule, (NetworkClient) ((DependencyContainer) object).okHttpClientProvider.get(), (RxAdapterFactory) ((DependencyContainer) object).rxConverterProvider.get(), (JsonConverter) ((DependencyContainer) object).gsonProvider.get(), DependencyContainer.provideApiUrl((DependencyContainer) object));
            break;
          case 55:
            o3 = ModuleFactories.createInvitationService(((DependencyContainer) object).retrofitModule, (ApiServiceFactory) ((DependencyContainer) object).invitationRetrofit.get());
            break;
          case 56:
            o3 = ModuleFactories.provideRetrofitInvitation(((DependencyContainer) object).baseUrlModule, (NetworkClient) ((DependencyContainer) object).okHttpClientProvider.get(), (RxAdapterFactory) ((DependencyContainer) object).rxConverterProvider.get(), (JsonConverter) ((DependencyContainer) object).gsonProvider.get(), DependencyContainer.provideApiUrl((DependencyContainer) object));
            break;
          case 57:
            ModuleFactories.createInAppPurchaseService(((DependencyContainer) object).retrofitModule, (ApiServiceFactory) ((DependencyContainer) object).inAppPurchaseRetrofit.get());
            throw null;
          case 58:
            o3 = ModuleFactories.provideRetrofitInAppPurchase(((DependencyContainer) object).baseUrlModule, (NetworkClient) ((DependencyContainer) object).okHttpClientProvider.get(), (RxAdapterFactory) ((DependencyContainer) object).rxConverterProvider.get(), (JsonConverter) ((DependencyContainer) object).gsonProvider.get(), DependencyContainer.provideApiUrl((DependencyContainer) object));
            break;
          case 59:
            o3 = ModuleFactories.createGatewayBaseAltService(((DependencyContainer) object).retrofitModule, (ApiServiceFactory) ((DependencyContainer) object).gatewayBaseAltRetrofit.get());
            break;
          case 60:
            o3 = ModuleFactories.provideRetrofitGatewayBaseAlt(((DependencyContainer) object).baseUrlModule, (NetworkClient) ((DependencyContainer) object).okHttpClientProvider.get(), (RxAdapterFactory) ((DependencyContainer) object).rxConverterProvider.get(), (JsonConverter) ((DependencyContainer) object).gsonProvider.get(), DependencyContainer.provideApiUrl((DependencyContainer) object));
            break;
          case 61:
            o3 = ModuleFactories.createProfileBaseService(((DependencyContainer) object).retrofitModule, (ApiServiceFactory) ((DependencyContainer) object).profileBaseRetrofit.get());
            break;
          case 62:
            o3 = ModuleFactories.provideRetrofitProfileBase(((DependencyContainer) object).baseUrlModule, (NetworkClient) ((DependencyContainer) object).okHttpClientProvider.get(), (RxAdapterFactory) ((DependencyContainer) object).rxConverterProvider.get(), (JsonConverter) ((DependencyContainer) object).gsonProvider.get(), DependencyContainer.provideApiUrl((DependencyContainer) object));
            break;
          case 63:
            o3 = ModuleFactories.createGatewayBaseService(((DependencyContainer) object).retrofitModule, (ApiServiceFactory) ((DependencyContainer) object).gatewayBaseRetrofit.get());
            break;
          case 64:
            o3 = ModuleFactories.provideRetrofitGatewayBase(((DependencyContainer) object).baseUrlModule, (NetworkClient) ((DependencyContainer) object).okHttpClientProvider.get(), (RxAdapterFactory) ((DependencyContainer) object).rxConverterProvider.get(), (JsonConverter) ((DependencyContainer) object).gsonProvider.get(), DependencyContainer.provideApiUrl((DependencyContainer) object));
            break;
          case 65:
            o3 = ModuleFactories.createSearchService(((DependencyContainer) object).retrofitModule, (ApiServiceFactory) ((DependencyContainer) object).searchRetrofit.get());
            break;
          case 66:
            o3 = ModuleFactories.provideRetrofitSearch(((DependencyContainer) object).baseUrlModule, (NetworkClient) ((DependencyContainer) object).okHttpClientProvider.get(), (RxAdapterFactory) ((DependencyContainer) object).rxConverterProvider.get(), (JsonConverter) ((DependencyContainer) object).gsonProvider.get(), DependencyContainer.provideApiUrl((DependencyContainer) object));
            break;
          case 67: {
            DependencyContainer container = (DependencyContainer) object;
            NetworkModule module = container.retrofitModule;
            // The factory is obtained from apiServiceRetrofit and the service interface is created
            // directly on it rather than through a ModuleFactories helper.
            ApiServiceFactory retrofit = (ApiServiceFactory) container.apiServiceRetrofit.get();
            module.getClass();
            Object service = retrofit.create(RecommendationFeedbackApi.class);
            Verifier.verify(service);
            throw null;
          }
          case 68: {
            DependencyContainer container = (DependencyContainer) object;
            NetworkModule module = container.baseUrlModule;
            NetworkClient client = (NetworkClient) container.okHttpClientProvider.get();
            RxAdapterFactory rxConverter = (RxAdapterFactory) container.rxConverterProvider.get();
            JsonConverter gson = (JsonConverter) container.gsonProvider.get();
            ApiUrl apiUrl = DependencyContainer.provideApiUrl(container);
            module.getClass();
            // The factory is assembled here instead of in ModuleFactories: the base URL, the "/"
            // suffix, the Rx adapter and the converter are applied first, and the client is set on
            // the builder before build is called, so the built factory uses that client.
            ApiServiceFactoryBuilder builder = new ApiServiceFactoryBuilder();
            // The base URL comes from the ApiUrl's recommendation-feedback getter.
            MessageFormatter.applyBaseUrl(apiUrl.getRecommendationFeedbackBaseUrl(), "/", builder, rxConverter, gson);
            builder.client = client;
            o3 = builder.build();
            break;
          }
          case 69:
            o3 = new WorkerFactory(this, 1);
            break;
          case 70: {
            DependencyContainer container = (DependencyContainer) object;
            NetworkModule module = container.repositoryModule;
            // createRepository is called on each get, so the repository is produced by the
            // container at that moment rather than read from a provider field.
            Repository repository = container.createRepository();
            AppPreferences preferences = (AppPreferences) container.preferencesProvider.get();
            EventFlowBus eventFlowBus = (EventFlowBus) container.eventFlowBusProvider.get();
            module.getClass();
            // The bridge receives the repository, the preferences from preferencesProvider and the
            // event bus from eventFlowBusProvider.
            o3 = new RequestBridge(repository, preferences, eventFlowBus);
            break;
          }
          case 71: {
            DependencyContainer container = (DependencyContainer) object;
            NetworkModule module = container.repositoryModule;
            Application application = ModuleFactories.provideApplication(container.applicationProvider);
            EventFlowBus eventFlowBus = (EventFlowBus) container.eventFlowBusProvider.get();
            module.getClass();
            // The preferences object receives the event bus alongside the application.
            o3 = new AppPreferences(application, eventFlowBus);
            break;
          }
          case 72:
            // Each call makes a new EventFlowBus with no inputs.
            o3 = new EventFlowBus();
            break;
          case 73:
            // The EPUB engine is opened through repositoryModule with the application and the
            // AppPreferences instance.
            o3 = ModuleFactories.openEpubEngine(((DependencyContainer) object).repositoryModule, ModuleFactories.provideApplication(((DependencyContainer) object).applicationProvider), (AppPreferences) ((DependencyContainer) object).preferencesProvider.get());
            break;
          case 74: {
            DependencyContainer container = (DependencyContainer) object;
            Application application = ModuleFactories.provideApplication(container.applicationProvider);
            container.preferencesProvider.get();
            // Migrator is built from the application alone.
            o3 = new Migrator(application);
            break;
          }
          case 75:
            o3 = new WorkerFactory(this, 2);
            break;
          case 76: {
            DependencyContainer container = (DependencyContainer) object;
            NetworkModule module = container.repositoryModule;
            Repository repository = container.createRepository();
            Application application = ModuleFactories.provideApplication(container.applicationProvider);
            // The home and sync controllers come from container factory methods on each call,
            // while the remaining inputs come from provider fields.
            HomeController homeController = container.createHomeController();
            SyncController syncController = container.createSyncController();
            Dispatcher2 dispatcher = (Dispatcher2) container.dispatcherProvider.get();
            BookCoverCache bookCoverCache = (BookCoverCache) container.bookCoverCacheProvider.get();
            AppPreferences preferences = (AppPreferences) container.preferencesProvider.get();
            AppPrefs appPrefs = (AppPrefs) container.appPrefsProvider.get();
            ContextHolder contextHolder = (ContextHolder) container.contextHolderProvider.get();
            EventFlowBus eventFlowBus = (EventFlowBus) container.eventFlowBusProvider.get();
            module.getClass();
            // The arguments are passed in a different order from the one they were fetched in; the
            // constructor's parameter order decides which value goes where.
            o3 = new ActivityNavigator2(application, repository, eventFlowBus, dispatcher, homeController, bookCoverCache, syncController, preferences, appPrefs, contextHolder);
            break;
          }
          case 77: {
            DependencyContainer container = (DependencyContainer) object;
            NetworkModule module = container.repositoryModule;
            Application application = ModuleFactories.provideApplication(container.applicationProvider);
            HomeController homeController = container.createHomeController();
            SyncController syncController = container.createSyncController();
            module.getClass();
            // The cache is built with its no-argument constructor and its fields are assigned one
            // by one afterwards.
            BookCoverCache bookCoverCache = new BookCoverCache();
            o3 = bookCoverCache;
            bookCoverCache.homeController = homeController;
            bookCoverCache.syncController = syncController;
            bookCoverCache.application = application;
            // Both caches start empty on every new instance.
            bookCoverCache.primaryCache = new SparseArray<>();
            bookCoverCache.secondaryCache = new SparseArray<>();
            // Background work for the new cache runs on its own thread
            IndexedTask task = new IndexedTask(o3, 17);
            // The thread starts only after every field has been assigned; since Thread.start
            // happens-before the new thread runs, the task sees the filled fields, and it may
            // still be running when get returns.
            new Thread(task).start();
            break;
          }
          case 78: {
            DependencyContainer container = (DependencyContainer) object;
            NetworkModule module = container.repositoryModule;
            Application application = ModuleFactories.provideApplication(container.applicationProvider);
            module.getClass();
            // A new AppPrefs is made on each call from the application alone.
            o3 = new AppPrefs(application);
            break;
          }
          case 79: {
            DependencyContainer container = (DependencyContainer) object;
            NetworkModule module = container.repositoryModule;
            Application application = ModuleFactories.provideApplication(container.applicationProvider);
            module.getClass();
            ContextHolder contextHolder = new ContextHolder();
            o3 = contextHolder;
            // The holder's only assigned field is the application.
            contextHolder.application = application;
            break;
          }
          case 80:
            o3 = new WorkerFactory(this, 3);
            break;
          case 81:
            o3 = new WorkerFactory(this, 4);
            break;
          case 82: {
            DependencyContainer container = (DependencyContainer) object;
            // The scheduler receives the application, the navigator from appComponentProvider, the
            // cover cache and the event bus.
            o3 = new Scheduler2(ModuleFactories.provideApplication(container.applicationProvider), (ActivityNavigator2) container.appComponentProvider.get(), (BookCoverCache) container.bookCoverCacheProvider.get(), (EventFlowBus) container.eventFlowBusProvider.get());
            // Every call subscribes the new scheduler to
            // NotificationBroadcastReceiver.defaultHelper with delivery on the main thread, so
            // each get adds one more subscription.
            EventStream stream = NotificationBroadcastReceiver.defaultHelper.observeOn(UiSchedulers.mainThread());
            // Items go to a CallbackAdapter that wraps the new scheduler with tag 5, and errors go
            // to Executor2 with tag 1.
            CallbackAdapter callback = new CallbackAdapter(o3, 5);
            Executor2 errorHandler = new Executor2(1);
            stream.subscribe(new MessagePrinter(callback, errorHandler));
            break;
          }
          case 83: {
            DependencyContainer container = (DependencyContainer) object;
            AppPreferences preferences = (AppPreferences) container.preferencesProvider.get();
            SyncController syncController = container.createSyncController();
            AppPrefs appPrefs = (AppPrefs) container.appPrefsProvider.get();
            Options3 options = (Options3) container.optionsProvider.get();
            Analytics analytics = (Analytics) container.analyticsProvider.get();
            // The tracker takes the preferences, a freshly made sync controller, AppPrefs, the
            // Options3 from optionsProvider and the analytics object.
            o3 = new Tracker(preferences, syncController, appPrefs, options, analytics);
            break;
          }
          case 84: {
            DependencyContainer container = (DependencyContainer) object;
            NetworkModule module = container.repositoryModule;
            ModuleFactories.provideApplication(container.applicationProvider);
            ActivityNavigator2 navigator = (ActivityNavigator2) container.appComponentProvider.get();
            BookCoverCache bookCoverCache = (BookCoverCache) container.bookCoverCacheProvider.get();
            AppPrefs appPrefs = (AppPrefs) container.appPrefsProvider.get();
            module.getClass();
            Options3 options = new Options3();
            o3 = options;
            // All three state flags start false on each new Options3.
            options.active = false;
            options.paused = false;
            options.stopped = false;
            options.navigator = navigator;
            options.bookCoverCache = bookCoverCache;
            // The queue is taken from the navigator's own queue field rather than created here, so
            // both objects refer to the same queue.
            options.queue = navigator.queue;
            // The item list starts empty.
            options.items = new ArrayList<>();
            options.appPrefs = appPrefs;
            break;
          }
          case 85:
            o3 = new Handler2();
            break;
          case 86:
            // The service is created through MessageFormatter.createService with the factory from
            // bookApi3Retrofit, two string arguments and the BookApi3 interface, then cast to that
            // interface.
            o3 = (BookApi3) MessageFormatter.createService(((DependencyContainer) object).retrofitModule, (ApiServiceFactory) ((DependencyContainer) object).bookApi3Retrofit.get(), "retrofit", BookApi3.class, "create(...)");
            break;
          case 87: {
            DependencyContainer container = (DependencyContainer) object;
            NetworkModule module = container.baseUrlModule;
            NetworkClient client = (NetworkClient) container.okHttpClientProvider.get();
            RxAdapterFactory rxConverter = (RxAdapterFactory) container.rxConverterProvider.get();
            JsonConverter gson = (JsonConverter) container.gsonProvider.get();
            ApiUrl apiUrl = DependencyContainer.provideApiUrl(container);
            module.getClass();
            ApiServiceFactoryBuilder builder = new ApiServiceFactoryBuilder();
            // Same construction as case 68, but the base URL comes from getSearchBase.
            MessageFormatter.applyBaseUrl(apiUrl.getSearchBase(), "/", builder, rxConverter, gson);
            builder.client = client;
            o3 = builder.build();
            break;
          }
          case 88:
            // Uses bookBaseRetrofit, the same factory provider as case 2, but builds the service
            // through MessageFormatter.createService and casts it to BookBaseApi.
            o3 = (BookBaseApi) MessageFormatter.createService(((DependencyContainer) object).retrofitModule, (ApiServiceFactory) ((DependencyContainer) object).bookBaseRetrofit.get(), "retrofit", BookBaseApi.class, "create(...)");
            break;
          default:
            // Reached for any index outside 0 to 88 in the DependencyContainer table.
            throw new AssertionError(j);
        }
        return o3;
      default:
        // This table has four entries: the Realm instance, the key bytes, the database name and
        // the encrypted-file prefix.
        switch (j) {
          case 0: {
            AppDependencies appDependencies = (AppDependencies) object;
            RealmSettings settings = appDependencies.settings;
            int userId = appDependencies.userId;
            // These bytes are used further down as the Realm encryption key.
            byte[] encryptionKey = (byte[]) appDependencies.lazyFirstService.get();
            boolean debugMode = appDependencies.debugMode;
            String realmName = (String) appDependencies.lazySecondService.get();
            String encryptedPrefix = (String) appDependencies.lazyThirdService.get();
            settings.getClass();
            // Realm.init must run before any RealmConfiguration is built or any Realm instance is
            // opened.
            Realm.init(appDependencies.context);
            AppUtils.log("RealmDB:getRealmInstance");
            // The builder is kept in a variable because the encrypted configuration below is built
            // by changing the name and adding a key on this same builder.
            RealmConfiguration.Builder builder = new RealmConfiguration.Builder().name(realmName).schemaVersion(22L)
                .migration(new CallbackAdapter(settings, userId));
            // The unencrypted configuration is stored on settings and read back as the source of
            // the copy and as the fallback.
            RealmConfiguration configuration = settings.configuration = builder.build();
            // In debug mode the unencrypted configuration becomes the default and no copy or
            // encryption takes place.
            if (debugMode) {
              Realm.setDefaultConfiguration(configuration);
            } else {
              // The encrypted file name is the prefix followed by the plain configuration's file
              // name; for example, a name of MyLibrary.realm with prefix enc_ gives
              // enc_MyLibrary.realm.
              RealmConfiguration encryptedConfiguration = builder.name(MessageFormatter.stringBuilderOf(encryptedPrefix)
                  .append(settings.configuration.getRealmFileName()).toString()).encryptionKey(encryptionKey).build();
              RealmConfiguration plainConfiguration = settings.configuration;
              int mode = EncryptionState.mode;
              File plainFile = new File(plainConfiguration.getPath());
              File encryptedFile = new File(encryptedConfiguration.getPath());
              // Starts true, so when no copy is needed, either because the encrypted file already
              // exists or because there is no plain file, the encrypted configuration is chosen.
              boolean copied = true;
              // An existing unencrypted database is copied into the encrypted file once, then deleted
              if (!encryptedFile.exists() && plainFile.exists()) {
                Realm realm = null;
                // Reset to false once a copy is attempted, so it becomes true again only if
                // writeEncryptedCopyTo returns without an exception.
                copied = false;
                try {
                  try {
                    realm = Realm.getInstance(plainConfiguration);
                    // Writes the whole plain database into the encrypted file using the key from
                    // the encrypted configuration.
                    realm.writeEncryptedCopyTo(encryptedFile, encryptedConfiguration.getEncryptionKey());
                    copied = true;
                  } catch (IOException e) {
                    // A half-written encrypted file is removed, so that on the next run the
                    // encrypted file is missing again and the copy is attempted once more.
                    encryptedFile.delete();
                    e.printStackTrace();
                    AppUtils.logError(e);
                    AppUtils.reportError(e);
                  }
                } finally {
                  // The instance is closed before deleteRealm, because Realm refuses to delete the
                  // files of a database that still has open instances and throws
                  // IllegalStateException.
                  if (realm != null) {
                    realm.close();
                  }
                  // Deletion of the plain file is attempted only when the copy succeeded.
                  if (copied) {
                    try {
                      // Removes the plain database only after a successful copy; if deletion
                      // fails, the error is logged and reported and setup continues.
                      Realm.deleteRealm(plainConfiguration);
                    } catch (IllegalStateException e) {
                      AppUtils.logError(e);
                      AppUtils.reportError(e);
                      e.printStackTrace();
                    }
                  }
                }
              }
              // Outside debug mode, the encrypted configuration is made the default unless a
              // copy was attempted and failed, in which case the plain one is kept.
              Realm.setDefaultConfiguration(copied ? encryptedConfiguration : plainConfiguration);
            }
            // Opens the database with whichever configuration was set as default above and returns
            // that Realm instance.
            o3 = Realm.getDefaultInstance();
            AppUtils.requireNonNullReturn(o3);
            break;
          }
          case 1: {
            AppDependencies appDependencies = (AppDependencies) object;
            appDependencies.databaseModule.getClass();
            // Flag 2 is Base64.NO_WRAP; the decoded bytes become the Realm key, and Realm accepts
            // only 64-byte encryption keys.
            o3 = Base64.decode(appDependencies.encodedKey, 2);
            AppUtils.requireNonNullReturn(o3);
            break;
          }
          case 2:
            ((AppDependencies) object).databaseModule.getClass();
            // Fixed database file name.
            o3 = "MyLibrary.realm";
            break;
          case 3:
            ((AppDependencies) object).databaseModule.getClass();
            // Fixed prefix string; case 0 prepends the value from lazyThirdService to the Realm
            // file name.
            o3 = "enc_";
            break;
          default:
            // Reached for any index other than 0 to 3 in the database table.
            throw new AssertionError(j);
        }
        return o3;
    }
  }
}
