/*
 * Delivers a LoginService by taking Retrofit from the injected provider and feeding it to
 * ApiServiceModule.loginService, then refusing a null result. The factory keeps just the module
 * and provider, so every get runs the lookup and the module call again without caching.
 */
package ir.privazo.apiprovider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;
import unnamed.LoginService;

import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for ApiServiceModule.loginService; the components call the static
 * loginService method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceModule_LoginServiceFactory implements Factory<LoginService> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_LoginServiceFactory(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginService get() {
    // Provider lookup happens here, per call, not in the constructor.
    return loginService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_LoginServiceFactory create(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    // Equivalent to the constructor; a null module or provider is not rejected here but fails
    // later inside get.
    return new ApiServiceModule_LoginServiceFactory(module, retrofitProvider);
  }

  public static LoginService loginService(ApiServiceModule instance, Retrofit retrofit) {
    // A null from the module method is turned into a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.loginService(retrofit));
  }
}
