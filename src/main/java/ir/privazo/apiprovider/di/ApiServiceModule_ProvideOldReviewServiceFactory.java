/*
 * Supplies an OldReviewService by handing a Retrofit from the injected provider to
 * ApiServiceModule.provideOldReviewService and rejecting a null result. The class holds just the
 * module and provider; it fetches nothing during construction and caches nothing, so get repeats
 * the whole sequence on each call.
 */
package ir.privazo.apiprovider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;
import unnamed.OldReviewService;

import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for ApiServiceModule.provideOldReviewService; the components call the static
 * provideOldReviewService method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceModule_ProvideOldReviewServiceFactory implements Factory<OldReviewService> {
  private final ApiServiceModule module;

  /**
   * Dereferenced only in get, so no Retrofit is needed while wiring the factory.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideOldReviewServiceFactory(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OldReviewService get() {
    // A fresh Retrofit lookup and module call occur on every invocation; nothing from earlier
    // calls is kept.
    return provideOldReviewService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideOldReviewServiceFactory create(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideOldReviewServiceFactory(module, retrofitProvider);
  }

  public static OldReviewService provideOldReviewService(ApiServiceModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException and returns
    // other values unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideOldReviewService(retrofit));
  }
}
