/*
 * Produces a SearchService by taking Retrofit from the stored provider and feeding it to
 * ApiServiceModule.searchService, then requiring a non-null result. Only references are held, so
 * every get performs a fresh lookup and module call and no instance is cached.
 */
package ir.privazo.apiprovider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;
import unnamed.SearchService;

import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for ApiServiceModule.searchService; the components call the static
 * searchService method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceModule_SearchServiceFactory implements Factory<SearchService> {
  private final ApiServiceModule module;

  /**
   * Used only inside get, so the Retrofit binding is not resolved while the factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_SearchServiceFactory(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchService get() {
    // The provider lookup and the module call both happen anew on each invocation.
    return searchService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_SearchServiceFactory create(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_SearchServiceFactory(module, retrofitProvider);
  }

  public static SearchService searchService(ApiServiceModule instance, Retrofit retrofit) {
    // Throws NullPointerException when searchService returns null; otherwise returns the value
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.searchService(retrofit));
  }
}
