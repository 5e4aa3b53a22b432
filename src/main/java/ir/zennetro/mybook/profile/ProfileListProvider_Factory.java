/*
 * Dagger factory for ProfileListProvider that holds one provider per constructor dependency. Each
 * get() asks all three providers for an instance, in constructor order, and passes them to
 * newInstance, so whether dependency objects are shared between calls depends on how those
 * providers are scoped. The static create builds a factory from the providers, and newInstance
 * constructs the provider directly from objects already resolved, skipping the providers.
 */
package ir.zennetro.mybook.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.privazo.repository.model.InkReaderStorage;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileListProvider_Factory implements Factory<ProfileListProvider> {
  private final Provider<CommonServiceProxy> commonServiceProxyProvider;

  private final Provider<RestrictedUtiles> restrictedUtilesProvider;

  private final Provider<InkReaderStorage> inkReaderStorageProvider;

  public ProfileListProvider_Factory(Provider<CommonServiceProxy> commonServiceProxyProvider,
      Provider<RestrictedUtiles> restrictedUtilesProvider,
      Provider<InkReaderStorage> inkReaderStorageProvider) {
    this.commonServiceProxyProvider = commonServiceProxyProvider;
    this.restrictedUtilesProvider = restrictedUtilesProvider;
    this.inkReaderStorageProvider = inkReaderStorageProvider;
  }

  @Override
  public ProfileListProvider get() {
    // Dependencies are resolved only here, at each call, not when the factory is built.
    return newInstance(commonServiceProxyProvider.get(), restrictedUtilesProvider.get(), inkReaderStorageProvider.get());
  }

  public static ProfileListProvider_Factory create(
      Provider<CommonServiceProxy> commonServiceProxyProvider,
      Provider<RestrictedUtiles> restrictedUtilesProvider,
      Provider<InkReaderStorage> inkReaderStorageProvider) {
    return new ProfileListProvider_Factory(commonServiceProxyProvider, restrictedUtilesProvider, inkReaderStorageProvider);
  }

  public static ProfileListProvider newInstance(CommonServiceProxy commonServiceProxy,
      RestrictedUtiles restrictedUtiles, InkReaderStorage inkReaderStorage) {
    return new ProfileListProvider(commonServiceProxy, restrictedUtiles, inkReaderStorage);
  }
}
