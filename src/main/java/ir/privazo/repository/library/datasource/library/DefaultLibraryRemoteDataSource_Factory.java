/*
 * Creates DefaultLibraryRemoteDataSource objects for Dagger from two providers, one for the
 * library service and one for the library category service. get() pulls a value from each provider
 * in constructor order and hands them to the static newInstance, which calls the constructor
 * directly. create() builds a new factory around the given providers on each call rather than
 * returning a shared one.
 */
package ir.privazo.repository.library.datasource.library;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.LibraryCategoryService;
import unnamed.LibraryService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DefaultLibraryRemoteDataSource_Factory implements Factory<DefaultLibraryRemoteDataSource> {
  private final Provider<LibraryService> libraryServiceProvider;

  private final Provider<LibraryCategoryService> libraryCategoryServiceProvider;

  public DefaultLibraryRemoteDataSource_Factory(
      Provider<LibraryService> libraryServiceProvider,
      Provider<LibraryCategoryService> libraryCategoryServiceProvider) {
    this.libraryServiceProvider = libraryServiceProvider;
    this.libraryCategoryServiceProvider = libraryCategoryServiceProvider;
  }

  @Override
  public DefaultLibraryRemoteDataSource get() {
    // Both providers are consulted again on every call, so repeated get() calls return distinct
    // data-source objects. Whether those objects share service instances depends on how the
    // service bindings are scoped.
    return newInstance(libraryServiceProvider.get(), libraryCategoryServiceProvider.get());
  }

  public static DefaultLibraryRemoteDataSource_Factory create(
      Provider<LibraryService> libraryServiceProvider,
      Provider<LibraryCategoryService> libraryCategoryServiceProvider) {
    return new DefaultLibraryRemoteDataSource_Factory(libraryServiceProvider, libraryCategoryServiceProvider);
  }

  public static DefaultLibraryRemoteDataSource newInstance(LibraryService libraryService,
      LibraryCategoryService libraryCategoryService) {
    return new DefaultLibraryRemoteDataSource(libraryService, libraryCategoryService);
  }
}
