/*
 * Returns an OrderService made by handing a Retrofit from retrofitProvider to
 * ApiServiceModule.orderService, after checking the result is not null. Nothing is fetched at
 * construction and nothing is cached, so each get repeats both steps.
 */
package ir.privazo.apiprovider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;
import unnamed.OrderService;

import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for ApiServiceModule.orderService; the components call the static
 * orderService method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceModule_OrderServiceFactory implements Factory<OrderService> {
  private final ApiServiceModule module;

  /**
   * Only dereferenced inside get, which keeps Retrofit resolution lazy until the first request.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_OrderServiceFactory(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderService get() {
    // Each invocation reruns the module method with a freshly fetched Retrofit; earlier results
    // are not kept.
    return orderService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_OrderServiceFactory create(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_OrderServiceFactory(module, retrofitProvider);
  }

  public static OrderService orderService(ApiServiceModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null; otherwise passes the value through.
    return Preconditions.checkNotNullFromProvides(instance.orderService(retrofit));
  }
}
