package ir.zennetro.mybook.reader.epub.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import javax.inject.Provider;

/**
 * Field injector that Dagger generates for EpubHighlightFragment. The components call the static inject
 * methods, one per @Inject field declared in EpubHighlightFragment itself; the fields of its superclasses have
 * injectors of their own.
 */
@QualifierMetadata()
@DaggerGenerated
public final class EpubHighlightFragment_MembersInjector implements MembersInjector<EpubHighlightFragment> {
  private final Provider<PrivazoAppRepository> repositoryProvider;

  public EpubHighlightFragment_MembersInjector(Provider<PrivazoAppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<EpubHighlightFragment> create(Provider<PrivazoAppRepository> repositoryProvider) {
    return new EpubHighlightFragment_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(EpubHighlightFragment instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("ir.zennetro.mybook.reader.epub.ui.EpubHighlightFragment.repository")
  public static void injectRepository(EpubHighlightFragment instance, PrivazoAppRepository repository) {
    instance.repository = repository;
  }
}
