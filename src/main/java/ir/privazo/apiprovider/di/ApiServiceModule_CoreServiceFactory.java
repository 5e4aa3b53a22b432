/*
 * Produces CoreService from a Retrofit taken from its provider, via ApiServiceModule.coreService;
 * every get call asks the provider again and builds again.
 */
package ir.privazo.apiprovider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;
import unnamed.CoreService;

import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for ApiServiceModule.coreService; the components call the static
 * coreService method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceModule_CoreServiceFactory implements Factory<CoreService> {
  private final ApiServiceModule module;

  /**
   * Read only inside get, never at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_CoreServiceFactory(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CoreService get() {
    // The Retrofit is fetched on this call and passed on to the static method.
    return coreService(module, retrofitProvider.get());
  }

  /**
   * Wraps the constructor; keeps the module and provider as passed.
   */
  public static ApiServiceModule_CoreServiceFactory create(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_CoreServiceFactory(module, retrofitProvider);
  }

  public static CoreService coreService(ApiServiceModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module method gives null.
    return Preconditions.checkNotNullFromProvides(instance.coreService(retrofit));
  }
}
