/*
 * Supplies the Retrofit bound under HotPhraseServiceQualifier and leaves the building to
 * ApiRetrofitModule.hotPhraseServiceRetrofit, which gets a session-qualified OkHttpClient, an
 * RxJava2CallAdapterFactory, a GsonConverterFactory and an ApiUrl. The class keeps the module plus
 * four providers and resolves them only when get() is called. The static hotPhraseServiceRetrofit
 * is the one place that calls the module. It turns a null return into an exception, whether it is
 * reached from get() or called directly with ready instances.
 */
package ir.privazo.apiprovider.di;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The HotPhraseServiceQualifier is the only thing telling this Retrofit binding apart from the sibling
 * factories. The Singleton scope is recorded, but this class holds no instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"ir.privazo.apiprovider.qualifiers.services.HotPhraseServiceQualifier", "ir.privazo.apiprovider.qualifiers.okhttp.SessionOkHttpQualifier"})
@DaggerGenerated
public final class ApiRetrofitModule_HotPhraseServiceRetrofitFactory implements Factory<Retrofit> {
  // Held directly, not through a Provider, so the same module object serves every get() call.
  private final ApiRetrofitModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<RxJava2CallAdapterFactory> rxConverterProvider;

  private final Provider<GsonConverterFactory> gsonProvider;

  private final Provider<ApiUrl> apiUrlProvider;

  // Only assignments happen here, so building this factory cannot fail because of a dependency.
  public ApiRetrofitModule_HotPhraseServiceRetrofitFactory(
      ApiRetrofitModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<RxJava2CallAdapterFactory> rxConverterProvider,
      Provider<GsonConverterFactory> gsonProvider,
      Provider<ApiUrl> apiUrlProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.rxConverterProvider = rxConverterProvider;
    this.gsonProvider = gsonProvider;
    this.apiUrlProvider = apiUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Every call fetches client, rxConverter, gson and ApiUrl in that order and builds a fresh Retrofit
    // from them.
    return hotPhraseServiceRetrofit(
        module, clientProvider.get(), rxConverterProvider.get(), gsonProvider.get(), apiUrlProvider.get());
  }

  public static Retrofit hotPhraseServiceRetrofit(
      ApiRetrofitModule module, OkHttpClient client, RxJava2CallAdapterFactory rxConverter, GsonConverterFactory gson, ApiUrl apiUrl) {
    // A NullPointerException from checkNotNullFromProvides means the module method returned null
    // for a binding that must be non-null.
    return Preconditions.checkNotNullFromProvides(
        module.hotPhraseServiceRetrofit(client, rxConverter, gson, apiUrl));
  }

  // Static counterpart of the constructor, with the same parameters in the same order.
  public static ApiRetrofitModule_HotPhraseServiceRetrofitFactory create(
      ApiRetrofitModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<RxJava2CallAdapterFactory> rxConverterProvider,
      Provider<GsonConverterFactory> gsonProvider,
      Provider<ApiUrl> apiUrlProvider) {
    return new ApiRetrofitModule_HotPhraseServiceRetrofitFactory(
        module, clientProvider, rxConverterProvider, gsonProvider, apiUrlProvider);
  }
}
