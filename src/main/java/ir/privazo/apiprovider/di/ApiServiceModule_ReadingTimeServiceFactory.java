/*
 * Returns a ReadingTimeService built by handing a Retrofit from retrofitProvider to
 * ApiServiceModule.readingTimeService, after checking the result is not null. The factory stores
 * only its module and provider, so each get repeats the lookup and module call and keeps no
 * instance.
 */
package ir.privazo.apiprovider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;
import unnamed.ReadingTimeService;

import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for ApiServiceModule.readingTimeService; the components call the static
 * readingTimeService method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceModule_ReadingTimeServiceFactory implements Factory<ReadingTimeService> {
  private final ApiServiceModule module;

  /**
   * Consulted only in get, so the Retrofit binding stays unresolved during wiring.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ReadingTimeServiceFactory(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReadingTimeService get() {
    return readingTimeService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ReadingTimeServiceFactory create(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    // Mirrors the constructor; arguments are not validated, so a null surfaces as a
    // NullPointerException on the first get.
    return new ApiServiceModule_ReadingTimeServiceFactory(module, retrofitProvider);
  }

  public static ReadingTimeService readingTimeService(ApiServiceModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException on a null result and otherwise passes
    // it through.
    return Preconditions.checkNotNullFromProvides(instance.readingTimeService(retrofit));
  }
}
