/*
 * Supplies the Retrofit bound under HighLightServiceQualifier by delegating to
 * ApiRetrofitModule.highLightServiceRetrofit with a session-qualified OkHttpClient, an
 * RxJava2CallAdapterFactory, a GsonConverterFactory and an ApiUrl. create and the constructor only
 * record the module and the providers. get() resolves the four providers in argument order and
 * routes their values through the static highLightServiceRetrofit, which guards against a null
 * result.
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
 * Several factories produce Retrofit, so the HighLightServiceQualifier alone decides which one is
 * injected here. This class records the Singleton scope but does not enforce it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"ir.privazo.apiprovider.qualifiers.services.HighLightServiceQualifier", "ir.privazo.apiprovider.qualifiers.okhttp.SessionOkHttpQualifier"})
@DaggerGenerated
public final class ApiRetrofitModule_HighLightServiceRetrofitFactory implements Factory<Retrofit> {
  private final ApiRetrofitModule module;

  // Bound under SessionOkHttpQualifier according to the metadata, so the session-qualified client
  // is the one handed to the module.
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<RxJava2CallAdapterFactory> rxConverterProvider;

  private final Provider<GsonConverterFactory> gsonProvider;

  private final Provider<ApiUrl> apiUrlProvider;

  // References are stored unchecked; a null provider fails only when get() calls it.
  public ApiRetrofitModule_HighLightServiceRetrofitFactory(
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
    // Each get() calls every provider again and then the module method. No Retrofit is kept
    // between calls, so single-instance behaviour must come from whatever wraps this factory.
    return highLightServiceRetrofit(
        module, clientProvider.get(), rxConverterProvider.get(), gsonProvider.get(), apiUrlProvider.get());
  }

  public static Retrofit highLightServiceRetrofit(
      ApiRetrofitModule module, OkHttpClient client, RxJava2CallAdapterFactory rxConverter, GsonConverterFactory gson, ApiUrl apiUrl) {
    // Rejects a null module result with NullPointerException, so a Retrofit returned here is never
    // null.
    return Preconditions.checkNotNullFromProvides(
        module.highLightServiceRetrofit(client, rxConverter, gson, apiUrl));
  }

  // Same as the constructor, offered as a static entry point for whoever assembles the graph.
  public static ApiRetrofitModule_HighLightServiceRetrofitFactory create(
      ApiRetrofitModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<RxJava2CallAdapterFactory> rxConverterProvider,
      Provider<GsonConverterFactory> gsonProvider,
      Provider<ApiUrl> apiUrlProvider) {
    return new ApiRetrofitModule_HighLightServiceRetrofitFactory(
        module, clientProvider, rxConverterProvider, gsonProvider, apiUrlProvider);
  }
}
