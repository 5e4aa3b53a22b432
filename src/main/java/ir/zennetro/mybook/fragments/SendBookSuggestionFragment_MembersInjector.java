package ir.zennetro.mybook.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import javax.inject.Provider;

/**
 * Field injector that Dagger generates for SendBookSuggestionFragment. The components call the static inject
 * methods, one per @Inject field declared in SendBookSuggestionFragment itself; the fields of its superclasses have
 * injectors of their own.
 */
@QualifierMetadata()
@DaggerGenerated
public final class SendBookSuggestionFragment_MembersInjector implements MembersInjector<SendBookSuggestionFragment> {
  private final Provider<PrivazoAppRepository> repositoryProvider;

  public SendBookSuggestionFragment_MembersInjector(Provider<PrivazoAppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SendBookSuggestionFragment> create(Provider<PrivazoAppRepository> repositoryProvider) {
    return new SendBookSuggestionFragment_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(SendBookSuggestionFragment instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("ir.zennetro.mybook.fragments.SendBookSuggestionFragment.repository")
  public static void injectRepository(SendBookSuggestionFragment instance, PrivazoAppRepository repository) {
    instance.repository = repository;
  }
}
