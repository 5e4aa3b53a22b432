package ir.privazo.library.selection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.content.Context;
import androidx.lifecycle.SavedStateHandle;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;
import unnamed.BaseBookDownloader;
import unnamed.BookRepositoryHolder;
import unnamed.DispatcherProvider;
import unnamed.LibraryRepository;
import unnamed.ShelfRepository;

import javax.inject.Provider;

/**
 * Factory that Dagger generates for the @Inject constructor of LibrarySelectionViewModel; the components call
 * newInstance with the constructor's arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LibrarySelectionViewModel_Factory implements Factory<LibrarySelectionViewModel> {
  private final Provider<LibraryRepository> repositoryProvider;
  private final Provider<ShelfRepository> shelfRepositoryProvider;
  private final Provider<BookRepositoryHolder> dbRepositoryProvider;
  private final Provider<EventFlowBus> eventFlowBusProvider;
  private final Provider<DispatcherProvider> dispatcherProviderProvider;
  private final Provider<BaseBookDownloader> downloadHandlerProvider;
  private final Provider<CommonServiceProxy> commonServiceProxyProvider;
  private final Provider<BookCoverRepository> bookCoverRepositoryProvider;
  private final Provider<Prefs> prefsProvider;
  private final Provider<Context> contextProvider;
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public LibrarySelectionViewModel_Factory(Provider<LibraryRepository> repositoryProvider, Provider<ShelfRepository> shelfRepositoryProvider, Provider<BookRepositoryHolder> dbRepositoryProvider, Provider<EventFlowBus> eventFlowBusProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<BaseBookDownloader> downloadHandlerProvider, Provider<CommonServiceProxy> commonServiceProxyProvider, Provider<BookCoverRepository> bookCoverRepositoryProvider, Provider<Prefs> prefsProvider, Provider<Context> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.shelfRepositoryProvider = shelfRepositoryProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.eventFlowBusProvider = eventFlowBusProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.downloadHandlerProvider = downloadHandlerProvider;
    this.commonServiceProxyProvider = commonServiceProxyProvider;
    this.bookCoverRepositoryProvider = bookCoverRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LibrarySelectionViewModel get() {
    return newInstance(repositoryProvider.get(), shelfRepositoryProvider.get(), dbRepositoryProvider.get(), eventFlowBusProvider.get(), dispatcherProviderProvider.get(), downloadHandlerProvider.get(), commonServiceProxyProvider.get(), bookCoverRepositoryProvider.get(), prefsProvider.get(), contextProvider.get(), savedStateHandleProvider.get());
  }

  public static LibrarySelectionViewModel_Factory create(Provider<LibraryRepository> repositoryProvider, Provider<ShelfRepository> shelfRepositoryProvider, Provider<BookRepositoryHolder> dbRepositoryProvider, Provider<EventFlowBus> eventFlowBusProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<BaseBookDownloader> downloadHandlerProvider, Provider<CommonServiceProxy> commonServiceProxyProvider, Provider<BookCoverRepository> bookCoverRepositoryProvider, Provider<Prefs> prefsProvider, Provider<Context> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LibrarySelectionViewModel_Factory(repositoryProvider, shelfRepositoryProvider, dbRepositoryProvider, eventFlowBusProvider, dispatcherProviderProvider, downloadHandlerProvider, commonServiceProxyProvider, bookCoverRepositoryProvider, prefsProvider, contextProvider, savedStateHandleProvider);
  }

  public static LibrarySelectionViewModel newInstance(LibraryRepository repository, ShelfRepository shelfRepository, BookRepositoryHolder dbRepository, EventFlowBus eventFlowBus, DispatcherProvider dispatcherProvider, BaseBookDownloader downloadHandler, CommonServiceProxy commonServiceProxy, BookCoverRepository bookCoverRepository, Prefs prefs, Context context, SavedStateHandle savedStateHandle) {
    return new LibrarySelectionViewModel(repository, shelfRepository, dbRepository, eventFlowBus, dispatcherProvider, downloadHandler, commonServiceProxy, bookCoverRepository, prefs, context, savedStateHandle);
  }
}
