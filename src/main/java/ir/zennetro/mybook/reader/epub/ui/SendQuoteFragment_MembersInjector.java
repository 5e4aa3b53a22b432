package ir.zennetro.mybook.reader.epub.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import javax.inject.Provider;

/**
 * Field injector that Dagger generates for SendQuoteFragment. The components call the static inject
 * methods, one per @Inject field declared in SendQuoteFragment itself; the fields of its superclasses have
 * injectors of their own.
 */
@QualifierMetadata()
@DaggerGenerated
public final class SendQuoteFragment_MembersInjector implements MembersInjector<SendQuoteFragment> {
  private final Provider<PrivazoAppRepository> repositoryProvider;

  public SendQuoteFragment_MembersInjector(Provider<PrivazoAppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SendQuoteFragment> create(Provider<PrivazoAppRepository> repositoryProvider) {
    return new SendQuoteFragment_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(SendQuoteFragment instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("ir.zennetro.mybook.reader.epub.ui.SendQuoteFragment.repository")
  public static void injectRepository(SendQuoteFragment instance, PrivazoAppRepository repository) {
    instance.repository = repository;
  }
}
