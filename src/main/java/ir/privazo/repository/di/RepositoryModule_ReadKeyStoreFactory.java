/*
 * Adapts RepositoryModule's readKeyStore provider method to Dagger's Factory interface. The
 * instance holds the module and providers for the Application and a String password. get()
 * resolves both at call time and passes them through the static method, which calls the module and
 * rejects a null KeyStore.
 */
package ir.privazo.repository.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.app.Application;
import java.security.KeyStore;

import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for RepositoryModule.readKeyStore; the components call the static
 * readKeyStore method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ReadKeyStoreFactory implements Factory<KeyStore> {
  private final RepositoryModule module;

  private final Provider<Application> applicationProvider;
  private final Provider<String> passwordProvider;

  public RepositoryModule_ReadKeyStoreFactory(RepositoryModule module, Provider<Application> applicationProvider, Provider<String> passwordProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.passwordProvider = passwordProvider;
  }

  @Override
  public KeyStore get() {
    // The Application is resolved before the password, and both are requested again on every
    // get(), since this factory keeps no result.
    return readKeyStore(module, applicationProvider.get(), passwordProvider.get());
  }

  public static RepositoryModule_ReadKeyStoreFactory create(RepositoryModule module, Provider<Application> applicationProvider, Provider<String> passwordProvider) {
    return new RepositoryModule_ReadKeyStoreFactory(module, applicationProvider, passwordProvider);
  }

  public static KeyStore readKeyStore(RepositoryModule instance, Application application, String password) {
    // Exceptions the module throws while reading the key store pass straight through; only a null
    // return becomes an exception here.
    return Preconditions.checkNotNullFromProvides(instance.readKeyStore(application, password));
  }
}
