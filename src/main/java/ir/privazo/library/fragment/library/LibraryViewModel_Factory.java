package ir.privazo.library.fragment.library;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import androidx.lifecycle.SavedStateHandle;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.generics.utility.StringProvider;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.library.LibrarySyncProvider;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;
import unnamed.BaseBookDownloader;
import unnamed.DispatcherProvider;
import unnamed.LibraryPagerFactory;
import unnamed.LibraryRepository;

import javax.inject.Provider;

/**
 * Factory that Dagger generates for the @Inject constructor of LibraryViewModel; the components call
 * newInstance with the constructor's arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LibraryViewModel_Factory implements Factory<LibraryViewModel> {
  private final Provider<LibraryPagerFactory> libraryPagerFactoryProvider;
  private final Provider<LibraryRepository> repositoryProvider;
  private final Provider<BookCoverRepository> bookCoverRepositoryProvider;
  private final Provider<LibrarySyncProvider> librarySyncProviderProvider;
  private final Provider<EventFlowBus> eventFlowBusProvider;
  private final Provider<CommonServiceProxy> commonServiceProxyProvider;
  private final Provider<Prefs> prefsProvider;
  private final Provider<BaseBookDownloader> downloadHandlerProvider;
  private final Provider<DispatcherProvider> dispatcherProviderProvider;
  private final Provider<StringProvider> stringProviderProvider;
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public LibraryViewModel_Factory(Provider<LibraryPagerFactory> libraryPagerFactoryProvider, Provider<LibraryRepository> repositoryProvider, Provider<BookCoverRepository> bookCoverRepositoryProvider, Provider<LibrarySyncProvider> librarySyncProviderProvider, Provider<EventFlowBus> eventFlowBusProvider, Provider<CommonServiceProxy> commonServiceProxyProvider, Provider<Prefs> prefsProvider, Provider<BaseBookDownloader> downloadHandlerProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<StringProvider> stringProviderProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.libraryPagerFactoryProvider = libraryPagerFactoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.bookCoverRepositoryProvider = bookCoverRepositoryProvider;
    this.librarySyncProviderProvider = librarySyncProviderProvider;
    this.eventFlowBusProvider = eventFlowBusProvider;
    this.commonServiceProxyProvider = commonServiceProxyProvider;
    this.prefsProvider = prefsProvider;
    this.downloadHandlerProvider = downloadHandlerProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LibraryViewModel get() {
    return newInstance(libraryPagerFactoryProvider.get(), repositoryProvider.get(), bookCoverRepositoryProvider.get(), librarySyncProviderProvider.get(), eventFlowBusProvider.get(), commonServiceProxyProvider.get(), prefsProvider.get(), downloadHandlerProvider.get(), dispatcherProviderProvider.get(), stringProviderProvider.get(), savedStateHandleProvider.get());
  }

  public static LibraryViewModel_Factory create(Provider<LibraryPagerFactory> libraryPagerFactoryProvider, Provider<LibraryRepository> repositoryProvider, Provider<BookCoverRepository> bookCoverRepositoryProvider, Provider<LibrarySyncProvider> librarySyncProviderProvider, Provider<EventFlowBus> eventFlowBusProvider, Provider<CommonServiceProxy> commonServiceProxyProvider, Provider<Prefs> prefsProvider, Provider<BaseBookDownloader> downloadHandlerProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<StringProvider> stringProviderProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LibraryViewModel_Factory(libraryPagerFactoryProvider, repositoryProvider, bookCoverRepositoryProvider, librarySyncProviderProvider, eventFlowBusProvider, commonServiceProxyProvider, prefsProvider, downloadHandlerProvider, dispatcherProviderProvider, stringProviderProvider, savedStateHandleProvider);
  }

  public static LibraryViewModel newInstance(LibraryPagerFactory libraryPagerFactory, LibraryRepository repository, BookCoverRepository bookCoverRepository, LibrarySyncProvider librarySyncProvider, EventFlowBus eventFlowBus, CommonServiceProxy commonServiceProxy, Prefs prefs, BaseBookDownloader downloadHandler, DispatcherProvider dispatcherProvider, StringProvider stringProvider, SavedStateHandle savedStateHandle) {
    return new LibraryViewModel(libraryPagerFactory, repository, bookCoverRepository, librarySyncProvider, eventFlowBus, commonServiceProxy, prefs, downloadHandler, dispatcherProvider, stringProvider, savedStateHandle);
  }
}
