/*
 * A Dagger factory that builds DefaultLibraryRepository from a remote and a local data source
 * provider. get asks the remote provider first and the local one second, then newInstance calls
 * the constructor, which rejects a null from either and stores both in public fields.
 */
package ir.privazo.repository.repo.library;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.LibraryLocalDataSource;
import unnamed.LibraryRemoteDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultLibraryRepository_Factory implements Factory<DefaultLibraryRepository> {

  private final Provider<LibraryRemoteDataSource> remoteDataSourceProvider;

  private final Provider<LibraryLocalDataSource> localDataSourceProvider;

  public DefaultLibraryRepository_Factory(
      Provider<LibraryRemoteDataSource> remoteDataSourceProvider,
      Provider<LibraryLocalDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public DefaultLibraryRepository get() {
    // A new repository is built on each call, so two gets give two instances that share only what
    // the providers themselves return.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static DefaultLibraryRepository_Factory create(
      Provider<LibraryRemoteDataSource> remoteDataSourceProvider,
      Provider<LibraryLocalDataSource> localDataSourceProvider) {
    return new DefaultLibraryRepository_Factory(remoteDataSourceProvider, localDataSourceProvider);
  }

  public static DefaultLibraryRepository newInstance(LibraryRemoteDataSource remoteDataSource,
      LibraryLocalDataSource localDataSource) {
    return new DefaultLibraryRepository(remoteDataSource, localDataSource);
  }
}
