/*
 * Supplies the write timeout as a long from ApiConfigModule.provideWriteTimeout, and get() boxes
 * it into a Long so it fits the Provider interface.
 */
package ir.privazo.apiprovider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for ApiConfigModule.provideWriteTimeout; the components call the static
 * provideWriteTimeout method.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiConfigModule_ProvideWriteTimeoutFactory implements Factory<Long> {
  private final ApiConfigModule module;

  public ApiConfigModule_ProvideWriteTimeoutFactory(ApiConfigModule module) {
    this.module = module;
  }

  @Override
  public Long get() {
    return provideWriteTimeout(module);
  }

  public static ApiConfigModule_ProvideWriteTimeoutFactory create(ApiConfigModule module) {
    return new ApiConfigModule_ProvideWriteTimeoutFactory(module);
  }

  public static long provideWriteTimeout(ApiConfigModule instance) {
    // Because the return is a primitive, this skips the null check that the object-returning
    // factories make. The binding is unscoped, so each call reaches the module anew.
    return instance.provideWriteTimeout();
  }
}
