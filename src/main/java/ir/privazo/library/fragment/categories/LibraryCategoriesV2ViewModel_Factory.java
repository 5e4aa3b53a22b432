/*
 * Dagger factory for LibraryCategoriesV2ViewModel built from three providers: library repository,
 * dispatcher provider and confirmed downloaded-books cache. get reads each provider once per call
 * and passes the values to newInstance in constructor order. create only wraps the providers.
 * newInstance calls the constructor directly, so tests or callers holding instances can skip the
 * providers.
 */
package ir.privazo.library.fragment.categories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.privazo.library.download.ConfirmedDownloadedBooksCache;

import javax.inject.Provider;

import unnamed.DispatcherProvider;
import unnamed.LibraryRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LibraryCategoriesV2ViewModel_Factory implements Factory<LibraryCategoriesV2ViewModel> {
  /**
   * The three provider fields are kept as given and read lazily, only inside get.
   */
  private final Provider<LibraryRepository> libraryRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ConfirmedDownloadedBooksCache> confirmedDownloadedBooksCacheProvider;

  public LibraryCategoriesV2ViewModel_Factory(Provider<LibraryRepository> libraryRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ConfirmedDownloadedBooksCache> confirmedDownloadedBooksCacheProvider) {
    this.libraryRepositoryProvider = libraryRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.confirmedDownloadedBooksCacheProvider = confirmedDownloadedBooksCacheProvider;
  }

  @Override
  public LibraryCategoriesV2ViewModel get() {
    // The argument order must match the view model constructor: repository, then dispatcher
    // provider, then cache.
    return newInstance(libraryRepositoryProvider.get(), dispatcherProvider.get(), confirmedDownloadedBooksCacheProvider.get());
  }

  public static LibraryCategoriesV2ViewModel_Factory create(
      Provider<LibraryRepository> libraryRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ConfirmedDownloadedBooksCache> confirmedDownloadedBooksCacheProvider) {
    // Static entry point that stores the providers without resolving any of them.
    return new LibraryCategoriesV2ViewModel_Factory(libraryRepositoryProvider, dispatcherProvider, confirmedDownloadedBooksCacheProvider);
  }

  public static LibraryCategoriesV2ViewModel newInstance(LibraryRepository libraryRepository,
      DispatcherProvider dispatcherProvider,
      ConfirmedDownloadedBooksCache confirmedDownloadedBooksCache) {
    // Builds the view model from ready instances without touching any provider.
    return new LibraryCategoriesV2ViewModel(libraryRepository, dispatcherProvider, confirmedDownloadedBooksCache);
  }
}
