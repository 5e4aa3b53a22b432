/*
 * Supplies the Retrofit bound under InvitationServiceQualifier by passing a session-qualified
 * OkHttpClient, an RxJava2CallAdapterFactory, a GsonConverterFactory and an ApiUrl to
 * ApiRetrofitModule.invitationServiceRetrofit. Construction only stores the references. get()
 * resolves the four providers and forwards their values through the static
 * invitationServiceRetrofit, which throws NullPointerException if the module returns null. The
 * static method can also be called directly with already resolved instances, and it skips the
 * providers then.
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
 * Like the in-app purchase binding, this qualifier sits in the config package. It is the only
 * thing separating this Retrofit from the other bindings, and the Singleton scope is merely recorded.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"ir.privazo.apiprovider.qualifiers.config.InvitationServiceQualifier", "ir.privazo.apiprovider.qualifiers.okhttp.SessionOkHttpQualifier"})
@DaggerGenerated
public final class ApiRetrofitModule_InvitationServiceRetrofitFactory implements Factory<Retrofit> {
  private final ApiRetrofitModule module;

  private final Provider<OkHttpClient> clientProvider;

  // Called on every get(); this class neither caches nor inspects the adapter factory it receives.
  private final Provider<RxJava2CallAdapterFactory> rxConverterProvider;

  private final Provider<GsonConverterFactory> gsonProvider;

  // The ApiUrl is forwarded unchanged; this class never reads it.
  private final Provider<ApiUrl> apiUrlProvider;

  public ApiRetrofitModule_InvitationServiceRetrofitFactory(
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
    // Each call pulls the four dependencies in argument order and asks the module for a newly
    // built Retrofit.
    return invitationServiceRetrofit(
        module, clientProvider.get(), rxConverterProvider.get(), gsonProvider.get(), apiUrlProvider.get());
  }

  public static Retrofit invitationServiceRetrofit(
      ApiRetrofitModule module, OkHttpClient client, RxJava2CallAdapterFactory rxConverter, GsonConverterFactory gson, ApiUrl apiUrl) {
    // Only the module's result is null-checked; null arguments pass to the module unchecked.
    return Preconditions.checkNotNullFromProvides(
        module.invitationServiceRetrofit(client, rxConverter, gson, apiUrl));
  }

  // Stores the providers without calling any, so get() alone fixes the order in which they are
  // resolved.
  public static ApiRetrofitModule_InvitationServiceRetrofitFactory create(
      ApiRetrofitModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<RxJava2CallAdapterFactory> rxConverterProvider,
      Provider<GsonConverterFactory> gsonProvider,
      Provider<ApiUrl> apiUrlProvider) {
    return new ApiRetrofitModule_InvitationServiceRetrofitFactory(
        module, clientProvider, rxConverterProvider, gsonProvider, apiUrlProvider);
  }
}
