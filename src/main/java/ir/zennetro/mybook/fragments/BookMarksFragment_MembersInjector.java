package ir.zennetro.mybook.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import javax.inject.Provider;

/**
 * Field injector that Dagger generates for BookMarksFragment. The components call the static inject
 * methods, one per @Inject field declared in BookMarksFragment itself; the fields of its superclasses have
 * injectors of their own.
 */
@QualifierMetadata()
@DaggerGenerated
public final class BookMarksFragment_MembersInjector implements MembersInjector<BookMarksFragment> {
  private final Provider<PrivazoAppRepository> repositoryProvider;

  public BookMarksFragment_MembersInjector(Provider<PrivazoAppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<BookMarksFragment> create(Provider<PrivazoAppRepository> repositoryProvider) {
    return new BookMarksFragment_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(BookMarksFragment instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("ir.zennetro.mybook.fragments.BookMarksFragment.repository")
  public static void injectRepository(BookMarksFragment instance, PrivazoAppRepository repository) {
    instance.repository = repository;
  }
}
