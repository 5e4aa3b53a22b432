/*
 * Builds DefaultSearchRemoteDataSource instances for dependency injection from a SearchService
 * provider and a DispatcherProvider provider. create() keeps the two providers in a new factory;
 * get() reads one value from each and passes them to newInstance(), which calls the constructor
 * directly.
 */
package ir.privazo.repository.datasource.search;

import unnamed.DispatcherProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.SearchService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultSearchRemoteDataSource_Factory implements Factory<DefaultSearchRemoteDataSource> {
  private final Provider<SearchService> searchServiceProvider;

  private final Provider<DispatcherProvider> providerProvider;

  public DefaultSearchRemoteDataSource_Factory(Provider<SearchService> searchServiceProvider,
      Provider<DispatcherProvider> providerProvider) {
    this.searchServiceProvider = searchServiceProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public DefaultSearchRemoteDataSource get() {
    // Providers are read on every call, so each get() yields a new data source, each with its own
    // Gson parser, even when the service and dispatcher are shared.
    return newInstance(searchServiceProvider.get(), providerProvider.get());
  }

  public static DefaultSearchRemoteDataSource_Factory create(
      Provider<SearchService> searchServiceProvider, Provider<DispatcherProvider> providerProvider) {
    return new DefaultSearchRemoteDataSource_Factory(searchServiceProvider, providerProvider);
  }

  public static DefaultSearchRemoteDataSource newInstance(SearchService searchService,
      DispatcherProvider provider) {
    return new DefaultSearchRemoteDataSource(searchService, provider);
  }
}
