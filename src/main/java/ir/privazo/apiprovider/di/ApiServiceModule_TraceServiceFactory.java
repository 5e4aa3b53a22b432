/*
 * Provides a TraceService by passing a Retrofit from retrofitProvider to
 * ApiServiceModule.traceService and rejecting a null return. The factory holds only the module and
 * provider, so each get performs a fresh lookup and module call and retains nothing between calls.
 */
package ir.privazo.apiprovider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;
import unnamed.TraceService;

import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for ApiServiceModule.traceService; the components call the static
 * traceService method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceModule_TraceServiceFactory implements Factory<TraceService> {
  private final ApiServiceModule module;

  /**
   * Read only in get, so no Retrofit is needed while the factory is wired.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_TraceServiceFactory(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TraceService get() {
    return traceService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_TraceServiceFactory create(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    // Same as the constructor; a null module or provider is not rejected here and fails only when
    // get runs.
    return new ApiServiceModule_TraceServiceFactory(module, retrofitProvider);
  }

  public static TraceService traceService(ApiServiceModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if traceService returns null and
    // otherwise returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.traceService(retrofit));
  }
}
