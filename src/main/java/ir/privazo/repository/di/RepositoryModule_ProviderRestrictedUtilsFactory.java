/*
 * Adapts RepositoryModule's provider method for RestrictedUtiles to Dagger's Factory interface.
 * The instance keeps the module and an Application provider. get() resolves the Application at
 * call time and hands both to the static method, which makes the module call and the null check.
 */
package ir.privazo.repository.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.app.Application;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;

import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for RepositoryModule.providerRestrictedUtils; the components call the static
 * providerRestrictedUtils method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProviderRestrictedUtilsFactory implements Factory<RestrictedUtiles> {
  private final RepositoryModule module;

  private final Provider<Application> applicationProvider;

  public RepositoryModule_ProviderRestrictedUtilsFactory(RepositoryModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RestrictedUtiles get() {
    // The Application is fetched on every call, not at construction. This factory caches nothing
    // itself, so each get() asks the module again.
    return providerRestrictedUtils(module, applicationProvider.get());
  }

  public static RepositoryModule_ProviderRestrictedUtilsFactory create(RepositoryModule module, Provider<Application> applicationProvider) {
    return new RepositoryModule_ProviderRestrictedUtilsFactory(module, applicationProvider);
  }

  public static RestrictedUtiles providerRestrictedUtils(RepositoryModule instance, Application application) {
    // A null from the module method throws here instead of reaching an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providerRestrictedUtils(application));
  }
}
