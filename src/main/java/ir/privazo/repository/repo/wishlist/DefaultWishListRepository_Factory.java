/*
 * Creates DefaultWishListRepository instances for Dagger: the two providers stored at construction
 * are read on each get(), and their values go to newInstance, which calls the repository
 * constructor. Nothing is cached here, so every get() builds a new repository.
 */
package ir.privazo.repository.repo.wishlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.WishListLocalDataSource;
import unnamed.WishListRemoteDataSource;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DefaultWishListRepository_Factory implements Factory<DefaultWishListRepository> {
  private final Provider<WishListLocalDataSource> localDataSourceProvider;

  private final Provider<WishListRemoteDataSource> remoteDataSourceProvider;

  public DefaultWishListRepository_Factory(Provider<WishListLocalDataSource> localDataSourceProvider,
      Provider<WishListRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public DefaultWishListRepository get() {
    // Both providers are asked again on every call, local before remote, as Java evaluates
    // arguments left to right.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static DefaultWishListRepository_Factory create(
      Provider<WishListLocalDataSource> localDataSourceProvider,
      Provider<WishListRemoteDataSource> remoteDataSourceProvider) {
    return new DefaultWishListRepository_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * Either argument being null makes the repository constructor throw through
   * Objects.requireNonNull.
   */
  public static DefaultWishListRepository newInstance(WishListLocalDataSource localDataSource,
      WishListRemoteDataSource remoteDataSource) {
    return new DefaultWishListRepository(localDataSource, remoteDataSource);
  }
}
