/*
 * Provides BookService: get takes a Retrofit from the provider and passes it to
 * ApiServiceModule.bookService, whose result the static method null-checks. No service is stored
 * here, so each get creates one.
 */
package ir.privazo.apiprovider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;
import unnamed.BookService;

import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for ApiServiceModule.bookService; the components call the static
 * bookService method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceModule_BookServiceFactory implements Factory<BookService> {
  private final ApiServiceModule module;

  /**
   * Not resolved until get.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_BookServiceFactory(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BookService get() {
    // One provider lookup per call, then the module method runs.
    return bookService(module, retrofitProvider.get());
  }

  /**
   * Equivalent to the constructor; stores the arguments without resolving anything.
   */
  public static ApiServiceModule_BookServiceFactory create(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_BookServiceFactory(module, retrofitProvider);
  }

  public static BookService bookService(ApiServiceModule instance, Retrofit retrofit) {
    // Throws NullPointerException instead of returning a null BookService.
    return Preconditions.checkNotNullFromProvides(instance.bookService(retrofit));
  }
}
