/*
 * Builds a Retrofit through ApiRetrofitModule.payServiceRetrofit from an OkHttpClient, an RxJava2
 * call adapter factory, a Gson converter factory and a SessionHeaderInterceptor. Unlike its
 * ApiRetrofitModule siblings, which take an ApiUrl as the fourth input, it takes the interceptor.
 * get() resolves the providers in order, and the static method calls the module and null-checks
 * the result. No result is kept, and the Singleton scope appears only in ScopeMetadata.
 */
package ir.privazo.apiprovider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import unnamed.SessionHeaderInterceptor;

import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for ApiRetrofitModule.payServiceRetrofit; the components call the static
 * payServiceRetrofit method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiRetrofitModule_PayServiceRetrofitFactory implements Factory<Retrofit> {
  private final ApiRetrofitModule module;

  private final Provider<OkHttpClient> clientProvider;
  private final Provider<RxJava2CallAdapterFactory> rxConverterProvider;
  private final Provider<GsonConverterFactory> gsonProvider;
  /**
   * The interceptor takes the slot an ApiUrl fills in the sibling factories, so the module method
   * receives it as its fourth argument.
   */
  private final Provider<SessionHeaderInterceptor> interceptorProvider;

  public ApiRetrofitModule_PayServiceRetrofitFactory(ApiRetrofitModule module, Provider<OkHttpClient> clientProvider, Provider<RxJava2CallAdapterFactory> rxConverterProvider, Provider<GsonConverterFactory> gsonProvider, Provider<SessionHeaderInterceptor> interceptorProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.rxConverterProvider = rxConverterProvider;
    this.gsonProvider = gsonProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are queried left to right, so one that throws stops the rest.
    return payServiceRetrofit(module, clientProvider.get(), rxConverterProvider.get(), gsonProvider.get(), interceptorProvider.get());
  }

  public static ApiRetrofitModule_PayServiceRetrofitFactory create(ApiRetrofitModule module, Provider<OkHttpClient> clientProvider, Provider<RxJava2CallAdapterFactory> rxConverterProvider, Provider<GsonConverterFactory> gsonProvider, Provider<SessionHeaderInterceptor> interceptorProvider) {
    return new ApiRetrofitModule_PayServiceRetrofitFactory(module, clientProvider, rxConverterProvider, gsonProvider, interceptorProvider);
  }

  public static Retrofit payServiceRetrofit(ApiRetrofitModule instance, OkHttpClient client, RxJava2CallAdapterFactory rxConverter, GsonConverterFactory gson, SessionHeaderInterceptor interceptor) {
    // A null Retrofit is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.payServiceRetrofit(client, rxConverter, gson, interceptor));
  }
}
