/*
 * Creates a RecommendationFeedbackService by obtaining Retrofit from the injected provider and
 * calling ApiServiceModule.recommendationFeedbackService with it, then rejecting a null result.
 * Construction records references only; nothing is fetched until get, and each get repeats both
 * the provider lookup and the module call without caching anything.
 */
package ir.privazo.apiprovider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;
import unnamed.RecommendationFeedbackService;

import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for ApiServiceModule.recommendationFeedbackService; the components call the static
 * recommendationFeedbackService method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceModule_RecommendationFeedbackServiceFactory implements Factory<RecommendationFeedbackService> {
  private final ApiServiceModule module;

  /**
   * Read only inside get, so no Retrofit is required while the factory is wired.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_RecommendationFeedbackServiceFactory(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RecommendationFeedbackService get() {
    // Each call fetches Retrofit again and reruns the module method; earlier results are not
    // reused.
    return recommendationFeedbackService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_RecommendationFeedbackServiceFactory create(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_RecommendationFeedbackServiceFactory(module, retrofitProvider);
  }

  public static RecommendationFeedbackService recommendationFeedbackService(ApiServiceModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null; a non-null value is returned
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.recommendationFeedbackService(retrofit));
  }
}
