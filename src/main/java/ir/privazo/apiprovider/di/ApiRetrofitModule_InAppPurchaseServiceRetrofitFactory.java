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
 * This qualifier comes from the config package rather than services. It alone separates this zv5
 * binding from the others, and the Singleton scope is metadata only.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"ir.privazo.apiprovider.qualifiers.config.InAppPurchaseServiceQualifier", "ir.privazo.apiprovider.qualifiers.okhttp.SessionOkHttpQualifier"})
@DaggerGenerated
public final class ApiRetrofitModule_InAppPurchaseServiceRetrofitFactory implements Factory<zv5> {
  private final ApiRetrofitModule module;

  private final Provider<ms4> clientProvider;

  private final Provider<cz5> rxConverterProvider;

  private final Provider<xu2> gsonProvider;

  private final Provider<ApiUrl> apiUrlProvider;

  public ApiRetrofitModule_InAppPurchaseServiceRetrofitFactory(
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
    // The four providers are resolved left to right on each call, and a new zv5 is built every
    // time.
    return inAppPurchaseServiceRetrofit(
        module, clientProvider.get(), rxConverterProvider.get(), gsonProvider.get(), apiUrlProvider.get());
  }

  public static zv5 inAppPurchaseServiceRetrofit(
      ApiRetrofitModule module, ms4 client, cz5 rxConverter, xu2 gson, ApiUrl apiUrl) {
    // Throws NullPointerException if the module returns null, so callers never receive a null zv5
    // from here.
    return Preconditions.checkNotNullFromProvides(
        module.inAppPurchaseServiceRetrofit(client, rxConverter, gson, apiUrl));
  }

  public static ApiRetrofitModule_InAppPurchaseServiceRetrofitFactory create(
      ApiRetrofitModule module,
      Provider<ms4> clientProvider,
      Provider<cz5> rxConverterProvider,
      Provider<xu2> gsonProvider,
      Provider<ApiUrl> apiUrlProvider) {
    return new ApiRetrofitModule_InAppPurchaseServiceRetrofitFactory(
        module, clientProvider, rxConverterProvider, gsonProvider, apiUrlProvider);
  }
}
