package ir.zennetro.mybook.invitation.history;

import unnamed.InvitationHistoryFragment;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import javax.inject.Provider;

/**
 * Field injector that Dagger generates for InvitationHistoryFragment. The components call the static inject methods,
 * one per @Inject field declared in InvitationHistoryFragment itself.
 */
@QualifierMetadata
@DaggerGenerated
public final class InvitationHistoryFragment_MembersInjector implements MembersInjector<InvitationHistoryFragment> {
  private final Provider<PrivazoAppRepository> repositoryProvider;

  public InvitationHistoryFragment_MembersInjector(Provider<PrivazoAppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<InvitationHistoryFragment> create(Provider<PrivazoAppRepository> repositoryProvider) {
    return new InvitationHistoryFragment_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(InvitationHistoryFragment instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("ir.zennetro.mybook.invitation.history.InvitationHistoryFragment.repository")
  public static void injectRepository(InvitationHistoryFragment instance, PrivazoAppRepository repository) {
    instance.repository = repository;
  }
}
