/*
 * Fills the injected repository field of SearchViewDialogFragment. injectMembers fetches one
 * repository from the provider per call and assigns it through injectRepository. That method
 * writes the package-visible field directly, which is why this class sits in the fragment's
 * package.
 */
package ir.privazo.features.search.pdf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.privazo.repository.model.repo.PrivazoAppRepository;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SearchViewDialogFragment_MembersInjector implements MembersInjector<SearchViewDialogFragment> {
  private final Provider<PrivazoAppRepository> repositoryProvider;

  public SearchViewDialogFragment_MembersInjector(
      Provider<PrivazoAppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SearchViewDialogFragment> create(
      Provider<PrivazoAppRepository> repositoryProvider) {
    return new SearchViewDialogFragment_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(SearchViewDialogFragment instance) {
    // Each injection asks the provider again, so whether fragments share one repository depends on
    // how that provider is scoped.
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("ir.privazo.features.search.pdf.SearchViewDialogFragment.repository")
  public static void injectRepository(SearchViewDialogFragment instance,
      PrivazoAppRepository repository) {
    instance.repository = repository;
  }
}
