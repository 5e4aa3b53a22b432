package ir.zennetro.mybook.comments.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import javax.inject.Provider;

/**
 * Field injector that Dagger generates for CommentRepliesFragment. The components call the static inject
 * methods, one per @Inject field declared in CommentRepliesFragment itself; the fields of its superclasses have
 * injectors of their own.
 */
@QualifierMetadata()
@DaggerGenerated
public final class CommentRepliesFragment_MembersInjector implements MembersInjector<CommentRepliesFragment> {
  private final Provider<PrivazoAppRepository> repositoryProvider;

  public CommentRepliesFragment_MembersInjector(Provider<PrivazoAppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CommentRepliesFragment> create(Provider<PrivazoAppRepository> repositoryProvider) {
    return new CommentRepliesFragment_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(CommentRepliesFragment instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("ir.zennetro.mybook.comments.fragments.CommentRepliesFragment.repository")
  public static void injectRepository(CommentRepliesFragment instance, PrivazoAppRepository repository) {
    instance.repository = repository;
  }
}
