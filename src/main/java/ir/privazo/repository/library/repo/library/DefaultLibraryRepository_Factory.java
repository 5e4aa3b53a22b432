/*
 * A Dagger factory that builds DefaultLibraryRepository from seven providers, one for each
 * constructor parameter. create stores the providers, and get asks each provider for its value at
 * call time and passes them in constructor order to newInstance. newInstance calls the constructor
 * directly and is static, so callers that already hold the values can skip the providers.
 */
package ir.privazo.repository.library.repo.library;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.privazo.repository.model.shareprefs.CommonServiceProxy;

import javax.inject.Provider;

import unnamed.LibraryLocalDataSource;
import unnamed.LibraryRemoteDataSource;
import unnamed.LocalDataSource;
import unnamed.RemoteDataSource;
import unnamed.ResponseHandler;

/**
 * The qualifier metadata marks the Context dependency as the Hilt application context, matching
 * the annotation on the repository constructor's context parameter.
 */
@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class DefaultLibraryRepository_Factory implements Factory<DefaultLibraryRepository> {
  // The providers are kept instead of resolved values, so every get call asks each provider again.
  private final Provider<Context> contextProvider;

  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<LibraryLocalDataSource> libraryLocalDataSourceProvider;

  private final Provider<LibraryRemoteDataSource> libraryRemoteDataSourceProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<CommonServiceProxy> commonServiceProxyProvider;

  public DefaultLibraryRepository_Factory(Provider<Context> contextProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<LibraryLocalDataSource> libraryLocalDataSourceProvider,
      Provider<LibraryRemoteDataSource> libraryRemoteDataSourceProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<CommonServiceProxy> commonServiceProxyProvider) {
    this.contextProvider = contextProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.libraryLocalDataSourceProvider = libraryLocalDataSourceProvider;
    this.libraryRemoteDataSourceProvider = libraryRemoteDataSourceProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.commonServiceProxyProvider = commonServiceProxyProvider;
  }

  @Override
  public DefaultLibraryRepository get() {
    // Each call resolves all seven providers in constructor order and builds a new repository;
    // this factory caches no instance itself.
    return newInstance(contextProvider.get(), remoteDataSourceProvider.get(), localDataSourceProvider.get(), libraryLocalDataSourceProvider.get(), libraryRemoteDataSourceProvider.get(), responseHandlerProvider.get(), commonServiceProxyProvider.get());
  }

  public static DefaultLibraryRepository_Factory create(Provider<Context> contextProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<LibraryLocalDataSource> libraryLocalDataSourceProvider,
      Provider<LibraryRemoteDataSource> libraryRemoteDataSourceProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<CommonServiceProxy> commonServiceProxyProvider) {
    // Only wraps the providers; nothing is resolved until get is called.
    return new DefaultLibraryRepository_Factory(contextProvider, remoteDataSourceProvider, localDataSourceProvider, libraryLocalDataSourceProvider, libraryRemoteDataSourceProvider, responseHandlerProvider, commonServiceProxyProvider);
  }

  public static DefaultLibraryRepository newInstance(Context context,
      RemoteDataSource remoteDataSource, LocalDataSource localDataSource,
      LibraryLocalDataSource libraryLocalDataSource,
      LibraryRemoteDataSource libraryRemoteDataSource, ResponseHandler responseHandler,
      CommonServiceProxy commonServiceProxy) {
    // Passes the arguments unchanged to the constructor.
    return new DefaultLibraryRepository(context, remoteDataSource, localDataSource, libraryLocalDataSource, libraryRemoteDataSource, responseHandler, commonServiceProxy);
  }
}
