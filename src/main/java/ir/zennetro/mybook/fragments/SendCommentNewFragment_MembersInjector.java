/*
 * Fills the four injected fields of SendCommentNewFragment. injectMembers takes one instance from
 * each provider in declaration order (repository, bookCoverRepository, prefs, commonServiceProxy)
 * and hands each to its static setter, which assigns the field directly. The setters are
 * independent, so the order has no effect on the result. Because the setters write the fields from
 * outside the class, those fields must be visible in this package.
 */
package ir.zennetro.mybook.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;
import javax.inject.Provider;

/**
 * Field injector that Dagger generates for SendCommentNewFragment. The components call the static inject
 * methods, one per @Inject field declared in SendCommentNewFragment itself; the fields of its superclasses have
 * injectors of their own.
 */
@QualifierMetadata()
@DaggerGenerated
public final class SendCommentNewFragment_MembersInjector implements MembersInjector<SendCommentNewFragment> {
  /**
   * Each provider is kept unresolved until injectMembers runs.
   */
  private final Provider<PrivazoAppRepository> repositoryProvider;
  private final Provider<BookCoverRepository> bookCoverRepositoryProvider;
  private final Provider<Prefs> prefsProvider;
  private final Provider<CommonServiceProxy> commonServiceProxyProvider;

  /**
   * The parameter order here must match create and the component's call.
   */
  public SendCommentNewFragment_MembersInjector(Provider<PrivazoAppRepository> repositoryProvider, Provider<BookCoverRepository> bookCoverRepositoryProvider, Provider<Prefs> prefsProvider, Provider<CommonServiceProxy> commonServiceProxyProvider) {
    this.repositoryProvider = repositoryProvider;
    this.bookCoverRepositoryProvider = bookCoverRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.commonServiceProxyProvider = commonServiceProxyProvider;
  }

  /**
   * Entry point the component uses to build this injector.
   */
  public static MembersInjector<SendCommentNewFragment> create(Provider<PrivazoAppRepository> repositoryProvider, Provider<BookCoverRepository> bookCoverRepositoryProvider, Provider<Prefs> prefsProvider, Provider<CommonServiceProxy> commonServiceProxyProvider) {
    return new SendCommentNewFragment_MembersInjector(repositoryProvider, bookCoverRepositoryProvider, prefsProvider, commonServiceProxyProvider);
  }

  @Override
  public void injectMembers(SendCommentNewFragment instance) {
    // Four provider lookups per injection, one for each field; none depends on another.
    injectRepository(instance, repositoryProvider.get());
    injectBookCoverRepository(instance, bookCoverRepositoryProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectCommonServiceProxy(instance, commonServiceProxyProvider.get());
  }

  /**
   * The annotation records which field this setter assigns.
   */
  @InjectedFieldSignature("ir.zennetro.mybook.fragments.SendCommentNewFragment.repository")
  public static void injectRepository(SendCommentNewFragment instance, PrivazoAppRepository repository) {
    // Stored as given, with no null check.
    instance.repository = repository;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.fragments.SendCommentNewFragment.bookCoverRepository")
  public static void injectBookCoverRepository(SendCommentNewFragment instance, BookCoverRepository bookCoverRepository) {
    // Direct assignment, replacing any value already in the field.
    instance.bookCoverRepository = bookCoverRepository;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.fragments.SendCommentNewFragment.prefs")
  public static void injectPrefs(SendCommentNewFragment instance, Prefs prefs) {
    // Set by the injector for the fragment's own use; nothing here reads it.
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.fragments.SendCommentNewFragment.commonServiceProxy")
  public static void injectCommonServiceProxy(SendCommentNewFragment instance, CommonServiceProxy commonServiceProxy) {
    // Last of the four setters, also callable on its own.
    instance.commonServiceProxy = commonServiceProxy;
  }
}
