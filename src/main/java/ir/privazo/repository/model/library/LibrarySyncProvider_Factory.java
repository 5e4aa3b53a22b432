/*
 * A Dagger factory that builds LibrarySyncProvider from five providers, one per constructor
 * argument. get draws a value from each in parameter order and passes them to newInstance, which
 * calls the constructor, and create wraps the providers in a new factory. Nothing is cached, so
 * each get yields a new LibrarySyncProvider with its own sync flags and listener list.
 */
package ir.privazo.repository.model.library;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.Prefs;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LibrarySyncProvider_Factory implements Factory<LibrarySyncProvider> {
  /**
   * The application is resolved and passed on, although the LibrarySyncProvider constructor does
   * not keep it.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<PrivazoAppRepository> repositoryProvider;

  private final Provider<BookCoverRepository> bookCoverRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<EventFlowBus> eventFlowBusProvider;

  public LibrarySyncProvider_Factory(Provider<Application> applicationProvider,
      Provider<PrivazoAppRepository> repositoryProvider,
      Provider<BookCoverRepository> bookCoverRepositoryProvider, Provider<Prefs> prefsProvider,
      Provider<EventFlowBus> eventFlowBusProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.bookCoverRepositoryProvider = bookCoverRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.eventFlowBusProvider = eventFlowBusProvider;
  }

  @Override
  public LibrarySyncProvider get() {
    // All five providers are asked on every call. The repository returned must already hold its
    // common service proxy, because the constructor copies that field when the object is built.
    return newInstance(applicationProvider.get(), repositoryProvider.get(), bookCoverRepositoryProvider.get(), prefsProvider.get(), eventFlowBusProvider.get());
  }

  public static LibrarySyncProvider_Factory create(Provider<Application> applicationProvider,
      Provider<PrivazoAppRepository> repositoryProvider,
      Provider<BookCoverRepository> bookCoverRepositoryProvider, Provider<Prefs> prefsProvider,
      Provider<EventFlowBus> eventFlowBusProvider) {
    return new LibrarySyncProvider_Factory(applicationProvider, repositoryProvider, bookCoverRepositoryProvider, prefsProvider, eventFlowBusProvider);
  }

  public static LibrarySyncProvider newInstance(Application application,
      PrivazoAppRepository appRepository, BookCoverRepository bookCoverRepository,
      Prefs prefs, EventFlowBus eventFlowBus) {
    return new LibrarySyncProvider(application, appRepository, bookCoverRepository, prefs, eventFlowBus);
  }
}
