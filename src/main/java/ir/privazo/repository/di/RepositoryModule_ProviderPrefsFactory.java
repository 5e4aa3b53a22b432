package ir.privazo.repository.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.app.Application;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;

import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for RepositoryModule.providerPrefs; the components call the static
 * providerPrefs method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProviderPrefsFactory implements Factory<Prefs> {
  private final RepositoryModule module;

  private final Provider<Application> applicationProvider;
  private final Provider<CommonServiceProxy> commonServiceProxyProvider;

  public RepositoryModule_ProviderPrefsFactory(RepositoryModule module, Provider<Application> applicationProvider, Provider<CommonServiceProxy> commonServiceProxyProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.commonServiceProxyProvider = commonServiceProxyProvider;
  }

  @Override
  public Prefs get() {
    return providerPrefs(module, applicationProvider.get(), commonServiceProxyProvider.get());
  }

  public static RepositoryModule_ProviderPrefsFactory create(RepositoryModule module, Provider<Application> applicationProvider, Provider<CommonServiceProxy> commonServiceProxyProvider) {
    return new RepositoryModule_ProviderPrefsFactory(module, applicationProvider, commonServiceProxyProvider);
  }

  public static Prefs providerPrefs(RepositoryModule instance, Application application, CommonServiceProxy commonServiceProxy) {
    return Preconditions.checkNotNullFromProvides(instance.providerPrefs(application, commonServiceProxy));
  }
}
