/*
 * Dagger factory for the Gson converter binding. get() delegates to the static
 * provideGsonConverter, which calls the module and rejects a null result. The Singleton scope in
 * @ScopeMetadata is applied by the component, so each direct get() creates a new
 * GsonConverterFactory.
 */
package ir.privazo.apiprovider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.converter.gson.GsonConverterFactory;

import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for ApiConfigModule.provideGsonConverter; the components call the static
 * provideGsonConverter method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiConfigModule_ProvideGsonConverterFactory implements Factory<GsonConverterFactory> {
  private final ApiConfigModule module;

  public ApiConfigModule_ProvideGsonConverterFactory(ApiConfigModule module) {
    this.module = module;
  }

  @Override
  public GsonConverterFactory get() {
    return provideGsonConverter(module);
  }

  public static ApiConfigModule_ProvideGsonConverterFactory create(ApiConfigModule module) {
    return new ApiConfigModule_ProvideGsonConverterFactory(module);
  }

  public static GsonConverterFactory provideGsonConverter(ApiConfigModule instance) {
    // checkNotNullFromProvides turns a null from the @Provides method into a NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideGsonConverter());
  }
}
