package ir.privazo.apiprovider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for ApiRetrofitModule.imageDownloadServiceRetrofit; the components call the static
 * imageDownloadServiceRetrofit method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiRetrofitModule_ImageDownloadServiceRetrofitFactory implements Factory<Retrofit> {
  private final ApiRetrofitModule module;

  private final Provider<OkHttpClient> clientProvider;
  private final Provider<ApiUrl> apiUrlProvider;

  public ApiRetrofitModule_ImageDownloadServiceRetrofitFactory(ApiRetrofitModule module, Provider<OkHttpClient> clientProvider, Provider<ApiUrl> apiUrlProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.apiUrlProvider = apiUrlProvider;
  }

  @Override
  public Retrofit get() {
    return imageDownloadServiceRetrofit(module, clientProvider.get(), apiUrlProvider.get());
  }

  public static ApiRetrofitModule_ImageDownloadServiceRetrofitFactory create(ApiRetrofitModule module, Provider<OkHttpClient> clientProvider, Provider<ApiUrl> apiUrlProvider) {
    return new ApiRetrofitModule_ImageDownloadServiceRetrofitFactory(module, clientProvider, apiUrlProvider);
  }

  public static Retrofit imageDownloadServiceRetrofit(ApiRetrofitModule instance, OkHttpClient client, ApiUrl apiUrl) {
    return Preconditions.checkNotNullFromProvides(instance.imageDownloadServiceRetrofit(client, apiUrl));
  }
}
