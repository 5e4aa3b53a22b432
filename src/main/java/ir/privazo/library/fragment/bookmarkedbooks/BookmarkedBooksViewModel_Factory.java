/*
 * Dagger factory for BookmarkedBooksViewModel. create wraps a repository provider, and get asks
 * that provider for a repository on every call and passes it to newInstance. newInstance calls the
 * constructor directly and can be used without a provider.
 */
package ir.privazo.library.fragment.bookmarkedbooks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.LibraryRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookmarkedBooksViewModel_Factory implements Factory<BookmarkedBooksViewModel> {
  private final Provider<LibraryRepository> libraryRepositoryProvider;

  public BookmarkedBooksViewModel_Factory(Provider<LibraryRepository> libraryRepositoryProvider) {
    this.libraryRepositoryProvider = libraryRepositoryProvider;
  }

  @Override
  public BookmarkedBooksViewModel get() {
    // Reads the provider at each get call, not once at construction.
    return newInstance(libraryRepositoryProvider.get());
  }

  public static BookmarkedBooksViewModel_Factory create(
      Provider<LibraryRepository> libraryRepositoryProvider) {
    return new BookmarkedBooksViewModel_Factory(libraryRepositoryProvider);
  }

  public static BookmarkedBooksViewModel newInstance(LibraryRepository libraryRepository) {
    return new BookmarkedBooksViewModel(libraryRepository);
  }
}
