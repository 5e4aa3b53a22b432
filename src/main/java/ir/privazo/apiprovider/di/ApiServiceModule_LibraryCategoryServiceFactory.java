/*
 * Creates a LibraryCategoryService by obtaining Retrofit from the stored provider and calling
 * ApiServiceModule.libraryCategoryService with it, then insisting the result is non-null. The
 * class holds only the module and the provider; it performs no caching, so each get repeats the
 * provider lookup and the module call.
 */
package ir.privazo.apiprovider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;
import unnamed.LibraryCategoryService;

import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for ApiServiceModule.libraryCategoryService; the components call the static
 * libraryCategoryService method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceModule_LibraryCategoryServiceFactory implements Factory<LibraryCategoryService> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_LibraryCategoryServiceFactory(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LibraryCategoryService get() {
    // The provider is consulted on every call, so the service is always built from whatever
    // Retrofit it returns at that moment.
    return libraryCategoryService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_LibraryCategoryServiceFactory create(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_LibraryCategoryServiceFactory(module, retrofitProvider);
  }

  public static LibraryCategoryService libraryCategoryService(ApiServiceModule instance, Retrofit retrofit) {
    // Throws NullPointerException when the module method yields null; a non-null value is returned
    // as is.
    return Preconditions.checkNotNullFromProvides(instance.libraryCategoryService(retrofit));
  }
}
