package ir.privazo.repository.datasource.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.DispatcherProvider;
import unnamed.SearchService;

import javax.inject.Provider;

/**
 * Factory that Dagger generates for the @Inject constructor of DefaultSearchRemoteDataSource; the components call
 * newInstance with the constructor's arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultSearchRemoteDataSource_Factory implements Factory<DefaultSearchRemoteDataSource> {
  private final Provider<SearchService> searchServiceProvider;
  private final Provider<DispatcherProvider> providerProvider;

  public DefaultSearchRemoteDataSource_Factory(Provider<SearchService> searchServiceProvider, Provider<DispatcherProvider> providerProvider) {
    this.searchServiceProvider = searchServiceProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public DefaultSearchRemoteDataSource get() {
    return newInstance(searchServiceProvider.get(), providerProvider.get());
  }

  public static DefaultSearchRemoteDataSource_Factory create(Provider<SearchService> searchServiceProvider, Provider<DispatcherProvider> providerProvider) {
    return new DefaultSearchRemoteDataSource_Factory(searchServiceProvider, providerProvider);
  }

  public static DefaultSearchRemoteDataSource newInstance(SearchService searchService, DispatcherProvider provider) {
    return new DefaultSearchRemoteDataSource(searchService, provider);
  }
}
