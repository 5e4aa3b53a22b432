/*
 * Makes a StringProvider from the application context. get takes the context from its provider and
 * passes it to the static provideStringProvider, which calls the module and throws if the module
 * returned null.
 */
package ir.privazo.generics.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.privazo.generics.utility.StringProvider;

import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for the static AppModule.provideStringProvider(@ApplicationContext Context).
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideStringProviderFactory implements Factory<StringProvider> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideStringProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StringProvider get() {
    // The context is fetched on every get. This factory caches nothing itself, though its scope
    // metadata marks the binding Singleton.
    return provideStringProvider(contextProvider.get());
  }

  public static AppModule_ProvideStringProviderFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideStringProviderFactory(contextProvider);
  }

  public static StringProvider provideStringProvider(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideStringProvider(context));
  }
}
