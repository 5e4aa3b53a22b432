/*
 * Supplies CheckInService by resolving a Retrofit and calling ApiServiceModule.checkInService on
 * the module; get performs both steps on every call with no cached result.
 */
package ir.privazo.apiprovider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;
import unnamed.CheckInService;

import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for ApiServiceModule.checkInService; the components call the static
 * checkInService method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceModule_CheckInServiceFactory implements Factory<CheckInService> {
  private final ApiServiceModule module;

  /**
   * Lazy input: only get calls it.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_CheckInServiceFactory(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CheckInService get() {
    // Routes through the static checkInService so its null check applies here as well.
    return checkInService(module, retrofitProvider.get());
  }

  /**
   * Static form of the constructor; nothing is resolved yet.
   */
  public static ApiServiceModule_CheckInServiceFactory create(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_CheckInServiceFactory(module, retrofitProvider);
  }

  public static CheckInService checkInService(ApiServiceModule instance, Retrofit retrofit) {
    // A null return from the module method raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.checkInService(retrofit));
  }
}
