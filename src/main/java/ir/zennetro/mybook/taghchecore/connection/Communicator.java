/*
 * Wraps the app's REST backends behind static calls. Each backend gets a Retrofit 1 proxy over
 * OkHttp that is built on first use and then reused. Most proxies use either a shared HTTP disk
 * cache or an SSL socket factory whose trust manager also accepts a server whose public key
 * matches a certificate in a bundled keystore. A typical call checks the network, builds a request
 * object from the stored Context and session, and passes an ApiCallback subclass that turns the
 * server's answer into onSuccess or onError on the caller's callback, sometimes after updating
 * SessionManager or LibraryStore or posting an EventBus event. setContext must run before any
 * proxy is built or call made, because the cache directory, the keystore and the request headers
 * are all read from Communicator.context. Most proxies add the session, app name and version
 * headers through an interceptor; the quote and newsletter proxies take the session as a method
 * argument instead.
 */
package ir.zennetro.mybook.taghchecore.connection;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.JsonParseException;
import com.squareup.okhttp.Cache;
import com.squareup.okhttp.OkHttpClient;

import io.callavan.sdk.CallaVan;
import io.callavan.sdk.CallaVanEvent;

import ir.zennetro.mybook.taghchecore.data.response.CoreUrlResponse;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import retrofit.Callback;
import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.OkClient;
import retrofit.client.Response;
import retrofit.converter.GsonConverter;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.mime.TypedFile;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import unnamed.ErrorLogger;
import rx.Observable;
import org.greenrobot.eventbus.EventBus;
import unnamed.AppResources;
import unnamed.ResultCallback;
import unnamed.RequestHandle;
import ir.zennetro.mybook.taghchecore.connection.ApiCallback;
import unnamed.UrlTranslateCallback;
import ir.zennetro.mybook.taghchecore.data.AccountInfo;
import ir.zennetro.mybook.taghchecore.data.netobject.Destination;
import unnamed.NewsletterSetting;
import unnamed.QuoteRequest;
import ir.zennetro.mybook.taghchecore.data.netobject.RateDetailWrapper;
import unnamed.Credentials;
import unnamed.BookRequest;
import unnamed.ChangeNickNameRequest;
import ir.zennetro.mybook.taghchecore.data.request.ChangePassRequest;
import unnamed.CheckInListRequest;
import unnamed.CheckInRequest;
import unnamed.CheckForUpdateRequest;
import unnamed.ResetPassRequest;
import ir.zennetro.mybook.taghchecore.data.request.GenericRequest;
import unnamed.PushHighlightRequest;
import unnamed.KeepUpdateRequest;
import unnamed.LibDiffRequest;
import unnamed.LoginRequest;
import ir.zennetro.mybook.taghchecore.data.request.OrderBookRequest;
import unnamed.PullReadHistoryRequest;
import unnamed.PurchaseRequest;
import unnamed.PushReadHistoryRequest;
import ir.zennetro.mybook.taghchecore.data.request.SendCommentRequest;
import ir.zennetro.mybook.taghchecore.data.request.SendFeedBackRequest;
import unnamed.QuoteCommentRequest;
import ir.zennetro.mybook.taghchecore.data.netobject.SignupDataWrapper;
import ir.zennetro.mybook.taghchecore.data.request.SignUpRequest;
import ir.zennetro.mybook.taghchecore.data.request.TraceRequest;
import unnamed.AccountContactRequest;
import unnamed.VerifyEmailRequest;
import unnamed.VerifyOtpRequest;
import ir.zennetro.mybook.taghchecore.data.request.WishListRequest;
import ir.zennetro.mybook.taghchecore.data.response.AreaListResponse;
import ir.zennetro.mybook.taghchecore.data.response.BookInfoResponse;
import ir.zennetro.mybook.taghchecore.data.response.CategoriesResponse;
import ir.zennetro.mybook.taghchecore.data.response.CheckInResponse;
import ir.zennetro.mybook.taghchecore.data.response.CheckInStateResponse;
import unnamed.CommentsResponse;
import ir.zennetro.mybook.taghchecore.data.response.DialogResponse;
import unnamed.CurrencyResponse;
import ir.zennetro.mybook.taghchecore.data.response.HighlightPullResponse;
import unnamed.PushHighlightResponse;
import ir.zennetro.mybook.taghchecore.data.response.HotPhraseResponse;
import ir.zennetro.mybook.taghchecore.data.response.IntroResponse;
import ir.zennetro.mybook.taghchecore.data.response.KeepUpdateResponse;
import unnamed.LibDiffResponse;
import ir.zennetro.mybook.taghchecore.data.response.LoginResponse;
import ir.zennetro.mybook.taghchecore.data.response.NewSearchResponse;
import ir.zennetro.mybook.taghchecore.data.response.NewSearchResponseItem;
import ir.zennetro.mybook.taghchecore.data.response.OrderBookResponse;
import ir.zennetro.mybook.taghchecore.data.response.PostServiceResponse;
import unnamed.ReadHistoryResponse;
import unnamed.PushReadHistoryResponse;
import ir.zennetro.mybook.taghchecore.data.response.QuoteCommentsListResponse;
import unnamed.QuotesResponse;
import ir.zennetro.mybook.taghchecore.data.response.ReadStateResponse;
import unnamed.ReviewResponse;
import unnamed.SearchSuggestion;
import unnamed.HintResponse;
import unnamed.GetEverythingResponse;
import ir.zennetro.mybook.taghchecore.data.response.TokenResponse;
import unnamed.PurchaseResponse;
import ir.zennetro.mybook.taghchecore.data.response.WishListResponse;
import ir.zennetro.mybook.taghchecore.events.KeepUpdateFailedEvent;
import ir.zennetro.mybook.taghchecore.events.LoginFailedEvent;
import unnamed.LibraryStore;
import unnamed.SessionManager;
import unnamed.AppUtils;
import unnamed.SimpleCallback;
import unnamed.DataCallback;

/**
 * Holds only static state: one proxy field per backend, the shared Cache and the Context. Callers
 * use the static request methods, and a few getters are public for code that calls the service
 * interfaces directly.
 */
public final class Communicator {
    /**
     * Parse patterns for the Date deserializer, tried in order: 12-hour with an AM/PM marker
     * first, then 24-hour. The first pattern that parses wins; if none does, a JsonParseException
     * ends deserialization.
     */
    private static String[] dateFormats = new String[]{"MMM dd, yyyy hh:mm:ss a", "MMM dd, yyyy HH:mm:ss"};
    /**
     * Used only to write Dates for the highlight service; its 12-hour pattern is the same as the
     * first parse pattern above.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy hh:mm:ss a", Locale.US);
    /**
     * Password that loadKeyStore uses to open the bundled raw keystore resource.
     */
    private static String keystorePassword = "123456";
    /**
     * First cache size configureCache tries, in bytes. With cacheStep the tried sizes run
     * 100,000,000, 90,000,000 and so on down to 10,000,000, so at most ten attempts are made
     * before it gives up.
     */
    private static long maxCacheSize = 100000000;
    /**
     * Bytes subtracted from the cache size after each failed Cache construction.
     */
    private static long cacheStep = 10000000;
    /**
     * A proxy field is filled on first use by the getter that builds it (privazoService by
     * translateUrl2) and then reused. A build that throws leaves the field null, so the next call
     * tries again.
     */
    private static PostService postService;
    private static ReviewService reviewService;
    private static LibraryService libraryService;
    private static PayService payService;
    private static OrderService orderService;
    private static SearchService searchService;
    private static NewSearchService newSearchService;
    private static HotPhraseService hotPhraseService;
    private static SearchDefault searchDefaultService;
    private static PrivazoService privazoService;
    private static HighlightService highlightService;
    private static QuoteService quoteService;
    private static NewsletterService newsletterService;
    private static CheckInService checkInService;
    private static TraceService traceService;
    private static BookService bookService;
    private static CoreService coreService;
    /**
     * The one Cache that configureCache hands to the clients it sets up once creation has
     * succeeded. It stays null when all sizes fail, and then the next client built retries
     * creation.
     */
    private static Cache cache;
    /**
     * Package-private so SessionHeaderInterceptor can read it. It is set by setContext and read
     * again on each request by the header interceptors, so it has to stay usable for as long as
     * the proxies are used.
     */
    static Context context;

    /**
     * Builds the check-in proxy on first call: a cache-backed OkHttp client, full request and
     * response logging, the endpoint from AppUtils.checkInUrl, and an interceptor adding the
     * session and app headers.
     */
    public static CheckInService getCheckInService() {
        if (checkInService == null) {
            RestAdapter.Builder adapterBuilder = new RestAdapter.Builder();
            OkHttpClient okHttpClient = new OkHttpClient();
            Communicator.configureCache(okHttpClient);
            adapterBuilder.setClient(new OkClient(okHttpClient));
            adapterBuilder.setLogLevel(RestAdapter.LogLevel.FULL);
            adapterBuilder.setEndpoint(AppUtils.checkInUrl);
            // The interceptor looks the session up on each request rather than when the proxy is
            // built, so a session that changes later reaches this already built proxy.
            adapterBuilder.setRequestInterceptor(new RequestInterceptor(){

                @Override
                public void intercept(RequestInterceptor.RequestFacade request) {
                    request.addHeader("session", SessionManager.getInstance(Communicator.context).getSession());
                    request.addHeader("app_name", "android-" + AppUtils.getAppInfo(Communicator.context).appName);
                    request.addHeader("app_version", AppUtils.getAppInfo(Communicator.context).mybookVersion);
                }
            });
            // The field is set only after build() and create() return, so a failure here leaves it
            // null for a later retry.
            checkInService = adapterBuilder.build().create(CheckInService.class);
        }
        return checkInService;
    }

    /**
     * Same construction as the check-in proxy, pointed at AppUtils.traceUrl; the proxy's one
     * method posts a TraceRequest to the root path.
     */
    public static TraceService getTraceService() {
        if (traceService == null) {
            RestAdapter.Builder adapterBuilder = new RestAdapter.Builder();
            OkHttpClient okHttpClient = new OkHttpClient();
            Communicator.configureCache(okHttpClient);
            adapterBuilder.setClient(new OkClient(okHttpClient));
            adapterBuilder.setLogLevel(RestAdapter.LogLevel.FULL);
            adapterBuilder.setEndpoint(AppUtils.traceUrl);
            adapterBuilder.setRequestInterceptor(new RequestInterceptor(){

                @Override
                public void intercept(RequestInterceptor.RequestFacade request) {
                    request.addHeader("session", SessionManager.getInstance(Communicator.context).getSession());
                    request.addHeader("app_name", "android-" + AppUtils.getAppInfo(Communicator.context).appName);
                    request.addHeader("app_version", AppUtils.getAppInfo(Communicator.context).mybookVersion);
                }
            });
            traceService = adapterBuilder.build().create(TraceService.class);
        }
        return traceService;
    }

    /**
     * Cache-backed client with the standard headers but no log level call, so this proxy keeps the
     * RestAdapter default logging. The three search-style getters below follow the same pattern.
     */
    public static BookService getBookService() {
        if (bookService == null) {
            RestAdapter.Builder builder = new RestAdapter.Builder();
            OkHttpClient okHttpClient = new OkHttpClient();
            Communicator.configureCache(okHttpClient);
            builder.setClient(new OkClient(okHttpClient));
            builder.setEndpoint(AppUtils.bookUrl);
            builder.setRequestInterceptor(new RequestInterceptor(){

                @Override
                public void intercept(RequestInterceptor.RequestFacade request) {
                    request.addHeader("session", SessionManager.getInstance(Communicator.context).getSession());
                    request.addHeader("app_name", "android-" + AppUtils.getAppInfo(Communicator.context).appName);
                    request.addHeader("app_version", AppUtils.getAppInfo(Communicator.context).mybookVersion);
                }
            });
            bookService = builder.build().create(BookService.class);
        }
        return bookService;
    }

    /**
     * Same shape as getBookService, pointed at AppUtils.newSearchUrl; the proxy offers both
     * callback and Observable forms of the hint calls.
     */
    public static NewSearchService getNewSearchService() {
        if (newSearchService == null) {
            RestAdapter.Builder builder = new RestAdapter.Builder();
            OkHttpClient okHttpClient = new OkHttpClient();
            Communicator.configureCache(okHttpClient);
            builder.setClient(new OkClient(okHttpClient));
            builder.setEndpoint(AppUtils.newSearchUrl);
            builder.setRequestInterceptor(new RequestInterceptor(){

                @Override
                public void intercept(RequestInterceptor.RequestFacade request) {
                    request.addHeader("session", SessionManager.getInstance(Communicator.context).getSession());
                    request.addHeader("app_name", "android-" + AppUtils.getAppInfo(Communicator.context).appName);
                    request.addHeader("app_version", AppUtils.getAppInfo(Communicator.context).mybookVersion);
                }
            });
            newSearchService = builder.build().create(NewSearchService.class);
        }
        return newSearchService;
    }

