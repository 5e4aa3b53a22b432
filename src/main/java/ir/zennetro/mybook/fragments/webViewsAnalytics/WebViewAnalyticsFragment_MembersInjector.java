/*
 * Sets WebViewAnalyticsFragment's injected fields from two providers. injectMembers asks each
 * provider for a value and stores the repository first, then the API provider. create builds the
 * injector, and the static setters let generated components fill one field at a time without an
 * injector instance.
 */
package ir.zennetro.mybook.fragments.webViewsAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import javax.inject.Provider;
import unnamed.ApiProvider;

/**
 * Field injector that Dagger generates for WebViewAnalyticsFragment. The components call the static inject methods,
 * one per @Inject field declared in WebViewAnalyticsFragment itself.
 */
@QualifierMetadata
@DaggerGenerated
public final class WebViewAnalyticsFragment_MembersInjector implements MembersInjector<WebViewAnalyticsFragment> {
  /**
   * Each injectMembers call asks the providers again, so whether the instances are shared depends
   * on the component that supplies them.
   */
  private final Provider<PrivazoAppRepository> repositoryProvider;
  private final Provider<ApiProvider> apiProviderProvider;

  public WebViewAnalyticsFragment_MembersInjector(Provider<PrivazoAppRepository> repositoryProvider, Provider<ApiProvider> apiProviderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.apiProviderProvider = apiProviderProvider;
  }

  public static MembersInjector<WebViewAnalyticsFragment> create(Provider<PrivazoAppRepository> repositoryProvider, Provider<ApiProvider> apiProviderProvider) {
    return new WebViewAnalyticsFragment_MembersInjector(repositoryProvider, apiProviderProvider);
  }

  @Override
  public void injectMembers(WebViewAnalyticsFragment instance) {
    injectRepository(instance, repositoryProvider.get());
    injectApiProvider(instance, apiProviderProvider.get());
  }

  @InjectedFieldSignature("ir.zennetro.mybook.fragments.webViewsAnalytics.WebViewAnalyticsFragment.repository")
  public static void injectRepository(WebViewAnalyticsFragment instance, PrivazoAppRepository repository) {
    // Writes straight into the field, with no null check on the value.
    instance.repository = repository;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.fragments.webViewsAnalytics.WebViewAnalyticsFragment.apiProvider")
  public static void injectApiProvider(WebViewAnalyticsFragment instance, ApiProvider apiProvider) {
    instance.apiProvider = apiProvider;
  }
}
