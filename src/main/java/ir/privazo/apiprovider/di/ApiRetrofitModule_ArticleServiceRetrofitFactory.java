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
 * Provider factory that Dagger generates for ApiRetrofitModule.articleServiceRetrofit; the components call the static
 * articleServiceRetrofit method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiRetrofitModule_ArticleServiceRetrofitFactory implements Factory<Retrofit> {
  private final ApiRetrofitModule module;

  private final Provider<OkHttpClient> clientProvider;
  private final Provider<ApiUrl> apiUrlProvider;

  public ApiRetrofitModule_ArticleServiceRetrofitFactory(ApiRetrofitModule module, Provider<OkHttpClient> clientProvider, Provider<ApiUrl> apiUrlProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.apiUrlProvider = apiUrlProvider;
  }

  @Override
  public Retrofit get() {
    return articleServiceRetrofit(module, clientProvider.get(), apiUrlProvider.get());
  }

  public static ApiRetrofitModule_ArticleServiceRetrofitFactory create(ApiRetrofitModule module, Provider<OkHttpClient> clientProvider, Provider<ApiUrl> apiUrlProvider) {
    return new ApiRetrofitModule_ArticleServiceRetrofitFactory(module, clientProvider, apiUrlProvider);
  }

  public static Retrofit articleServiceRetrofit(ApiRetrofitModule instance, OkHttpClient client, ApiUrl apiUrl) {
    return Preconditions.checkNotNullFromProvides(instance.articleServiceRetrofit(client, apiUrl));
  }
}
