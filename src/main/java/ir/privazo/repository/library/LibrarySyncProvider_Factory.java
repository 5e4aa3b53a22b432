/*
 * Dagger factory that builds LibrarySyncProvider through its injected constructor. create() only
 * stores six providers. get() calls them in constructor order and passes the results to the static
 * newInstance, which runs the constructor. The empty @ScopeMetadata marks the binding as unscoped,
 * so neither this factory nor the component caches the result: every get() yields a new
 * LibrarySyncProvider with its own listener list and sync flags.
 */
package ir.privazo.repository.library;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;

import javax.inject.Provider;

import unnamed.LibraryRepository;
import unnamed.RepositoryHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LibrarySyncProvider_Factory implements Factory<LibrarySyncProvider> {
  private final Provider<RepositoryHolder> dbRepositoryProvider;

  private final Provider<LibraryRepository> libraryRepositoryProvider;

  private final Provider<BookCoverRepository> bookCoverRepositoryProvider;

  private final Provider<CommonServiceProxy> commonServiceProxyProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<EventFlowBus> eventFlowBusProvider;

  public LibrarySyncProvider_Factory(Provider<RepositoryHolder> dbRepositoryProvider,
      Provider<LibraryRepository> libraryRepositoryProvider,
      Provider<BookCoverRepository> bookCoverRepositoryProvider,
      Provider<CommonServiceProxy> commonServiceProxyProvider, Provider<Prefs> prefsProvider,
      Provider<EventFlowBus> eventFlowBusProvider) {
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.libraryRepositoryProvider = libraryRepositoryProvider;
    this.bookCoverRepositoryProvider = bookCoverRepositoryProvider;
    this.commonServiceProxyProvider = commonServiceProxyProvider;
    this.prefsProvider = prefsProvider;
    this.eventFlowBusProvider = eventFlowBusProvider;
  }

  // A caller that needs shared listeners or sync state must keep a single instance. Calling get()
  // again loses them, because the new object starts with _syncDone false and an empty listener
  // list.
  @Override
  public LibrarySyncProvider get() {
    return newInstance(dbRepositoryProvider.get(), libraryRepositoryProvider.get(), bookCoverRepositoryProvider.get(), commonServiceProxyProvider.get(), prefsProvider.get(), eventFlowBusProvider.get());
  }

  // Takes the providers without calling them, so building the dependencies waits until get().
  public static LibrarySyncProvider_Factory create(Provider<RepositoryHolder> dbRepositoryProvider,
      Provider<LibraryRepository> libraryRepositoryProvider,
      Provider<BookCoverRepository> bookCoverRepositoryProvider,
      Provider<CommonServiceProxy> commonServiceProxyProvider, Provider<Prefs> prefsProvider,
      Provider<EventFlowBus> eventFlowBusProvider) {
    return new LibrarySyncProvider_Factory(dbRepositoryProvider, libraryRepositoryProvider, bookCoverRepositoryProvider, commonServiceProxyProvider, prefsProvider, eventFlowBusProvider);
  }

  // Static so the component can construct the provider directly when it already holds all six
  // dependencies; the arguments go to the constructor as they are, without null checks.
  public static LibrarySyncProvider newInstance(RepositoryHolder dbRepository,
      LibraryRepository libraryRepository, BookCoverRepository coverRepository,
      CommonServiceProxy commonServiceProxy, Prefs prefs, EventFlowBus eventFlowBus) {
    return new LibrarySyncProvider(dbRepository, libraryRepository, coverRepository, commonServiceProxy, prefs, eventFlowBus);
  }
}
