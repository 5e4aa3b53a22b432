/*
 * Builds the shelf-service Retrofit, which, unlike the other client factories here, also needs the
 * Application. get resolves five providers and passes their values, with the module, to
 * ApiRetrofitModule.shelfServiceRetrofit. No result is cached, so every get builds again.
 */
package ir.privazo.apiprovider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.app.Application;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for ApiRetrofitModule.shelfServiceRetrofit; the components call the static
 * shelfServiceRetrofit method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiRetrofitModule_ShelfServiceRetrofitFactory implements Factory<Retrofit> {
  private final ApiRetrofitModule module;

  private final Provider<OkHttpClient> clientProvider;
  private final Provider<RxJava2CallAdapterFactory> rxConverterProvider;
  private final Provider<GsonConverterFactory> gsonProvider;
  private final Provider<ApiUrl> apiUrlProvider;
  /**
   * Extra dependency of this factory; its value is the sixth argument and is fetched last.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Stores all five providers without calling any; the module method runs only from get or the
   * static method.
   */
  public ApiRetrofitModule_ShelfServiceRetrofitFactory(ApiRetrofitModule module, Provider<OkHttpClient> clientProvider, Provider<RxJava2CallAdapterFactory> rxConverterProvider, Provider<GsonConverterFactory> gsonProvider, Provider<ApiUrl> apiUrlProvider, Provider<Application> applicationProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.rxConverterProvider = rxConverterProvider;
    this.gsonProvider = gsonProvider;
    this.apiUrlProvider = apiUrlProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Retrofit get() {
    // Resolution order is client, call adapter factory, Gson factory, ApiUrl, then Application,
    // with one lookup each per call.
    return shelfServiceRetrofit(module, clientProvider.get(), rxConverterProvider.get(), gsonProvider.get(), apiUrlProvider.get(), applicationProvider.get());
  }

  /**
   * Mirrors the constructor's six parameters in order; every type differs, so a misplaced argument
   * fails to compile.
   */
  public static ApiRetrofitModule_ShelfServiceRetrofitFactory create(ApiRetrofitModule module, Provider<OkHttpClient> clientProvider, Provider<RxJava2CallAdapterFactory> rxConverterProvider, Provider<GsonConverterFactory> gsonProvider, Provider<ApiUrl> apiUrlProvider, Provider<Application> applicationProvider) {
    return new ApiRetrofitModule_ShelfServiceRetrofitFactory(module, clientProvider, rxConverterProvider, gsonProvider, apiUrlProvider, applicationProvider);
  }

  public static Retrofit shelfServiceRetrofit(ApiRetrofitModule instance, OkHttpClient client, RxJava2CallAdapterFactory rxConverter, GsonConverterFactory gson, ApiUrl apiUrl, Application application) {
    // A null result from the module method becomes a NullPointerException here rather than an
    // injected null.
    return Preconditions.checkNotNullFromProvides(instance.shelfServiceRetrofit(client, rxConverter, gson, apiUrl, application));
  }
}
