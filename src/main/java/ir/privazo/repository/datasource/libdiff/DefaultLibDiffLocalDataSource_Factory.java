/*
 * Builds DefaultLibDiffLocalDataSource instances for dependency injection from two providers, one
 * for the DataProvider and one for the LibraryDao. create() wraps the providers in a new factory;
 * get() asks each provider for a value and passes both to newInstance(), which calls the
 * constructor directly.
 */
package ir.privazo.repository.datasource.libdiff;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.DataProvider;
import unnamed.LibraryDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultLibDiffLocalDataSource_Factory implements Factory<DefaultLibDiffLocalDataSource> {
  private final Provider<DataProvider> providerProvider;

  private final Provider<LibraryDao> daoProvider;

  public DefaultLibDiffLocalDataSource_Factory(Provider<DataProvider> providerProvider,
      Provider<LibraryDao> daoProvider) {
    this.providerProvider = providerProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public DefaultLibDiffLocalDataSource get() {
    // Both providers are queried again on every call, in constructor-argument order, so whether
    // the returned objects are shared depends only on how those providers are bound.
    return newInstance(providerProvider.get(), daoProvider.get());
  }

  public static DefaultLibDiffLocalDataSource_Factory create(Provider<DataProvider> provider,
      Provider<LibraryDao> dao) {
    return new DefaultLibDiffLocalDataSource_Factory(provider, dao);
  }

  public static DefaultLibDiffLocalDataSource newInstance(DataProvider provider, LibraryDao dao) {
    return new DefaultLibDiffLocalDataSource(provider, dao);
  }
}
