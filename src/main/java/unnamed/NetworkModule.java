/*
 * Builds, through static provider methods, the networking objects the app's dependency graph wires
 * together, and opens the local book store. The methods feed each other only through parameters.
 * loadKeyStore's KeyStore goes to the trust-manager and socket-factory providers. The trust
 * manager and interceptors go into one of three kb3 client builders. A kb3 plus the s74 and rx1
 * objects go into d54 builders that each fix one base URL and yield an e54, and each service
 * method then asks an e54 for one interface through e54.b. openEpubEngine stands apart: it builds
 * a RealmProvider and, on failure, wipes local data and retries with account -1.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

import ir.privazo.apiprovider.di.ApiUrl;
import ir.privazo.core.app.PrivazoBaseApplication;
import ir.privazo.native_libs.epub_engine.Epub;
import ir.privazo.native_libs.native_libsJNI;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * Provides network dependencies for the application
 */
public abstract class NetworkModule implements NetworkProviders {

    /**
     * Takes its base from the interceptor's baseUrl field rather than from an ApiUrl getter,
     * unlike the other e54 providers here.
     */
    public static e54 provideConfiguredRetrofit(ApiModule module, kb3 client, s74 rxConverter, rx1 gson,
            ApiInterceptor interceptor) {
        d54 builder = new d54();
        // A slash is always appended, so a base "x" becomes "x/", while a base already ending in
        // "/" ends up with two.
        builder.c(interceptor.baseUrl + "/");
        builder.a(rxConverter);
        builder.b(gson);
        // The client goes straight into builder field b instead of through a method call; every
        // d54 in this class gets its kb3 this way.
        builder.b = client;
        return builder.d();
    }

    public static ConfigurableApi createConfigurableService(ApiModule module, e54 retrofit) {
        // e54.b is handed the interface class and its result is cast back to that interface; each
        // method here that returns a service interface works the same way.
        return (ConfigurableApi) retrofit.b(ConfigurableApi.class);
    }

    public static e54 provideRetrofitPostBase(ApiModule module, kb3 client, s74 rxConverter, rx1 gson,
            ApiUrl baseApiUrl) {
        d54 builder = new d54();
        builder.c(baseApiUrl.getPostBase() + "/");
        builder.a(rxConverter);
        builder.b(gson);
        builder.b = client;
        return builder.d();
    }

    public static PostApi createPostService(ApiModule module, e54 retrofit) {
        return (PostApi) retrofit.b(PostApi.class);
    }

    public static e54 provideRetrofitGatewayBase(ApiModule module, kb3 client, s74 rxConverter, rx1 gson,
            ApiUrl baseApiUrl) {
        d54 builder = new d54();
        builder.c(baseApiUrl.getGatewayBase() + "/");
        builder.a(rxConverter);
        builder.b(gson);
        builder.b = client;
        return builder.d();
    }

    /**
     * The Application comes from the cf module's field a via AppUtils3.getApplication and passes
     * through AppUtils.requireNonNullReturn before it is returned.
     */
    public static Application provideApplication(cf contextModule) {
        Application application = AppUtils3.getApplication(contextModule.a);
        AppUtils.requireNonNullReturn(application);
        return application;
    }

    /**
     * Produces the fullest of the three kb3 variants: the provideOkHttpClient setup plus a g00 on
     * the cache directory and the cacheInterceptor. Interceptors are added in call order:
     * ApiInterceptor, then CacheInterceptor, then the optional i62.
     */
    public static kb3 provideCachedOkHttpClient(HttpModule module, Application application,
            ApiInterceptor interceptor, CacheInterceptor cacheInterceptor, X509TrustManager trustManager,
            SSLSocketFactory socketFactory, boolean loggingEnabled, long connectTimeoutMs, long writeTimeoutMs,
            long callTimeoutMs) {
        try {
            // A new SSLContext is initialised with no key managers (the null argument) and only
            // the injected trust manager; its socket factory is paired with that same trust
            // manager in builder.d below.
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            File cacheDir = application.getCacheDir();
            // The g00 is built on getCacheDir and assigned to builder field k; the other two
            // client providers leave k untouched.
            g00 cache = new g00(cacheDir);
            jb3 builder = new kb3().a();
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // Fields y and z both get connectTimeoutMs, A gets writeTimeoutMs, and callTimeoutMs
            // goes through builder.b; all are read as milliseconds, so 15000 means fifteen
            // seconds.
            builder.y = qi5.b(connectTimeoutMs, unit);
            builder.k = cache;
            builder.z = qi5.b(connectTimeoutMs, unit);
            builder.A = qi5.b(writeTimeoutMs, unit);
            builder.b(callTimeoutMs, unit);
            // A new HostVerifier is created on each call, so no verifier instance is shared
            // between clients built here.
            builder.c(new HostVerifier());
            builder.d(sslSocketFactory, trustManager);
            builder.a(interceptor);
            builder.a(cacheInterceptor);
            // The i62 gets its field c set to 4 before it is added, and it is added last, after
            // the other interceptors.
            if (loggingEnabled) {
                i62 logging = new i62();
                logging.c = 4;
                builder.a(logging);
            }
            // The configured jb3 goes to the kb3 constructor; the kb3 made for new kb3().a() only
            // supplies that builder.
            return new kb3(builder);
        } catch (Throwable thrown) {
            // Any Throwable, including the checked exceptions from SSLContext.getInstance and
            // init, leaves unwrapped; sneakyThrow never returns, so the throw keyword only lets
            // the method compile without a return.
            throw sneakyThrow(thrown);
        }
    }

