package ir.zennetro.mybook.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import javax.inject.Provider;

/**
 * Field injector that Dagger generates for QuoteListFragment. The components call the static inject
 * methods, one per @Inject field declared in QuoteListFragment itself; the fields of its superclasses have
 * injectors of their own.
 */
@QualifierMetadata()
@DaggerGenerated
public final class QuoteListFragment_MembersInjector implements MembersInjector<QuoteListFragment> {
  private final Provider<PrivazoAppRepository> repositoryProvider;

  public QuoteListFragment_MembersInjector(Provider<PrivazoAppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<QuoteListFragment> create(Provider<PrivazoAppRepository> repositoryProvider) {
    return new QuoteListFragment_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(QuoteListFragment instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("ir.zennetro.mybook.fragments.QuoteListFragment.repository")
  public static void injectRepository(QuoteListFragment instance, PrivazoAppRepository repository) {
    instance.repository = repository;
  }
}
