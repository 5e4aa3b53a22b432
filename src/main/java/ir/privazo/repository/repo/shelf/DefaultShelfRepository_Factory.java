/*
 * A Dagger factory that builds DefaultShelfRepository from remote and local shelf data source
 * providers. get resolves both, and newInstance calls the constructor, which checks each for null
 * but keeps neither.
 */
package ir.privazo.repository.repo.shelf;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.ShelfLocalDataSource;
import unnamed.ShelfRemoteDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultShelfRepository_Factory implements Factory<DefaultShelfRepository> {

  private final Provider<ShelfRemoteDataSource> remoteDataSourceProvider;

  private final Provider<ShelfLocalDataSource> localDataSourceProvider;

  public DefaultShelfRepository_Factory(Provider<ShelfRemoteDataSource> remoteDataSourceProvider,
      Provider<ShelfLocalDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public DefaultShelfRepository get() {
    // Remote is resolved before local, matching the constructor's order. A null from either
    // provider surfaces as a NullPointerException naming that parameter, raised inside the
    // repository constructor.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static DefaultShelfRepository_Factory create(
      Provider<ShelfRemoteDataSource> remoteDataSourceProvider,
      Provider<ShelfLocalDataSource> localDataSourceProvider) {
    return new DefaultShelfRepository_Factory(remoteDataSourceProvider, localDataSourceProvider);
  }

  public static DefaultShelfRepository newInstance(ShelfRemoteDataSource remoteDataSource,
      ShelfLocalDataSource localDataSource) {
    return new DefaultShelfRepository(remoteDataSource, localDataSource);
  }
}
