/*
 * Supplies the AuthApi binding by taking a Retrofit from its provider and handing it to
 * ApiServiceModule.authApi. get re-runs that step on every call and keeps no cached result.
 */
package ir.privazo.apiprovider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;
import unnamed.AuthApi;

import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for ApiServiceModule.authApi; the components call the static
 * authApi method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceModule_AuthApiFactory implements Factory<AuthApi> {
  private final ApiServiceModule module;

  /**
   * Resolved lazily: only get calls it, and create and the constructor never do.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_AuthApiFactory(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApi get() {
    // Goes through the static authApi so both paths share the null check.
    return authApi(module, retrofitProvider.get());
  }

  public static ApiServiceModule_AuthApiFactory create(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_AuthApiFactory(module, retrofitProvider);
  }

  public static AuthApi authApi(ApiServiceModule instance, Retrofit retrofit) {
    // A null from the module method turns into a NullPointerException here rather than an injected
    // null.
    return Preconditions.checkNotNullFromProvides(instance.authApi(retrofit));
  }
}
