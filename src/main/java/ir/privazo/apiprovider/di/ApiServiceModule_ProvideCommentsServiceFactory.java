/*
 * Provides a CommentsService by passing a Retrofit from the stored provider to
 * ApiServiceModule.provideCommentsService and rejecting a null return. The factory only records
 * its module and provider; nothing is fetched at construction and nothing is cached, so each get
 * repeats the lookup and the module call.
 */
package ir.privazo.apiprovider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;
import unnamed.CommentsService;

import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for ApiServiceModule.provideCommentsService; the components call the static
 * provideCommentsService method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceModule_ProvideCommentsServiceFactory implements Factory<CommentsService> {
  private final ApiServiceModule module;

  /**
   * Consulted lazily in get, so the Retrofit binding is not resolved during wiring.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideCommentsServiceFactory(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommentsService get() {
    // Every call fetches Retrofit and reruns provideCommentsService; no earlier service object is
    // reused.
    return provideCommentsService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideCommentsServiceFactory create(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideCommentsServiceFactory(module, retrofitProvider);
  }

  public static CommentsService provideCommentsService(ApiServiceModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException on a null result and otherwise returns
    // it unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideCommentsService(retrofit));
  }
}
