package ir.privazo.apiprovider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for ApiRetrofitModule.commentsServiceRetrofit; the components call the static
 * commentsServiceRetrofit method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiRetrofitModule_CommentsServiceRetrofitFactory implements Factory<Retrofit> {
  private final ApiRetrofitModule module;

  private final Provider<OkHttpClient> clientProvider;
  private final Provider<GsonConverterFactory> gsonProvider;
  private final Provider<ApiUrl> apiUrlProvider;

  public ApiRetrofitModule_CommentsServiceRetrofitFactory(ApiRetrofitModule module, Provider<OkHttpClient> clientProvider, Provider<GsonConverterFactory> gsonProvider, Provider<ApiUrl> apiUrlProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.apiUrlProvider = apiUrlProvider;
  }

  @Override
  public Retrofit get() {
    return commentsServiceRetrofit(module, clientProvider.get(), gsonProvider.get(), apiUrlProvider.get());
  }

  public static ApiRetrofitModule_CommentsServiceRetrofitFactory create(ApiRetrofitModule module, Provider<OkHttpClient> clientProvider, Provider<GsonConverterFactory> gsonProvider, Provider<ApiUrl> apiUrlProvider) {
    return new ApiRetrofitModule_CommentsServiceRetrofitFactory(module, clientProvider, gsonProvider, apiUrlProvider);
  }

  public static Retrofit commentsServiceRetrofit(ApiRetrofitModule instance, OkHttpClient client, GsonConverterFactory gson, ApiUrl apiUrl) {
    return Preconditions.checkNotNullFromProvides(instance.commentsServiceRetrofit(client, gson, apiUrl));
  }
}