    /**
     * Same shape as getBookService, pointed at AppUtils.hotPhraseUrl.
     */
    public static HotPhraseService getHotPhraseService() {
        if (hotPhraseService == null) {
            RestAdapter.Builder builder = new RestAdapter.Builder();
            OkHttpClient okHttpClient = new OkHttpClient();
            Communicator.configureCache(okHttpClient);
            builder.setClient(new OkClient(okHttpClient));
            builder.setEndpoint(AppUtils.hotPhraseUrl);
            builder.setRequestInterceptor(new RequestInterceptor(){

                @Override
                public void intercept(RequestInterceptor.RequestFacade request) {
                    request.addHeader("session", SessionManager.getInstance(Communicator.context).getSession());
                    request.addHeader("app_name", "android-" + AppUtils.getAppInfo(Communicator.context).appName);
                    request.addHeader("app_version", AppUtils.getAppInfo(Communicator.context).mybookVersion);
                }
            });
            hotPhraseService = builder.build().create(HotPhraseService.class);
        }
        return hotPhraseService;
    }

    /**
     * Same shape as getBookService, pointed at AppUtils.searchUrl, with callback and Observable
     * forms of the /gethint calls.
     */
    public static SearchService getSearchService() {
        if (searchService == null) {
            RestAdapter.Builder builder = new RestAdapter.Builder();
            OkHttpClient okHttpClient = new OkHttpClient();
            Communicator.configureCache(okHttpClient);
            builder.setClient(new OkClient(okHttpClient));
            builder.setEndpoint(AppUtils.searchUrl);
            builder.setRequestInterceptor(new RequestInterceptor(){

                @Override
                public void intercept(RequestInterceptor.RequestFacade request) {
                    request.addHeader("session", SessionManager.getInstance(Communicator.context).getSession());
                    request.addHeader("app_name", "android-" + AppUtils.getAppInfo(Communicator.context).appName);
                    request.addHeader("app_version", AppUtils.getAppInfo(Communicator.context).mybookVersion);
                }
            });
            searchService = builder.build().create(SearchService.class);
        }
        return searchService;
    }

    /**
     * Builds the PostService proxy. This client gets configureSsl instead of the disk cache, and
     * its logging is BASIC, unlike the FULL level the other SSL proxies use.
     */
    private static PostService getPostService() {
        if (postService == null) {
            OkHttpClient okHttpClient = new OkHttpClient();
            // configureSsl throws a RuntimeException when the keystore or SSL setup fails. That
            // happens before the assignment below, so the field stays null and the error reaches
            // whoever made the call.
            Communicator.configureSsl(okHttpClient);
            postService = new RestAdapter.Builder().setClient(new OkClient(okHttpClient)).setEndpoint(AppUtils.postUrl).setLogLevel(RestAdapter.LogLevel.BASIC).setRequestInterceptor(new RequestInterceptor(){

                @Override
                public void intercept(RequestInterceptor.RequestFacade request) {
                    request.addHeader("session", SessionManager.getInstance(Communicator.context).getSession());
                    request.addHeader("app_name", "android-" + AppUtils.getAppInfo(Communicator.context).appName);
                    request.addHeader("app_version", AppUtils.getAppInfo(Communicator.context).mybookVersion);
                }
            }).build().create(PostService.class);
        }
        return postService;
    }

    /**
     * Same SSL-client construction as getPostService, with full logging, pointed at
     * AppUtils.reviewUrl.
     */
    private static ReviewService getReviewService() {
        if (reviewService == null) {
            OkHttpClient okHttpClient = new OkHttpClient();
            Communicator.configureSsl(okHttpClient);
            reviewService = new RestAdapter.Builder().setClient(new OkClient(okHttpClient)).setEndpoint(AppUtils.reviewUrl).setLogLevel(RestAdapter.LogLevel.FULL).setRequestInterceptor(new RequestInterceptor(){

                @Override
                public void intercept(RequestInterceptor.RequestFacade request) {
                    request.addHeader("session", SessionManager.getInstance(Communicator.context).getSession());
                    request.addHeader("app_name", "android-" + AppUtils.getAppInfo(Communicator.context).appName);
                    request.addHeader("app_version", AppUtils.getAppInfo(Communicator.context).mybookVersion);
                }
            }).build().create(ReviewService.class);
        }
        return reviewService;
    }

    /**
     * Same SSL-client construction, pointed at AppUtils.orderUrl; purchase2 and orderBook2 go
     * through it.
     */
    private static OrderService getOrderService() {
        if (orderService == null) {
            OkHttpClient okHttpClient = new OkHttpClient();
            Communicator.configureSsl(okHttpClient);
            orderService = new RestAdapter.Builder().setClient(new OkClient(okHttpClient)).setEndpoint(AppUtils.orderUrl).setLogLevel(RestAdapter.LogLevel.FULL).setRequestInterceptor(new RequestInterceptor(){

                @Override
                public void intercept(RequestInterceptor.RequestFacade request) {
                    request.addHeader("session", SessionManager.getInstance(Communicator.context).getSession());
                    request.addHeader("app_name", "android-" + AppUtils.getAppInfo(Communicator.context).appName);
                    request.addHeader("app_version", AppUtils.getAppInfo(Communicator.context).mybookVersion);
                }
            }).build().create(OrderService.class);
        }
        return orderService;
    }

    /**
     * Same SSL-client construction, pointed at AppUtils.libraryUrl; the library diff, wishlist,
     * book state and read-history calls share this proxy.
     */
    private static LibraryService getLibraryService() {
        if (libraryService == null) {
            OkHttpClient okHttpClient = new OkHttpClient();
            Communicator.configureSsl(okHttpClient);
            libraryService = new RestAdapter.Builder().setClient(new OkClient(okHttpClient)).setEndpoint(AppUtils.libraryUrl).setLogLevel(RestAdapter.LogLevel.FULL).setRequestInterceptor(new RequestInterceptor(){

                @Override
                public void intercept(RequestInterceptor.RequestFacade request) {
                    request.addHeader("session", SessionManager.getInstance(Communicator.context).getSession());
                    request.addHeader("app_name", "android-" + AppUtils.getAppInfo(Communicator.context).appName);
                    request.addHeader("app_version", AppUtils.getAppInfo(Communicator.context).mybookVersion);
                }
            }).build().create(LibraryService.class);
        }
        return libraryService;
    }

    /**
     * Builds the highlight proxy with a Gson converter of its own, so Date fields in highlight
     * requests and responses use the patterns in dateFormats and dateFormat rather than Gson's
     * default date handling.
     */
    public static HighlightService getHighlightService() {
        if (highlightService == null) {
            OkHttpClient okHttpClient = new OkHttpClient();
            Communicator.configureSsl(okHttpClient);
            GsonBuilder builder = new GsonBuilder();
            // Writes a Date as a string through the shared 12-hour dateFormat; a null value
            // produces no element.
            builder.registerTypeAdapter(Date.class, new JsonSerializer<Object>(){

                @Override
                public JsonElement serialize(Object object, Type type, JsonSerializationContext context) {
                    Date date = (Date) object;
                    if (date == null) {
                        return null;
                    }
                    return new JsonPrimitive(dateFormat.format(date));
                }
            });
            // Reads a Date by trying each pattern in dateFormats, creating a new SimpleDateFormat
            // for every attempt instead of sharing one instance between parses.
            builder.registerTypeAdapter(Date.class, new JsonDeserializer<Object>(){

                private Date parseDate(JsonElement json) {
                    for (String format : dateFormats) {
                        try {
                            // parse reads from the start of the string and throws ParseException
                            // when a field cannot be matched. A time with no AM/PM marker
                            // therefore fails the first pattern and moves on to the 24-hour one.
                            return new SimpleDateFormat(format, Locale.US).parse(json.getAsString());
                        } catch (ParseException exception) {
                            continue;
                        }
                    }
                    // Reached only after every pattern has failed. The exception stops conversion
                    // of the whole body, so the response is not delivered with a null date.
                    throw new JsonParseException("cannot parse date:" + json.getAsString());
                }

                @Override
                public Object deserialize(JsonElement object, Type type, JsonDeserializationContext deserializationContext) {
                    return parseDate(object);
                }
            });
            // The converter set here replaces Retrofit's default Gson for this proxy only; the
            // other proxies keep the default.
            highlightService = new RestAdapter.Builder().setClient(new OkClient(okHttpClient)).setConverter(new GsonConverter(builder.create())).setLogLevel(RestAdapter.LogLevel.FULL).setEndpoint(AppUtils.highlightUrl).setRequestInterceptor(new RequestInterceptor(){

                @Override
                public void intercept(RequestInterceptor.RequestFacade request) {
                    request.addHeader("session", SessionManager.getInstance(Communicator.context).getSession());
                    // This backend gets the app name and version under x-app-name and
                    // x-app-version, while the other interceptors use app_name and app_version.
                    // The session header name is the same.
                    request.addHeader("x-app-name", "android-" + AppUtils.getAppInfo(Communicator.context).appName);
                    request.addHeader("x-app-version", AppUtils.getAppInfo(Communicator.context).mybookVersion);
                }
            }).build().create(HighlightService.class);
        }
        return highlightService;
    }

    private static QuoteService getQuoteService() {
        if (quoteService == null) {
            OkHttpClient okHttpClient = new OkHttpClient();
            Communicator.configureSsl(okHttpClient);
            quoteService = new RestAdapter.Builder().setClient(new OkClient(okHttpClient)).setEndpoint(AppUtils.quoteUrl).setLogLevel(RestAdapter.LogLevel.FULL).build().create(QuoteService.class);
        }
        return quoteService;
    }

    /**
     * Built on first use like the quote service: SSL client, no interceptor, so each
     * NewsletterService method takes the session as an explicit header argument.
     */
    public static NewsletterService getNewsletterService() {
        if (newsletterService == null) {
            OkHttpClient okHttpClient = new OkHttpClient();
            Communicator.configureSsl(okHttpClient);
            newsletterService = new RestAdapter.Builder().setClient(new OkClient(okHttpClient)).setEndpoint(AppUtils.newsletterUrl).setLogLevel(RestAdapter.LogLevel.FULL).build().create(NewsletterService.class);
        }
        return newsletterService;
    }

    /**
     * Cache-backed client with a fixed endpoint and neither an interceptor nor a log level, so
     * requests to the config backend carry no session or app headers.
     */
    public static CoreService getCoreService() {
        if (coreService == null) {
            RestAdapter.Builder builder = new RestAdapter.Builder();
            OkHttpClient okHttpClient = new OkHttpClient();
            Communicator.configureCache(okHttpClient);
            builder.setClient(new OkClient(okHttpClient));
            builder.setEndpoint("https://base.store.example/v2/config");
            coreService = builder.build().create(CoreService.class);
        }
        return coreService;
    }

