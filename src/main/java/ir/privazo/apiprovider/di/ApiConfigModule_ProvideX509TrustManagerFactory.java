/*
 * Supplies an X509TrustManager to Dagger by fetching a KeyStore from its provider and passing it
 * to ApiConfigModule.provideX509TrustManager. Each get() call repeats both steps, so keeping one
 * instance for the singleton scope has to happen in the component that uses this factory.
 */
package ir.privazo.apiprovider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.security.KeyStore;

import javax.inject.Provider;
import javax.net.ssl.X509TrustManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiConfigModule_ProvideX509TrustManagerFactory implements Factory<X509TrustManager> {
  private final ApiConfigModule module;

  private final Provider<KeyStore> keyStoreProvider;

  public ApiConfigModule_ProvideX509TrustManagerFactory(ApiConfigModule module,
      Provider<KeyStore> keyStoreProvider) {
    this.module = module;
    this.keyStoreProvider = keyStoreProvider;
  }

  @Override
  public X509TrustManager get() {
    return provideX509TrustManager(module, keyStoreProvider.get());
  }

  public static ApiConfigModule_ProvideX509TrustManagerFactory create(ApiConfigModule module,
      Provider<KeyStore> keyStoreProvider) {
    return new ApiConfigModule_ProvideX509TrustManagerFactory(module, keyStoreProvider);
  }

  public static X509TrustManager provideX509TrustManager(ApiConfigModule instance,
      KeyStore keyStore) {
    // If the module method returns null, this throws, so callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideX509TrustManager(keyStore));
  }
}
