/*
 * Builds LibraryViewModel for Dagger: it keeps one Provider for each of the view model's eleven
 * constructor arguments. Each get() asks every Provider for a value and passes them to the
 * constructor through newInstance. Because the Providers are asked on every get(), whether a
 * dependency is shared or new depends on how each Provider is bound, not on this class. The only
 * state is the set of Providers fixed at construction.
 */
package ir.privazo.library.fragment.library;

import ir.privazo.repository.model.library.LibrarySyncProvider;
import unnamed.LibraryPagerFactory;
import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.generics.utility.StringProvider;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;

import javax.inject.Provider;

import unnamed.DispatcherProvider;
import unnamed.LibraryRepository;
import unnamed.BaseBookDownloader;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class LibraryViewModel_Factory implements Factory<LibraryViewModel> {
    /**
     * One field per constructor argument; each is read again on every get().
     */
    private final Provider<BookCoverRepository> bookCoverRepositoryProvider;
    private final Provider<CommonServiceProxy> commonServiceProxyProvider;
    private final Provider<DispatcherProvider> dispatcherProvider;
    private final Provider<BaseBookDownloader> downloadHandlerProvider;
    private final Provider<EventFlowBus> eventFlowBusProvider;
    private final Provider<LibraryPagerFactory> libraryPagerFactoryProvider;
    private final Provider<LibrarySyncProvider> librarySyncProvider;
    private final Provider<Prefs> prefsProvider;
    private final Provider<LibraryRepository> repositoryProvider;
    private final Provider<SavedStateHandle> savedStateHandleProvider;
    private final Provider<StringProvider> stringProvider;

    /**
     * The argument order here, and in create and newInstance, must follow the view model
     * constructor's parameter order. Several arguments have different types, but the positions are
     * what tie each Provider to its field.
     */
    public LibraryViewModel_Factory(Provider<LibraryPagerFactory> provider, Provider<LibraryRepository> provider2, Provider<BookCoverRepository> provider3, Provider<LibrarySyncProvider> provider4, Provider<EventFlowBus> provider5, Provider<CommonServiceProxy> provider6, Provider<Prefs> provider7, Provider<BaseBookDownloader> provider8, Provider<DispatcherProvider> provider9, Provider<StringProvider> provider10, Provider<SavedStateHandle> provider11) {
        this.libraryPagerFactoryProvider = provider;
        this.repositoryProvider = provider2;
        this.bookCoverRepositoryProvider = provider3;
        this.librarySyncProvider = provider4;
        this.eventFlowBusProvider = provider5;
        this.commonServiceProxyProvider = provider6;
        this.prefsProvider = provider7;
        this.downloadHandlerProvider = provider8;
        this.dispatcherProvider = provider9;
        this.stringProvider = provider10;
        this.savedStateHandleProvider = provider11;
    }

    /**
     * Static entry point with the same eleven Providers in the same order, returning a new factory
     * each time.
     */
    public static LibraryViewModel_Factory create(Provider<LibraryPagerFactory> provider, Provider<LibraryRepository> provider2, Provider<BookCoverRepository> provider3, Provider<LibrarySyncProvider> provider4, Provider<EventFlowBus> provider5, Provider<CommonServiceProxy> provider6, Provider<Prefs> provider7, Provider<BaseBookDownloader> provider8, Provider<DispatcherProvider> provider9, Provider<StringProvider> provider10, Provider<SavedStateHandle> provider11) {
        return new LibraryViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
    }

    /**
     * Calls the view model constructor directly, so its side effects (first load, event
     * subscriptions) happen here, once per call.
     */
    public static LibraryViewModel newInstance(LibraryPagerFactory libraryPagerFactory, LibraryRepository libraryRepository, BookCoverRepository bookCoverRepository, LibrarySyncProvider librarySyncProvider, EventFlowBus eventFlowBus, CommonServiceProxy commonServiceProxy, Prefs prefs, BaseBookDownloader baseBookDownloader, DispatcherProvider dispatcherProvider, StringProvider stringProvider, SavedStateHandle savedStateHandle) {
        return new LibraryViewModel(libraryPagerFactory, libraryRepository, bookCoverRepository, librarySyncProvider, eventFlowBus, commonServiceProxy, prefs, baseBookDownloader, dispatcherProvider, stringProvider, savedStateHandle);
    }

    @Override // javax.inject.Provider
    public LibraryViewModel get() {
        return newInstance(this.libraryPagerFactoryProvider.get(), this.repositoryProvider.get(), this.bookCoverRepositoryProvider.get(), this.librarySyncProvider.get(), this.eventFlowBusProvider.get(), this.commonServiceProxyProvider.get(), this.prefsProvider.get(), this.downloadHandlerProvider.get(), this.dispatcherProvider.get(), this.stringProvider.get(), this.savedStateHandleProvider.get());
    }
}
