/*
 * Creates SearchTabViewModel for Hilt's view-model machinery from two providers, one for the
 * search repository and one for the account service proxy. get asks both providers each time it is
 * called and passes their results to the constructor through newInstance.
 */
package ir.privazo.features.search.searchResult.ui.searchTabs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import unnamed.SearchRepository;

import javax.inject.Provider;

/**
 * Factory that Dagger generates for the @Inject constructor of SearchTabViewModel; the components call
 * newInstance with the constructor's arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchTabViewModel_Factory implements Factory<SearchTabViewModel> {
  /**
   * Asked anew on every get, so each view model receives whatever instance this provider supplies
   * at that moment.
   */
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<CommonServiceProxy> commonServiceProxyProvider;

  public SearchTabViewModel_Factory(Provider<SearchRepository> searchRepositoryProvider, Provider<CommonServiceProxy> commonServiceProxyProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.commonServiceProxyProvider = commonServiceProxyProvider;
  }

  @Override
  public SearchTabViewModel get() {
    // Each call builds a new view model; the factory itself holds no instance.
    return newInstance(searchRepositoryProvider.get(), commonServiceProxyProvider.get());
  }

  /**
   * Wraps the providers without calling them; dependencies are only resolved in get.
   */
  public static SearchTabViewModel_Factory create(Provider<SearchRepository> searchRepositoryProvider, Provider<CommonServiceProxy> commonServiceProxyProvider) {
    return new SearchTabViewModel_Factory(searchRepositoryProvider, commonServiceProxyProvider);
  }

  /**
   * Calls the constructor directly with ready dependencies, bypassing the providers.
   */
  public static SearchTabViewModel newInstance(SearchRepository searchRepository, CommonServiceProxy commonServiceProxy) {
    return new SearchTabViewModel(searchRepository, commonServiceProxy);
  }
}
