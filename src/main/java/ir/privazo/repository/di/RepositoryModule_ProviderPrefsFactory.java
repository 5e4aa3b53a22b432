/*
 * Dagger factory for the Prefs binding: get() takes the Application and CommonServiceProxy from
 * their providers and hands them, with the stored RepositoryModule, to the static providerPrefs,
 * which calls the module's providerPrefs and rejects a null result. The Singleton in
 * @ScopeMetadata is applied by the component that wraps this factory.
 */
package ir.privazo.repository.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProviderPrefsFactory implements Factory<Prefs> {
  private final RepositoryModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<CommonServiceProxy> commonServiceProxyProvider;

  public RepositoryModule_ProviderPrefsFactory(RepositoryModule module,
      Provider<Application> applicationProvider,
      Provider<CommonServiceProxy> commonServiceProxyProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.commonServiceProxyProvider = commonServiceProxyProvider;
  }

  // Both providers are called on every invocation, so calling get() directly yields a fresh Prefs
  // each time.
  @Override
  public Prefs get() {
    return providerPrefs(module, applicationProvider.get(), commonServiceProxyProvider.get());
  }

  public static RepositoryModule_ProviderPrefsFactory create(RepositoryModule module,
      Provider<Application> applicationProvider,
      Provider<CommonServiceProxy> commonServiceProxyProvider) {
    return new RepositoryModule_ProviderPrefsFactory(module, applicationProvider, commonServiceProxyProvider);
  }

  // checkNotNullFromProvides throws NullPointerException when the module returns null instead of
  // passing the null on.
  public static Prefs providerPrefs(RepositoryModule instance, Application application,
      CommonServiceProxy commonServiceProxy) {
    return Preconditions.checkNotNullFromProvides(instance.providerPrefs(application, commonServiceProxy));
  }
}
