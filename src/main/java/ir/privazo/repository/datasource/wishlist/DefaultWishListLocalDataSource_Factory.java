/*
 * A Dagger factory that builds DefaultWishListLocalDataSource from two providers. create wraps
 * them in a new factory, and each get call pulls a value from both and passes them to newInstance,
 * which calls the constructor.
 */
package ir.privazo.repository.datasource.wishlist;

import unnamed.DispatcherProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.WishListDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultWishListLocalDataSource_Factory implements Factory<DefaultWishListLocalDataSource> {

  private final Provider<DispatcherProvider> providerProvider;

  private final Provider<WishListDao> daoProvider;

  public DefaultWishListLocalDataSource_Factory(Provider<DispatcherProvider> providerProvider,
      Provider<WishListDao> daoProvider) {
    this.providerProvider = providerProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public DefaultWishListLocalDataSource get() {
    // The providers are read in constructor-parameter order on every call. No instance is cached
    // here, so each get builds a new data source.
    return newInstance(providerProvider.get(), daoProvider.get());
  }

  public static DefaultWishListLocalDataSource_Factory create(
      Provider<DispatcherProvider> providerProvider, Provider<WishListDao> daoProvider) {
    return new DefaultWishListLocalDataSource_Factory(providerProvider, daoProvider);
  }

  public static DefaultWishListLocalDataSource newInstance(DispatcherProvider provider,
      WishListDao dao) {
    return new DefaultWishListLocalDataSource(provider, dao);
  }
}
