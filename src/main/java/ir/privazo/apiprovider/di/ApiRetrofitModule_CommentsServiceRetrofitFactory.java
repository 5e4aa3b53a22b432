/*
 * Supplies the Retrofit bound for comments calls by passing an OkHttpClient, a
 * GsonConverterFactory and an ApiUrl to ApiRetrofitModule.commentsServiceRetrofit. The constructor
 * and create only store the module and the providers. get() resolves each provider and hands the
 * values to the static commentsServiceRetrofit, which null-checks the module's result. Unlike the
 * Rx-based sibling factories, no RxJava2CallAdapterFactory is passed in.
 */
package ir.privazo.apiprovider.di;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Every factory in this package yields Retrofit, so the CommentsServiceQualifier is what keeps this
 * binding apart from the others. The Singleton scope is only recorded here, because this class
 * caches nothing itself.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"ir.privazo.apiprovider.qualifiers.services.CommentsServiceQualifier", "ir.privazo.apiprovider.qualifiers.okhttp.SessionOkHttpQualifier"})
@DaggerGenerated
public final class ApiRetrofitModule_CommentsServiceRetrofitFactory implements Factory<Retrofit> {
  private final ApiRetrofitModule module;

  // Resolved under SessionOkHttpQualifier, as the metadata above records, so the session-qualified
  // client is the one that reaches the module.
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<GsonConverterFactory> gsonProvider;

  private final Provider<ApiUrl> apiUrlProvider;

  // Nothing is resolved here; the providers are first read when get() runs.
  public ApiRetrofitModule_CommentsServiceRetrofitFactory(
      ApiRetrofitModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> gsonProvider,
      Provider<ApiUrl> apiUrlProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.apiUrlProvider = apiUrlProvider;
  }

  @Override
  public Retrofit get() {
    return commentsServiceRetrofit(
        module, clientProvider.get(), gsonProvider.get(), apiUrlProvider.get());
  }

  public static Retrofit commentsServiceRetrofit(
      ApiRetrofitModule module, OkHttpClient client, GsonConverterFactory gson, ApiUrl apiUrl) {
    // checkNotNullFromProvides throws NullPointerException on a null module result, so get()
    // either returns a Retrofit or fails at the injection site.
    return Preconditions.checkNotNullFromProvides(
        module.commentsServiceRetrofit(client, gson, apiUrl));
  }

  public static ApiRetrofitModule_CommentsServiceRetrofitFactory create(
      ApiRetrofitModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> gsonProvider,
      Provider<ApiUrl> apiUrlProvider) {
    return new ApiRetrofitModule_CommentsServiceRetrofitFactory(
        module, clientProvider, gsonProvider, apiUrlProvider);
  }
}
