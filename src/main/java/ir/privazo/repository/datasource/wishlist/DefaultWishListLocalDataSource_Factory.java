package ir.privazo.repository.datasource.wishlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.DispatcherProvider;
import unnamed.WishListDao;

import javax.inject.Provider;

/**
 * Factory that Dagger generates for the @Inject constructor of DefaultWishListLocalDataSource; the components call
 * newInstance with the constructor's arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultWishListLocalDataSource_Factory implements Factory<DefaultWishListLocalDataSource> {
  private final Provider<DispatcherProvider> providerProvider;
  private final Provider<WishListDao> daoProvider;

  public DefaultWishListLocalDataSource_Factory(Provider<DispatcherProvider> providerProvider, Provider<WishListDao> daoProvider) {
    this.providerProvider = providerProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public DefaultWishListLocalDataSource get() {
    return newInstance(providerProvider.get(), daoProvider.get());
  }

  public static DefaultWishListLocalDataSource_Factory create(Provider<DispatcherProvider> providerProvider, Provider<WishListDao> daoProvider) {
    return new DefaultWishListLocalDataSource_Factory(providerProvider, daoProvider);
  }

  public static DefaultWishListLocalDataSource newInstance(DispatcherProvider provider, WishListDao dao) {
    return new DefaultWishListLocalDataSource(provider, dao);
  }
}
