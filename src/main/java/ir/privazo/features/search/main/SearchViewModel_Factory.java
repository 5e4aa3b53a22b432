package ir.privazo.features.search.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.app.Application;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import unnamed.SearchRepository;

import javax.inject.Provider;

/**
 * Factory that Dagger generates for the @Inject constructor of SearchViewModel; the components call
 * newInstance with the constructor's arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<Application> appProvider;
  private final Provider<SearchRepository> searchRepositoryProvider;
  private final Provider<CommonServiceProxy> commonServiceProxyProvider;

  public SearchViewModel_Factory(Provider<Application> appProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<CommonServiceProxy> commonServiceProxyProvider) {
    this.appProvider = appProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.commonServiceProxyProvider = commonServiceProxyProvider;
  }

  @Override
  public SearchViewModel get() {
    return newInstance(appProvider.get(), searchRepositoryProvider.get(), commonServiceProxyProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<Application> appProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<CommonServiceProxy> commonServiceProxyProvider) {
    return new SearchViewModel_Factory(appProvider, searchRepositoryProvider, commonServiceProxyProvider);
  }

  public static SearchViewModel newInstance(Application app, SearchRepository searchRepository, CommonServiceProxy commonServiceProxy) {
    return new SearchViewModel(app, searchRepository, commonServiceProxy);
  }
}
