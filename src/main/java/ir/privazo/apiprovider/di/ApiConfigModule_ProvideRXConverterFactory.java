/*
 * Hands out the RxJava2CallAdapterFactory built by ApiConfigModule.provideRXConverter, with get()
 * and the static method following the same single delegation. The factory keeps no result between
 * calls, even though ScopeMetadata records Singleton scope.
 */
package ir.privazo.apiprovider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for ApiConfigModule.provideRXConverter; the components call the static
 * provideRXConverter method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiConfigModule_ProvideRXConverterFactory implements Factory<RxJava2CallAdapterFactory> {
  private final ApiConfigModule module;

  public ApiConfigModule_ProvideRXConverterFactory(ApiConfigModule module) {
    this.module = module;
  }

  @Override
  public RxJava2CallAdapterFactory get() {
    return provideRXConverter(module);
  }

  public static ApiConfigModule_ProvideRXConverterFactory create(ApiConfigModule module) {
    return new ApiConfigModule_ProvideRXConverterFactory(module);
  }

  public static RxJava2CallAdapterFactory provideRXConverter(ApiConfigModule instance) {
    // A null return from the module fails fast here with a NullPointerException, instead of
    // reaching the Retrofit factories that take this adapter factory as input.
    return Preconditions.checkNotNullFromProvides(instance.provideRXConverter());
  }
}
