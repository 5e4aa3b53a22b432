package ir.privazo.repository.repo.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.LocalHistoryDataSource;
import unnamed.SearchRemoteDataSource;

import javax.inject.Provider;

/**
 * Factory that Dagger generates for the @Inject constructor of DefaultSearchRepository; the components call
 * newInstance with the constructor's arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultSearchRepository_Factory implements Factory<DefaultSearchRepository> {
  private final Provider<SearchRemoteDataSource> searchRemoteDataSourceProvider;
  private final Provider<LocalHistoryDataSource> localHistoryDataSourceProvider;

  public DefaultSearchRepository_Factory(Provider<SearchRemoteDataSource> searchRemoteDataSourceProvider, Provider<LocalHistoryDataSource> localHistoryDataSourceProvider) {
    this.searchRemoteDataSourceProvider = searchRemoteDataSourceProvider;
    this.localHistoryDataSourceProvider = localHistoryDataSourceProvider;
  }

  @Override
  public DefaultSearchRepository get() {
    return newInstance(searchRemoteDataSourceProvider.get(), localHistoryDataSourceProvider.get());
  }

  public static DefaultSearchRepository_Factory create(Provider<SearchRemoteDataSource> searchRemoteDataSourceProvider, Provider<LocalHistoryDataSource> localHistoryDataSourceProvider) {
    return new DefaultSearchRepository_Factory(searchRemoteDataSourceProvider, localHistoryDataSourceProvider);
  }

  public static DefaultSearchRepository newInstance(SearchRemoteDataSource searchRemoteDataSource, LocalHistoryDataSource localHistoryDataSource) {
    return new DefaultSearchRepository(searchRemoteDataSource, localHistoryDataSource);
  }
}
