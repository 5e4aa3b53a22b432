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
 * This qualifier comes from the config package rather than services. It alone separates this Retrofit
 * binding from the others, and the Singleton scope is metadata only.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"ir.privazo.apiprovider.qualifiers.config.InAppPurchaseServiceQualifier", "ir.privazo.apiprovider.qualifiers.okhttp.SessionOkHttpQualifier"})
@DaggerGenerated
public final class ApiRetrofitModule_InAppPurchaseServiceRetrofitFactory implements Factory<Retrofit> {
  private final ApiRetrofitModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<RxJava2CallAdapterFactory> rxConverterProvider;

  private final Provider<GsonConverterFactory> gsonProvider;

  private final Provider<ApiUrl> apiUrlProvider;

  public ApiRetrofitModule_InAppPurchaseServiceRetrofitFactory(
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
    // The four providers are resolved left to right on each call, and a new Retrofit is built every
    // time.
    return inAppPurchaseServiceRetrofit(
        module, clientProvider.get(), rxConverterProvider.get(), gsonProvider.get(), apiUrlProvider.get());
  }

  public static Retrofit inAppPurchaseServiceRetrofit(
      ApiRetrofitModule module, OkHttpClient client, RxJava2CallAdapterFactory rxConverter, GsonConverterFactory gson, ApiUrl apiUrl) {
    // Throws NullPointerException if the module returns null, so callers never receive a null Retrofit
    // from here.
    return Preconditions.checkNotNullFromProvides(
        module.inAppPurchaseServiceRetrofit(client, rxConverter, gson, apiUrl));
  }

  public static ApiRetrofitModule_InAppPurchaseServiceRetrofitFactory create(
      ApiRetrofitModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<RxJava2CallAdapterFactory> rxConverterProvider,
      Provider<GsonConverterFactory> gsonProvider,
      Provider<ApiUrl> apiUrlProvider) {
    return new ApiRetrofitModule_InAppPurchaseServiceRetrofitFactory(
        module, clientProvider, rxConverterProvider, gsonProvider, apiUrlProvider);
  }
}
