/*
 * Supplies the HighlightService binding: get resolves a Retrofit, and the static highLightService
 * calls the module method of that name and null-checks its result. Nothing is cached, so each get
 * builds a service.
 */
package ir.privazo.apiprovider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;
import unnamed.HighlightService;

import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for ApiServiceModule.highLightService; the components call the static
 * highLightService method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceModule_HighLightServiceFactory implements Factory<HighlightService> {
  private final ApiServiceModule module;

  /**
   * Untouched until get runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_HighLightServiceFactory(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HighlightService get() {
    // Fetches the Retrofit now, on this call, then delegates.
    return highLightService(module, retrofitProvider.get());
  }

  /**
   * Stores the arguments only, like the constructor.
   */
  public static ApiServiceModule_HighLightServiceFactory create(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_HighLightServiceFactory(module, retrofitProvider);
  }

  public static HighlightService highLightService(ApiServiceModule instance, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException instead of an injected null.
    return Preconditions.checkNotNullFromProvides(instance.highLightService(retrofit));
  }
}
