/*
 * Dagger factory for the unscoped ApiUrl binding. get() takes the Interceptor from its provider
 * and passes it, with the module, to the static provideApiUrl. Because @ScopeMetadata is empty,
 * each get() runs the module method again; the sharing comes only from the module storing the
 * ApiUrl on the interceptor.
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
 * Provider factory that Dagger generates for ApiConfigModule.provideApiUrl; the components call the static
 * provideApiUrl method.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiConfigModule_ProvideApiUrlFactory implements Factory<ApiUrl> {
  private final ApiConfigModule module;

  private final Provider<Interceptor> interceptorProvider;

  public ApiConfigModule_ProvideApiUrlFactory(ApiConfigModule module, Provider<Interceptor> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public ApiUrl get() {
    return provideApiUrl(module, interceptorProvider.get());
  }

  public static ApiConfigModule_ProvideApiUrlFactory create(ApiConfigModule module, Provider<Interceptor> interceptorProvider) {
    return new ApiConfigModule_ProvideApiUrlFactory(module, interceptorProvider);
  }

  public static ApiUrl provideApiUrl(ApiConfigModule instance, Interceptor interceptor) {
    // checkNotNullFromProvides throws NullPointerException if the @Provides method returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideApiUrl(interceptor));
  }
}
