/*
 * Delivers a QuoteService by passing a Retrofit from the stored provider to
 * ApiServiceModule.quoteService and insisting on a non-null result. Nothing is fetched at
 * construction and nothing is cached, so each get repeats the lookup and module call.
 */
package ir.privazo.apiprovider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;
import unnamed.QuoteService;

import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for ApiServiceModule.quoteService; the components call the static
 * quoteService method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceModule_QuoteServiceFactory implements Factory<QuoteService> {
  private final ApiServiceModule module;

  /**
   * Only used within get, deferring the Retrofit lookup until a service is requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_QuoteServiceFactory(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QuoteService get() {
    // The provider and the module method are both invoked again on every call.
    return quoteService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_QuoteServiceFactory create(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_QuoteServiceFactory(module, retrofitProvider);
  }

  public static QuoteService quoteService(ApiServiceModule instance, Retrofit retrofit) {
    // A null from quoteService becomes a NullPointerException here; any other value is returned as
    // is.
    return Preconditions.checkNotNullFromProvides(instance.quoteService(retrofit));
  }
}
