package ir.privazo.apiprovider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.security.KeyStore;
import javax.net.ssl.X509TrustManager;

import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for ApiConfigModule.provideX509TrustManager; the components call the static
 * provideX509TrustManager method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiConfigModule_ProvideX509TrustManagerFactory implements Factory<X509TrustManager> {
  private final ApiConfigModule module;

  private final Provider<KeyStore> keyStoreProvider;

  public ApiConfigModule_ProvideX509TrustManagerFactory(ApiConfigModule module, Provider<KeyStore> keyStoreProvider) {
    this.module = module;
    this.keyStoreProvider = keyStoreProvider;
  }

  @Override
  public X509TrustManager get() {
    return provideX509TrustManager(module, keyStoreProvider.get());
  }

  public static ApiConfigModule_ProvideX509TrustManagerFactory create(ApiConfigModule module, Provider<KeyStore> keyStoreProvider) {
    return new ApiConfigModule_ProvideX509TrustManagerFactory(module, keyStoreProvider);
  }

  public static X509TrustManager provideX509TrustManager(ApiConfigModule instance, KeyStore keyStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideX509TrustManager(keyStore));
  }
}
