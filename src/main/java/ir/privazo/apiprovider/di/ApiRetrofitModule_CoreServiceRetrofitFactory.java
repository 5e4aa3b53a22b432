/*
 * Supplies the Retrofit bound under CoreServiceQualifier by passing an OkHttpClient, an
 * RxJava2CallAdapterFactory, a GsonConverterFactory and an ApiUrl to
 * ApiRetrofitModule.coreServiceRetrofit. Construction only stores the providers. Each get() call
 * resolves all four and routes them through the static coreServiceRetrofit, which rejects a null
 * result. A caller that already holds resolved instances can use the static method and skip the
 * providers entirely.
 */
package ir.privazo.apiprovider.di;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This factory yields the same Retrofit type as its siblings, and only the CoreServiceQualifier keeps
 * this binding distinct. The Singleton scope is only recorded here, since this class holds no
 * cached instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"ir.privazo.apiprovider.qualifiers.services.CoreServiceQualifier", "ir.privazo.apiprovider.qualifiers.okhttp.SessionOkHttpQualifier"})
@DaggerGenerated
public final class ApiRetrofitModule_CoreServiceRetrofitFactory implements Factory<Retrofit> {
  private final ApiRetrofitModule module;

  private final Provider<OkHttpClient> clientProvider;

  // Read again on every get(), so any reuse of the call adapter factory depends on the provider
  // supplied here.
  private final Provider<RxJava2CallAdapterFactory> rxConverterProvider;

  private final Provider<GsonConverterFactory> gsonProvider;

  private final Provider<ApiUrl> apiUrlProvider;

  public ApiRetrofitModule_CoreServiceRetrofitFactory(
      ApiRetrofitModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<RxJava2CallAdapterFactory> rxConverterProvider,
      Provider<GsonConverterFactory> gsonProvider,
      Provider<ApiUrl> apiUrlProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.rxConverterProvider = rxConverterProvider;
    this.gsonProvider = gsonProvider;
    this.apiUrlProvider = apiUrlProvider;
  }

  @Override
  public Retrofit get() {
    // The argument order must match coreServiceRetrofit's parameters: client, rxConverter, gson,
    // apiUrl. The four have different types, so a swap would not compile.
    return coreServiceRetrofit(
        module, clientProvider.get(), rxConverterProvider.get(), gsonProvider.get(), apiUrlProvider.get());
  }

  public static Retrofit coreServiceRetrofit(
      ApiRetrofitModule module, OkHttpClient client, RxJava2CallAdapterFactory rxConverter, GsonConverterFactory gson, ApiUrl apiUrl) {
    // A null from module.coreServiceRetrofit raises NullPointerException here rather than reaching
    // the code that injects it.
    return Preconditions.checkNotNullFromProvides(
        module.coreServiceRetrofit(client, rxConverter, gson, apiUrl));
  }

  // Does the same as the public constructor: it stores the same five references and resolves
  // nothing.
  public static ApiRetrofitModule_CoreServiceRetrofitFactory create(
      ApiRetrofitModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<RxJava2CallAdapterFactory> rxConverterProvider,
      Provider<GsonConverterFactory> gsonProvider,
      Provider<ApiUrl> apiUrlProvider) {
    return new ApiRetrofitModule_CoreServiceRetrofitFactory(
        module, clientProvider, rxConverterProvider, gsonProvider, apiUrlProvider);
  }
}
