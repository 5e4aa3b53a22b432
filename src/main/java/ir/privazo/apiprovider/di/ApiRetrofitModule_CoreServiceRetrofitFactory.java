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
 * This factory yields the same zv5 type as its siblings, and only the CoreServiceQualifier keeps
 * this binding distinct. The Singleton scope is only recorded here, since this class holds no
 * cached instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"ir.privazo.apiprovider.qualifiers.services.CoreServiceQualifier", "ir.privazo.apiprovider.qualifiers.okhttp.SessionOkHttpQualifier"})
@DaggerGenerated
public final class ApiRetrofitModule_CoreServiceRetrofitFactory implements Factory<zv5> {
  private final ApiRetrofitModule module;

  private final Provider<ms4> clientProvider;

  private final Provider<cz5> rxConverterProvider;

  private final Provider<xu2> gsonProvider;

  private final Provider<ApiUrl> apiUrlProvider;

  public ApiRetrofitModule_CoreServiceRetrofitFactory(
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
    // Nothing is cached. Every call asks all four providers again, left to right, and passes their
    // results to the module.
    return coreServiceRetrofit(
        module, clientProvider.get(), rxConverterProvider.get(), gsonProvider.get(), apiUrlProvider.get());
  }

  public static zv5 coreServiceRetrofit(
      ApiRetrofitModule module, ms4 client, cz5 rxConverter, xu2 gson, ApiUrl apiUrl) {
    // A null from the module method fails here with NullPointerException instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(
        module.coreServiceRetrofit(client, rxConverter, gson, apiUrl));
  }

  public static ApiRetrofitModule_CoreServiceRetrofitFactory create(
      ApiRetrofitModule module,
      Provider<ms4> clientProvider,
      Provider<cz5> rxConverterProvider,
      Provider<xu2> gsonProvider,
      Provider<ApiUrl> apiUrlProvider) {
    return new ApiRetrofitModule_CoreServiceRetrofitFactory(
        module, clientProvider, rxConverterProvider, gsonProvider, apiUrlProvider);
  }
}
