/*
 * Produces a PayService by passing a Retrofit from the stored provider to
 * ApiServiceModule.payService and rejecting a null result. Construction just records references;
 * every get repeats the lookup and the module call, and no instance is retained.
 */
package ir.privazo.apiprovider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;
import unnamed.PayService;

import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for ApiServiceModule.payService; the components call the static
 * payService method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceModule_PayServiceFactory implements Factory<PayService> {
  private final ApiServiceModule module;

  /**
   * Queried only in get, so the Retrofit binding is not touched during wiring.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_PayServiceFactory(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PayService get() {
    return payService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_PayServiceFactory create(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    // Same effect as the constructor; arguments are not validated, so a null fails only when get
    // runs.
    return new ApiServiceModule_PayServiceFactory(module, retrofitProvider);
  }

  public static PayService payService(ApiServiceModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException on a null result and returns any other
    // value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.payService(retrofit));
  }
}
