/*
 * Dagger factory for the plain OkHttpClient. It holds the module and seven providers, one per
 * parameter of provideOKHttpClient. get() resolves each provider in parameter order and passes the
 * values to the static method, which calls the module and rejects a null result. Scoping to a
 * single client is left to the component, as @ScopeMetadata records, so a direct get() builds a
 * fresh client.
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
import okhttp3.OkHttpClient;

import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for ApiConfigModule.provideOKHttpClient; the components call the static
 * provideOKHttpClient method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiConfigModule_ProvideOKHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiConfigModule module;

  private final Provider<Application> applicationProvider;
  private final Provider<X509TrustManager> x509TrustManagerProvider;
  private final Provider<SSLSocketFactory> sSLSocketFactoryProvider;
  private final Provider<Boolean> debugModeProvider;
  /**
   * These Long providers are positional: read, write, then call timeout. Their order in the
   * constructor and create must match the module method's parameters, or the 30 s and 60 s values
   * would be applied to the wrong timeouts.
   */
  private final Provider<Long> readTimeoutProvider;
  private final Provider<Long> writeTimeoutProvider;
  private final Provider<Long> callTimeoutProvider;

  public ApiConfigModule_ProvideOKHttpClientFactory(ApiConfigModule module, Provider<Application> applicationProvider, Provider<X509TrustManager> x509TrustManagerProvider, Provider<SSLSocketFactory> sSLSocketFactoryProvider, Provider<Boolean> debugModeProvider, Provider<Long> readTimeoutProvider, Provider<Long> writeTimeoutProvider, Provider<Long> callTimeoutProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.x509TrustManagerProvider = x509TrustManagerProvider;
    this.sSLSocketFactoryProvider = sSLSocketFactoryProvider;
    this.debugModeProvider = debugModeProvider;
    this.readTimeoutProvider = readTimeoutProvider;
    this.writeTimeoutProvider = writeTimeoutProvider;
    this.callTimeoutProvider = callTimeoutProvider;
  }

  @Override
  public OkHttpClient get() {
    // Every provider is asked for its value on each call. Unboxing debugModeProvider or the Long
    // providers throws NullPointerException if one returns null.
    return provideOKHttpClient(module, applicationProvider.get(), x509TrustManagerProvider.get(), sSLSocketFactoryProvider.get(), debugModeProvider.get(), readTimeoutProvider.get(), writeTimeoutProvider.get(), callTimeoutProvider.get());
  }

  /**
   * Static creation entry used by generated code; it is equivalent to calling the constructor.
   */
  public static ApiConfigModule_ProvideOKHttpClientFactory create(ApiConfigModule module, Provider<Application> applicationProvider, Provider<X509TrustManager> x509TrustManagerProvider, Provider<SSLSocketFactory> sSLSocketFactoryProvider, Provider<Boolean> debugModeProvider, Provider<Long> readTimeoutProvider, Provider<Long> writeTimeoutProvider, Provider<Long> callTimeoutProvider) {
    return new ApiConfigModule_ProvideOKHttpClientFactory(module, applicationProvider, x509TrustManagerProvider, sSLSocketFactoryProvider, debugModeProvider, readTimeoutProvider, writeTimeoutProvider, callTimeoutProvider);
  }

  public static OkHttpClient provideOKHttpClient(ApiConfigModule instance, Application application, X509TrustManager x509TrustManager, SSLSocketFactory sSLSocketFactory, boolean debugMode, long readTimeout, long writeTimeout, long callTimeout) {
    // Calls the module with the already-resolved arguments and throws NullPointerException if it
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOKHttpClient(application, x509TrustManager, sSLSocketFactory, debugMode, readTimeout, writeTimeout, callTimeout));
  }
}
