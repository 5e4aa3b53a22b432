package ir.privazo.repository.repo.wishlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.WishListLocalDataSource;
import unnamed.WishListRemoteDataSource;

import javax.inject.Provider;

/**
 * Factory that Dagger generates for the @Inject constructor of DefaultWishListRepository; the components call
 * newInstance with the constructor's arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultWishListRepository_Factory implements Factory<DefaultWishListRepository> {
  private final Provider<WishListLocalDataSource> localDataSourceProvider;
  private final Provider<WishListRemoteDataSource> remoteDataSourceProvider;

  public DefaultWishListRepository_Factory(Provider<WishListLocalDataSource> localDataSourceProvider, Provider<WishListRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public DefaultWishListRepository get() {
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static DefaultWishListRepository_Factory create(Provider<WishListLocalDataSource> localDataSourceProvider, Provider<WishListRemoteDataSource> remoteDataSourceProvider) {
    return new DefaultWishListRepository_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static DefaultWishListRepository newInstance(WishListLocalDataSource localDataSource, WishListRemoteDataSource remoteDataSource) {
    return new DefaultWishListRepository(localDataSource, remoteDataSource);
  }
}
