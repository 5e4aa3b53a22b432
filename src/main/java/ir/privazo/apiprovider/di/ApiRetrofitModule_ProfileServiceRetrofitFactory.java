/*
 * Assembles a Retrofit by resolving an OkHttpClient, an RxJava2 call adapter factory, a Gson
 * converter factory and an ApiUrl, then passing them to ApiRetrofitModule.profileServiceRetrofit.
 * get() gathers the inputs, and the static method makes the module call and rejects a null result.
 * create() exists only to wrap the constructor. The factory stores nothing, so repeated get()
 * calls each invoke the module, whatever ScopeMetadata records.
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
 * Provider factory that Dagger generates for ApiRetrofitModule.profileServiceRetrofit; the components call the static
 * profileServiceRetrofit method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiRetrofitModule_ProfileServiceRetrofitFactory implements Factory<Retrofit> {
  private final ApiRetrofitModule module;

  /**
   * Each dependency is wrapped in a provider, so none is built until get() asks for it.
   */
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<RxJava2CallAdapterFactory> rxConverterProvider;
  private final Provider<GsonConverterFactory> gsonProvider;
  private final Provider<ApiUrl> apiUrlProvider;

  public ApiRetrofitModule_ProfileServiceRetrofitFactory(ApiRetrofitModule module, Provider<OkHttpClient> clientProvider, Provider<RxJava2CallAdapterFactory> rxConverterProvider, Provider<GsonConverterFactory> gsonProvider, Provider<ApiUrl> apiUrlProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.rxConverterProvider = rxConverterProvider;
    this.gsonProvider = gsonProvider;
    this.apiUrlProvider = apiUrlProvider;
  }

  @Override
  public Retrofit get() {
    // The four providers are invoked left to right, and an exception from any of them ends the
    // call before the module is reached.
    return profileServiceRetrofit(module, clientProvider.get(), rxConverterProvider.get(), gsonProvider.get(), apiUrlProvider.get());
  }

  public static ApiRetrofitModule_ProfileServiceRetrofitFactory create(ApiRetrofitModule module, Provider<OkHttpClient> clientProvider, Provider<RxJava2CallAdapterFactory> rxConverterProvider, Provider<GsonConverterFactory> gsonProvider, Provider<ApiUrl> apiUrlProvider) {
    return new ApiRetrofitModule_ProfileServiceRetrofitFactory(module, clientProvider, rxConverterProvider, gsonProvider, apiUrlProvider);
  }

  public static Retrofit profileServiceRetrofit(ApiRetrofitModule instance, OkHttpClient client, RxJava2CallAdapterFactory rxConverter, GsonConverterFactory gson, ApiUrl apiUrl) {
    // A null from the module raises a NullPointerException here rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.profileServiceRetrofit(client, rxConverter, gson, apiUrl));
  }
}
