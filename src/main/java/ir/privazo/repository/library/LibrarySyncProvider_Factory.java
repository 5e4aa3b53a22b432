package ir.privazo.repository.library;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;
import unnamed.LibraryRepository;
import unnamed.RepositoryHolder;

import javax.inject.Provider;

/**
 * Factory that Dagger generates for the @Inject constructor of LibrarySyncProvider; the components call
 * newInstance with the constructor's arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LibrarySyncProvider_Factory implements Factory<LibrarySyncProvider> {
  private final Provider<RepositoryHolder> dbRepositoryProvider;
  private final Provider<LibraryRepository> libraryRepositoryProvider;
  private final Provider<BookCoverRepository> coverRepositoryProvider;
  private final Provider<CommonServiceProxy> commonServiceProxyProvider;
  private final Provider<Prefs> prefsProvider;
  private final Provider<EventFlowBus> eventFlowBusProvider;

  public LibrarySyncProvider_Factory(Provider<RepositoryHolder> dbRepositoryProvider, Provider<LibraryRepository> libraryRepositoryProvider, Provider<BookCoverRepository> coverRepositoryProvider, Provider<CommonServiceProxy> commonServiceProxyProvider, Provider<Prefs> prefsProvider, Provider<EventFlowBus> eventFlowBusProvider) {
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.libraryRepositoryProvider = libraryRepositoryProvider;
    this.coverRepositoryProvider = coverRepositoryProvider;
    this.commonServiceProxyProvider = commonServiceProxyProvider;
    this.prefsProvider = prefsProvider;
    this.eventFlowBusProvider = eventFlowBusProvider;
  }

  @Override
  public LibrarySyncProvider get() {
    return newInstance(dbRepositoryProvider.get(), libraryRepositoryProvider.get(), coverRepositoryProvider.get(), commonServiceProxyProvider.get(), prefsProvider.get(), eventFlowBusProvider.get());
  }

  public static LibrarySyncProvider_Factory create(Provider<RepositoryHolder> dbRepositoryProvider, Provider<LibraryRepository> libraryRepositoryProvider, Provider<BookCoverRepository> coverRepositoryProvider, Provider<CommonServiceProxy> commonServiceProxyProvider, Provider<Prefs> prefsProvider, Provider<EventFlowBus> eventFlowBusProvider) {
    return new LibrarySyncProvider_Factory(dbRepositoryProvider, libraryRepositoryProvider, coverRepositoryProvider, commonServiceProxyProvider, prefsProvider, eventFlowBusProvider);
  }

  public static LibrarySyncProvider newInstance(RepositoryHolder dbRepository, LibraryRepository libraryRepository, BookCoverRepository coverRepository, CommonServiceProxy commonServiceProxy, Prefs prefs, EventFlowBus eventFlowBus) {
    return new LibrarySyncProvider(dbRepository, libraryRepository, coverRepository, commonServiceProxy, prefs, eventFlowBus);
  }
}
