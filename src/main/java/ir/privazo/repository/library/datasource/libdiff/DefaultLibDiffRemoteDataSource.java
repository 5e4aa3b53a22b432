/*
 * Receives a response handler, the library service and a dispatcher provider through constructor
 * injection and keeps them in public final fields. The class declares no methods, so it only holds
 * these references.
 */
package ir.privazo.repository.library.datasource.libdiff;

import android.content.Context;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;

import unnamed.DispatcherProvider;
import unnamed.LibDiffRemoteDataSource;
import unnamed.LibraryService;
import unnamed.ResponseHandler;

/** The library's diff/wishlist calls on the server (LibraryService, the library base). */
public final class DefaultLibDiffRemoteDataSource implements LibDiffRemoteDataSource {
   public final ResponseHandler responseHandler;
   public final LibraryService service;
   public final DispatcherProvider provider;

   @Inject
   public DefaultLibDiffRemoteDataSource(@ApplicationContext Context context, ResponseHandler responseHandler,
         LibraryService service, DispatcherProvider provider) {
      this.responseHandler = responseHandler;
      this.service = service;
      this.provider = provider;
   }
}
