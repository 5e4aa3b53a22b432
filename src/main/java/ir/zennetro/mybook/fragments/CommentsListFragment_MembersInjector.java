package ir.zennetro.mybook.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import javax.inject.Provider;

/**
 * Field injector that Dagger generates for CommentsListFragment. The components call the static inject
 * methods, one per @Inject field declared in CommentsListFragment itself; the fields of its superclasses have
 * injectors of their own.
 */
@QualifierMetadata()
@DaggerGenerated
public final class CommentsListFragment_MembersInjector implements MembersInjector<CommentsListFragment> {
  private final Provider<PrivazoAppRepository> repositoryProvider;

  public CommentsListFragment_MembersInjector(Provider<PrivazoAppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CommentsListFragment> create(Provider<PrivazoAppRepository> repositoryProvider) {
    return new CommentsListFragment_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(CommentsListFragment instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("ir.zennetro.mybook.fragments.CommentsListFragment.repository")
  public static void injectRepository(CommentsListFragment instance, PrivazoAppRepository repository) {
    instance.repository = repository;
  }
}
