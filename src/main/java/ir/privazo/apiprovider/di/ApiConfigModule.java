/*
 * Builds the networking objects for the app-wide Hilt component. One SessionHeaderInterceptor
 * instance is created and then reused in two roles: it holds the shared ApiUrl, and it is an
 * interceptor in two of the three clients. All three clients start from base(), which applies the
 * TLS trust manager and socket factory and the read, write and call timeouts, and adds body
 * logging when debug mode is on. The session client then adds the interceptor; the cached client
 * also adds a disk cache and CacheInterceptor. Trust comes from the injected key store when it has
 * entries, and from the platform defaults otherwise.
 */
package ir.privazo.apiprovider.di;

import android.app.Application;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import ir.privazo.apiprovider.qualifiers.okhttp.SessionOkHttpQualifier;

import java.io.File;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.SessionHeaderInterceptor;

/**
 * The HTTP side of the API: the session header interceptor, the endpoint bases (ApiUrl), the TLS
 * trust (the app's key store when it holds certificates, else the platform's), the OkHttp clients
 * (plain, with session headers, and with session headers plus an offline cache) and the Retrofit
 * converters.
 */
@dagger.Module
@InstallIn(SingletonComponent.class)
public class ApiConfigModule {

    @Provides
    @Singleton
    public Interceptor provideInterceptor() {
        return new SessionHeaderInterceptor();
    }

    /** The interceptor and the services share one ApiUrl, which the server's config updates. */
    @Provides
    public ApiUrl provideApiUrl(Interceptor interceptor) {
        // Without a scope, Dagger calls this method each time an ApiUrl is injected. The null
        // check makes only the first call create one; every later call returns the object stored
        // on the singleton interceptor.
        SessionHeaderInterceptor sessionInterceptor = (SessionHeaderInterceptor) interceptor;
        if (sessionInterceptor.apiUrl == null) {
            sessionInterceptor.apiUrl = new ApiUrl();
        }
        return sessionInterceptor.apiUrl;
    }

    @Provides
    public boolean provideDebugMode() {
        // Always false, so base() never adds the HTTP body logger.
        return false;
    }

    @Provides
    @Named("readTimeout")
    public long provideReadTimeout() {
        // The value is in seconds, because base() passes it with TimeUnit.SECONDS, so a read may
        // stall up to 30 s before failing.
        return 30;
    }

    @Provides
    @Named("writeTimeout")
    public long provideWriteTimeout() {
        // Also in seconds: a write may stall up to 30 s before failing.
        return 30;
    }

    @Provides
    @Named("callTimeout")
    public long provideCallTO() {
        // The call timeout of 60 s bounds the whole call, so a request can fail even when no
        // single read or write reaches 30 s.
        return 60;
    }

    /** Disk cache of the cached client, in bytes. */
    @Provides
    @Named("cacheSize")
    public long provideCacheSize() {
        // 10 * 1024 * 1024 = 10,485,760 bytes, the maximum size given to the http-cache Cache.
        return 10L * 1024 * 1024;
    }

    @Provides
    @Named("cacheSizePenalty")
    public long provideCacheSizePenalty() {
        // 5 * 1024 * 1024 = 5,242,880 bytes.
        return 5L * 1024 * 1024;
    }

    /** The bundled key store (res/raw/privazo_keystore.p12) is empty and has no integrity check, so no password is needed. */
    @Provides
    public String providePassword() {
        return "";
    }

