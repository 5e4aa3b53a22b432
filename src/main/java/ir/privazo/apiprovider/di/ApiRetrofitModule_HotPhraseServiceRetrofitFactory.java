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
 * The HotPhraseServiceQualifier is the only thing telling this zv5 binding apart from the sibling
 * factories. The Singleton scope is recorded, but this class holds no instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"ir.privazo.apiprovider.qualifiers.services.HotPhraseServiceQualifier", "ir.privazo.apiprovider.qualifiers.okhttp.SessionOkHttpQualifier"})
@DaggerGenerated
public final class ApiRetrofitModule_HotPhraseServiceRetrofitFactory implements Factory<zv5> {
  private final ApiRetrofitModule module;

  private final Provider<ms4> clientProvider;

  private final Provider<cz5> rxConverterProvider;

  private final Provider<xu2> gsonProvider;

  private final Provider<ApiUrl> apiUrlProvider;

  public ApiRetrofitModule_HotPhraseServiceRetrofitFactory(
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
    // Every call fetches client, rxConverter, gson and ApiUrl in that order and builds a fresh zv5
    // from them.
    return hotPhraseServiceRetrofit(
        module, clientProvider.get(), rxConverterProvider.get(), gsonProvider.get(), apiUrlProvider.get());
  }

  public static zv5 hotPhraseServiceRetrofit(
      ApiRetrofitModule module, ms4 client, cz5 rxConverter, xu2 gson, ApiUrl apiUrl) {
    // A null from the module method stops here with NullPointerException rather than being handed
    // out.
    return Preconditions.checkNotNullFromProvides(
        module.hotPhraseServiceRetrofit(client, rxConverter, gson, apiUrl));
  }

  public static ApiRetrofitModule_HotPhraseServiceRetrofitFactory create(
      ApiRetrofitModule module,
      Provider<ms4> clientProvider,
      Provider<cz5> rxConverterProvider,
      Provider<xu2> gsonProvider,
      Provider<ApiUrl> apiUrlProvider) {
    return new ApiRetrofitModule_HotPhraseServiceRetrofitFactory(
        module, clientProvider, rxConverterProvider, gsonProvider, apiUrlProvider);
  }
}
