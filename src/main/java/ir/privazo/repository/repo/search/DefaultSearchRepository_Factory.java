/*
 * Dagger factory for DefaultSearchRepository. Each get() pulls one instance from each provider and
 * builds a new repository through the injected two-argument constructor, which supplies the
 * default book history source.
 */
package ir.privazo.repository.repo.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.LocalHistoryDataSource;
import unnamed.SearchRemoteDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultSearchRepository_Factory implements Factory<DefaultSearchRepository> {
  private final Provider<SearchRemoteDataSource> searchRemoteDataSourceProvider;

  private final Provider<LocalHistoryDataSource> localHistoryDataSourceProvider;

  public DefaultSearchRepository_Factory(
      Provider<SearchRemoteDataSource> searchRemoteDataSourceProvider,
      Provider<LocalHistoryDataSource> localHistoryDataSourceProvider) {
    this.searchRemoteDataSourceProvider = searchRemoteDataSourceProvider;
    this.localHistoryDataSourceProvider = localHistoryDataSourceProvider;
  }

  @Override
  public DefaultSearchRepository get() {
    // Each call asks both providers again, so whether instances are shared depends on their
    // bindings.
    return newInstance(searchRemoteDataSourceProvider.get(), localHistoryDataSourceProvider.get());
  }

  public static DefaultSearchRepository_Factory create(
      Provider<SearchRemoteDataSource> searchRemoteDataSourceProvider,
      Provider<LocalHistoryDataSource> localHistoryDataSourceProvider) {
    return new DefaultSearchRepository_Factory(searchRemoteDataSourceProvider, localHistoryDataSourceProvider);
  }

  /**
   * Static path used by generated code that already holds the dependencies.
   */
  public static DefaultSearchRepository newInstance(SearchRemoteDataSource searchRemoteDataSource,
      LocalHistoryDataSource localHistoryDataSource) {
    return new DefaultSearchRepository(searchRemoteDataSource, localHistoryDataSource);
  }
}
