/*
 * Builds HotPhraseService by passing a Retrofit from its provider to
 * ApiServiceModule.hotPhraseService, with the static method adding a null check. get repeats this
 * on each call and holds no result.
 */
package ir.privazo.apiprovider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;
import unnamed.HotPhraseService;

import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for ApiServiceModule.hotPhraseService; the components call the static
 * hotPhraseService method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceModule_HotPhraseServiceFactory implements Factory<HotPhraseService> {
  private final ApiServiceModule module;

  /**
   * Resolved in get only; the constructor and create just keep it.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_HotPhraseServiceFactory(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HotPhraseService get() {
    // Same path as a direct static call, so both get the null check.
    return hotPhraseService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_HotPhraseServiceFactory create(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_HotPhraseServiceFactory(module, retrofitProvider);
  }

  public static HotPhraseService hotPhraseService(ApiServiceModule instance, Retrofit retrofit) {
    // NullPointerException here if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.hotPhraseService(retrofit));
  }
}
