/*
 * Supplies a SearchDefaultService by passing a Retrofit from retrofitProvider to
 * ApiServiceModule.searchDefaultService and refusing a null return. The class keeps just the
 * module and provider, fetches nothing at construction, and caches nothing, so get repeats the
 * sequence every time.
 */
package ir.privazo.apiprovider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;
import unnamed.SearchDefaultService;

import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for ApiServiceModule.searchDefaultService; the components call the static
 * searchDefaultService method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceModule_SearchDefaultServiceFactory implements Factory<SearchDefaultService> {
  private final ApiServiceModule module;

  /**
   * Dereferenced only in get, deferring Retrofit resolution to the first request.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_SearchDefaultServiceFactory(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchDefaultService get() {
    return searchDefaultService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_SearchDefaultServiceFactory create(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    // Same as the constructor; neither argument is checked, so a null module or provider fails
    // only when get runs.
    return new ApiServiceModule_SearchDefaultServiceFactory(module, retrofitProvider);
  }

  public static SearchDefaultService searchDefaultService(ApiServiceModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.searchDefaultService(retrofit));
  }
}
