/*
 * Dagger factory for the Interceptor binding. get() delegates to the static provideInterceptor,
 * which calls the module and rejects a null result. Each direct get() creates a new
 * SessionHeaderInterceptor; the single shared instance exists only through the component's
 * Singleton scoping.
 */
package ir.privazo.apiprovider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;

import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for ApiConfigModule.provideInterceptor; the components call the static
 * provideInterceptor method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiConfigModule_ProvideInterceptorFactory implements Factory<Interceptor> {
  private final ApiConfigModule module;

  public ApiConfigModule_ProvideInterceptorFactory(ApiConfigModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideInterceptor(module);
  }

  public static ApiConfigModule_ProvideInterceptorFactory create(ApiConfigModule module) {
    return new ApiConfigModule_ProvideInterceptorFactory(module);
  }

  public static Interceptor provideInterceptor(ApiConfigModule instance) {
    // Throws NullPointerException if the module method returns null; otherwise it returns the
    // module's interceptor as given.
    return Preconditions.checkNotNullFromProvides(instance.provideInterceptor());
  }
}
