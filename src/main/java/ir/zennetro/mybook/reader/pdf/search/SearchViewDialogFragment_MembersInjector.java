package ir.zennetro.mybook.reader.pdf.search;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import javax.inject.Provider;

/**
 * Field injector that Dagger generates for SearchViewDialogFragment. The components call the static inject
 * methods, one per @Inject field declared in SearchViewDialogFragment itself; the fields of its superclasses have
 * injectors of their own.
 */
@QualifierMetadata()
@DaggerGenerated
public final class SearchViewDialogFragment_MembersInjector implements MembersInjector<SearchViewDialogFragment> {
  private final Provider<PrivazoAppRepository> repositoryProvider;

  public SearchViewDialogFragment_MembersInjector(Provider<PrivazoAppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SearchViewDialogFragment> create(Provider<PrivazoAppRepository> repositoryProvider) {
    return new SearchViewDialogFragment_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(SearchViewDialogFragment instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("ir.zennetro.mybook.reader.pdf.search.SearchViewDialogFragment.repository")
  public static void injectRepository(SearchViewDialogFragment instance, PrivazoAppRepository repository) {
    instance.repository = repository;
  }
}
