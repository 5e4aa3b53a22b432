/*
 * Builds a ShelfService by handing a Retrofit from retrofitProvider to
 * ApiServiceModule.shelfService and rejecting a null result. Construction stores references only,
 * and each get repeats the lookup and module call without keeping any instance.
 */
package ir.privazo.apiprovider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;
import unnamed.ShelfService;

import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for ApiServiceModule.shelfService; the components call the static
 * shelfService method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceModule_ShelfServiceFactory implements Factory<ShelfService> {
  private final ApiServiceModule module;

  /**
   * Consulted lazily in get rather than during construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ShelfServiceFactory(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShelfService get() {
    return shelfService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ShelfServiceFactory create(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    // Equivalent to the constructor; arguments are not null-checked, so a null fails only at the
    // first get.
    return new ApiServiceModule_ShelfServiceFactory(module, retrofitProvider);
  }

  public static ShelfService shelfService(ApiServiceModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException on a null module result and returns any
    // other value as is.
    return Preconditions.checkNotNullFromProvides(instance.shelfService(retrofit));
  }
}
