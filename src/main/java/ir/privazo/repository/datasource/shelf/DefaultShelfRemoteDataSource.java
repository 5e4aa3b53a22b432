/*
 * Shelf remote data source built by injection from an application Context, a ResponseHandler, a
 * ShelfService and a DispatcherProvider.
 */
package ir.privazo.repository.datasource.shelf;

import android.content.Context;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;

import unnamed.DispatcherProvider;
import unnamed.ShelfService;
import unnamed.ResponseHandler;
import unnamed.ShelfRemoteDataSource;

/**
 * A default implementation of *ShelfRemoteDataSource* that keeps the service used for shelf requests.
 */
public final class DefaultShelfRemoteDataSource implements ShelfRemoteDataSource {
    /**
     * Of the four constructor arguments, only this service is kept in a field; the others are just
     * checked for null.
     */
    public final ShelfService service;

    @Inject
    public DefaultShelfRemoteDataSource(@ApplicationContext Context context, ResponseHandler responseHandler, ShelfService service, DispatcherProvider provider) {
        // Checks run in parameter order, so when several arguments are null the
        // NullPointerException names the first of them.
        java.util.Objects.requireNonNull(context, "context");
        java.util.Objects.requireNonNull(responseHandler, "responseHandler");
        java.util.Objects.requireNonNull(service, "service");
        java.util.Objects.requireNonNull(provider, "provider");

        this.service = service;
    }


}
