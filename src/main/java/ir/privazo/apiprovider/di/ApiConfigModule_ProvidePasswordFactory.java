/*
 * Supplies a String by calling ApiConfigModule.providePassword on the module held in the field.
 * get() and the static method share that one path, and the static form lets a caller skip building
 * a factory.
 */
package ir.privazo.apiprovider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for ApiConfigModule.providePassword; the components call the static
 * providePassword method.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiConfigModule_ProvidePasswordFactory implements Factory<String> {
  private final ApiConfigModule module;

  public ApiConfigModule_ProvidePasswordFactory(ApiConfigModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providePassword(module);
  }

  public static ApiConfigModule_ProvidePasswordFactory create(ApiConfigModule module) {
    return new ApiConfigModule_ProvidePasswordFactory(module);
  }

  public static String providePassword(ApiConfigModule instance) {
    // A null from the module method is rejected here with a NullPointerException, so it never
    // reaches the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providePassword());
  }
}
