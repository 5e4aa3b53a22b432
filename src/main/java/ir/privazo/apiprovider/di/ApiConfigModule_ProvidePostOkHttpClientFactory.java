/*
 * Builds an OkHttpClient by pulling ten inputs from providers and passing them, in a fixed order,
 * to ApiConfigModule.providePostOkHttpClient. The inputs are an application, an interceptor, a
 * trust manager, a socket factory, a debug flag and five long sizes or timeouts. get() resolves
 * the providers, the static method makes the call and null-checks the result, and create() is a
 * shortcut for the constructor. Nothing here caches, so each get() yields whatever the module
 * returns on that call; the Singleton scope in ScopeMetadata is only recorded on the class.
 */
package ir.privazo.apiprovider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.app.Application;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for ApiConfigModule.providePostOkHttpClient; the components call the static
 * providePostOkHttpClient method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiConfigModule_ProvidePostOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiConfigModule module;

  /**
   * Each provider is held unresolved, so its dependency is fetched only when get() runs, not when
   * the factory is built.
   */
  private final Provider<Application> applicationProvider;
  private final Provider<Interceptor> interceptorProvider;
  private final Provider<X509TrustManager> x509TrustManagerProvider;
  private final Provider<SSLSocketFactory> sSLSocketFactoryProvider;
  /**
   * These six providers give boxed values that get() unboxes for the static method's primitive
   * parameters, so a provider returning null throws NullPointerException before the module is
   * called.
   */
  private final Provider<Boolean> debugModeProvider;
  private final Provider<Long> readTimeoutProvider;
  private final Provider<Long> writeTimeoutProvider;
  private final Provider<Long> callTimeoutProvider;
  private final Provider<Long> cacheSizePenaltyProvider;
  private final Provider<Long> cacheSizeProvider;

  public ApiConfigModule_ProvidePostOkHttpClientFactory(ApiConfigModule module, Provider<Application> applicationProvider, Provider<Interceptor> interceptorProvider, Provider<X509TrustManager> x509TrustManagerProvider, Provider<SSLSocketFactory> sSLSocketFactoryProvider, Provider<Boolean> debugModeProvider, Provider<Long> readTimeoutProvider, Provider<Long> writeTimeoutProvider, Provider<Long> callTimeoutProvider, Provider<Long> cacheSizePenaltyProvider, Provider<Long> cacheSizeProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.interceptorProvider = interceptorProvider;
    this.x509TrustManagerProvider = x509TrustManagerProvider;
    this.sSLSocketFactoryProvider = sSLSocketFactoryProvider;
    this.debugModeProvider = debugModeProvider;
    this.readTimeoutProvider = readTimeoutProvider;
    this.writeTimeoutProvider = writeTimeoutProvider;
    this.callTimeoutProvider = callTimeoutProvider;
    this.cacheSizePenaltyProvider = cacheSizePenaltyProvider;
    this.cacheSizeProvider = cacheSizeProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, and if
    // one throws, the later ones are never queried. This order must match the module method's
    // parameter list, because five parameters share type long and a swap would still compile.
    return providePostOkHttpClient(module, applicationProvider.get(), interceptorProvider.get(), x509TrustManagerProvider.get(), sSLSocketFactoryProvider.get(), debugModeProvider.get(), readTimeoutProvider.get(), writeTimeoutProvider.get(), callTimeoutProvider.get(), cacheSizePenaltyProvider.get(), cacheSizeProvider.get());
  }

  public static ApiConfigModule_ProvidePostOkHttpClientFactory create(ApiConfigModule module, Provider<Application> applicationProvider, Provider<Interceptor> interceptorProvider, Provider<X509TrustManager> x509TrustManagerProvider, Provider<SSLSocketFactory> sSLSocketFactoryProvider, Provider<Boolean> debugModeProvider, Provider<Long> readTimeoutProvider, Provider<Long> writeTimeoutProvider, Provider<Long> callTimeoutProvider, Provider<Long> cacheSizePenaltyProvider, Provider<Long> cacheSizeProvider) {
    return new ApiConfigModule_ProvidePostOkHttpClientFactory(module, applicationProvider, interceptorProvider, x509TrustManagerProvider, sSLSocketFactoryProvider, debugModeProvider, readTimeoutProvider, writeTimeoutProvider, callTimeoutProvider, cacheSizePenaltyProvider, cacheSizeProvider);
  }

  public static OkHttpClient providePostOkHttpClient(ApiConfigModule instance, Application application, Interceptor interceptor, X509TrustManager x509TrustManager, SSLSocketFactory sSLSocketFactory, boolean debugMode, long readTimeout, long writeTimeout, long callTimeout, long cacheSizePenalty, long cacheSize) {
    // Only the client needs this null check, since it is the one result that is not a primitive; a
    // null client surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePostOkHttpClient(application, interceptor, x509TrustManager, sSLSocketFactory, debugMode, readTimeout, writeTimeout, callTimeout, cacheSizePenalty, cacheSize));
  }
}
