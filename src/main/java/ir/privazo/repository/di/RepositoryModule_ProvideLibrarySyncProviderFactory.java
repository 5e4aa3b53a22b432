/*
 * Dagger factory that builds the LibrarySyncProvider from five dependencies: an Application, the
 * PrivazoAppRepository, the BookCoverRepository, Prefs and the EventFlowBus. The constructor only
 * stores the module and the providers. get() resolves each provider in turn and hands the values
 * to the static method, which calls RepositoryModule.provideLibrarySyncProvider and rejects a null
 * result.
 */
package ir.privazo.repository.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.app.Application;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.library.LibrarySyncProvider;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.Prefs;

import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for RepositoryModule.provideLibrarySyncProvider; the components call the static
 * provideLibrarySyncProvider method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideLibrarySyncProviderFactory implements Factory<LibrarySyncProvider> {
  /**
   * The module instance is held so the static method can call its non-static provider method.
   */
  private final RepositoryModule module;

  private final Provider<Application> applicationProvider;
  private final Provider<PrivazoAppRepository> repositoryProvider;
  private final Provider<BookCoverRepository> bookCoverRepositoryProvider;
  private final Provider<Prefs> prefsProvider;
  private final Provider<EventFlowBus> eventFlowBusProvider;

  /**
   * Nothing is resolved when the factory is built, so the repository and cover objects are
   * obtained only on a later get().
   */
  public RepositoryModule_ProvideLibrarySyncProviderFactory(RepositoryModule module, Provider<Application> applicationProvider, Provider<PrivazoAppRepository> repositoryProvider, Provider<BookCoverRepository> bookCoverRepositoryProvider, Provider<Prefs> prefsProvider, Provider<EventFlowBus> eventFlowBusProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.bookCoverRepositoryProvider = bookCoverRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.eventFlowBusProvider = eventFlowBusProvider;
  }

  @Override
  public LibrarySyncProvider get() {
    // The providers are read in the module method's parameter order, and each call builds a new
    // LibrarySyncProvider because the factory keeps no instance.
    return provideLibrarySyncProvider(module, applicationProvider.get(), repositoryProvider.get(), bookCoverRepositoryProvider.get(), prefsProvider.get(), eventFlowBusProvider.get());
  }

  public static RepositoryModule_ProvideLibrarySyncProviderFactory create(RepositoryModule module, Provider<Application> applicationProvider, Provider<PrivazoAppRepository> repositoryProvider, Provider<BookCoverRepository> bookCoverRepositoryProvider, Provider<Prefs> prefsProvider, Provider<EventFlowBus> eventFlowBusProvider) {
    return new RepositoryModule_ProvideLibrarySyncProviderFactory(module, applicationProvider, repositoryProvider, bookCoverRepositoryProvider, prefsProvider, eventFlowBusProvider);
  }

  public static LibrarySyncProvider provideLibrarySyncProvider(RepositoryModule instance, Application application, PrivazoAppRepository repository, BookCoverRepository bookCoverRepository, Prefs prefs, EventFlowBus eventFlowBus) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at this
    // point rather than in a later caller.
    return Preconditions.checkNotNullFromProvides(instance.provideLibrarySyncProvider(application, repository, bookCoverRepository, prefs, eventFlowBus));
  }
}
