/*
 * Holds one Provider per field. On injectMembers it asks each provider for a value and assigns it
 * straight into BookmarkedBooksFragment through the static inject methods. The constructor and
 * create only store the providers; nothing is fetched until injection.
 */
package ir.privazo.library.fragment.bookmarkedbooks;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.Prefs;
import javax.inject.Provider;

/**
 * Field injector that Dagger generates for BookmarkedBooksFragment. The components call the static inject
 * methods, one per @Inject field declared in BookmarkedBooksFragment itself; the fields of its superclasses have
 * injectors of their own.
 */
@QualifierMetadata()
@DaggerGenerated
public final class BookmarkedBooksFragment_MembersInjector implements MembersInjector<BookmarkedBooksFragment> {
  /**
   * Whether get() returns a new or a shared object depends on the scope of that binding.
   */
  private final Provider<Prefs> prefsProvider;
  private final Provider<PrivazoAppRepository> repositoryProvider;
  private final Provider<EventFlowBus> eventFlowBusProvider;

  public BookmarkedBooksFragment_MembersInjector(Provider<Prefs> prefsProvider, Provider<PrivazoAppRepository> repositoryProvider, Provider<EventFlowBus> eventFlowBusProvider) {
    this.prefsProvider = prefsProvider;
    this.repositoryProvider = repositoryProvider;
    this.eventFlowBusProvider = eventFlowBusProvider;
  }

  /**
   * Returns a new injector on each call and stores the providers without invoking them.
   */
  public static MembersInjector<BookmarkedBooksFragment> create(Provider<Prefs> prefsProvider, Provider<PrivazoAppRepository> repositoryProvider, Provider<EventFlowBus> eventFlowBusProvider) {
    return new BookmarkedBooksFragment_MembersInjector(prefsProvider, repositoryProvider, eventFlowBusProvider);
  }

  @Override
  public void injectMembers(BookmarkedBooksFragment instance) {
    // Fields are filled in the order prefs, repository, eventFlowBus, so a provider that throws
    // leaves the later fields unset.
    injectPrefs(instance, prefsProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectEventFlowBus(instance, eventFlowBusProvider.get());
  }

  @InjectedFieldSignature("ir.privazo.library.fragment.bookmarkedbooks.BookmarkedBooksFragment.prefs")
  public static void injectPrefs(BookmarkedBooksFragment instance, Prefs prefs) {
    // Direct assignment means the field cannot be private in BookmarkedBooksFragment. The
    // annotation names the field this method fills.
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("ir.privazo.library.fragment.bookmarkedbooks.BookmarkedBooksFragment.repository")
  public static void injectRepository(BookmarkedBooksFragment instance, PrivazoAppRepository repository) {
    // Overwrites any value already in the field and makes no null check on the argument.
    instance.repository = repository;
  }

  @InjectedFieldSignature("ir.privazo.library.fragment.bookmarkedbooks.BookmarkedBooksFragment.eventFlowBus")
  public static void injectEventFlowBus(BookmarkedBooksFragment instance, EventFlowBus eventFlowBus) {
    instance.eventFlowBus = eventFlowBus;
  }
}
