/*
 * Builds a ProfileService by taking a Retrofit from retrofitProvider and feeding it to
 * ApiServiceModule.profileService, with a null check on the outcome. Only references are kept, so
 * each get repeats the lookup and module call and no instance is cached here.
 */
package ir.privazo.apiprovider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;
import unnamed.ProfileService;

import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for ApiServiceModule.profileService; the components call the static
 * profileService method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceModule_ProfileServiceFactory implements Factory<ProfileService> {
  private final ApiServiceModule module;

  /**
   * Used only in get, so no Retrofit is required while the factory is being set up.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProfileServiceFactory(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileService get() {
    return profileService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProfileServiceFactory create(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    // Mirrors the constructor without validating arguments; a null module or provider fails only
    // when get runs.
    return new ApiServiceModule_ProfileServiceFactory(module, retrofitProvider);
  }

  public static ProfileService profileService(ApiServiceModule instance, Retrofit retrofit) {
    // A null module result causes a NullPointerException rather than being handed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.profileService(retrofit));
  }
}
