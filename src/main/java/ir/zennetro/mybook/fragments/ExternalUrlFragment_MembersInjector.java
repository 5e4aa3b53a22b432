package ir.zennetro.mybook.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import javax.inject.Provider;

/**
 * Field injector that Dagger generates for ExternalUrlFragment. The components call the static inject
 * methods, one per @Inject field declared in ExternalUrlFragment itself; the fields of its superclasses have
 * injectors of their own.
 */
@QualifierMetadata()
@DaggerGenerated
public final class ExternalUrlFragment_MembersInjector implements MembersInjector<ExternalUrlFragment> {
  private final Provider<PrivazoAppRepository> repositoryProvider;

  public ExternalUrlFragment_MembersInjector(Provider<PrivazoAppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ExternalUrlFragment> create(Provider<PrivazoAppRepository> repositoryProvider) {
    return new ExternalUrlFragment_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(ExternalUrlFragment instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("ir.zennetro.mybook.fragments.ExternalUrlFragment.repository")
  public static void injectRepository(ExternalUrlFragment instance, PrivazoAppRepository repository) {
    instance.repository = repository;
  }
}
