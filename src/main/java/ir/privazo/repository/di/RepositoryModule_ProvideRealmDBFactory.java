/*
 * Dagger factory for the Realm database. get() takes an Application and a CommonServiceProxy from
 * their providers and passes them, with the module, to the static provideRealmDB, which calls
 * RepositoryModule.provideRealmDB and rejects a null result.
 */
package ir.privazo.repository.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.app.Application;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import unnamed.RealmDatabase;

import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for RepositoryModule.provideRealmDB; the components call the static
 * provideRealmDB method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideRealmDBFactory implements Factory<RealmDatabase> {
  private final RepositoryModule module;

  private final Provider<Application> applicationProvider;
  private final Provider<CommonServiceProxy> commonServiceProxyProvider;

  /**
   * Only the providers are stored; the version-code lookup and the database construction wait for
   * get().
   */
  public RepositoryModule_ProvideRealmDBFactory(RepositoryModule module, Provider<Application> applicationProvider, Provider<CommonServiceProxy> commonServiceProxyProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.commonServiceProxyProvider = commonServiceProxyProvider;
  }

  @Override
  public RealmDatabase get() {
    // Each get() calls the module again, so a second call would construct a second DefaultRealmDB;
    // the factory stores no instance of its own.
    return provideRealmDB(module, applicationProvider.get(), commonServiceProxyProvider.get());
  }

  public static RepositoryModule_ProvideRealmDBFactory create(RepositoryModule module, Provider<Application> applicationProvider, Provider<CommonServiceProxy> commonServiceProxyProvider) {
    return new RepositoryModule_ProvideRealmDBFactory(module, applicationProvider, commonServiceProxyProvider);
  }

  public static RealmDatabase provideRealmDB(RepositoryModule instance, Application application, CommonServiceProxy commonServiceProxy) {
    // A null from the module method ends here with a NullPointerException from
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideRealmDB(application, commonServiceProxy));
  }
}
