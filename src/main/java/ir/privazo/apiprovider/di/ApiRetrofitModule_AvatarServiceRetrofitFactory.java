/*
 * Dagger's generated factory for the avatar Retrofit binding. It holds the module and one provider
 * per argument, and get() resolves those and delegates to a static helper, which calls the module
 * method and rejects a null result.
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
 * This generated factory does not cache. The singleton scope named in ScopeMetadata is enforced by
 * the component that wraps it. QualifierMetadata records the Avatar service qualifier being bound
 * and the session qualifier on the OkHttpClient parameter.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"ir.privazo.apiprovider.qualifiers.services.AvatarServiceQualifier", "ir.privazo.apiprovider.qualifiers.okhttp.SessionOkHttpQualifier"})
@DaggerGenerated
public final class ApiRetrofitModule_AvatarServiceRetrofitFactory implements Factory<Retrofit> {
  private final ApiRetrofitModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<RxJava2CallAdapterFactory> rxConverterProvider;

  private final Provider<GsonConverterFactory> gsonProvider;

  private final Provider<ApiUrl> apiUrlProvider;

  public ApiRetrofitModule_AvatarServiceRetrofitFactory(ApiRetrofitModule module,
      Provider<OkHttpClient> clientProvider, Provider<RxJava2CallAdapterFactory> rxConverterProvider,
      Provider<GsonConverterFactory> gsonProvider, Provider<ApiUrl> apiUrlProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.rxConverterProvider = rxConverterProvider;
    this.gsonProvider = gsonProvider;
    this.apiUrlProvider = apiUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the client provider is asked first and the ApiUrl
    // provider last. An exception from any provider aborts before the module method runs.
    return avatarServiceRetrofit(module, clientProvider.get(), rxConverterProvider.get(), gsonProvider.get(), apiUrlProvider.get());
  }

  // Static, so callers that already hold resolved values can invoke the module method without a
  // factory instance.
  public static Retrofit avatarServiceRetrofit(ApiRetrofitModule instance,
      OkHttpClient client, RxJava2CallAdapterFactory rxConverter, GsonConverterFactory gson, ApiUrl apiUrl) {
    // A null from the module method becomes a NullPointerException here, because @Provides results
    // are treated as non-nullable unless marked otherwise.
    return Preconditions.checkNotNullFromProvides(instance.avatarServiceRetrofit(client, rxConverter, gson, apiUrl));
  }

  // Equivalent to the constructor: it only stores the module and providers and invokes none of
  // them.
  public static ApiRetrofitModule_AvatarServiceRetrofitFactory create(ApiRetrofitModule module,
      Provider<OkHttpClient> clientProvider, Provider<RxJava2CallAdapterFactory> rxConverterProvider,
      Provider<GsonConverterFactory> gsonProvider, Provider<ApiUrl> apiUrlProvider) {
    return new ApiRetrofitModule_AvatarServiceRetrofitFactory(module, clientProvider, rxConverterProvider, gsonProvider, apiUrlProvider);
  }
}
