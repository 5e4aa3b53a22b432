package ir.privazo.repository.datasource.shelf;

import android.content.Context;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;

import unnamed.AppUtils;
import unnamed.DataProvider;
import unnamed.LibraryService;
import unnamed.ResponseHandler;
import unnamed.ShelfRemoteDataSource;

/**
 * A default implementation of *ShelfRemoteDataSource* that keeps the service used for shelf requests.
 */
public final class DefaultShelfRemoteDataSource implements ShelfRemoteDataSource {
    /**
     * The only dependency kept. context, responseHandler and provider are checked but not stored.
     */
    public final LibraryService service;

    @Inject
    public DefaultShelfRemoteDataSource(@ApplicationContext Context context, ResponseHandler responseHandler, LibraryService service, DataProvider provider) {
        // All four checks run before the field is assigned. Each label matches its parameter name.
        AppUtils.checkParameter(context,"context");
        AppUtils.checkParameter(responseHandler,"responseHandler");
        AppUtils.checkParameter(service,"service");
        AppUtils.checkParameter(provider,"provider");

        this.service = service;
    }


}
