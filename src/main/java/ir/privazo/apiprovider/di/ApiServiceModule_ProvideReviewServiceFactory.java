/*
 * Yields a ReviewService by taking Retrofit from retrofitProvider and passing it to
 * ApiServiceModule.provideReviewService, failing fast on a null return. Only references are
 * stored, so each get performs a new lookup and module call and no instance is retained.
 */
package ir.privazo.apiprovider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;
import unnamed.ReviewService;

import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for ApiServiceModule.provideReviewService; the components call the static
 * provideReviewService method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceModule_ProvideReviewServiceFactory implements Factory<ReviewService> {
  private final ApiServiceModule module;

  /**
   * Resolved lazily inside get rather than at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideReviewServiceFactory(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReviewService get() {
    return provideReviewService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideReviewServiceFactory create(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    // Equivalent to the constructor; a null module or provider is not rejected here and fails only
    // when get runs.
    return new ApiServiceModule_ProvideReviewServiceFactory(module, retrofitProvider);
  }

  public static ReviewService provideReviewService(ApiServiceModule instance, Retrofit retrofit) {
    // Throws NullPointerException if provideReviewService returns null; otherwise returns the
    // value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideReviewService(retrofit));
  }
}
