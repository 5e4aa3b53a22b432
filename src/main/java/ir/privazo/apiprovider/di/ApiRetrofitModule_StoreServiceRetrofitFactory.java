/*
 * Yields the Retrofit for the store service on the module. A client, an RxJava2 call adapter
 * factory, a Gson converter factory and an ApiUrl, each taken from a provider, go to
 * ApiRetrofitModule.storeServiceRetrofit. get rebuilds on each call; this class keeps no instance.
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

import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for ApiRetrofitModule.storeServiceRetrofit; the components call the static
 * storeServiceRetrofit method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiRetrofitModule_StoreServiceRetrofitFactory implements Factory<Retrofit> {
  /**
   * Module the build is delegated to; kept as passed, never replaced.
   */
  private final ApiRetrofitModule module;

  /**
   * Only read in get, so none of these is resolved when the factory is made.
   */
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<RxJava2CallAdapterFactory> rxConverterProvider;
  private final Provider<GsonConverterFactory> gsonProvider;
  private final Provider<ApiUrl> apiUrlProvider;

  public ApiRetrofitModule_StoreServiceRetrofitFactory(ApiRetrofitModule module, Provider<OkHttpClient> clientProvider, Provider<RxJava2CallAdapterFactory> rxConverterProvider, Provider<GsonConverterFactory> gsonProvider, Provider<ApiUrl> apiUrlProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.rxConverterProvider = rxConverterProvider;
    this.gsonProvider = gsonProvider;
    this.apiUrlProvider = apiUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Providers run left to right in argument order, once each per call.
    return storeServiceRetrofit(module, clientProvider.get(), rxConverterProvider.get(), gsonProvider.get(), apiUrlProvider.get());
  }

  public static ApiRetrofitModule_StoreServiceRetrofitFactory create(ApiRetrofitModule module, Provider<OkHttpClient> clientProvider, Provider<RxJava2CallAdapterFactory> rxConverterProvider, Provider<GsonConverterFactory> gsonProvider, Provider<ApiUrl> apiUrlProvider) {
    return new ApiRetrofitModule_StoreServiceRetrofitFactory(module, clientProvider, rxConverterProvider, gsonProvider, apiUrlProvider);
  }

  /**
   * Callable with ready values, skipping providers entirely.
   */
  public static Retrofit storeServiceRetrofit(ApiRetrofitModule instance, OkHttpClient client, RxJava2CallAdapterFactory rxConverter, GsonConverterFactory gson, ApiUrl apiUrl) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException rather than
    // letting it be injected.
    return Preconditions.checkNotNullFromProvides(instance.storeServiceRetrofit(client, rxConverter, gson, apiUrl));
  }
}
