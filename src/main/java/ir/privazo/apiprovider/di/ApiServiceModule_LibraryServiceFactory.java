/*
 * Yields a LibraryService by asking retrofitProvider for a Retrofit and passing it to
 * ApiServiceModule.libraryService, failing fast on a null result. Only references are stored at
 * construction, so each get performs a fresh lookup and module call, with no cached instance.
 */
package ir.privazo.apiprovider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;
import unnamed.LibraryService;

import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for ApiServiceModule.libraryService; the components call the static
 * libraryService method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceModule_LibraryServiceFactory implements Factory<LibraryService> {
  private final ApiServiceModule module;

  /**
   * Deferred until get, so no Retrofit is needed while the factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_LibraryServiceFactory(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LibraryService get() {
    return libraryService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_LibraryServiceFactory create(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    // Neither argument is null-checked; a null shows up as a NullPointerException only on the
    // first get.
    return new ApiServiceModule_LibraryServiceFactory(module, retrofitProvider);
  }

  public static LibraryService libraryService(ApiServiceModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws on a null module result and otherwise returns it unchanged.
    return Preconditions.checkNotNullFromProvides(instance.libraryService(retrofit));
  }
}
