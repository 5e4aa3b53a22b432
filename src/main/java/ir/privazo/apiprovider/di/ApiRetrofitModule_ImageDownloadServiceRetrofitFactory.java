package ir.privazo.apiprovider.di;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unlike most sibling factories, this binding takes only the client and the ApiUrl, with no gson
 * or rxConverter provider. Its qualifier distinguishes its Retrofit.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"ir.privazo.apiprovider.qualifiers.services.ImageDownloaderServiceQualifier", "ir.privazo.apiprovider.qualifiers.okhttp.SessionOkHttpQualifier"})
@DaggerGenerated
public final class ApiRetrofitModule_ImageDownloadServiceRetrofitFactory implements Factory<Retrofit> {
  private final ApiRetrofitModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ApiUrl> apiUrlProvider;

  public ApiRetrofitModule_ImageDownloadServiceRetrofitFactory(
      ApiRetrofitModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<ApiUrl> apiUrlProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.apiUrlProvider = apiUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Builds a new Retrofit on every call. Honouring the recorded Singleton scope is left to whoever
    // holds this factory.
    return imageDownloadServiceRetrofit(module, clientProvider.get(), apiUrlProvider.get());
  }

  public static Retrofit imageDownloadServiceRetrofit(
      ApiRetrofitModule module, OkHttpClient client, ApiUrl apiUrl) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.imageDownloadServiceRetrofit(client, apiUrl));
  }

  public static ApiRetrofitModule_ImageDownloadServiceRetrofitFactory create(
      ApiRetrofitModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<ApiUrl> apiUrlProvider) {
    return new ApiRetrofitModule_ImageDownloadServiceRetrofitFactory(
        module, clientProvider, apiUrlProvider);
  }
}
