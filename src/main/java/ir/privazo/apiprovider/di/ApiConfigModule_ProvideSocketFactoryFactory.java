/*
 * Supplies an SSLSocketFactory to Dagger by taking a KeyStore from its provider and handing it to
 * ApiConfigModule.provideSocketFactory. get() repeats that lookup on every call, so reuse of a
 * single instance depends on the component that holds this factory, not on this class.
 */
package ir.privazo.apiprovider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.security.KeyStore;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiConfigModule_ProvideSocketFactoryFactory implements Factory<SSLSocketFactory> {
  private final ApiConfigModule module;

  private final Provider<KeyStore> keyStoreProvider;

  public ApiConfigModule_ProvideSocketFactoryFactory(ApiConfigModule module,
      Provider<KeyStore> keyStoreProvider) {
    this.module = module;
    this.keyStoreProvider = keyStoreProvider;
  }

  @Override
  public SSLSocketFactory get() {
    return provideSocketFactory(module, keyStoreProvider.get());
  }

  public static ApiConfigModule_ProvideSocketFactoryFactory create(ApiConfigModule module,
      Provider<KeyStore> keyStoreProvider) {
    return new ApiConfigModule_ProvideSocketFactoryFactory(module, keyStoreProvider);
  }

  public static SSLSocketFactory provideSocketFactory(ApiConfigModule instance,
      KeyStore keyStore) {
    // checkNotNullFromProvides throws if the module method returns null, so null never reaches the
    // code that asks for the socket factory.
    return Preconditions.checkNotNullFromProvides(instance.provideSocketFactory(keyStore));
  }
}
