package ir.privazo.apiprovider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.cz5;
import unnamed.ms4;
import unnamed.xu2;
import unnamed.zv5;

/**
 * Several factories produce zv5, so the HighLightServiceQualifier alone decides which one is
 * injected here. This class records the Singleton scope but does not enforce it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"ir.privazo.apiprovider.qualifiers.services.HighLightServiceQualifier", "ir.privazo.apiprovider.qualifiers.okhttp.SessionOkHttpQualifier"})
@DaggerGenerated
public final class ApiRetrofitModule_HighLightServiceRetrofitFactory implements Factory<zv5> {
  private final ApiRetrofitModule module;

  private final Provider<ms4> clientProvider;

  private final Provider<cz5> rxConverterProvider;

  private final Provider<xu2> gsonProvider;

  private final Provider<ApiUrl> apiUrlProvider;

  // The providers are kept rather than their values, so dependencies are resolved only when get()
  // runs.
  public ApiRetrofitModule_HighLightServiceRetrofitFactory(
      ApiRetrofitModule module,
      Provider<ms4> clientProvider,
      Provider<cz5> rxConverterProvider,
      Provider<xu2> gsonProvider,
      Provider<ApiUrl> apiUrlProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.rxConverterProvider = rxConverterProvider;
    this.gsonProvider = gsonProvider;
    this.apiUrlProvider = apiUrlProvider;
  }

  @Override
  public zv5 get() {
    // Calls the four providers left to right and then the module method each time. Nothing is
    // reused between calls.
    return highLightServiceRetrofit(
        module, clientProvider.get(), rxConverterProvider.get(), gsonProvider.get(), apiUrlProvider.get());
  }

  public static zv5 highLightServiceRetrofit(
      ApiRetrofitModule module, ms4 client, cz5 rxConverter, xu2 gson, ApiUrl apiUrl) {
    // Rejects a null module result with NullPointerException, so a zv5 returned here is never
    // null.
    return Preconditions.checkNotNullFromProvides(
        module.highLightServiceRetrofit(client, rxConverter, gson, apiUrl));
  }

  public static ApiRetrofitModule_HighLightServiceRetrofitFactory create(
      ApiRetrofitModule module,
      Provider<ms4> clientProvider,
      Provider<cz5> rxConverterProvider,
      Provider<xu2> gsonProvider,
      Provider<ApiUrl> apiUrlProvider) {
    return new ApiRetrofitModule_HighLightServiceRetrofitFactory(
        module, clientProvider, rxConverterProvider, gsonProvider, apiUrlProvider);
  }
}
