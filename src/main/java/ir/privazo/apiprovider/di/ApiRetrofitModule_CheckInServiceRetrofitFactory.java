package ir.privazo.apiprovider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.HttpClient;
import unnamed.JsonCodec;
import unnamed.RetrofitClient;
import unnamed.RxConverter;

/**
 * This generated factory does not cache. The singleton scope in ScopeMetadata is enforced by the
 * component wrapper. QualifierMetadata records the CheckIn qualifier being bound and the session
 * qualifier on the HttpClient parameter.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"ir.privazo.apiprovider.qualifiers.services.CheckInServiceQualifier", "ir.privazo.apiprovider.qualifiers.okhttp.SessionOkHttpQualifier"})
@DaggerGenerated
public final class ApiRetrofitModule_CheckInServiceRetrofitFactory implements Factory<RetrofitClient> {
  private final ApiRetrofitModule module;

  private final Provider<HttpClient> clientProvider;

  private final Provider<RxConverter> rxConverterProvider;

  private final Provider<JsonCodec> gsonProvider;

  private final Provider<ApiUrl> apiUrlProvider;

  public ApiRetrofitModule_CheckInServiceRetrofitFactory(ApiRetrofitModule module,
      Provider<HttpClient> clientProvider, Provider<RxConverter> rxConverterProvider,
      Provider<JsonCodec> gsonProvider, Provider<ApiUrl> apiUrlProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.rxConverterProvider = rxConverterProvider;
    this.gsonProvider = gsonProvider;
    this.apiUrlProvider = apiUrlProvider;
  }

  @Override
  public RetrofitClient get() {
    // ApiUrl is requested from its provider on every call, so that binding must exist in the graph
    // for this client to be created.
    return checkInServiceRetrofit(module, clientProvider.get(), rxConverterProvider.get(), gsonProvider.get(), apiUrlProvider.get());
  }

  public static RetrofitClient checkInServiceRetrofit(ApiRetrofitModule instance,
      HttpClient client, RxConverter rxConverter, JsonCodec gson, ApiUrl apiUrl) {
    // A null return from the module method becomes a NullPointerException here, never an injected
    // null.
    return Preconditions.checkNotNullFromProvides(instance.checkInServiceRetrofit(client, rxConverter, gson, apiUrl));
  }

  // The component supplies one provider per module parameter, including ApiUrl.
  public static ApiRetrofitModule_CheckInServiceRetrofitFactory create(ApiRetrofitModule module,
      Provider<HttpClient> clientProvider, Provider<RxConverter> rxConverterProvider,
      Provider<JsonCodec> gsonProvider, Provider<ApiUrl> apiUrlProvider) {
    return new ApiRetrofitModule_CheckInServiceRetrofitFactory(module, clientProvider, rxConverterProvider, gsonProvider, apiUrlProvider);
  }
}
