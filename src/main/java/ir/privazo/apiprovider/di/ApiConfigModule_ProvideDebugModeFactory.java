/*
 * Dagger factory for the debug-mode flag. get() calls the static provideDebugMode and boxes the
 * result into a Boolean, which is false with the module shown.
 */
package ir.privazo.apiprovider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for ApiConfigModule.provideDebugMode; the components call the static
 * provideDebugMode method.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiConfigModule_ProvideDebugModeFactory implements Factory<Boolean> {
  private final ApiConfigModule module;

  public ApiConfigModule_ProvideDebugModeFactory(ApiConfigModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideDebugMode(module);
  }

  public static ApiConfigModule_ProvideDebugModeFactory create(ApiConfigModule module) {
    return new ApiConfigModule_ProvideDebugModeFactory(module);
  }

  /**
   * The result is a primitive boolean, so no null check is applied; a module returning a different
   * constant changes whether base() adds the logger.
   */
  public static boolean provideDebugMode(ApiConfigModule instance) {
    return instance.provideDebugMode();
  }
}
