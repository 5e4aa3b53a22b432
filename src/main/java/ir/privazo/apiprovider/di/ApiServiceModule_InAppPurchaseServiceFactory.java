/*
 * Produces an InAppPurchaseService on request by taking a Retrofit from the injected provider,
 * passing it to ApiServiceModule.inAppPurchaseService, and rejecting a null result. The
 * constructor only stores its two arguments, so no Retrofit is fetched until get runs, and nothing
 * is cached between calls.
 */
package ir.privazo.apiprovider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;
import unnamed.InAppPurchaseService;

import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for ApiServiceModule.inAppPurchaseService; the components call the static
 * inAppPurchaseService method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceModule_InAppPurchaseServiceFactory implements Factory<InAppPurchaseService> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_InAppPurchaseServiceFactory(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InAppPurchaseService get() {
    // Each call fetches Retrofit again and reruns the module method; no earlier result is reused
    // here.
    return inAppPurchaseService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_InAppPurchaseServiceFactory create(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_InAppPurchaseServiceFactory(module, retrofitProvider);
  }

  public static InAppPurchaseService inAppPurchaseService(ApiServiceModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null,
    // otherwise returns its value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.inAppPurchaseService(retrofit));
  }
}
