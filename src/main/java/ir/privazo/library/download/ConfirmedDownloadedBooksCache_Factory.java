/*
 * Dagger factory that builds ConfirmedDownloadedBooksCache from three providers, one per
 * constructor argument. get pulls a value from each provider and passes them through newInstance,
 * so the constructor and its event-bus registration run on every get call; the Singleton scope
 * recorded in ScopeMetadata is applied by the component holding this factory, not here.
 */
package ir.privazo.library.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;

import javax.inject.Provider;

import unnamed.BaseBookDownloader;
import unnamed.LibraryRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ConfirmedDownloadedBooksCache_Factory implements Factory<ConfirmedDownloadedBooksCache> {
    private final Provider<EventFlowBus> eventFlowBusProvider;

    private final Provider<LibraryRepository> libraryRepositoryProvider;

    private final Provider<BaseBookDownloader> downloadHandlerProvider;

    public ConfirmedDownloadedBooksCache_Factory(Provider<EventFlowBus> eventFlowBusProvider, Provider<LibraryRepository> libraryRepositoryProvider, Provider<BaseBookDownloader> downloadHandlerProvider) {
        this.eventFlowBusProvider = eventFlowBusProvider;
        this.libraryRepositoryProvider = libraryRepositoryProvider;
        this.downloadHandlerProvider = downloadHandlerProvider;
    }

    @Override
    public ConfirmedDownloadedBooksCache get() {
        // Providers are read in constructor-parameter order: event bus, library repository,
        // download handler.
        return newInstance(eventFlowBusProvider.get(), libraryRepositoryProvider.get(), downloadHandlerProvider.get());
    }

    /**
     * Static entry point used instead of the constructor; the factory keeps no state beyond the
     * three providers.
     */
    public static ConfirmedDownloadedBooksCache_Factory create(Provider<EventFlowBus> eventFlowBusProvider, Provider<LibraryRepository> libraryRepositoryProvider, Provider<BaseBookDownloader> downloadHandlerProvider) {
        return new ConfirmedDownloadedBooksCache_Factory(eventFlowBusProvider, libraryRepositoryProvider, downloadHandlerProvider);
    }

    public static ConfirmedDownloadedBooksCache newInstance(EventFlowBus eventFlowBus, LibraryRepository libraryRepository, BaseBookDownloader downloadHandler) {
        return new ConfirmedDownloadedBooksCache(eventFlowBus, libraryRepository, downloadHandler);
    }
}
