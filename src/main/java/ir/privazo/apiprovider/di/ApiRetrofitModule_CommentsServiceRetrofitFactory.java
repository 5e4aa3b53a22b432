package ir.privazo.apiprovider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.ms4;
import unnamed.xu2;
import unnamed.zv5;

/**
 * Every factory in this package yields zv5, so the CommentsServiceQualifier is what keeps this
 * binding apart from the others. The Singleton scope is only recorded here, because this class
 * caches nothing itself.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"ir.privazo.apiprovider.qualifiers.services.CommentsServiceQualifier", "ir.privazo.apiprovider.qualifiers.okhttp.SessionOkHttpQualifier"})
@DaggerGenerated
public final class ApiRetrofitModule_CommentsServiceRetrofitFactory implements Factory<zv5> {
  private final ApiRetrofitModule module;

  private final Provider<ms4> clientProvider;

  private final Provider<xu2> gsonProvider;

  private final Provider<ApiUrl> apiUrlProvider;

  public ApiRetrofitModule_CommentsServiceRetrofitFactory(
      ApiRetrofitModule module,
      Provider<ms4> clientProvider,
      Provider<xu2> gsonProvider,
      Provider<ApiUrl> apiUrlProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.apiUrlProvider = apiUrlProvider;
  }

  @Override
  public zv5 get() {
    // Each call resolves the three providers in argument order and builds a new instance.
    return commentsServiceRetrofit(
        module, clientProvider.get(), gsonProvider.get(), apiUrlProvider.get());
  }

  public static zv5 commentsServiceRetrofit(
      ApiRetrofitModule module, ms4 client, xu2 gson, ApiUrl apiUrl) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(
        module.commentsServiceRetrofit(client, gson, apiUrl));
  }

  public static ApiRetrofitModule_CommentsServiceRetrofitFactory create(
      ApiRetrofitModule module,
      Provider<ms4> clientProvider,
      Provider<xu2> gsonProvider,
      Provider<ApiUrl> apiUrlProvider) {
    return new ApiRetrofitModule_CommentsServiceRetrofitFactory(
        module, clientProvider, gsonProvider, apiUrlProvider);
  }
}
