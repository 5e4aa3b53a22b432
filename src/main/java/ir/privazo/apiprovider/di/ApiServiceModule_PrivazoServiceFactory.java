/*
 * Creates a PrivazoService by asking the injected provider for Retrofit and passing it to
 * ApiServiceModule.privazoService, failing on a null result. Nothing is resolved during
 * construction and no instance is retained, so get performs the whole sequence each time.
 */
package ir.privazo.apiprovider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;
import unnamed.PrivazoService;

import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for ApiServiceModule.privazoService; the components call the static
 * privazoService method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceModule_PrivazoServiceFactory implements Factory<PrivazoService> {
  private final ApiServiceModule module;

  /**
   * Dereferenced only inside get, deferring Retrofit resolution to the first request.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_PrivazoServiceFactory(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PrivazoService get() {
    // Runs the provider lookup and the module method anew on each call; no result is remembered.
    return privazoService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_PrivazoServiceFactory create(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_PrivazoServiceFactory(module, retrofitProvider);
  }

  public static PrivazoService privazoService(ApiServiceModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, otherwise
    // returns the value as is.
    return Preconditions.checkNotNullFromProvides(instance.privazoService(retrofit));
  }
}
