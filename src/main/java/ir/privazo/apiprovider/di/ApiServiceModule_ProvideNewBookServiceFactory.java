/*
 * Produces a NewBookService by obtaining Retrofit from retrofitProvider and calling
 * ApiServiceModule.provideNewBookService with it, then requiring a non-null result. Construction
 * stores references only, and every get repeats the provider lookup and module call with no
 * caching.
 */
package ir.privazo.apiprovider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;
import unnamed.NewBookService;

import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for ApiServiceModule.provideNewBookService; the components call the static
 * provideNewBookService method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceModule_ProvideNewBookServiceFactory implements Factory<NewBookService> {
  private final ApiServiceModule module;

  /**
   * Only read inside get, keeping Retrofit resolution deferred until a service is requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideNewBookServiceFactory(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewBookService get() {
    return provideNewBookService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideNewBookServiceFactory create(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    // Same as the constructor; neither argument is null-checked, so a null fails on the first get.
    return new ApiServiceModule_ProvideNewBookServiceFactory(module, retrofitProvider);
  }

  public static NewBookService provideNewBookService(ApiServiceModule instance, Retrofit retrofit) {
    // Throws NullPointerException if provideNewBookService returns null; a non-null value passes
    // through.
    return Preconditions.checkNotNullFromProvides(instance.provideNewBookService(retrofit));
  }
}
