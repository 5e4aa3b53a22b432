/*
 * Builds LibrarySelectionViewModel instances for Hilt from eleven providers, one for each
 * constructor dependency. The providers are passed in through the constructor or create, and get
 * pulls a value from every provider at each call and constructs a new view model through
 * newInstance. The Context dependency carries the application-context qualifier, and the
 * SavedStateHandle comes from the view model component.
 */
package ir.privazo.library.selection;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;

import javax.inject.Provider;

import unnamed.BaseBookDownloader;
import unnamed.DispatcherProvider;
import unnamed.LibraryRepository;
import unnamed.RepositoryHolder;
import unnamed.ShelfRepository;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class LibrarySelectionViewModel_Factory implements Factory<LibrarySelectionViewModel> {
  // Each field holds the provider for one constructor argument; the provider's own binding decides
  // whether it returns a shared instance or a new one.
  private final Provider<LibraryRepository> repositoryProvider;

  private final Provider<ShelfRepository> shelfRepositoryProvider;

  private final Provider<RepositoryHolder> dbRepositoryProvider;

  private final Provider<EventFlowBus> eventFlowBusProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<BaseBookDownloader> downloadHandlerProvider;

  private final Provider<CommonServiceProxy> commonServiceProxyProvider;

  private final Provider<BookCoverRepository> bookCoverRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public LibrarySelectionViewModel_Factory(Provider<LibraryRepository> repositoryProvider,
      Provider<ShelfRepository> shelfRepositoryProvider,
      Provider<RepositoryHolder> dbRepositoryProvider, Provider<EventFlowBus> eventFlowBusProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<BaseBookDownloader> downloadHandlerProvider,
      Provider<CommonServiceProxy> commonServiceProxyProvider,
      Provider<BookCoverRepository> bookCoverRepositoryProvider, Provider<Prefs> prefsProvider,
      Provider<Context> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.shelfRepositoryProvider = shelfRepositoryProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.eventFlowBusProvider = eventFlowBusProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.downloadHandlerProvider = downloadHandlerProvider;
    this.commonServiceProxyProvider = commonServiceProxyProvider;
    this.bookCoverRepositoryProvider = bookCoverRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LibrarySelectionViewModel get() {
    // Values are taken from the providers in the order of the view model's constructor parameters;
    // this order must match the constructor signature.
    return newInstance(repositoryProvider.get(), shelfRepositoryProvider.get(), dbRepositoryProvider.get(), eventFlowBusProvider.get(), dispatcherProvider.get(), downloadHandlerProvider.get(), commonServiceProxyProvider.get(), bookCoverRepositoryProvider.get(), prefsProvider.get(), contextProvider.get(), savedStateHandleProvider.get());
  }

  // Static creation path, equivalent to calling the constructor with the same eleven providers.
  public static LibrarySelectionViewModel_Factory create(
      Provider<LibraryRepository> repositoryProvider,
      Provider<ShelfRepository> shelfRepositoryProvider,
      Provider<RepositoryHolder> dbRepositoryProvider, Provider<EventFlowBus> eventFlowBusProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<BaseBookDownloader> downloadHandlerProvider,
      Provider<CommonServiceProxy> commonServiceProxyProvider,
      Provider<BookCoverRepository> bookCoverRepositoryProvider, Provider<Prefs> prefsProvider,
      Provider<Context> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LibrarySelectionViewModel_Factory(repositoryProvider, shelfRepositoryProvider, dbRepositoryProvider, eventFlowBusProvider, dispatcherProvider, downloadHandlerProvider, commonServiceProxyProvider, bookCoverRepositoryProvider, prefsProvider, contextProvider, savedStateHandleProvider);
  }

  // Builds a view model directly from already resolved dependencies, with no providers involved.
  public static LibrarySelectionViewModel newInstance(LibraryRepository repository,
      ShelfRepository shelfRepository, RepositoryHolder dbRepository, EventFlowBus eventFlowBus,
      DispatcherProvider dispatcher, BaseBookDownloader downloadHandler,
      CommonServiceProxy commonServiceProxy, BookCoverRepository bookCoverRepository, Prefs prefs,
      Context context, SavedStateHandle savedStateHandle) {
    return new LibrarySelectionViewModel(repository, shelfRepository, dbRepository, eventFlowBus, dispatcher, downloadHandler, commonServiceProxy, bookCoverRepository, prefs, context, savedStateHandle);
  }
}
