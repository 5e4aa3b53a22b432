package ir.zennetro.mybook.tablayout;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import javax.inject.Provider;

/**
 * Field injector that Dagger generates for TempBookListFragment. The components call the static inject
 * methods, one per @Inject field declared in TempBookListFragment itself; the fields of its superclasses have
 * injectors of their own.
 */
@QualifierMetadata()
@DaggerGenerated
public final class TempBookListFragment_MembersInjector implements MembersInjector<TempBookListFragment> {
  private final Provider<PrivazoAppRepository> repositoryProvider;

  public TempBookListFragment_MembersInjector(Provider<PrivazoAppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<TempBookListFragment> create(Provider<PrivazoAppRepository> repositoryProvider) {
    return new TempBookListFragment_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(TempBookListFragment instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("ir.zennetro.mybook.tablayout.TempBookListFragment.repository")
  public static void injectRepository(TempBookListFragment instance, PrivazoAppRepository repository) {
    instance.repository = repository;
  }
}
