package ir.privazo.repository.datasource.libdiff;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.DataProvider;
import unnamed.LibraryDao;

import javax.inject.Provider;

/**
 * Factory that Dagger generates for the @Inject constructor of DefaultLibDiffLocalDataSource; the components call
 * newInstance with the constructor's arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultLibDiffLocalDataSource_Factory implements Factory<DefaultLibDiffLocalDataSource> {
  private final Provider<DataProvider> providerProvider;
  private final Provider<LibraryDao> daoProvider;

  public DefaultLibDiffLocalDataSource_Factory(Provider<DataProvider> providerProvider, Provider<LibraryDao> daoProvider) {
    this.providerProvider = providerProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public DefaultLibDiffLocalDataSource get() {
    return newInstance(providerProvider.get(), daoProvider.get());
  }

  public static DefaultLibDiffLocalDataSource_Factory create(Provider<DataProvider> providerProvider, Provider<LibraryDao> daoProvider) {
    return new DefaultLibDiffLocalDataSource_Factory(providerProvider, daoProvider);
  }

  public static DefaultLibDiffLocalDataSource newInstance(DataProvider provider, LibraryDao dao) {
    return new DefaultLibDiffLocalDataSource(provider, dao);
  }
}
