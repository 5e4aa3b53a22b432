/*
 * Dagger's generated factory for the article Retrofit binding. get() pulls the session
 * OkHttpClient and the ApiUrl from their providers and forwards them to the module method, whose
 * result is checked for null.
 */
package ir.privazo.apiprovider.di;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"ir.privazo.apiprovider.qualifiers.services.ArticleServiceQualifier", "ir.privazo.apiprovider.qualifiers.okhttp.SessionOkHttpQualifier"})
@DaggerGenerated
public final class ApiRetrofitModule_ArticleServiceRetrofitFactory implements Factory<Retrofit> {
  private final ApiRetrofitModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ApiUrl> apiUrlProvider;

  public ApiRetrofitModule_ArticleServiceRetrofitFactory(ApiRetrofitModule module,
      Provider<OkHttpClient> clientProvider, Provider<ApiUrl> apiUrlProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.apiUrlProvider = apiUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Nothing is cached here; the singleton scope comes from the component wrapping this factory,
    // so direct repeated get() calls build new Retrofit objects.
    return articleServiceRetrofit(module, clientProvider.get(), apiUrlProvider.get());
  }

  public static Retrofit articleServiceRetrofit(ApiRetrofitModule instance,
      OkHttpClient client, ApiUrl apiUrl) {
    // checkNotNullFromProvides throws NullPointerException if the @Provides method returned null.
    return Preconditions.checkNotNullFromProvides(instance.articleServiceRetrofit(client, apiUrl));
  }

  public static ApiRetrofitModule_ArticleServiceRetrofitFactory create(ApiRetrofitModule module,
      Provider<OkHttpClient> clientProvider, Provider<ApiUrl> apiUrlProvider) {
    return new ApiRetrofitModule_ArticleServiceRetrofitFactory(module, clientProvider, apiUrlProvider);
  }
}
