/*
 * Supplies an InvitationService by pulling a Retrofit from retrofitProvider and handing it to
 * ApiServiceModule.invitationService, with a null check on what comes back. Construction and
 * create store references only, and get repeats the whole lookup on every call.
 */
package ir.privazo.apiprovider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;
import unnamed.InvitationService;

import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for ApiServiceModule.invitationService; the components call the static
 * invitationService method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceModule_InvitationServiceFactory implements Factory<InvitationService> {
  private final ApiServiceModule module;

  /**
   * Read only inside get, so the Retrofit binding is not resolved while the factory is being
   * wired.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_InvitationServiceFactory(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InvitationService get() {
    return invitationService(module, retrofitProvider.get());
  }

  /**
   * Same as the constructor; neither argument is checked, so a null module or provider fails only
   * when get first runs.
   */
  public static ApiServiceModule_InvitationServiceFactory create(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_InvitationServiceFactory(module, retrofitProvider);
  }

  public static InvitationService invitationService(ApiServiceModule instance, Retrofit retrofit) {
    // A null return from the module method becomes a NullPointerException here rather than
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.invitationService(retrofit));
  }
}
