/*
 * Dagger factory for SearchViewModel: it holds one provider per constructor argument and turns
 * them into a new view model on request.
 */
package ir.privazo.features.search.main;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.privazo.repository.model.shareprefs.CommonServiceProxy;

import javax.inject.Provider;

import unnamed.SearchRepository;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<CommonServiceProxy> commonServiceProxyProvider;

  public SearchViewModel_Factory(Provider<Application> appProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<CommonServiceProxy> commonServiceProxyProvider) {
    this.appProvider = appProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.commonServiceProxyProvider = commonServiceProxyProvider;
  }

  @Override
  public SearchViewModel get() {
    // Each call resolves all three providers and builds a fresh SearchViewModel; nothing is cached
    // here, so any reuse comes from the caller or a scope.
    return newInstance(appProvider.get(), searchRepositoryProvider.get(), commonServiceProxyProvider.get());
  }

  /**
   * Wraps the given providers without resolving them; nothing is fetched until get.
   */
  public static SearchViewModel_Factory create(Provider<Application> appProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<CommonServiceProxy> commonServiceProxyProvider) {
    return new SearchViewModel_Factory(appProvider, searchRepositoryProvider, commonServiceProxyProvider);
  }

  /**
   * Lets callers that already hold the three objects build the view model without going through
   * providers.
   */
  public static SearchViewModel newInstance(Application app, SearchRepository searchRepository,
      CommonServiceProxy commonServiceProxy) {
    return new SearchViewModel(app, searchRepository, commonServiceProxy);
  }
}