    /**
     * Installs an SSL socket factory on the given client. Its trust manager first runs the
     * platform's default check; only if that rejects the chain does it accept the server when its
     * leaf certificate's public key equals that of the first certificate in the bundled keystore.
     */
    private static void configureSsl(OkHttpClient okHttpClient) {
        try {
            // The keystore is loaded once per client build, before any handshake, so a missing or
            // unreadable resource fails here rather than during a request.
            final KeyStore keyStore = Communicator.loadKeyStore(context);
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Passing a null KeyStore makes the factory use the platform's default trust store.
            trustManagerFactory.init((KeyStore) null);
            // Takes the first trust manager the factory returns as an X509TrustManager. The cast
            // throws otherwise, and the outer catch turns that into a RuntimeException.
            final X509TrustManager defaultTrustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            // The first init argument is null, so no client key managers are installed; the single
            // manager in the array below is the trust manager this context uses.
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[]{new X509TrustManager(){

                @Override
                public void checkClientTrusted(X509Certificate[] certificate, String str) {
                }

                @Override
                public void checkServerTrusted(X509Certificate[] certificates, String str) throws CertificateException {
                    try {
                        // The default chain check runs first; a chain it accepts never reaches the
                        // keystore comparison.
                        defaultTrustManager.checkServerTrusted(certificates, str);
                    } catch (Exception e) {
                        ErrorLogger.log(e);
                        // accept a server whose key matches the certificate bundled in the keystore
                        try {
                            // Compares public keys only: the first alias in the keystore against
                            // certificates[0], the server's own certificate. A server certificate
                            // reissued with the same key therefore still matches.
                            if (keyStore.getCertificate(keyStore.aliases().nextElement()).getPublicKey().equals(certificates[0].getPublicKey())) {
                                return;
                            }
                        } catch (Exception e2) {
                            ErrorLogger.log(e2);
                        }
                        Log.getStackTraceString(e);
                        // Rethrows the default manager's original exception. Java's precise
                        // rethrow allows throwing this Exception-typed variable, since the try
                        // block can only throw CertificateException or unchecked exceptions.
                        throw e;
                    }
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return null;
                }
            }}, new SecureRandom());
            // Only the socket factory changes; the client's hostname verifier is not touched here.
            okHttpClient.setSslSocketFactory(sslContext.getSocketFactory());
        } catch (Exception e) {
            ErrorLogger.log(e);
            throw new RuntimeException(e);
        }
    }

    // Shrinks the cache size step by step until a cache can be created.
    private static void configureCache(OkHttpClient okHttpClient) {
        long cacheSize = maxCacheSize;
        // Once a cache exists it is reused as is, so the size loop below runs only until the first
        // successful creation.
        if (cache != null) {
            okHttpClient.setCache(cache);
            return;
        }
        while (true) {
            try {
                // Every client configured here shares this one cache in
                // context.getCacheDir().
                cache = new Cache(context.getCacheDir(), cacheSize);
                okHttpClient.setCache(cache);
                return;
            } catch (Exception e) {
                new StringBuilder("sala cache: ").append(cacheSize).append(" byte");
                cacheSize -= cacheStep;
                // After the failure at 10,000,000 bytes the size reaches 0. The client is then
                // left without a cache, and the shared field stays null.
                if (cacheSize <= 0) {
                    return;
                }
            }
        }
    }

    /**
     * Opens the bundled raw keystore in the platform's default KeyStore type with
     * keystorePassword. IOException and the security exceptions propagate to configureSsl, which
     * wraps them.
     */
    private static KeyStore loadKeyStore(Context context) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        KeyStore keystore = KeyStore.getInstance(KeyStore.getDefaultType());
        InputStream stream = null;
        try {
            stream = context.getResources().openRawResource(AppResources.raw.privazo_keystore);
            keystore.load(stream, keystorePassword.toCharArray());
        } finally {
            // The stream is closed even when load throws, since this runs in finally.
            if (stream != null) {
                stream.close();
            }
        }
        return keystore;
    }

    /**
     * Stores the Context that the builders, configureSsl, configureCache and the header
     * interceptors read. It must be called before the first service getter or request method, and
     * the object stays referenced by the static field afterwards.
     */
    public static void setContext(Context context) {
        Communicator.context = context;
    }

    /**
     * Posts a KeepUpdateRequest without a network check; the callback may be null on every path
     * here.
     */
    public static void keepUpdate2(KeepUpdateRequest body, final ResultCallback callback) {
        ErrorLogger.log("Communicator:keepUpdate");
        Communicator.getPostService().keepUpdate(body, new ApiCallback<KeepUpdateResponse>(context){

            // Both onResponse and Retrofit's success are overridden to call handleResponse, so
            // whichever entry point is used, the response goes through the same steps. The other
            // handlers in this class follow the same pattern.
            @Override
            public void onResponse(KeepUpdateResponse retrofitResponse, Response response) {
                this.handleResponse(retrofitResponse, response);
            }

            @Override
            public void success(KeepUpdateResponse keepUpdateResponse, Response response) {
                this.handleResponse(keepUpdateResponse, response);
            }

            private void handleResponse(KeepUpdateResponse keepUpdateResponse, Response response) {
                // super.onResponse runs ApiCallback's own version, not the override above, which
                // would call handleResponse again without end. The successful flag and message
                // read below are the state it leaves.
                super.onResponse(keepUpdateResponse, response);
                if (this.successful) {
                    // System params are saved before the callback runs, so a caller reacting to
                    // onSuccess already sees them in SessionManager.
                    SessionManager.getInstance(this.context).setSystemParams(keepUpdateResponse.systemParams);
                }
                if (callback != null) {
                    if (this.successful) {
                        callback.onSuccess(this.message);
                    } else {
                        callback.onError(this.message);
                    }
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                super.failure(retrofitError);
                // The static bus is set to the default EventBus on first need, so a failure can be
                // posted even if nothing assigned it before.
                if (KeepUpdateFailedEvent.bus == null) {
                    KeepUpdateFailedEvent.bus = EventBus.getDefault();
                }
                // The failure event is posted before the callback is called, and also when no
                // callback was given.
                KeepUpdateFailedEvent.bus.post(new KeepUpdateFailedEvent());
                if (callback != null) {
                    callback.onError(this.message);
                }
            }
        });
    }

    /**
     * Requests library changes relative to the account's stored library version. The callback is
     * required, and on success it is called only after LibraryStore has applied the diff.
     */
    public static void getLibDiff2(final DataCallback<LibDiffResponse> callback) {
        LibraryService libraryService = Communicator.getLibraryService();
        // The session and the account's lastLibraryVersion are read when the call is made, not
        // when the response arrives.
        LibDiffRequest request = new LibDiffRequest(SessionManager.getInstance(context).getSession(), SessionManager.getInstance(context).getAccount().lastLibraryVersion);
        libraryService.getLibDiff(request, new ApiCallback<LibDiffResponse>(context){

            @Override
            public void onResponse(LibDiffResponse retrofitResponse, Response response) {
                this.handleResponse(retrofitResponse, response);
            }

            @Override
            public void success(LibDiffResponse libDiff, Response response) {
                this.handleResponse(libDiff, response);
            }

            private void handleResponse(final LibDiffResponse libDiff, Response response) {
                super.onResponse(libDiff, response);
                // A missing body, or a body with no libDiff, yields the generic server_error text
                // before the successful flag is looked at.
                if (libDiff != null && libDiff.libDiff != null) {
                    if (this.successful) {
                        // The success runnable hands the whole response to the caller and the
                        // error runnable passes ApiCallback's message; which one runs is decided
                        // by LibraryStore.
                        LibraryStore.getInstance(this.context).applyLibDiff(libDiff.libDiff, new Runnable(){

                            @Override
                            public void run() {
                                callback.onSuccess(libDiff);
                            }
                        }, new Runnable(){

                            @Override
                            public void run() {
                                // message is the enclosing ApiCallback's field, read when the
                                // runnable runs.
                                callback.onError(message);
                            }
                        });
                    } else {
                        callback.onError(this.message);
                    }
                } else {
                    callback.onError(Communicator.context.getResources().getString(AppResources.string.server_error));
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                super.failure(retrofitError);
                callback.onError(this.message);
            }
        });
    }

    /**
     * Fetches the wishlist for the given version. Unlike getLibDiff2, the response goes straight
     * to the caller with nothing stored.
     */
    public static void getWishlist2(String wishlistVersion, final DataCallback<WishListResponse> callback) {
        LibraryService libraryService = Communicator.getLibraryService();
        WishListRequest request = new WishListRequest(context, wishlistVersion);
        libraryService.getWishlist(request, new ApiCallback<WishListResponse>(context){

            @Override
            public void onResponse(WishListResponse retrofitResponse, Response response) {
                this.handleResponse(retrofitResponse, response);
            }

            @Override
            public void success(WishListResponse wishlistResponse, Response response) {
                this.handleResponse(wishlistResponse, response);
            }

            private void handleResponse(WishListResponse wishlistResponse, Response response) {
                super.onResponse(wishlistResponse, response);
                // A null body gives server_error. Otherwise the successful flag picks onSuccess
                // with the body or onError with ApiCallback's message.
                if (wishlistResponse == null) {
                    callback.onError(Communicator.context.getResources().getString(AppResources.string.server_error));
                } else if (this.successful) {
                    callback.onSuccess(wishlistResponse);
                } else {
                    callback.onError(this.message);
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                super.failure(retrofitError);
                callback.onError(this.message);
            }
        });
    }

    /**
     * Logs in with user name and password, sending the captcha encoded with AppUtils.encode, the
     * password as given, and the device id. The callback must not be null on the no-network and
     * failure paths, where it is called without a check.
     */
    public static void login(String username, String password, String captcha, final ResultCallback callback) {
        if (!AppUtils.isNetworkAvailable()) {
            // With no network, a LoginFailedEvent and the callback both get the same network_error
            // text, and no request is sent.
            EventBus.getDefault().post(new LoginFailedEvent(context.getResources().getString(AppResources.string.network_error)));
            callback.onError(context.getResources().getString(AppResources.string.network_error));
        } else {
            Communicator.getPostService().Login(new LoginRequest(context, username, password, AppUtils.encode(captcha), SessionManager.getInstance(context).getDeviceId()), new ApiCallback<LoginResponse>(context){

                @Override
                public void onResponse(LoginResponse retrofitResponse, Response response) {
                    this.handleResponse(retrofitResponse, response);
                }

                @Override
                public void success(LoginResponse loginResponse, Response response) {
                    this.handleResponse(loginResponse, response);
                }

                private void handleResponse(LoginResponse loginResponse, Response response) {
                    super.onResponse(loginResponse, response);
                    // The returned account is saved whenever ApiCallback reports one, even when
                    // the login is not marked successful.
                    if (this.hasAccount) {
                        SessionManager.getInstance(this.context).saveAccount(loginResponse.account);
                    }
                    if (!this.successful) {
                        // Listeners of LoginFailedEvent hear of an unsuccessful answer before the
                        // caller's callback runs.
                        EventBus.getDefault().post(new LoginFailedEvent(this.message));
                    }
                    if (callback != null) {
                        if (this.successful) {
                            callback.onSuccess(this.message);
                        } else {
                            callback.onError(this.message);
                        }
                    }
                }

                @Override
                public void failure(RetrofitError retrofitError) {
                    super.failure(retrofitError);
                    // A transport failure posts LoginFailedEvent too, so listeners see both kinds
                    // of failure.
                    EventBus.getDefault().post(new LoginFailedEvent(this.message));
                    callback.onError(this.message);
                }
            });
        }
    }

    /**
     * Picks the endpoint by the password alone: a non-empty pass goes to the phone OTP login and
     * an empty one to the e-mail OTP login, each with the same LoginRequest. The two-argument
     * ApiCallback is given the ResultCallback, so no response handling happens in this class.
     */
    public static void loginWithPhoneOrEmail(String phone, String pass, boolean mobileConfirm, final ResultCallback callback) {
        if (!AppUtils.isNetworkAvailable()) {
            EventBus.getDefault().post(new LoginFailedEvent(Communicator.context.getResources().getString(AppResources.string.network_error)));
            callback.onError(Communicator.context.getResources().getString(AppResources.string.network_error));
        } else if (!AppUtils.isEmpty(pass)) {
            Communicator.getPostService().LoginWithPhone(new LoginRequest(context, phone, pass, SessionManager.getInstance(context).getDeviceId(), mobileConfirm), new ApiCallback<PostServiceResponse>(context, callback));
        } else {
            Communicator.getPostService().LoginWithEmail(new LoginRequest(context, phone, pass, SessionManager.getInstance(context).getDeviceId(), mobileConfirm), new ApiCallback<PostServiceResponse>(context, callback));
        }
    }

    /**
     * Sends a review with the trimmed comment and the rating; a null comment throws
     * NullPointerException at trim before any request.
     */
    public static void sendReview2(int bookId, String comment, float rate, final ResultCallback callback) {
        if (!AppUtils.isNetworkAvailable()) {
            callback.onError(Communicator.context.getResources().getString(AppResources.string.network_error));
        } else {
            Communicator.getReviewService().sendReview(new SendCommentRequest(context, bookId, comment.trim(), rate), new ApiCallback<PostServiceResponse>(context, callback));
        }
    }

    /**
     * As sendReview2, with the tags version and the per-tag details added to the same
     * SendCommentRequest.
     */
    public static void sendReviewWithTags(int bookId, String comment, float rate, int tagsVersion, List<RateDetailWrapper> tags2, final ResultCallback callback) {
        if (!AppUtils.isNetworkAvailable()) {
            callback.onError(Communicator.context.getResources().getString(AppResources.string.network_error));
        } else {
            Communicator.getReviewService().sendReview(new SendCommentRequest(context, bookId, comment.trim(), rate, tagsVersion, tags2), new ApiCallback<PostServiceResponse>(context, callback));
        }
    }

    /**
     * Fetches the review data for a book; on success the parsed body is handed to the caller.
     */
    public static void getReview2(int bookId, final DataCallback<ReviewResponse> callback) {
        if (!AppUtils.isNetworkAvailable()) {
            callback.onError(Communicator.context.getResources().getString(AppResources.string.network_error));
        } else {
            // The false second argument fills the same constructor slot that purchase2 and
            // orderBook2 fill with their showDialog parameter.
            Communicator.getReviewService().getReview(bookId, new ApiCallback<ReviewResponse>(context, false){

                @Override
                public void onResponse(ReviewResponse retrofitResponse, Response response) {
                    this.handleResponse(retrofitResponse, response);
                }

                @Override
                public void success(ReviewResponse getReviewResponse, Response response) {
                    this.handleResponse(getReviewResponse, response);
                }

                private void handleResponse(ReviewResponse getReviewResponse, Response response) {
                    super.onResponse(getReviewResponse, response);
                    if (this.successful) {
                        callback.onSuccess(getReviewResponse);
                    } else {
                        callback.onError(this.message);
                    }
                }

                @Override
                public void failure(RetrofitError retrofitError) {
                    super.failure(retrofitError);
                    callback.onError(this.message);
                }
            });
        }
    }

    /**
     * The review endpoints that act on an id send an empty string as the body, with the id in the
     * path; the session and app headers come from the interceptor.
     */
    public static void deleteReview2(int bookId, final ResultCallback callback) {
        if (!AppUtils.isNetworkAvailable()) {
            callback.onError(Communicator.context.getResources().getString(AppResources.string.network_error));
        } else {
            Communicator.getReviewService().deleteReview("", bookId, new ApiCallback<PostServiceResponse>(context, callback));
        }
    }

    /**
     * Sends the trimmed phone with a null e-mail and the captcha encoded.
     */
    public static void addPhoneToAccount2(String phone, String captcha, final ResultCallback callback) {
        if (!AppUtils.isNetworkAvailable()) {
            callback.onError(Communicator.context.getResources().getString(AppResources.string.network_error));
        } else {
            Communicator.getPostService().addPhoneToAccount(new AccountContactRequest(context, null, phone.trim(), AppUtils.encode(captcha)), new ApiCallback<PostServiceResponse>(context, callback));
        }
    }

    public static void removePhoneFromAccount2(String phone, final ResultCallback callback) {
        if (!AppUtils.isNetworkAvailable()) {
            callback.onError(Communicator.context.getResources().getString(AppResources.string.network_error));
        } else {
            // The phone, encoded with AppUtils.encode, goes in the slot that addPhoneToAccount2
            // uses for the captcha, with the e-mail and phone slots null. removeEmailFromAccount2
            // does the same with the e-mail.
            Communicator.getPostService().removePhoneFromAccount(new AccountContactRequest(context, null, null, AppUtils.encode(phone)), new ApiCallback<PostServiceResponse>(context, callback));
        }
    }

    public static void removeEmailFromAccount2(String email, final ResultCallback callback) {
        if (!AppUtils.isNetworkAvailable()) {
            callback.onError(Communicator.context.getResources().getString(AppResources.string.network_error));
        } else {
            Communicator.getPostService().removeEmailFromAccount(new AccountContactRequest(context, null, null, AppUtils.encode(email)), new ApiCallback<PostServiceResponse>(context, callback));
        }
    }

    /**
     * Sign-up with an e-mail as the user name; the password is encoded as in verifyOtp, the
     * recommender (a phone number) may be empty.
     */
    public static void signUp(String email, String password, String nickname, String recommender, final ResultCallback callback) {
        if (!AppUtils.isNetworkAvailable()) {
            callback.onError(Communicator.context.getResources().getString(AppResources.string.network_error));
        } else {
            Communicator.getPostService().signUp(new SignUpRequest(context, new SignupDataWrapper(email.trim(), null, AppUtils.encode(password), nickname, recommender)), new ApiCallback<PostServiceResponse>(context, callback));
        }
    }

    /**
     * Same layout as signUp with the phone number as the user name; the server answers by sending
     * the confirmation code to that number.
     */
    public static void signUpByPhone(String phone, String password, String nickname, String recommender, final ResultCallback callback) {
        if (!AppUtils.isNetworkAvailable()) {
            callback.onError(Communicator.context.getResources().getString(AppResources.string.network_error));
        } else {
            Communicator.getPostService().signUpWithPhoneNumber(new SignUpRequest(context, new SignupDataWrapper(null, phone.trim(), AppUtils.encode(password), nickname, recommender)), new ApiCallback<PostServiceResponse>(context, callback));
        }
    }

    /**
     * Sends the trimmed e-mail with a null phone and the encoded captcha, mirroring
     * addPhoneToAccount2.
     */
    public static void addEmailToAccount2(String email, String captcha, final ResultCallback callback) {
        if (!AppUtils.isNetworkAvailable()) {
            callback.onError(Communicator.context.getResources().getString(AppResources.string.network_error));
        } else {
            Communicator.getPostService().addEmailToAccount(new AccountContactRequest(context, email.trim(), null, AppUtils.encode(captcha)), new ApiCallback<PostServiceResponse>(context, callback));
        }
    }

    /**
     * Checks a one-time code, saves the account when the answer carries one, and reports the
     * result to the callback as a message.
     */
    public static void verifyOtp(String phone, String email, String code, String password, final ResultCallback callback) {
        if (!AppUtils.isNetworkAvailable()) {
            callback.onError(Communicator.context.getResources().getString(AppResources.string.network_error));
        } else {
            // Credentials take the e-mail first and the phone fourth, with the password encoded as
            // in signUp. The code is trimmed and the device id is sent.
            Communicator.getPostService().verifyOTP(new VerifyOtpRequest(context, new Credentials(email, AppUtils.encode(password), null, phone, null), code.trim(), SessionManager.getInstance(context).getDeviceId()), new ApiCallback<LoginResponse>(context){

                @Override
                public void onResponse(LoginResponse retrofitResponse, Response response) {
                    this.handleResponse(retrofitResponse, response);
                }

                @Override
                public void success(LoginResponse verifyOtpResponse, Response response) {
                    this.handleResponse(verifyOtpResponse, response);
                }

                private void handleResponse(LoginResponse verifyOtpResponse, Response response) {
                    super.onResponse(verifyOtpResponse, response);
                    if (this.hasAccount) {
                        SessionManager.getInstance(this.context).saveAccount(verifyOtpResponse.account);
                    }
                    if (callback != null) {
                        if (this.successful) {
                            callback.onSuccess(this.message);
                        } else {
                            callback.onError(this.message);
                        }
                    }
                }

                @Override
                public void failure(RetrofitError retrofitError) {
                    super.failure(retrofitError);
                    callback.onError(this.message);
                }
            });
        }
    }

    /**
     * Sends a prepared check-in request and hands back the response carrying the phoneNeeded flag
     * that ApiCallback extracted.
     */
    public static void checkIn2(CheckInRequest request, final DataCallback<CheckInResponse> callback) {
        if (!AppUtils.isNetworkAvailable()) {
            callback.onError(Communicator.context.getResources().getString(AppResources.string.network_error));
        } else {
            Communicator.getCheckInService().checkIn(request, new ApiCallback<CheckInResponse>(context){

                @Override
                public void onResponse(CheckInResponse retrofitResponse, Response response) {
                    this.handleResponse(retrofitResponse, response);
                }

                @Override
                public void success(CheckInResponse gPSLocationResponse, Response response) {
                    this.handleResponse(gPSLocationResponse, response);
                }

                private void handleResponse(CheckInResponse gPSLocationResponse, Response response) {
                    super.onResponse(gPSLocationResponse, response);
                    // The flag is written onto the body before the success check, so a null body
                    // throws here instead of reaching the callback.
                    gPSLocationResponse.phoneNeeded = this.phoneNeeded;
                    if (this.successful) {
                        callback.onSuccess(gPSLocationResponse);
                    } else {
                        callback.onError(this.message);
                    }
                }

                @Override
                public void failure(RetrofitError retrofitError) {
                    super.failure(retrofitError);
                    callback.onError(this.message);
                }
            });
        }
    }

    /**
     * Same OTP check as verifyOtp but without a password. On success it tracks a CallaVan event
     * and returns the response carrying the setPassword and oldPassword values that ApiCallback
     * read.
     */
    public static void verifyOtpAndSetPassword(String phone, String email, final String code, final DataCallback<LoginResponse> callback) {
        if (!AppUtils.isNetworkAvailable()) {
            callback.onError(Communicator.context.getResources().getString(AppResources.string.network_error));
        } else {
            Communicator.getPostService().verifyOTP(new VerifyOtpRequest(context, new Credentials(email, null, null, phone, null), code.trim(), SessionManager.getInstance(context).getDeviceId()), new ApiCallback<LoginResponse>(context){

                @Override
                public void onResponse(LoginResponse retrofitResponse, Response response) {
                    this.handleResponse(retrofitResponse, response);
                }

                @Override
                public void success(LoginResponse verifyOtpResponse, Response response) {
                    this.handleResponse(verifyOtpResponse, response);
                }

                private void handleResponse(LoginResponse verifyOtpResponse, Response response) {
                    super.onResponse(verifyOtpResponse, response);
                    if (this.hasAccount) {
                        SessionManager.getInstance(this.context).saveAccount(verifyOtpResponse.account);
                    }
                    if (this.successful) {
                        CallaVanEvent callaVanEvent = new CallaVanEvent("CALLAVAN_EVENT_TOKEN");
                        CallaVan.trackEvent(callaVanEvent);
                    }
                    // As in checkIn2, the values are copied onto the body before the branch, so a
                    // null body throws here.
                    verifyOtpResponse.setPassword = this.setPassword;
                    verifyOtpResponse.oldPassword = this.oldPassword;
                    if (this.successful) {
                        callback.onSuccess(verifyOtpResponse);
                    } else {
                        callback.onError(this.message);
                    }
                }

                @Override
                public void failure(RetrofitError retrofitError) {
                    super.failure(retrofitError);
                    callback.onError(this.message);
                }
            });
        }
    }

    /**
     * Confirms a phone being added to the account using the trimmed code; Credentials carries only
     * the phone.
     */
    public static void verifyPhoneForAddPhone2(String phone, String code, final ResultCallback callback) {
        if (!AppUtils.isNetworkAvailable()) {
            callback.onError(Communicator.context.getResources().getString(AppResources.string.network_error));
        } else {
            Communicator.getPostService().verifyPhoneForAddPhone(new VerifyOtpRequest(context, new Credentials(null, null, null, phone, null), code.trim(), SessionManager.getInstance(context).getDeviceId()), new ApiCallback<PostServiceResponse>(context, callback));
        }
    }

    /**
     * Confirms an e-mail being added to the account; Credentials carries only the e-mail.
     */
    public static void verifyEmailForAddEmail2(String email, String code, final ResultCallback callback) {
        if (!AppUtils.isNetworkAvailable()) {
            callback.onError(Communicator.context.getResources().getString(AppResources.string.network_error));
        } else {
            Communicator.getPostService().verifyEmailForAddEmail(new VerifyEmailRequest(context, new Credentials(email, null, null, null, null), code.trim(), SessionManager.getInstance(context).getDeviceId()), new ApiCallback<PostServiceResponse>(context, callback));
        }
    }

    /**
     * General feedback: trimmed e-mail and text, with 1 and 0 in the third and fourth positions
     * and no subjects or phone.
     */
    public static void sendFeedBack2(String email, String bug, final ResultCallback callback) {
        if (!AppUtils.isNetworkAvailable()) {
            callback.onError(Communicator.context.getResources().getString(AppResources.string.network_error));
        } else {
            Communicator.getPostService().sendFeedBack(new SendFeedBackRequest(context, email.trim(), 1, 0, null, null, null, bug.trim()), new ApiCallback<PostServiceResponse>(context, callback));
        }
    }

    public static void sendBookFeedBack(int bookId, String title, String note, final ResultCallback callback) {
        if (!AppUtils.isNetworkAvailable()) {
            callback.onError(Communicator.context.getResources().getString(AppResources.string.network_error));
        } else {
            // contact stays an empty string for a user who is not logged in. Otherwise it is the
            // account e-mail, or the phone when the e-mail is empty.
            String contact = "";
            if (AppUtils.isLoggedIn(context)) {
                AccountInfo user = SessionManager.getInstance(context).getAccount();
                contact = !AppUtils.isEmpty(user.email) ? user.email : user.phone;
            }
            // Book feedback passes 4 and the book id where sendFeedBack2 passes 1 and 0, with the
            // title as first subject; the note is sent untrimmed.
            Communicator.getPostService().sendFeedBack(new SendFeedBackRequest(context, contact, 4, bookId, title, null, null, note), new ApiCallback<PostServiceResponse>(context, callback));
        }
    }

    /**
     * Detailed feedback passes 2 with both subjects and a phone; the e-mail is trimmed, but the
     * text is sent as given.
     */
    public static void sendFeedBackWithDetails(String email, String firstSubject, String lastSubject, String phone, String bug, final ResultCallback callback) {
        if (!AppUtils.isNetworkAvailable()) {
            callback.onError(Communicator.context.getResources().getString(AppResources.string.network_error));
        } else {
            Communicator.getPostService().sendFeedBack(new SendFeedBackRequest(context, email.trim(), 2, 0, firstSubject, lastSubject, phone, bug), new ApiCallback<PostServiceResponse>(context, callback));
        }
    }

    /**
     * Changes the nickname to the trimmed value and returns a DialogResponse rather than only a
     * message.
     */
    public static void changeNickName(String nickName, final DataCallback<DialogResponse> callback) {
        if (!AppUtils.isNetworkAvailable()) {
            callback.onError(Communicator.context.getResources().getString(AppResources.string.network_error));
        } else {
            Communicator.getPostService().ChangeNickName(new ChangeNickNameRequest(context, nickName.trim()), new ApiCallback<DialogResponse>(context, false, (byte) 0){

                @Override
                public void onResponse(DialogResponse retrofitResponse, Response response) {
                    this.handleResponse(retrofitResponse, response);
                }

                @Override
                public void success(DialogResponse changeNickNameResponse, Response response) {
                    this.handleResponse(changeNickNameResponse, response);
                }

                private void handleResponse(DialogResponse changeNickNameResponse, Response response) {
                    super.onResponse(changeNickNameResponse, response);
                    // An answer that is not successful but asks for a dialog still goes to
                    // onSuccess, with the message and the showDialog flag copied onto the body.
                    // Only the remaining cases go to onError.
                    if (this.successful || this.showDialog) {
                        changeNickNameResponse.message = this.message;
                        changeNickNameResponse.isShowDialog = this.showDialog;
                        callback.onSuccess(changeNickNameResponse);
                    } else {
                        callback.onError(this.message);
                    }
                }

                @Override
                public void failure(RetrofitError retrofitError) {
                    super.failure(retrofitError);
                    callback.onError(this.message);
                }
            });
        }
    }

    /**
     * Posts a reply to the review whose id is the request's parentId.
     */
    public static void replyComment(SendCommentRequest request, final DataCallback<ReviewResponse> callback) {
        if (!AppUtils.isNetworkAvailable()) {
            callback.onError(Communicator.context.getResources().getString(AppResources.string.network_error));
        } else {
            Communicator.getReviewService().ReplyComment(request.parentId, request, new ApiCallback<ReviewResponse>(context, false){

                @Override
                public void onResponse(ReviewResponse retrofitResponse, Response response) {
                    this.handleResponse(retrofitResponse, response);
                }

                @Override
                public void success(ReviewResponse replyCommentResponse, Response response) {
                    this.handleResponse(replyCommentResponse, response);
                }

                private void handleResponse(ReviewResponse replyCommentResponse, Response response) {
                    super.onResponse(replyCommentResponse, response);
                    // Any non-empty message is shown as a short Toast before the callback, whether
                    // or not the reply succeeded.
                    if (!AppUtils.isEmpty(this.message)) {
                        Toast.makeText(this.context, this.message, Toast.LENGTH_SHORT).show();
                    }
                    if (this.successful) {
                        callback.onSuccess(replyCommentResponse);
                    } else {
                        callback.onError(this.message);
                    }
                }

                @Override
                public void failure(RetrofitError retrofitError) {
                    super.failure(retrofitError);
                    callback.onError(this.message);
                }
            });
        }
    }

    /**
     * The comment id fills the {reviewId} path segment of the like endpoint; disLikeComment2 and
     * reportComment2 work the same way.
     */
    public static void likeComment2(int commentId, final ResultCallback callback) {
        if (!AppUtils.isNetworkAvailable()) {
            callback.onError(Communicator.context.getResources().getString(AppResources.string.network_error));
        } else {
            Communicator.getReviewService().likeComment("", commentId, new ApiCallback<PostServiceResponse>(context, callback));
        }
    }

    public static void disLikeComment2(int commentId, final ResultCallback callback) {
        if (!AppUtils.isNetworkAvailable()) {
            callback.onError(Communicator.context.getResources().getString(AppResources.string.network_error));
        } else {
            Communicator.getReviewService().disLikeComment("", commentId, new ApiCallback<PostServiceResponse>(context, callback));
        }
    }

    /**
     * Here the book id, not a comment id, fills the {reviewId} segment of the clearlike endpoint.
     */
    public static void clearReviewLike2(int bookId, final ResultCallback callback) {
        if (!AppUtils.isNetworkAvailable()) {
            callback.onError(Communicator.context.getResources().getString(AppResources.string.network_error));
        } else {
            Communicator.getReviewService().clearReviewLike("", bookId, new ApiCallback<PostServiceResponse>(context, callback));
        }
    }

    public static void reportComment2(int commentId, final ResultCallback callback) {
        if (!AppUtils.isNetworkAvailable()) {
            callback.onError(Communicator.context.getResources().getString(AppResources.string.network_error));
        } else {
            Communicator.getReviewService().reportComment("", commentId, new ApiCallback<PostServiceResponse>(context, callback));
        }
    }

    /**
     * Sends the app info with the given library codes; the answer reaches the callback as a
     * message.
     */
    public static void checkForUpdate2(List<String> libCode, final ResultCallback callback) {
        if (!AppUtils.isNetworkAvailable()) {
            callback.onError(Communicator.context.getResources().getString(AppResources.string.network_error));
        } else {
            CheckForUpdateRequest request = new CheckForUpdateRequest(context, AppUtils.getAppInfo(context), libCode);
            Communicator.getPostService().checkForUpdate(request, new ApiCallback<PostServiceResponse>(context, callback));
        }
    }

    /**
     * Uploads the file as the multipart part profilePic, with no network check beforehand.
     */
    public static void postProfilePicture(TypedFile typedFile, ResultCallback callback) {
        Communicator.getPostService().PostProfilePicture(typedFile, new ApiCallback<PostServiceResponse>(context, callback));
    }


    /**
     * The current password is sent as given and the new one encoded with AppUtils.encode.
     */
    public static void changePass2(String currentPassword, String password, final ResultCallback callback) {
        if (!AppUtils.isNetworkAvailable()) {
            callback.onError(Communicator.context.getResources().getString(AppResources.string.network_error));
        } else {
            Communicator.getPostService().changePass(new ChangePassRequest(context, currentPassword, AppUtils.encode(password)), new ApiCallback<PostServiceResponse>(context, callback));
        }
    }

    /**
     * A non-empty account goes to the phone OTP password change and an empty one to the e-mail
     * variant, both with the same ResetPassRequest holding the code and account.
     */
    public static void resetPassword(String code, String account, final ResultCallback callback) {
        if (!AppUtils.isNetworkAvailable()) {
            callback.onError(Communicator.context.getResources().getString(AppResources.string.network_error));
        } else if (!AppUtils.isEmpty(account)) {
            Communicator.getPostService().changePassWithPhone(new ResetPassRequest(context, code, account), new ApiCallback<PostServiceResponse>(context, callback));
        } else {
            Communicator.getPostService().changePassWithEmail(new ResetPassRequest(context, code, account), new ApiCallback<PostServiceResponse>(context, callback));
        }
    }

    /**
     * Logs in with a null user name, password and captcha, sending only the device id. Unlike
     * login, it posts no LoginFailedEvent.
     */
    public static void loginAsGuest(final ResultCallback callback) {
        if (!AppUtils.isNetworkAvailable()) {
            callback.onError(Communicator.context.getResources().getString(AppResources.string.network_error));
        } else {
            Communicator.getPostService().Login(new LoginRequest(context, null, null, null, SessionManager.getInstance(context).getDeviceId()), new ApiCallback<LoginResponse>(context){

                @Override
                public void onResponse(LoginResponse retrofitResponse, Response response) {
                    this.handleResponse(retrofitResponse, response);
                }

                @Override
                public void success(LoginResponse loginResponse, Response response) {
                    this.handleResponse(loginResponse, response);
                }

                private void handleResponse(LoginResponse loginResponse, Response response) {
                    super.onResponse(loginResponse, response);
                    if (this.hasAccount) {
                        SessionManager.getInstance(this.context).saveAccount(loginResponse.account);
                    }
                    if (callback != null) {
                        if (this.successful) {
                            callback.onSuccess(this.message);
                        } else {
                            callback.onError(this.message);
                        }
                    }
                }

                @Override
                public void failure(RetrofitError retrofitError) {
                    super.failure(retrofitError);
                    callback.onError(this.message);
                }
            });
        }
    }


    /**
     * The auth code is added to a LoginRequest with no user name or password; saving the account,
     * the failure events and the callbacks match login.
     */
    public static void googleSignIn2(String authCode, final ResultCallback callback) {
        if (!AppUtils.isNetworkAvailable()) {
            EventBus.getDefault().post(new LoginFailedEvent(Communicator.context.getResources().getString(AppResources.string.network_error)));
            callback.onError(Communicator.context.getResources().getString(AppResources.string.network_error));
        } else {
            Communicator.getPostService().googleSignIn(new LoginRequest(context, null, null, null, SessionManager.getInstance(context).getDeviceId(), authCode), new ApiCallback<LoginResponse>(context){

                @Override
                public void onResponse(LoginResponse retrofitResponse, Response response) {
                    this.handleResponse(retrofitResponse, response);
                }

                @Override
                public void success(LoginResponse loginResponse, Response response) {
                    this.handleResponse(loginResponse, response);
                }

                private void handleResponse(LoginResponse loginResponse, Response response) {
                    super.onResponse(loginResponse, response);
                    if (this.hasAccount) {
                        SessionManager.getInstance(this.context).saveAccount(loginResponse.account);
                    }
                    if (!this.successful) {
                        EventBus.getDefault().post(new LoginFailedEvent(this.message));
                    }
                    if (callback != null) {
                        if (this.successful) {
                            callback.onSuccess(this.message);
                        } else {
                            callback.onError(this.message);
                        }
                    }
                }

                @Override
                public void failure(RetrofitError retrofitError) {
                    super.failure(retrofitError);
                    EventBus.getDefault().post(new LoginFailedEvent(this.message));
                    callback.onError(this.message);
                }
            });
        }
    }

    /**
     * Archives one book through the library endpoint. markAsUnread2, markAsBookmarked2 and
     * removeBookmark2 send the same kind of BookRequest to their own paths.
     */
    public static void archiveBooks2(int bookId, final ResultCallback callback) {
        if (!AppUtils.isNetworkAvailable()) {
            callback.onError(Communicator.context.getResources().getString(AppResources.string.network_error));
        } else {
            BookRequest unsubscribe = new BookRequest(context, bookId);
            Communicator.getLibraryService().archiveBooks(unsubscribe, new ApiCallback<PostServiceResponse>(context, callback));
        }
    }

    /**
     * On success the parsed ReadStateResponse is handed back, not just a message.
     */
    public static void markAsRead2(int bookId, final DataCallback<ReadStateResponse> callback) {
        if (!AppUtils.isNetworkAvailable()) {
            callback.onError(Communicator.context.getResources().getString(AppResources.string.network_error));
        } else {
            BookRequest unsubscribe = new BookRequest(context, bookId);
            Communicator.getLibraryService().markAsRead(unsubscribe, new ApiCallback<ReadStateResponse>(context, false){

                @Override
                public void onResponse(ReadStateResponse retrofitResponse, Response response) {
                    this.handleResponse(retrofitResponse, response);
                }

                @Override
                public void success(ReadStateResponse seenResponse, Response response) {
                    this.handleResponse(seenResponse, response);
                }

                private void handleResponse(ReadStateResponse seenResponse, Response response) {
                    super.onResponse(seenResponse, response);
                    if (this.successful) {
                        callback.onSuccess(seenResponse);
                    } else {
                        callback.onError(this.message);
                    }
                }

                @Override
                public void failure(RetrofitError retrofitError) {
                    super.failure(retrofitError);
                    callback.onError(this.message);
                }
            });
        }
    }

    public static void markAsUnread2(int bookId, final ResultCallback callback) {
        if (!AppUtils.isNetworkAvailable()) {
            callback.onError(Communicator.context.getResources().getString(AppResources.string.network_error));
        } else {
            BookRequest unsubscribe = new BookRequest(context, bookId);
            Communicator.getLibraryService().markAsUnread(unsubscribe, new ApiCallback<PostServiceResponse>(context, callback));
        }
    }

    public static void markAsBookmarked2(int bookId, final ResultCallback callback) {
        if (!AppUtils.isNetworkAvailable()) {
            callback.onError(Communicator.context.getResources().getString(AppResources.string.network_error));
        } else {
            BookRequest unsubscribe = new BookRequest(context, bookId);
            Communicator.getLibraryService().markAsBookmarked(unsubscribe, new ApiCallback<PostServiceResponse>(context, callback));
        }
    }

    public static void removeBookmark2(int bookId, final ResultCallback callback) {
        if (!AppUtils.isNetworkAvailable()) {
            callback.onError(Communicator.context.getResources().getString(AppResources.string.network_error));
        } else {
            BookRequest unsubscribe = new BookRequest(context, bookId);
            Communicator.getLibraryService().removeBookmark(unsubscribe, new ApiCallback<PostServiceResponse>(context, callback));
        }
    }

    /**
     * Submits a purchase. showDialog is passed to the ApiCallback constructor, and on success the
     * parsed PurchaseResponse is returned.
     */
    public static void purchase2(PurchaseRequest request, boolean showDialog, final DataCallback<PurchaseResponse> callback) {
        if (!AppUtils.isNetworkAvailable()) {
            callback.onError(Communicator.context.getResources().getString(AppResources.string.network_error));
        } else {
            Communicator.getOrderService().purchase(request, new ApiCallback<PurchaseResponse>(context, showDialog){

                @Override
                public void onResponse(PurchaseResponse retrofitResponse, Response response) {
                    this.handleResponse(retrofitResponse, response);
                }

                @Override
                public void success(PurchaseResponse purchaseResponse, Response response) {
                    this.handleResponse(purchaseResponse, response);
                }

                private void handleResponse(PurchaseResponse purchaseResponse, Response response) {
                    super.onResponse(purchaseResponse, response);
                    if (this.successful) {
                        callback.onSuccess(purchaseResponse);
                    } else {
                        callback.onError(this.message);
                    }
                }

                @Override
                public void failure(RetrofitError retrofitError) {
                    super.failure(retrofitError);
                    callback.onError(this.message);
                }
            });
        }
    }


    /**
     * Same handling as purchase2, for a book order.
     */
    public static void orderBook2(OrderBookRequest request, boolean showDialog, final DataCallback<OrderBookResponse> callback) {
        if (!AppUtils.isNetworkAvailable()) {
            callback.onError(Communicator.context.getResources().getString(AppResources.string.network_error));
        } else {
            Communicator.getOrderService().orderBook(request, new ApiCallback<OrderBookResponse>(context, showDialog){

                @Override
                public void onResponse(OrderBookResponse retrofitResponse, Response response) {
                    this.handleResponse(retrofitResponse, response);
                }

                @Override
                public void success(OrderBookResponse orderBook2Response, Response response) {
                    this.handleResponse(orderBook2Response, response);
                }

                private void handleResponse(OrderBookResponse orderBook2Response, Response response) {
                    super.onResponse(orderBook2Response, response);
                    if (this.successful) {
                        callback.onSuccess(orderBook2Response);
                    } else {
                        callback.onError(this.message);
                    }
                }

                @Override
                public void failure(RetrofitError retrofitError) {
                    super.failure(retrofitError);
                    callback.onError(this.message);
                }
            });
        }
    }

    /**
     * Resolves a URL through the translator backend. It returns null and reports the error at once
     * when there is no network or the URL cannot be decoded; otherwise it starts the asynchronous
     * call and returns a RequestHandle.
     */
    public static RequestHandle translateUrl2(String url, final UrlTranslateCallback callback) {
        if (!AppUtils.isNetworkAvailable()) {
            callback.onError(Communicator.context.getResources().getString(AppResources.string.network_error));
            return null;
        }
        String encodeUrl = "";
        try {
            // Decoding first keeps already-encoded input from being encoded twice: "a%20b" and "a
            // b" both become "a+b". The url query parameter is declared already encoded, so
            // Retrofit sends it as is.
            encodeUrl = URLEncoder.encode(URLDecoder.decode(url, "UTF-8"), "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException exception) {
            // A lone percent sign cannot be decoded. UTF-8 itself is a charset every Java
            // platform must support.
            callback.onError("");
            return null;
        }
        // Adapts the translator response: a null Destination and any failure both become
        // server_error, so the failure's own message never reaches the caller.
        SimpleCallback cancelCallback = new SimpleCallback(){

            @Override
            public void onSuccess(Object response) {
                Destination url2Response = (Destination)response;
                if (url2Response == null) {
                    callback.onError(Communicator.context.getResources().getString(AppResources.string.server_error));
                } else {
                    callback.onSuccess(url2Response);
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                callback.onError(Communicator.context.getResources().getString(AppResources.string.server_error));
            }

        };
        // Built here rather than by a getter, with a plain OkHttp client: no disk cache, no
        // configureSsl, and SessionHeaderInterceptor for the standard headers.
        if (privazoService == null) {
            RestAdapter.Builder builder = new RestAdapter.Builder();
            OkHttpClient okHttpClient = new OkHttpClient();
            builder.setClient(new OkClient(okHttpClient));
            builder.setEndpoint(AppUtils.urlTranslatorUrl);
            builder.setRequestInterceptor(new SessionHeaderInterceptor());
            privazoService = builder.build().create(PrivazoService.class);
        }
        privazoService.translateUrl(encodeUrl, cancelCallback);
        // The handle is an anonymous RequestHandle with no overridden members.
        return new RequestHandle(){
        };
    }

    /**
     * Pushes highlights without a network check. On success, LibraryStore applies the response
     * before the optional callback hears of it.
     */
    public static void pushHighlight2(PushHighlightRequest request, final ResultCallback callback) {
        Communicator.getHighlightService().pushHighlight(request, new ApiCallback<PushHighlightResponse>(context){

            @Override
            public void onResponse(PushHighlightResponse retrofitResponse, Response response) {
                this.handleResponse(retrofitResponse, response);
            }

            @Override
            public void success(PushHighlightResponse pushHighlightResponse, Response response) {
                this.handleResponse(pushHighlightResponse, response);
            }

            private void handleResponse(final PushHighlightResponse pushHighlightResponse, Response response) {
                super.onResponse(pushHighlightResponse, response);
                if (this.successful) {
                    // Kept as self because inside the Runnables below, this refers to the Runnable
                    // and not to the ApiCallback whose message and context are needed.
                    final ApiCallback self = this;
                    LibraryStore.getInstance(Communicator.context).applyHighlights(pushHighlightResponse, new Runnable(){

                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onSuccess(self.message);
                            }
                        }

                    }, new Runnable(){

                        @Override
                        public void run() {
                            if (callback != null) {
                                // When LibraryStore reports failure, the caller gets server_error
                                // rather than ApiCallback's message.
                                callback.onError(self.context.getResources().getString(AppResources.string.server_error));
                            }
                        }

                    });
                } else if (callback != null) {
                    callback.onError(this.message);
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                super.failure(retrofitError);
                if (callback != null) {
                    // A transport failure is reported as network_error, whatever message
                    // ApiCallback set.
                    callback.onError(this.context.getResources().getString(AppResources.string.network_error));
                }
            }

        });
    }

    /**
     * Pushes local reading history. On success, LibraryStore marks the returned local ids as
     * pushed before the optional callback runs.
     */
    public static void pushReadHistory2(PushReadHistoryRequest request, final ResultCallback callback) {
        Communicator.getLibraryService().pushReadHistory(request, new ApiCallback<PushReadHistoryResponse>(context){

            @Override
            public void onResponse(PushReadHistoryResponse retrofitResponse, Response response) {
                this.handleResponse(retrofitResponse, response);
            }

            @Override
            public void success(PushReadHistoryResponse pushReadHistoryResponse, Response response) {
                this.handleResponse(pushReadHistoryResponse, response);
            }

            private void handleResponse(final PushReadHistoryResponse pushReadHistoryResponse, Response response) {
                super.onResponse(pushReadHistoryResponse, response);
                // A successful answer with no body goes to onError, as an unsuccessful one does.
                if (this.successful && pushReadHistoryResponse != null) {
                    final ApiCallback self = this;
                    LibraryStore.getInstance(Communicator.context).markReadingsPushed(pushReadHistoryResponse.localIds, new Runnable(){

                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onSuccess(self.message);
                            }
                        }

                    }, new Runnable(){

                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onError(self.message);
                            }
                        }

                    });
                } else if (callback != null) {
                    callback.onError(this.message);
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                super.failure(retrofitError);
                if (callback != null) {
                    // As in pushHighlight2, transport failures become network_error.
                    callback.onError(this.context.getResources().getString(AppResources.string.network_error));
                }
            }

        });
    }

    /**
     * Passes the caller's Retrofit callback straight through, with no network check and no
     * ApiCallback handling; lastRevision goes into the request.
     */
    public static void pullReadHistory2(int lastRevision, final Callback<ReadHistoryResponse> callback) {
        PullReadHistoryRequest request = new PullReadHistoryRequest(context, lastRevision);
        Communicator.getLibraryService().pullReadHistory(request, callback);
    }

    /**
     * The session is read from SessionManager and passed as a header here because the quote proxy
     * has no interceptor.
     */
    public static void sendQuote2(QuoteRequest request, final ResultCallback callback) {
        if (!AppUtils.isNetworkAvailable()) {
            callback.onError(Communicator.context.getResources().getString(AppResources.string.network_error));
        } else {
            Communicator.getQuoteService().sendQuote(SessionManager.getInstance(context).getSession(), request, new ApiCallback<PostServiceResponse>(context, callback));
        }
    }

    public static void likeQuote2(String quoteId, final ResultCallback callback) {
        if (!AppUtils.isNetworkAvailable()) {
            callback.onError(Communicator.context.getResources().getString(AppResources.string.network_error));
        } else {
            // A GenericRequest built from the context serves as the body for quote POST endpoints
            // that take no other data; turnOnQuoteComment2 and turnOffQuoteComment2 do the same.
            GenericRequest emptyRequest = new GenericRequest(context);
            Communicator.getQuoteService().likeQuote(SessionManager.getInstance(context).getSession(), quoteId, emptyRequest, new ApiCallback<PostServiceResponse>(context, callback));
        }
    }

    public static void disLikeQuote2(String quoteId, final ResultCallback callback) {
        if (!AppUtils.isNetworkAvailable()) {
            callback.onError(Communicator.context.getResources().getString(AppResources.string.network_error));
        } else {
            // The DELETE quote endpoints send no body, only the session header and the id in the
            // path.
            Communicator.getQuoteService().disLikeQuote(SessionManager.getInstance(context).getSession(), quoteId, new ApiCallback<PostServiceResponse>(context, callback));
        }
    }

    public static void deleteQuote2(String quoteId, final ResultCallback callback) {
        if (!AppUtils.isNetworkAvailable()) {
            callback.onError(Communicator.context.getResources().getString(AppResources.string.network_error));
        } else {
            Communicator.getQuoteService().deleteQuote(SessionManager.getInstance(context).getSession(), quoteId, new ApiCallback<PostServiceResponse>(context, callback));
        }
    }

    public static void deleteQuoteComment2(int commentId, final ResultCallback callback) {
        if (!AppUtils.isNetworkAvailable()) {
            callback.onError(Communicator.context.getResources().getString(AppResources.string.network_error));
        } else {
            Communicator.getQuoteService().deleteQuoteComment(SessionManager.getInstance(context).getSession(), commentId, new ApiCallback<PostServiceResponse>(context, callback));
        }
    }

    public static void turnOnQuoteComment2(String quoteId, final ResultCallback callback) {
        if (!AppUtils.isNetworkAvailable()) {
            callback.onError(Communicator.context.getResources().getString(AppResources.string.network_error));
        } else {
            GenericRequest emptyRequest = new GenericRequest(context);
            Communicator.getQuoteService().turnOnQuoteComment(SessionManager.getInstance(context).getSession(), quoteId, emptyRequest, new ApiCallback<PostServiceResponse>(context, callback));
        }
    }


    public static void turnOffQuoteComment2(String quoteId, final ResultCallback callback) {
        if (!AppUtils.isNetworkAvailable()) {
            callback.onError(Communicator.context.getResources().getString(AppResources.string.network_error));
        } else {
            GenericRequest emptyRequest = new GenericRequest(context);
            Communicator.getQuoteService().turnOffQuoteComment(SessionManager.getInstance(context).getSession(), quoteId, emptyRequest, new ApiCallback<PostServiceResponse>(context, callback));
        }
    }

    /**
     * Posts a comment on a quote and returns the parsed ReviewResponse on success.
     */
    public static void sendQuoteComment2(QuoteCommentRequest request, final DataCallback<ReviewResponse> callback) {
        if (!AppUtils.isNetworkAvailable()) {
            callback.onError(Communicator.context.getResources().getString(AppResources.string.network_error));
        } else {
            Communicator.getQuoteService().sendQuoteComment(SessionManager.getInstance(context).getSession(), request, new ApiCallback<ReviewResponse>(context, false){

                @Override
                public void onResponse(ReviewResponse retrofitResponse, Response response) {
                    this.handleResponse(retrofitResponse, response);
                }

                @Override
                public void success(ReviewResponse quoteCommentResponse, Response response) {
                    this.handleResponse(quoteCommentResponse, response);
                }

                private void handleResponse(ReviewResponse quoteCommentResponse, Response response) {
                    super.onResponse(quoteCommentResponse, response);
                    if (this.successful) {
                        callback.onSuccess(quoteCommentResponse);
                    } else {
                        callback.onError(this.message);
                    }
                }

                @Override
                public void failure(RetrofitError retrofitError) {
                    super.failure(retrofitError);
                    callback.onError(this.message);
                }
            });
        }
    }

    /**
     * The quote list methods pass the session and the tracking data from SessionManager and hand
     * the caller's callback to Retrofit unchanged. baseId is sent as lastId and limit as size;
     * here trackId is also sent as filterId.
     */
    public static void getAllQuotes2(String baseId, int limit, String trackId, Callback<QuotesResponse> callback) {
        Communicator.getQuoteService().getAllQuotes(SessionManager.getInstance(context).getSession(), SessionManager.getInstance(context).getTrackingData(), baseId, limit, trackId, callback);
    }

    public static void getLikedQuotes2(String baseId, int limit, Callback<QuotesResponse> callback) {
        Communicator.getQuoteService().getLikedQuotes(SessionManager.getInstance(context).getSession(), SessionManager.getInstance(context).getTrackingData(), baseId, limit, callback);
    }

    /**
     * The book id is an extra query on the same /quotes path; getUserQuotes2 sends the user id as
     * accountId instead.
     */
    public static void getBookQuotes2(int bookId, String baseId, int limit, Callback<QuotesResponse> callback) {
        Communicator.getQuoteService().getBookQuotes(SessionManager.getInstance(context).getSession(), SessionManager.getInstance(context).getTrackingData(), bookId, baseId, limit, callback);
    }

    public static void getUserQuotes2(int userId, String baseId, int limit, Callback<QuotesResponse> callback) {
        Communicator.getQuoteService().getUserQuotes(SessionManager.getInstance(context).getSession(), SessionManager.getInstance(context).getTrackingData(), userId, baseId, limit, callback);
    }

    /**
     * The quote id goes into the path, with the same lastId and size paging.
     */
    public static void getQuoteComments2(String quoteId, String baseId, int limit, Callback<QuoteCommentsListResponse> callback) {
        Communicator.getQuoteService().getQuoteComments(SessionManager.getInstance(context).getSession(), SessionManager.getInstance(context).getTrackingData(), quoteId, baseId, limit, callback);
    }

    /**
     * Fetches the currency data with a GenericRequest body and returns the parsed body on success.
     */
    public static void getCurrency2(final DataCallback<CurrencyResponse> callback) {
        if (!AppUtils.isNetworkAvailable()) {
            callback.onError(Communicator.context.getResources().getString(AppResources.string.network_error));
        } else {
            GenericRequest emptyRequest = new GenericRequest(context);
            Communicator.getPostService().getCurrency(emptyRequest, new ApiCallback<CurrencyResponse>(context, false){

                @Override
                public void onResponse(CurrencyResponse retrofitResponse, Response response) {
                    this.handleResponse(retrofitResponse, response);
                }

                @Override
                public void success(CurrencyResponse currencyResponse, Response response) {
                    this.handleResponse(currencyResponse, response);
                }

                private void handleResponse(CurrencyResponse currencyResponse, Response response) {
                    super.onResponse(currencyResponse, response);
                    if (this.successful) {
                        callback.onSuccess(currencyResponse);
                    } else {
                        callback.onError(this.message);
                    }
                }

                @Override
                public void failure(RetrofitError retrofitError) {
                    super.failure(retrofitError);
                    callback.onError(this.message);
                }
            });
        }
    }

    /**
     * Posts a TraceRequest to the root of the trace endpoint and takes the answer as a plain
     * Object.
     */
    public static interface TraceService {
        @POST(value="/")
        public void dumpDB(@Body TraceRequest request, Callback<Object> callback);

    }

    /**
     * Paths are relative to AppUtils.checkInUrl, and the proxy's interceptor adds the session and
     * app headers.
     */
    public static interface CheckInService {
        @POST(value="/")
        public void checkIn(@Body CheckInRequest request, Callback<CheckInResponse> callback);

        @GET(value="/intro")
        public void getIntro(Callback<IntroResponse> callback);

        @POST(value="/list")
        public void getList(@Body CheckInListRequest request, Callback<AreaListResponse> callback);

        @GET(value="/state")
        public void getState(Callback<CheckInStateResponse> callback);

        @GET(value="/token")
        public void getToken(Callback<TokenResponse> callback);

    }

    public static interface NewsletterService {
        @POST(value="/newsletter/setting/tagType/{tagType}/activation")
        public void activeNewsletterSubscription(@Header(value="session") String session, @Path(value="tagType") String tagType, @Query(value="userId") int userId, @Body Object body, Callback<Object> callback);

        @POST(value="/subscription/newsletter/{id}")
        public void addNewsletter(@Header(value="session") String session, @Path(value="id") int id, @Body Object body, Callback<Object> callback);

        @POST(value="/subscription/{userId}/tag/{tag}")
        public void addNewsletterSubscription(@Header(value="session") String session, @Path(value="userId") int userId, @Path(value="tag") String tag, @Body Object body, Callback<Object> callback);

        @DELETE(value="/newsletter/setting/tagType/{tagType}/activation")
        public void deactiveNewsletterSubscription(@Header(value="session") String session, @Path(value="tagType") String tagType, @Query(value="userId") int userId, Callback<Object> callback);

        @GET(value="/newsletter/unseen/count")
        public void getNewsletterCount(@Header(value="session") String session, @Query(value="userId") int userId, Callback<Object> callback);

        @GET(value="/subscription/{userId}/tagType/{tagType}")
        public void getNewsletterSubscribedItems(@Header(value="session") String session, @Path(value="userId") int userId, @Path(value="tagType") String tagType, @Query(value="start") int start, @Query(value="count") int count, Callback<Object[]> callback);

        @GET(value="/newsletter")
        public void getNewsletters(@Header(value="session") String session, @Query(value="userId") int userId, @Query(value="start") int start, @Query(value="count") int count, Callback<Object> callback);

        @GET(value="/newsletter/setting")
        public void getSettings(@Header(value="session") String session, @Query(value="userId") int userId, Callback<Object> callback);

        @POST(value="/newsletter/like")
        public void likeNewsletter(@Header(value="session") String session, @Query(value="newsletterId") int newsletterId, @Body Object body, Callback<Object> callback);

        @DELETE(value="/subscription/newsletter/{id}")
        public void removeNewsletter(@Header(value="session") String session, @Path(value="id") int id, Callback<Object> callback);

        @DELETE(value="/subscription/{userId}/tag/")
        public void removeNewsletterSubscription(@Header(value="session") String session, @Path(value="userId") int userId, @Query(value="tagType") String tagType, @Query(value="tagId") int tagId, Callback<Object> callback);

        @DELETE(value="/newsletter/like")
        public void unlikeNewsletter(@Header(value="session") String session, @Query(value="newsletterId") int newsletterId, Callback<Object> callback);

        @POST(value="/newsletter/setting")
        public void updateSettings(@Header(value="session") String session, @Query(value="userId") int userId, @Body NewsletterSetting[] settings, Callback<Object> callback);

    }

    /**
     * The list calls page with lastId and size, and the POST calls that need no payload take a
     * GenericRequest body.
     */
    public static interface QuoteService {
        @DELETE(value="/quotes/{id}")
        public void deleteQuote(@Header(value="session") String session, @Path(value="id") String id, Callback<PostServiceResponse> callback);

        @DELETE(value="/comments/{id}")
        public void deleteQuoteComment(@Header(value="session") String session, @Path(value="id") int id, Callback<PostServiceResponse> callback);

        @DELETE(value="/quotes/{id}/likes")
        public void disLikeQuote(@Header(value="session") String session, @Path(value="id") String id, Callback<PostServiceResponse> callback);

        /**
         * The three GET /quotes methods differ only in the extra query they send: filterId, bookId
         * or accountId.
         */
        @GET(value="/quotes")
        public void getAllQuotes(@Header(value="session") String session, @Query(value="trackingData") String trackingData, @Query(value="lastId") String lastId, @Query(value="size") int size, @Query(value="filterId") String filterId, Callback<QuotesResponse> callback);

        @GET(value="/quotes")
        public void getBookQuotes(@Header(value="session") String session, @Query(value="trackingData") String trackingData, @Query(value="bookId") int bookId, @Query(value="lastId") String lastId, @Query(value="size") int size, Callback<QuotesResponse> callback);

        @GET(value="/me/likes")
        public void getLikedQuotes(@Header(value="session") String session, @Query(value="trackingData") String trackingData, @Query(value="lastId") String lastId, @Query(value="size") int size, Callback<QuotesResponse> callback);

        @GET(value="/quotes/{quoteId}/comments")
        public void getQuoteComments(@Header(value="session") String session, @Query(value="trackingData") String trackingData, @Path(value="quoteId") String quoteId, @Query(value="lastId") String lastId, @Query(value="size") int size, Callback<QuoteCommentsListResponse> callback);

        @GET(value="/quotes")
        public void getUserQuotes(@Header(value="session") String session, @Query(value="trackingData") String trackingData, @Query(value="accountId") int accountId, @Query(value="lastId") String lastId, @Query(value="size") int size, Callback<QuotesResponse> callback);

        @POST(value="/quotes/{id}/likes")
        public void likeQuote(@Header(value="session") String session, @Path(value="id") String id, @Body GenericRequest request, Callback<PostServiceResponse> callback);

        @POST(value="/quotes")
        public void sendQuote(@Header(value="session") String session, @Body QuoteRequest request, Callback<PostServiceResponse> callback);

        @POST(value="/comments")
        public void sendQuoteComment(@Header(value="session") String session, @Body QuoteCommentRequest request, Callback<ReviewResponse> callback);

        @POST(value="/quotes/{id}/comments/off")
        public void turnOffQuoteComment(@Header(value="session") String session, @Path(value="id") String id, @Body GenericRequest request, Callback<PostServiceResponse> callback);

        @POST(value="/quotes/{id}/comments/on")
        public void turnOnQuoteComment(@Header(value="session") String session, @Path(value="id") String id, @Body GenericRequest request, Callback<PostServiceResponse> callback);

    }

    /**
     * A single GET on the /url path of the fixed config endpoint.
     */
    public static interface CoreService {
        @GET(value="/url")
        public void getCoreUrl(Callback<CoreUrlResponse> callback);

    }

    /**
     * Both methods go through the custom Date converter built in getHighlightService;
     * pullHighlight sends the book id, account id and version number as queries.
     */
    public static interface HighlightService {
        @GET(value="/notes")
        public void pullHighlight(@Query(value="bookId") int bookId, @Query(value="accountId") int accountId, @Query(value="versionNo") String versionNo, Callback<HighlightPullResponse> callback);

        @POST(value="/notes")
        public void pushHighlight(@Body PushHighlightRequest request, Callback<PushHighlightResponse> callback);

    }

    public static interface PrivazoService {
        /**
         * encodeValue=false makes Retrofit send the url value as given, which is why translateUrl2
         * encodes it beforehand.
         */
        @GET(value="/TranslateUrl")
        public void translateUrl(@Query(value="url", encodeValue=false) String url, Callback<Destination> callback);

    }

    public static interface PayService {
        @GET(value="/")
        public void sendPurchaseToken(Callback<Object> callback);

    }

    /**
     * Paths are relative to AppUtils.reviewUrl; the POST methods that act on an id carry an empty
     * string body.
     */
    static interface ReviewService {
        @POST(value="/")
        public void sendReview(@Body SendCommentRequest request, Callback<PostServiceResponse> callback);

        @GET(value="/")
        public void getReview(@Query(value="bookId") int bookId, Callback<ReviewResponse> callback);

        @POST(value="/{reviewId}/delete")
        public void deleteReview(@Body String body, @Path(value="reviewId") int reviewId, Callback<PostServiceResponse> callback);

        @POST(value="/{reviewId}/reply")
        public void ReplyComment(@Path(value="reviewId") int reviewId, @Body SendCommentRequest request, Callback<ReviewResponse> callback);

        @POST(value="/{reviewId}/like")
        public void likeComment(@Body String body, @Path(value="reviewId") int reviewId, Callback<PostServiceResponse> callback);

        @POST(value="/{reviewId}/dislike")
        public void disLikeComment(@Body String body, @Path(value="reviewId") int reviewId, Callback<PostServiceResponse> callback);

        @POST(value="/{reviewId}/clearlike")
        public void clearReviewLike(@Body String body, @Path(value="reviewId") int reviewId, Callback<PostServiceResponse> callback);

        @POST(value="/{reviewId}/report")
        public void reportComment(@Body String body, @Path(value="reviewId") int reviewId, Callback<PostServiceResponse> callback);

    }

    /**
     * Paths are relative to AppUtils.postUrl. The session and app headers come from the
     * interceptor, and the request objects carry the rest.
     */
    static interface PostService {
        @POST(value="/Logout")
        public void logout(@Body GenericRequest request, Callback<PostServiceResponse> callback);

        @POST(value="/Otp/Email/Login")
        public void LoginWithEmail(@Body LoginRequest request, Callback<PostServiceResponse> callback);

        @POST(value="/Otp/Phone/Login")
        public void LoginWithPhone(@Body LoginRequest request, Callback<PostServiceResponse> callback);

        @POST(value="/Login")
        public void Login(@Body LoginRequest request, Callback<LoginResponse> callback);

        @POST(value="/v2/ReplyComment")
        public void ReplyComment(@Body SendCommentRequest request, Callback<ReviewResponse> callback);

        @POST(value="/SendFeedBack")
        public void sendFeedBack(@Body SendFeedBackRequest request, Callback<PostServiceResponse> callback);

        @POST(value="/ChangePass")
        public void changePass(@Body ChangePassRequest request, Callback<PostServiceResponse> callback);

        @POST(value="/ForgotPass")
        public void forgotPass(@Body ResetPassRequest request, Callback<PostServiceResponse> callback);

        @POST(value="/ForgotPassWithPhone")
        public void forgotPassWithPhoneNumber(@Body ResetPassRequest request, Callback<PostServiceResponse> callback);

        @POST(value="/SignUp")
        public void signUp(@Body SignUpRequest request, Callback<PostServiceResponse> callback);

        @POST(value="/SignUpWithPhone")
        public void signUpWithPhoneNumber(@Body SignUpRequest request, Callback<PostServiceResponse> callback);

        @POST(value="/ReturnBooks")
        public void unsubscribeBooks(@Body BookRequest request, Callback<PostServiceResponse> callback);

        @POST(value="/ChangeNickName")
        public void ChangeNickName(@Body ChangeNickNameRequest request, Callback<DialogResponse> callback);

        @POST(value="/AddPhoneToAccount")
        public void addPhoneToAccount(@Body AccountContactRequest request, Callback<PostServiceResponse> callback);

        @POST(value="/RemovePhoneFromAccount")
        public void removePhoneFromAccount(@Body AccountContactRequest request, Callback<PostServiceResponse> callback);

        @POST(value="/RemoveEmailFromAccount")
        public void removeEmailFromAccount(@Body AccountContactRequest request, Callback<PostServiceResponse> callback);

        @POST(value="/AddEmailToAccount")
        public void addEmailToAccount(@Body AccountContactRequest request, Callback<PostServiceResponse> callback);

        @POST(value="/Otp/Verify")
        public void verifyOTP(@Body VerifyOtpRequest request, Callback<LoginResponse> callback);

        @POST(value="/VerifyPhone")
        public void verifyPhone(@Body VerifyOtpRequest request, Callback<LoginResponse> callback);

        @POST(value="/VerifyAddPhoneToAccount")
        public void verifyPhoneForAddPhone(@Body VerifyOtpRequest request, Callback<PostServiceResponse> callback);

        @POST(value="/VerifyAddEmailToAccount")
        public void verifyEmailForAddEmail(@Body VerifyEmailRequest request, Callback<PostServiceResponse> callback);

        @POST(value="/Otp/Email/ChangePass")
        public void changePassWithEmail(@Body ResetPassRequest request, Callback<PostServiceResponse> callback);

        @POST(value="/Otp/Phone/ChangePass")
        public void changePassWithPhone(@Body ResetPassRequest request, Callback<PostServiceResponse> callback);

        @POST(value="/PostProfilePicture")
        @Multipart
        public void PostProfilePicture(@Part(value="profilePic") TypedFile profilePic, Callback<PostServiceResponse> callback);

        @POST(value="/v2/KeepUpdate")
        public void keepUpdate(@Body KeepUpdateRequest request, Callback<KeepUpdateResponse> callback);

        @POST(value="/checkForUpdate")
        public void checkForUpdate(@Body CheckForUpdateRequest request, Callback<PostServiceResponse> callback);

        @POST(value="/GoogleSignIn")
        public void googleSignIn(@Body LoginRequest request, Callback<LoginResponse> callback);

        @POST(value="/location/checkin")
        public void checkIn(@Body CheckInRequest request, Callback<CheckInResponse> callback);

        @GET(value="/location/list")
        public void getLocationList(Callback<Object> callback);

        @GET(value="/location/token")
        public void getLocationToken(Callback<Object> callback);

        @POST(value="/GetCurrency")
        public void getCurrency(@Body GenericRequest request, Callback<CurrencyResponse> callback);

    }

    /**
     * Paths are relative to AppUtils.orderUrl; both methods take a prepared request object.
     */
    static interface OrderService {
        @POST(value="/purchase")
        public void purchase(@Body PurchaseRequest request, Callback<PurchaseResponse> callback);

        @POST(value="/book")
        public void orderBook(@Body OrderBookRequest request, Callback<OrderBookResponse> callback);

    }

    static interface LibraryService {
        /**
         * getLibDiff and getWishlist declare ApiCallback instead of Callback as the callback type,
         * so only ApiCallback instances can be passed to them.
         */
        @POST(value="/libdiff")
        public void getLibDiff(@Body LibDiffRequest request, ApiCallback<LibDiffResponse> callback);

        @POST(value="/wishlist")
        public void getWishlist(@Body WishListRequest request, ApiCallback<WishListResponse> callback);

        @POST(value="/archive")
        public void archiveBooks(@Body BookRequest request, Callback<PostServiceResponse> callback);

        @POST(value="/read")
        public void markAsRead(@Body BookRequest request, Callback<ReadStateResponse> callback);

        @POST(value="/unread")
        public void markAsUnread(@Body BookRequest request, Callback<PostServiceResponse> callback);

        @POST(value="/bookmark")
        public void markAsBookmarked(@Body BookRequest request, Callback<PostServiceResponse> callback);

        @POST(value="/removebookmark")
        public void removeBookmark(@Body BookRequest request, Callback<PostServiceResponse> callback);

        @POST(value="/addreadings")
        public void pushReadHistory(@Body PushReadHistoryRequest request, Callback<PushReadHistoryResponse> callback);

        @POST(value="/readingpositions")
        public void pullReadHistory(@Body PullReadHistoryRequest request, Callback<ReadHistoryResponse> callback);

    }

    public static interface SearchDefault {
        @GET(value="/gethint")
        public void getSuggestions(Callback<List<SearchSuggestion>> callback);

    }

    public static interface HotPhraseService {
        @GET(value="/hotphrases")
        public void getSuggestions(Callback<HotPhraseResponse> callback);

    }

    /**
     * Two callback methods and two Observable methods on the same /gethint path; the term, and
     * optionally a type, go as queries.
     */
    public static interface SearchService {
        @GET(value="/gethint")
        public void getSuggestions(@Query(value="term") String term, Callback<HintResponse> callback);

        /**
         * The callback and Observable variants share the path; they differ only in how the
         * result is delivered.
         */
        @GET(value="/gethint")
        public void getSuggestionByType(@Query(value="term") String term, @Query(value="type") String type, Callback<HintResponse> callback);

        @GET(value="/gethint")
        public Observable<HintResponse> getSuggestions(@Query(value="term") String term);

        @GET(value="/gethint")
        public Observable<HintResponse> getSuggestionByType(@Query(value="term") String term, @Query(value="type") String type);

    }

    /**
     * The /hint calls take the offset as a String, and getMoreSuggestion returns a single
     * NewSearchResponseItem rather than the full response.
     */
    public static interface NewSearchService {
        @GET(value="/hint")
        public void getSuggestions(@Query(value="term") String term, Callback<NewSearchResponse> callback);

        @GET(value="/hint")
        public void getMoreSuggestion(@Query(value="term") String term, @Query(value="type") String type, @Query(value="offset") String offset, Callback<NewSearchResponseItem> callback);

        @GET(value="/hint")
        public Observable<NewSearchResponse> getSuggestions(@Query(value="term") String term);

        @GET(value="/hint")
        public Observable<NewSearchResponseItem> getMoreSuggestion(@Query(value="term") String term, @Query(value="type") String type, @Query(value="offset") String offset);

    }

    /**
     * Each method sends the tracking data as a query; start and size, or offset, page through the
     * lists.
     */
    public static interface BookService {
        @GET(value="/book/{id}")
        public void getBookInfo(@Query(value="trackingData") String trackingData, @Query(value="refId") String refId, @Path(value="id") int id, Callback<BookInfoResponse> callback);

        @GET(value="/book/{id}/comments")
        public void getBookCommentsList(@Query(value="trackingData") String trackingData, @Path(value="id") int id, @Query(value="start") int start, @Query(value="size") int size, Callback<CommentsResponse> callback);

        @GET(value="/user/{id}/comments")
        public void getUserCommentsList(@Query(value="trackingData") String trackingData, @Path(value="id") int id, @Query(value="start") int start, @Query(value="size") int size, Callback<CommentsResponse> callback);

        /**
         * The subscription and everything listings take the same filters, order and offset queries
         * on different paths.
         */
        @GET(value="/everyThing/subscription")
        public void getSubscription(@Query(value="trackingData") String trackingData, @Query(value="filters") String filters, @Query(value="order") int order, @Query(value="offset") String offset, Callback<GetEverythingResponse> callback);

        @GET(value="/everyThing")
        public void getEverything(@Query(value="trackingData") String trackingData, @Query(value="filters") String filters, @Query(value="order") int order, @Query(value="offset") String offset, Callback<GetEverythingResponse> callback);

        @GET(value="/comment/{id}/replies")
        public void getCommentReplies(@Query(value="trackingData") String trackingData, @Path(value="id") int id, @Query(value="start") int start, @Query(value="size") int size, Callback<CommentsResponse> callback);

        @GET(value="/comment")
        public void getLastComments(@Query(value="trackingData") String trackingData, @Query(value="start") int start, @Query(value="size") int size, Callback<CommentsResponse> callback);

        @GET(value="/quickLinks")
        public void getQuickLinks(@Query(value="trackingData") String trackingData, Callback<CategoriesResponse> callback);

        @GET(value="/comment")
        public void getFilteredComments(@Query(value="trackingData") String trackingData, @Query(value="filters") String filters, @Query(value="start") int start, @Query(value="size") int size, Callback<CommentsResponse> callback);

    }

}
