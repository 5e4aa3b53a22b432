package ir.privazo.repository.repo.shelf;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ShelfLocalDataSource;
import unnamed.ShelfRemoteDataSource;

import javax.inject.Provider;

/**
 * Factory that Dagger generates for the @Inject constructor of DefaultShelfRepository; the components call
 * newInstance with the constructor's arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultShelfRepository_Factory implements Factory<DefaultShelfRepository> {
  private final Provider<ShelfRemoteDataSource> remoteDataSourceProvider;
  private final Provider<ShelfLocalDataSource> localDataSourceProvider;

  public DefaultShelfRepository_Factory(Provider<ShelfRemoteDataSource> remoteDataSourceProvider, Provider<ShelfLocalDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public DefaultShelfRepository get() {
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static DefaultShelfRepository_Factory create(Provider<ShelfRemoteDataSource> remoteDataSourceProvider, Provider<ShelfLocalDataSource> localDataSourceProvider) {
    return new DefaultShelfRepository_Factory(remoteDataSourceProvider, localDataSourceProvider);
  }

  public static DefaultShelfRepository newInstance(ShelfRemoteDataSource remoteDataSource, ShelfLocalDataSource localDataSource) {
    return new DefaultShelfRepository(remoteDataSource, localDataSource);
  }
}
