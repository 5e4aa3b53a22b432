package ir.privazo.repository.library.datasource.libdiff;

import android.content.Context;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;

import unnamed.DispatcherProvider;
import unnamed.LibDiffRemoteDataSource;
import unnamed.LibDiffService;
import unnamed.ResponseHandler;

public final class DefaultLibDiffRemoteDataSource implements LibDiffRemoteDataSource {
   public final ResponseHandler responseHandler;
   public final LibDiffService service;
   public final DispatcherProvider provider;

   /**
    * The application context is required by the constructor but not stored. Only the response
    * handler, service and dispatcher provider are kept.
    */
   @Inject
   public DefaultLibDiffRemoteDataSource(@ApplicationContext Context context, ResponseHandler responseHandler,
         LibDiffService service, DispatcherProvider provider) {
      this.responseHandler = responseHandler;
      this.service = service;
      this.provider = provider;
   }
}