    @Provides
    @Singleton
    public X509TrustManager provideX509TrustManager(KeyStore keyStore) {
        // When the key store is null, empty or unreadable, hasEntries is false and the factory is
        // initialised with null, which in JSSE means the platform's default trusted CAs. Otherwise
        // the certificates in the injected key store are the trust anchors. The first
        // X509TrustManager found is returned. Any failure, including finding none, surfaces as
        // IllegalStateException while the graph is being built.
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init(hasEntries(keyStore) ? keyStore : null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) return (X509TrustManager) manager;
            }
            throw new IllegalStateException("Unexpected default trust managers: " + Arrays.toString(factory.getTrustManagers()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Provides
    @Singleton
    public SSLSocketFactory provideSocketFactory(KeyStore keyStore) {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            // This calls provideX509TrustManager directly rather than through Dagger, so the
            // context gets its own trust manager built from the same key store. Null key managers
            // mean no client certificate is offered, and the SecureRandom is the randomness source
            // for the TLS handshake.
            context.init(null, new TrustManager[]{provideX509TrustManager(keyStore)}, new SecureRandom());
            return context.getSocketFactory();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean hasEntries(KeyStore keyStore) {
        try {
            // A null key store, or one whose size() throws KeyStoreException because it was never
            // loaded, is treated the same as an empty one.
            return keyStore != null && keyStore.size() > 0;
        } catch (KeyStoreException e) {
            return false;
        }
    }

    private static OkHttpClient.Builder base(X509TrustManager trustManager, SSLSocketFactory socketFactory, boolean debugMode,
                                             long readTimeout, long writeTimeout, long callTimeout) {
        // This is the common starting point for all three clients; callers add their cache and
        // interceptors to the returned builder.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .sslSocketFactory(socketFactory, trustManager)
                .readTimeout(readTimeout, TimeUnit.SECONDS)
                .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                .callTimeout(callTimeout, TimeUnit.SECONDS);
        // The logger is added before anything the callers add, so in debug mode it is the first
        // application interceptor in the chain.
        if (debugMode) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(logging);
        }
        return builder;
    }

    @Provides
    @Singleton
    public OkHttpClient provideOKHttpClient(Application application, X509TrustManager x509TrustManager,
                                            SSLSocketFactory sSLSocketFactory, boolean debugMode, @Named("readTimeout") long readTimeout,
                                            @Named("writeTimeout") long writeTimeout, @Named("callTimeout") long callTimeout) {
        // The plain client gets no session interceptor and no cache, so SessionHeaderInterceptor
        // adds nothing to requests sent through it.
        return base(x509TrustManager, sSLSocketFactory, debugMode, readTimeout, writeTimeout, callTimeout).build();
    }

    @Provides
    @Singleton
    @SessionOkHttpQualifier
    public OkHttpClient providePostOkHttpClient(Application application, Interceptor interceptor, X509TrustManager x509TrustManager,
                                                SSLSocketFactory sSLSocketFactory, boolean debugMode, @Named("readTimeout") long readTimeout,
                                                @Named("writeTimeout") long writeTimeout, @Named("callTimeout") long callTimeout,
                                                @Named("cacheSizePenalty") long cacheSizePenalty, @Named("cacheSize") long cacheSize) {
        // Adds the singleton interceptor on top of base(). @SessionOkHttpQualifier is what tells
        // this client apart from the plain one at injection points.
        return base(x509TrustManager, sSLSocketFactory, debugMode, readTimeout, writeTimeout, callTimeout)
                .addInterceptor(interceptor)
                .build();
    }

    /** Like the session client, plus a disk cache that CacheInterceptor lets serve offline. */
    @Provides
    @Singleton
    public OkHttpClient provideCachePostOkHttpClient(Application application, Interceptor interceptor,
                                                     CacheInterceptor cacheInterceptor, X509TrustManager x509TrustManager,
                                                     SSLSocketFactory sSLSocketFactory, boolean debugMode, @Named("readTimeout") long readTimeout,
                                                     @Named("writeTimeout") long writeTimeout, @Named("callTimeout") long callTimeout,
                                                     @Named("cacheSizePenalty") long cacheSizePenalty, @Named("cacheSize") long cacheSize) {
        // The cache directory is http-cache under the app's cache dir, capped at cacheSize
        // (10,485,760 bytes with the value above). Application interceptors run in the order
        // added: the session interceptor first, then CacheInterceptor, and both run before
        // OkHttp's own cache lookup.
        Cache cache = new Cache(new File(application.getCacheDir(), "http-cache"), cacheSize);
        return base(x509TrustManager, sSLSocketFactory, debugMode, readTimeout, writeTimeout, callTimeout)
                .cache(cache)
                .addInterceptor(interceptor)
                .addInterceptor(cacheInterceptor)
                .build();
    }

    @Provides
    @Singleton
    public GsonConverterFactory provideGsonConverter() {
        // The default Gson instance; as a singleton, every injection receives the same converter
        // factory.
        return GsonConverterFactory.create();
    }

    @Provides
    @Singleton
    public RxJava2CallAdapterFactory provideRXConverter() {
        // create() gives adapters that run calls synchronously, so calls execute on the
        // subscribing thread unless a scheduler is applied with subscribeOn.
        return RxJava2CallAdapterFactory.create();
    }
}
