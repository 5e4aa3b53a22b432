package ir.privazo.library.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.shareprefs.Prefs;
import unnamed.BaseBookDownloader;
import unnamed.DispatcherProvider;
import unnamed.LibraryRepository;

import javax.inject.Provider;

/**
 * Factory that Dagger generates for the @Inject constructor of LibraryFilterViewModel; the components call
 * newInstance with the constructor's arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LibraryFilterViewModel_Factory implements Factory<LibraryFilterViewModel> {
  private final Provider<LibraryRepository> repositoryProvider;
  private final Provider<DispatcherProvider> dispatcherProviderProvider;
  private final Provider<Prefs> prefsProvider;
  private final Provider<EventFlowBus> eventFlowBusProvider;
  private final Provider<BaseBookDownloader> downloadHandlerProvider;

  public LibraryFilterViewModel_Factory(Provider<LibraryRepository> repositoryProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<Prefs> prefsProvider, Provider<EventFlowBus> eventFlowBusProvider, Provider<BaseBookDownloader> downloadHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.prefsProvider = prefsProvider;
    this.eventFlowBusProvider = eventFlowBusProvider;
    this.downloadHandlerProvider = downloadHandlerProvider;
  }

  @Override
  public LibraryFilterViewModel get() {
    return newInstance(repositoryProvider.get(), dispatcherProviderProvider.get(), prefsProvider.get(), eventFlowBusProvider.get(), downloadHandlerProvider.get());
  }

  public static LibraryFilterViewModel_Factory create(Provider<LibraryRepository> repositoryProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<Prefs> prefsProvider, Provider<EventFlowBus> eventFlowBusProvider, Provider<BaseBookDownloader> downloadHandlerProvider) {
    return new LibraryFilterViewModel_Factory(repositoryProvider, dispatcherProviderProvider, prefsProvider, eventFlowBusProvider, downloadHandlerProvider);
  }

  public static LibraryFilterViewModel newInstance(LibraryRepository repository, DispatcherProvider dispatcherProvider, Prefs prefs, EventFlowBus eventFlowBus, BaseBookDownloader downloadHandler) {
    return new LibraryFilterViewModel(repository, dispatcherProvider, prefs, eventFlowBus, downloadHandler);
  }
}
