/*
 * Delivers a StoreService by obtaining Retrofit from the injected provider and passing it to
 * ApiServiceModule.storeService, with a null check on the result. Nothing is fetched during
 * construction and nothing is cached, so every get repeats the lookup and module call.
 */
package ir.privazo.apiprovider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;
import unnamed.StoreService;

import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for ApiServiceModule.storeService; the components call the static
 * storeService method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceModule_StoreServiceFactory implements Factory<StoreService> {
  private final ApiServiceModule module;

  /**
   * Only dereferenced inside get, keeping the Retrofit lookup deferred until a service is
   * requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_StoreServiceFactory(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StoreService get() {
    // Each invocation fetches Retrofit and reruns storeService; no prior result is reused.
    return storeService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_StoreServiceFactory create(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_StoreServiceFactory(module, retrofitProvider);
  }

  public static StoreService storeService(ApiServiceModule instance, Retrofit retrofit) {
    // A null from storeService becomes a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.storeService(retrofit));
  }
}
