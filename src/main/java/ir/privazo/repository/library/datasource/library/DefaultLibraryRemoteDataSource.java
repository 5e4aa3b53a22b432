/*
 * Receives the library service and the library category service through constructor injection and
 * keeps them in public final fields. No methods are declared here, so the class only holds these
 * two references.
 */
package ir.privazo.repository.library.datasource.library;

import javax.inject.Inject;

import unnamed.LibraryCategoryService;
import unnamed.LibraryRemoteDataSource;
import unnamed.LibraryService;

public final class DefaultLibraryRemoteDataSource implements LibraryRemoteDataSource {
   public final LibraryService libraryService;
   public final LibraryCategoryService libraryCategoryService;

   @Inject
   public DefaultLibraryRemoteDataSource(LibraryService libraryService, LibraryCategoryService libraryCategoryService) {
      this.libraryService = libraryService;
      this.libraryCategoryService = libraryCategoryService;
   }
}
