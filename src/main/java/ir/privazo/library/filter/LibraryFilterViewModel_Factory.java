/*
 * Dagger factory for LibraryFilterViewModel holding one provider per constructor argument. get
 * reads every provider and calls newInstance, so each call builds a separate view model; the empty
 * ScopeMetadata marks the binding as unscoped. Hilt reaches this binding through the map entry
 * declared in BindsModule.
 */
package ir.privazo.library.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.shareprefs.Prefs;

import javax.inject.Provider;

import unnamed.BaseBookDownloader;
import unnamed.DispatcherProvider;
import unnamed.LibraryRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LibraryFilterViewModel_Factory implements Factory<LibraryFilterViewModel> {
    private final Provider<LibraryRepository> repositoryProvider;

    private final Provider<DispatcherProvider> dispatcherProvider;

    private final Provider<Prefs> prefsProvider;

    private final Provider<EventFlowBus> eventFlowBusProvider;

    private final Provider<BaseBookDownloader> downloadHandlerProvider;

    public LibraryFilterViewModel_Factory(Provider<LibraryRepository> repositoryProvider, Provider<DispatcherProvider> dispatcherProvider, Provider<Prefs> prefsProvider, Provider<EventFlowBus> eventFlowBusProvider, Provider<BaseBookDownloader> downloadHandlerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.prefsProvider = prefsProvider;
        this.eventFlowBusProvider = eventFlowBusProvider;
        this.downloadHandlerProvider = downloadHandlerProvider;
    }

    @Override
    public LibraryFilterViewModel get() {
        // Argument order must match the view model's constructor: repository, dispatcher provider,
        // prefs, event bus, download handler.
        return newInstance(repositoryProvider.get(), dispatcherProvider.get(), prefsProvider.get(), eventFlowBusProvider.get(), downloadHandlerProvider.get());
    }

    /**
     * Static entry point that only wraps the five providers; nothing is resolved until get is
     * called.
     */
    public static LibraryFilterViewModel_Factory create(Provider<LibraryRepository> repositoryProvider, Provider<DispatcherProvider> dispatcherProvider, Provider<Prefs> prefsProvider, Provider<EventFlowBus> eventFlowBusProvider, Provider<BaseBookDownloader> downloadHandlerProvider) {
        return new LibraryFilterViewModel_Factory(repositoryProvider, dispatcherProvider, prefsProvider, eventFlowBusProvider, downloadHandlerProvider);
    }

    /**
     * Also usable directly with already-resolved dependencies, bypassing the providers.
     */
    public static LibraryFilterViewModel newInstance(LibraryRepository repository, DispatcherProvider dispatcherProvider, Prefs prefs, EventFlowBus eventFlowBus, BaseBookDownloader downloadHandler) {
        return new LibraryFilterViewModel(repository, dispatcherProvider, prefs, eventFlowBus, downloadHandler);
    }
}
