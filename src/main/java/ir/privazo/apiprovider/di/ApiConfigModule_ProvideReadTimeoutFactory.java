/*
 * Supplies the read timeout as a long from ApiConfigModule.provideReadTimeout, and get() boxes it
 * into a Long to fit the Provider interface.
 */
package ir.privazo.apiprovider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for ApiConfigModule.provideReadTimeout; the components call the static
 * provideReadTimeout method.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiConfigModule_ProvideReadTimeoutFactory implements Factory<Long> {
  private final ApiConfigModule module;

  public ApiConfigModule_ProvideReadTimeoutFactory(ApiConfigModule module) {
    this.module = module;
  }

  @Override
  public Long get() {
    return provideReadTimeout(module);
  }

  public static ApiConfigModule_ProvideReadTimeoutFactory create(ApiConfigModule module) {
    return new ApiConfigModule_ProvideReadTimeoutFactory(module);
  }

  public static long provideReadTimeout(ApiConfigModule instance) {
    // No null check is needed because the module returns a primitive long, which cannot be null.
    // The binding is unscoped and nothing is cached, so each call asks the module again.
    return instance.provideReadTimeout();
  }
}
