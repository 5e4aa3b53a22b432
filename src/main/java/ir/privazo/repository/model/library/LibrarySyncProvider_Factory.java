package ir.privazo.repository.model.library;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.app.Application;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.Prefs;

import javax.inject.Provider;

/**
 * Factory that Dagger generates for the @Inject constructor of LibrarySyncProvider; the components call
 * newInstance with the constructor's arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LibrarySyncProvider_Factory implements Factory<LibrarySyncProvider> {
  private final Provider<Application> applicationProvider;
  private final Provider<PrivazoAppRepository> appRepositoryProvider;
  private final Provider<BookCoverRepository> bookCoverRepositoryProvider;
  private final Provider<Prefs> prefsProvider;
  private final Provider<EventFlowBus> eventFlowBusProvider;

  public LibrarySyncProvider_Factory(Provider<Application> applicationProvider, Provider<PrivazoAppRepository> appRepositoryProvider, Provider<BookCoverRepository> bookCoverRepositoryProvider, Provider<Prefs> prefsProvider, Provider<EventFlowBus> eventFlowBusProvider) {
    this.applicationProvider = applicationProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.bookCoverRepositoryProvider = bookCoverRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.eventFlowBusProvider = eventFlowBusProvider;
  }

  @Override
  public LibrarySyncProvider get() {
    return newInstance(applicationProvider.get(), appRepositoryProvider.get(), bookCoverRepositoryProvider.get(), prefsProvider.get(), eventFlowBusProvider.get());
  }

  public static LibrarySyncProvider_Factory create(Provider<Application> applicationProvider, Provider<PrivazoAppRepository> appRepositoryProvider, Provider<BookCoverRepository> bookCoverRepositoryProvider, Provider<Prefs> prefsProvider, Provider<EventFlowBus> eventFlowBusProvider) {
    return new LibrarySyncProvider_Factory(applicationProvider, appRepositoryProvider, bookCoverRepositoryProvider, prefsProvider, eventFlowBusProvider);
  }

  public static LibrarySyncProvider newInstance(Application application, PrivazoAppRepository appRepository, BookCoverRepository bookCoverRepository, Prefs prefs, EventFlowBus eventFlowBus) {
    return new LibrarySyncProvider(application, appRepository, bookCoverRepository, prefs, eventFlowBus);
  }
}
