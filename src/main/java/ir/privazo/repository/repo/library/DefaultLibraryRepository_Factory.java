package ir.privazo.repository.repo.library;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.LibraryLocalDataSource;
import unnamed.LibraryRemoteDataSource;

import javax.inject.Provider;

/**
 * Factory that Dagger generates for the @Inject constructor of DefaultLibraryRepository; the components call
 * newInstance with the constructor's arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultLibraryRepository_Factory implements Factory<DefaultLibraryRepository> {
  private final Provider<LibraryRemoteDataSource> remoteDataSourceProvider;
  private final Provider<LibraryLocalDataSource> localDataSourceProvider;

  public DefaultLibraryRepository_Factory(Provider<LibraryRemoteDataSource> remoteDataSourceProvider, Provider<LibraryLocalDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public DefaultLibraryRepository get() {
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static DefaultLibraryRepository_Factory create(Provider<LibraryRemoteDataSource> remoteDataSourceProvider, Provider<LibraryLocalDataSource> localDataSourceProvider) {
    return new DefaultLibraryRepository_Factory(remoteDataSourceProvider, localDataSourceProvider);
  }

  public static DefaultLibraryRepository newInstance(LibraryRemoteDataSource remoteDataSource, LibraryLocalDataSource localDataSource) {
    return new DefaultLibraryRepository(remoteDataSource, localDataSource);
  }
}
