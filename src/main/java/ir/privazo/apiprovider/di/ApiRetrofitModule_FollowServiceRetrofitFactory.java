/*
 * Supplies the Retrofit bound under FollowServiceQualifier, which
 * ApiRetrofitModule.followServiceRetrofit builds from a session-qualified OkHttpClient, an
 * RxJava2CallAdapterFactory, a GsonConverterFactory and an ApiUrl. The factory holds the module
 * and four providers and fetches their values only inside get(). It then passes them to the static
 * followServiceRetrofit, where a null result is turned into an exception. No value is kept between
 * calls.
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
 * The FollowServiceQualifier is what separates this Retrofit binding from the others in this package.
 * The Singleton scope here is metadata only, and this class keeps no instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"ir.privazo.apiprovider.qualifiers.services.FollowServiceQualifier", "ir.privazo.apiprovider.qualifiers.okhttp.SessionOkHttpQualifier"})
@DaggerGenerated
public final class ApiRetrofitModule_FollowServiceRetrofitFactory implements Factory<Retrofit> {
  // The module instance whose followServiceRetrofit method does the building; it is called
  // directly, not through a provider.
  private final ApiRetrofitModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<RxJava2CallAdapterFactory> rxConverterProvider;

  private final Provider<GsonConverterFactory> gsonProvider;

  // This factory neither reads nor checks the ApiUrl; it is handed to the module as it comes from
  // the provider.
  private final Provider<ApiUrl> apiUrlProvider;

  public ApiRetrofitModule_FollowServiceRetrofitFactory(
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
    // Providers are read in argument order on every call, so each call yields a newly built Retrofit.
    return followServiceRetrofit(
        module, clientProvider.get(), rxConverterProvider.get(), gsonProvider.get(), apiUrlProvider.get());
  }

  public static Retrofit followServiceRetrofit(
      ApiRetrofitModule module, OkHttpClient client, RxJava2CallAdapterFactory rxConverter, GsonConverterFactory gson, ApiUrl apiUrl) {
    // Preconditions.checkNotNullFromProvides throws NullPointerException when the module returns
    // null, so no null Retrofit leaves this method.
    return Preconditions.checkNotNullFromProvides(
        module.followServiceRetrofit(client, rxConverter, gson, apiUrl));
  }

  // Stores the providers without calling them, so a failing provider surfaces only on get(), not
  // at creation.
  public static ApiRetrofitModule_FollowServiceRetrofitFactory create(
      ApiRetrofitModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<RxJava2CallAdapterFactory> rxConverterProvider,
      Provider<GsonConverterFactory> gsonProvider,
      Provider<ApiUrl> apiUrlProvider) {
    return new ApiRetrofitModule_FollowServiceRetrofitFactory(
        module, clientProvider, rxConverterProvider, gsonProvider, apiUrlProvider);
  }
}
