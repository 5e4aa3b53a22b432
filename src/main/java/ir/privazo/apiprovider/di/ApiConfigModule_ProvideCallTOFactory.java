/*
 * Dagger factory for the @Named callTimeout long. get() calls the static provideCallTO and boxes
 * the result into a Long, which is 60 with the module shown.
 */
package ir.privazo.apiprovider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for ApiConfigModule.provideCallTO; the components call the static
 * provideCallTO method.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiConfigModule_ProvideCallTOFactory implements Factory<Long> {
  private final ApiConfigModule module;

  public ApiConfigModule_ProvideCallTOFactory(ApiConfigModule module) {
    this.module = module;
  }

  @Override
  public Long get() {
    return provideCallTO(module);
  }

  public static ApiConfigModule_ProvideCallTOFactory create(ApiConfigModule module) {
    return new ApiConfigModule_ProvideCallTOFactory(module);
  }

  /**
   * The method returns a primitive long, so unlike the object-returning factories there is no null
   * check.
   */
  public static long provideCallTO(ApiConfigModule instance) {
    return instance.provideCallTO();
  }
}
