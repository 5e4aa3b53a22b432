/*
 * Supplies AvatarService by getting a Retrofit from its provider and calling
 * ApiServiceModule.avatarService with it; each get repeats both steps and keeps nothing.
 */
package ir.privazo.apiprovider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;
import unnamed.AvatarService;

import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for ApiServiceModule.avatarService; the components call the static
 * avatarService method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceModule_AvatarServiceFactory implements Factory<AvatarService> {
  private final ApiServiceModule module;

  /**
   * Resolved only in get; creating the factory leaves it untouched.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_AvatarServiceFactory(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AvatarService get() {
    // Delegates to the static method so the null check is shared with callers that pass a Retrofit
    // directly.
    return avatarService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_AvatarServiceFactory create(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_AvatarServiceFactory(module, retrofitProvider);
  }

  public static AvatarService avatarService(ApiServiceModule instance, Retrofit retrofit) {
    // A null service from the module method causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.avatarService(retrofit));
  }
}