    public static GatewayApi createGatewayService(ApiModule module, e54 retrofit) {
        return (GatewayApi) retrofit.b(GatewayApi.class);
    }

    /**
     * rx1 wraps a new px1 made with its no-argument constructor.
     */
    public static rx1 provideGsonConverter(HttpModule module) {
        px1 gson = new px1();
        return new rx1(gson);
    }

    /**
     * Every string field starts empty and apiUrl is a new ApiUrl; provideConfiguredRetrofit reads
     * baseUrl once, when it builds its e54, so a later change to that field does not reach an e54
     * already built.
     */
    public static ApiInterceptor provideInterceptorConfig(HttpModule module) {
        ApiInterceptor interceptor = new ApiInterceptor();
        interceptor.apiUrl = new ApiUrl();
        interceptor.token = "";
        interceptor.deviceId = "";
        interceptor.appVersion = "";
        interceptor.language = "";
        interceptor.baseUrl = "";
        return interceptor;
    }

    /**
     * Minimal kb3: the same TLS setup, timeouts and HostVerifier as the other two, but no
     * interceptors, no g00 cache and no i62 logger.
     */
    public static kb3 provideBasicOkHttpClient(HttpModule module, Application application,
            X509TrustManager trustManager, SSLSocketFactory socketFactory, long connectTimeoutMs,
            long writeTimeoutMs, long callTimeoutMs) {
        try {
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            jb3 builder = new kb3().a();
            TimeUnit unit = TimeUnit.MILLISECONDS;
            builder.y = qi5.b(connectTimeoutMs, unit);
            builder.z = qi5.b(connectTimeoutMs, unit);
            builder.A = qi5.b(writeTimeoutMs, unit);
            builder.b(callTimeoutMs, unit);
            builder.c(new HostVerifier());
            builder.d(sslSocketFactory, trustManager);
            return new kb3(builder);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static ContentApi createContentService(ApiModule module, e54 retrofit) {
        return (ContentApi) retrofit.b(ContentApi.class);
    }

    /**
     * Middle variant: ApiInterceptor and the optional i62 logger, with no g00 cache and no
     * CacheInterceptor.
     */
    public static kb3 provideOkHttpClient(HttpModule module, Application application, ApiInterceptor interceptor,
            X509TrustManager trustManager, SSLSocketFactory socketFactory, boolean loggingEnabled,
            long connectTimeoutMs, long writeTimeoutMs, long callTimeoutMs) {
        try {
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            jb3 builder = new kb3().a();
            TimeUnit unit = TimeUnit.MILLISECONDS;
            builder.y = qi5.b(connectTimeoutMs, unit);
            builder.z = qi5.b(connectTimeoutMs, unit);
            builder.A = qi5.b(writeTimeoutMs, unit);
            builder.b(callTimeoutMs, unit);
            builder.c(new HostVerifier());
            builder.d(sslSocketFactory, trustManager);
            builder.a(interceptor);
            if (loggingEnabled) {
                i62 logging = new i62();
                logging.c = 4;
                builder.a(logging);
            }
            return new kb3(builder);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static s74 provideRxConverter(HttpModule module) {
        return new s74();
    }

    /**
     * Yields a RealmProvider for the stored account id, or for account -1 after a failed open; on
     * failure the native key is fetched again and only the second attempt runs after
     * initNativeLibrary.
     */
    public static RealmProvider openEpubEngine(ApiModule module, Application application,
            AppPreferences preferences) {
        RealmProvider realmProvider;
        try {
            // getAccountId is read inside the try, so a failure there also sends control to the
            // recovery path.
            int accountId = preferences.getAccountId();
            // Reading Epub.INSTANCE triggers Epub's class initialisation, if it has not run yet,
            // before the native key call.
            Epub engine = Epub.INSTANCE;
            // The key string comes from a native method and is passed unchanged to RealmProvider.
            String key = native_libsJNI.Fc8adeff88116ec71e99dcb66db9027f3("");
            realmProvider = new RealmProvider(accountId, application, key);
        } catch (Exception e) {
            // Opening failed: report it, wipe local data and leave a recovery hint
            boolean isBaseApplication = application instanceof PrivazoBaseApplication;
            // Crash reporting is set up only when the Application is the base application class,
            // using its process name, the stored user id and its libraryLoaded flag, before the
            // error is logged and reported below.
            if (isBaseApplication) {
                String userId = preferences.getUserId();
                AppUtils.initCrashes(PrivazoBaseApplication.processName, application, userId,
                        PrivazoBaseApplication.libraryLoaded);
                // The analytics id is the fixed prefix followed by the androidId static, so an id
                // abc gives AndroidId:abc.
                AppUtils.setAnalyticsUserId("AndroidId:" + PrivazoBaseApplication.androidId);
            }
            AppUtils.logException(e);
            AppUtils.reportAppCenterError(e);
            // All wipe steps share one try, so an exception in any step skips the steps after it,
            // but not the hint write and retry further down.
            try {
                File externalFilesDir = application.getExternalFilesDir(null);
                if (externalFilesDir != null) {
                    // getExternalFilesDir can return null when shared storage is unavailable,
                    // hence the check.
                    AppUtils3.cleanCrashDirectory(externalFilesDir);
                }
                File filesDir = application.getFilesDir();
                if (filesDir != null) {
                    // The parent of getFilesDir is the app's private data directory, so this
                    // cleans more than the files folder alone.
                    AppUtils3.cleanCrashDirectory(filesDir.getParentFile());
                }
                SharedPreferences sharedPreferences = preferences.preferences;
                if (sharedPreferences != null) {
                    // commit writes synchronously, so the cleared preferences reach storage before
                    // the retry.
                    sharedPreferences.edit().clear().commit();
                }
                HashMap cache = preferences.cache;
                if (cache != null) {
                    // The in-memory map is cleared too, so cached values do not outlive the
                    // cleared preferences.
                    cache.clear();
                }
                Epub.aeb(Epub.class);
            } catch (Exception e2) {
                // Failures while wiping are printed and otherwise ignored.
                e2.printStackTrace();
            }
            // The recovery flag goes to a preferences file opened by name from the application
            // context; apply writes it asynchronously, unlike the commit above.
            preferences.context.getApplicationContext().getSharedPreferences("kfdsiljgndsfh36437jbfj343", 0).edit()
                    .putBoolean("PREFS_RECOVERY_HINT", true).apply();
            if (isBaseApplication) {
                ((PrivazoBaseApplication) application).initNativeLibrary();
            }
            Epub engine = Epub.INSTANCE;
            String key = native_libsJNI.Fc8adeff88116ec71e99dcb66db9027f3("");
            // The retry uses account id -1 instead of the stored id; this constructor sits outside
            // any try, so if it throws, the exception leaves the method.
            realmProvider = new RealmProvider(-1, application, key);
        }
        return realmProvider;
    }

    public static ReviewApi createReviewService(ApiModule module, e54 retrofit) {
        return (ReviewApi) retrofit.b(ReviewApi.class);
    }

    /**
     * Its only trust manager is a KeyStoreTrustManager over the given store with second argument
     * 0, where createTrustManager passes 1; any exception is wrapped in a RuntimeException.
     */
    public static SSLSocketFactory createSslSocketFactory(HttpModule module, KeyStore keyStore) {
        try {
            TrustManager[] trustManagers = {new KeyStoreTrustManager(keyStore, 0)};
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new SecureRandom());
            SSLSocketFactory socketFactory = sslContext.getSocketFactory();
            return socketFactory;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Wraps any construction exception in a RuntimeException, so callers see only an unchecked
     * failure.
     */
    public static KeyStoreTrustManager createTrustManager(HttpModule module, KeyStore keyStore) {
        try {
            return new KeyStoreTrustManager(keyStore, 1);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static QuotesApi createQuotesService(ApiModule module, e54 retrofit) {
        return (QuotesApi) retrofit.b(QuotesApi.class);
    }

    public static e54 provideRetrofitQuoteBase(ApiModule module, kb3 client, s74 rxConverter, rx1 gson,
            ApiUrl baseApiUrl) {
        d54 builder = new d54();
        builder.c(baseApiUrl.getQuoteBase() + "/");
        builder.a(rxConverter);
        builder.b(gson);
        builder.b = client;
        return builder.d();
    }

    public static KeyStore loadKeyStore(ApiModule module, Application application, String password) {
        KeyStore keyStore = null;
        InputStream stream = null;
        try {
            // If getInstance fails, keyStore stays null; if load fails afterwards, keyStore is the
            // created but unloaded instance. Either way the exception is only printed.
            keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // raw resource holding the bundled key store
            stream = application.getResources().openRawResource(2131886142);
            // A null password throws NullPointerException here, which the catch does not list, so
            // it propagates after finally closes the stream.
            keyStore.load(stream, password.toCharArray());
        } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is null when getInstance or openRawResource failed, so it is closed only
            // if it was opened.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
        // Whatever keyStore holds, whether loaded, unloaded or null, goes through
        // requireNonNullReturn before it is returned.
        AppUtils.requireNonNullReturn(keyStore);
        return keyStore;
    }

    public static ReadingService createReadingService(ApiModule module, e54 retrofit) {
        return (ReadingService) retrofit.b(ReadingService.class);
    }

    /**
     * Body matches provideRetrofitGatewayBase line for line, as does
     * provideRetrofitGatewayBaseSecondary.
     */
    public static e54 provideRetrofitGatewayBaseAlt(ApiModule module, kb3 client, s74 rxConverter, rx1 gson,
            ApiUrl baseApiUrl) {
        d54 builder = new d54();
        builder.c(baseApiUrl.getGatewayBase() + "/");
        builder.a(rxConverter);
        builder.b(gson);
        builder.b = client;
        return builder.d();
    }

    public static e54 provideRetrofitReviewBase(ApiModule module, kb3 client, s74 rxConverter, rx1 gson,
            ApiUrl baseApiUrl) {
        d54 builder = new d54();
        builder.c(baseApiUrl.getReviewBase() + "/");
        builder.a(rxConverter);
        builder.b(gson);
        builder.b = client;
        return builder.d();
    }

    public static HintApi createHintService(ApiModule module, e54 retrofit) {
        return (HintApi) retrofit.b(HintApi.class);
    }

    /**
     * The base is a fixed literal that already ends in "/", so nothing is appended and baseApiUrl
     * is not read.
     */
    public static e54 provideRetrofitSearch(ApiModule module, kb3 client, s74 rxConverter, rx1 gson,
            ApiUrl baseApiUrl) {
        d54 builder = new d54();
        builder.c("https://search.bookstore.example/api/search/");
        builder.a(rxConverter);
        builder.b(gson);
        builder.b = client;
        return builder.d();
    }

    public static SearchApi createSearchService(ApiModule module, e54 retrofit) {
        return (SearchApi) retrofit.b(SearchApi.class);
    }

    public static ProfileApi createProfileService(ApiModule module, e54 retrofit) {
        return (ProfileApi) retrofit.b(ProfileApi.class);
    }

    public static e54 provideRetrofitProfileBase(ApiModule module, kb3 client, s74 rxConverter, rx1 gson,
            ApiUrl baseApiUrl) {
        d54 builder = new d54();
        builder.c(baseApiUrl.getProfileBaseUrl() + "/");
        builder.a(rxConverter);
        builder.b(gson);
        builder.b = client;
        return builder.d();
    }

    public static e54 provideRetrofitLibraryCategory(ApiModule module, kb3 client, s74 rxConverter, rx1 gson,
            ApiUrl baseApiUrl) {
        d54 builder = new d54();
        builder.c(baseApiUrl.getLibraryCategory() + "/");
        builder.a(rxConverter);
        builder.b(gson);
        builder.b = client;
        return builder.d();
    }

    public static BookApi createBookService(ApiModule module, e54 retrofit) {
        return (BookApi) retrofit.b(BookApi.class);
    }

    public static CategoryApi createCategoryService(ApiModule module, e54 retrofit) {
        return (CategoryApi) retrofit.b(CategoryApi.class);
    }

    public static e54 provideRetrofitBookBase(ApiModule module, kb3 client, s74 rxConverter, rx1 gson,
            ApiUrl baseApiUrl) {
        d54 builder = new d54();
        builder.c(baseApiUrl.getBookBase() + "/");
        builder.a(rxConverter);
        builder.b(gson);
        builder.b = client;
        return builder.d();
    }

    /**
     * Same body as provideRetrofitBookBase.
     */
    public static e54 provideRetrofitBookBaseAlt(ApiModule module, kb3 client, s74 rxConverter, rx1 gson,
            ApiUrl baseApiUrl) {
        d54 builder = new d54();
        builder.c(baseApiUrl.getBookBase() + "/");
        builder.a(rxConverter);
        builder.b(gson);
        builder.b = client;
        return builder.d();
    }

    public static BookApi2 createSecondaryBookService(ApiModule module, e54 retrofit) {
        return (BookApi2) retrofit.b(BookApi2.class);
    }

    public static BookListApi createBookListService(ApiModule module, e54 retrofit) {
        return (BookListApi) retrofit.b(BookListApi.class);
    }

    /**
     * Fixed literal base ending in "/", so nothing is appended and baseApiUrl is not read.
     */
    public static e54 provideRetrofitCheckin(ApiModule module, kb3 client, s74 rxConverter, rx1 gson,
            ApiUrl baseApiUrl) {
        d54 builder = new d54();
        builder.c("https://api.bookstore.example/mybook/checkin/");
        builder.a(rxConverter);
        builder.b(gson);
        builder.b = client;
        return builder.d();
    }

    public static e54 provideRetrofitHandlerV3(ApiModule module, kb3 client, s74 rxConverter, rx1 gson,
            ApiUrl baseApiUrl) {
        d54 builder = new d54();
        builder.c(baseApiUrl.getHandlerBaseV3() + "/");
        builder.a(rxConverter);
        builder.b(gson);
        builder.b = client;
        return builder.d();
    }

    /**
     * Takes no s74, so unlike its siblings the builder never gets an a call and only the rx1 is
     * added.
     */
    public static e54 provideRetrofitBookBaseSimple(ApiModule module, kb3 client, rx1 gson, ApiUrl baseApiUrl) {
        d54 builder = new d54();
        builder.c(baseApiUrl.getBookBase() + "/");
        builder.b(gson);
        builder.b = client;
        return builder.d();
    }

    public static HandlerApi createHandlerService(ApiModule module, e54 retrofit) {
        return (HandlerApi) retrofit.b(HandlerApi.class);
    }

    public static BookFileApi createBookFileService(ApiModule module, e54 retrofit) {
        return (BookFileApi) retrofit.b(BookFileApi.class);
    }

    public static e54 provideRetrofitTrace(ApiModule module, kb3 client, s74 rxConverter, rx1 gson,
            ApiUrl baseApiUrl) {
        d54 builder = new d54();
        builder.c(baseApiUrl.getTrace() + "/");
        builder.a(rxConverter);
        builder.b(gson);
        builder.b = client;
        return builder.d();
    }

    /**
     * Fixed literal base ending in "/", so nothing is appended.
     */
    public static e54 provideRetrofitConfig(ApiModule module, kb3 client, s74 rxConverter, rx1 gson,
            ApiUrl baseApiUrl) {
        d54 builder = new d54();
        builder.c("https://base.bookstore.example/v2/config/");
        builder.a(rxConverter);
        builder.b(gson);
        builder.b = client;
        return builder.d();
    }

    public static ConfigApi createConfigService(ApiModule module, e54 retrofit) {
        return (ConfigApi) retrofit.b(ConfigApi.class);
    }

    public static e54 provideRetrofitHighlight(ApiModule module, kb3 client, s74 rxConverter, rx1 gson,
            ApiUrl baseApiUrl) {
        d54 builder = new d54();
        builder.c(baseApiUrl.getHighlightBase() + "/");
        builder.a(rxConverter);
        builder.b(gson);
        builder.b = client;
        return builder.d();
    }

    /**
     * e54.b still builds the HighlightApi object, which goes to BundleFactory.reportUnsupported;
     * if that returns, throw null raises a NullPointerException, so the method never returns
     * normally.
     */
    public static void createUnsupportedHighlightService(ApiModule module, e54 retrofit) {
        Object service = retrofit.b(HighlightApi.class);
        BundleFactory.reportUnsupported(service);
        throw null;
    }

    public static e54 provideRetrofitHotPhrase(ApiModule module, kb3 client, s74 rxConverter, rx1 gson,
            ApiUrl baseApiUrl) {
        d54 builder = new d54();
        builder.c(baseApiUrl.getHotPhraseBase() + "/");
        builder.a(rxConverter);
        builder.b(gson);
        builder.b = client;
        return builder.d();
    }

    /**
     * Same pattern as createUnsupportedHighlightService, applied to HotPhraseApi.
     */
    public static void createUnsupportedHotPhraseService(ApiModule module, e54 retrofit) {
        Object service = retrofit.b(HotPhraseApi.class);
        BundleFactory.reportUnsupported(service);
        throw null;
    }

    public static e54 provideRetrofitInAppPurchase(ApiModule module, kb3 client, s74 rxConverter, rx1 gson,
            ApiUrl baseApiUrl) {
        d54 builder = new d54();
        builder.c(baseApiUrl.getInAppPurchaseBase() + "/");
        builder.a(rxConverter);
        builder.b(gson);
        builder.b = client;
        return builder.d();
    }

    public static PrizeApi createPrizeService(ApiModule module, e54 retrofit) {
        return (PrizeApi) retrofit.b(PrizeApi.class);
    }

    public static e54 provideRetrofitInvitation(ApiModule module, kb3 client, s74 rxConverter, rx1 gson,
            ApiUrl baseApiUrl) {
        d54 builder = new d54();
        builder.c(baseApiUrl.getInvitationBase() + "/");
        builder.a(rxConverter);
        builder.b(gson);
        builder.b = client;
        return builder.d();
    }

    public static InvitationApi createInvitationService(ApiModule module, e54 retrofit) {
        return (InvitationApi) retrofit.b(InvitationApi.class);
    }

    /**
     * Same body as provideRetrofitLibraryCategory.
     */
    public static e54 provideRetrofitLibraryCategoryAlt(ApiModule module, kb3 client, s74 rxConverter, rx1 gson,
            ApiUrl baseApiUrl) {
        d54 builder = new d54();
        builder.c(baseApiUrl.getLibraryCategory() + "/");
        builder.a(rxConverter);
        builder.b(gson);
        builder.b = client;
        return builder.d();
    }

    public static LibraryCategoryApi createLibraryCategoryService(ApiModule module, e54 retrofit) {
        return (LibraryCategoryApi) retrofit.b(LibraryCategoryApi.class);
    }

    public static e54 provideRetrofitLibrary(ApiModule module, kb3 client, s74 rxConverter, rx1 gson,
            ApiUrl baseApiUrl) {
        d54 builder = new d54();
        builder.c(baseApiUrl.getLibraryBase() + "/");
        builder.a(rxConverter);
        builder.b(gson);
        builder.b = client;
        return builder.d();
    }

    public static AuthApi createAuthService(ApiModule module, e54 retrofit) {
        return (AuthApi) retrofit.b(AuthApi.class);
    }

    public static e54 provideRetrofitGatewayBaseSecondary(ApiModule module, kb3 client, s74 rxConverter,
            rx1 gson, ApiUrl baseApiUrl) {
        d54 builder = new d54();
        builder.c(baseApiUrl.getGatewayBase() + "/");
        builder.a(rxConverter);
        builder.b(gson);
        builder.b = client;
        return builder.d();
    }

    public static AccountApi createAccountService(ApiModule module, e54 retrofit) {
        return (AccountApi) retrofit.b(AccountApi.class);
    }

    public static e54 provideRetrofitOrder(ApiModule module, kb3 client, s74 rxConverter, rx1 gson,
            ApiUrl baseApiUrl) {
        d54 builder = new d54();
        builder.c(baseApiUrl.getOrderBase() + "/");
        builder.a(rxConverter);
        builder.b(gson);
        builder.b = client;
        return builder.d();
    }

    /**
     * Same pattern as createUnsupportedHighlightService, applied to OrderApi.
     */
    public static void createUnsupportedOrderService(ApiModule module, e54 retrofit) {
        Object service = retrofit.b(OrderApi.class);
        BundleFactory.reportUnsupported(service);
        throw null;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing at run time, so the original Throwable is
        // thrown as is; T is inferred as an unchecked type at each call site, which is why callers
        // need no throws clause.
        throw (T) thrown;
    }
}
