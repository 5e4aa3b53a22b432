package ir.privazo.repository.library.datasource.library;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.LibraryCategoryService;
import unnamed.LibraryService;

import javax.inject.Provider;

/**
 * Factory that Dagger generates for the @Inject constructor of DefaultLibraryRemoteDataSource; the components call
 * newInstance with the constructor's arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultLibraryRemoteDataSource_Factory implements Factory<DefaultLibraryRemoteDataSource> {
  private final Provider<LibraryService> libraryServiceProvider;
  private final Provider<LibraryCategoryService> libraryCategoryServiceProvider;

  public DefaultLibraryRemoteDataSource_Factory(Provider<LibraryService> libraryServiceProvider, Provider<LibraryCategoryService> libraryCategoryServiceProvider) {
    this.libraryServiceProvider = libraryServiceProvider;
    this.libraryCategoryServiceProvider = libraryCategoryServiceProvider;
  }

  @Override
  public DefaultLibraryRemoteDataSource get() {
    return newInstance(libraryServiceProvider.get(), libraryCategoryServiceProvider.get());
  }

  public static DefaultLibraryRemoteDataSource_Factory create(Provider<LibraryService> libraryServiceProvider, Provider<LibraryCategoryService> libraryCategoryServiceProvider) {
    return new DefaultLibraryRemoteDataSource_Factory(libraryServiceProvider, libraryCategoryServiceProvider);
  }

  public static DefaultLibraryRemoteDataSource newInstance(LibraryService libraryService, LibraryCategoryService libraryCategoryService) {
    return new DefaultLibraryRemoteDataSource(libraryService, libraryCategoryService);
  }
}
