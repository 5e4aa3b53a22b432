package ir.privazo.apiprovider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.security.KeyStore;
import javax.net.ssl.SSLSocketFactory;

import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for ApiConfigModule.provideSocketFactory; the components call the static
 * provideSocketFactory method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiConfigModule_ProvideSocketFactoryFactory implements Factory<SSLSocketFactory> {
  private final ApiConfigModule module;

  private final Provider<KeyStore> keyStoreProvider;

  public ApiConfigModule_ProvideSocketFactoryFactory(ApiConfigModule module, Provider<KeyStore> keyStoreProvider) {
    this.module = module;
    this.keyStoreProvider = keyStoreProvider;
  }

  @Override
  public SSLSocketFactory get() {
    return provideSocketFactory(module, keyStoreProvider.get());
  }

  public static ApiConfigModule_ProvideSocketFactoryFactory create(ApiConfigModule module, Provider<KeyStore> keyStoreProvider) {
    return new ApiConfigModule_ProvideSocketFactoryFactory(module, keyStoreProvider);
  }

  public static SSLSocketFactory provideSocketFactory(ApiConfigModule instance, KeyStore keyStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideSocketFactory(keyStore));
  }
}
