/*
 * Implements WishListRemoteDataSource with a constructor that rejects a null application context,
 * response handler, wish-list service or dispatcher provider. Each is named by its parameter in
 * the NullPointerException message, and none is stored, so an instance carries no state.
 */
package ir.privazo.repository.datasource.wishlist;

import android.content.Context;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;

import unnamed.AppUtils;
import unnamed.WishListRemoteDataSource;
import unnamed.ResponseHandler;
import unnamed.DispatcherProvider;
import unnamed.WishListService;

public final class DefaultWishListRemoteDataSource implements WishListRemoteDataSource {

    @Inject
    public DefaultWishListRemoteDataSource(@ApplicationContext Context context, ResponseHandler responseHandler, WishListService service, DispatcherProvider provider) {
        java.util.Objects.requireNonNull(context, "context");
        java.util.Objects.requireNonNull(responseHandler, "responseHandler");
        java.util.Objects.requireNonNull(service, "service");
        java.util.Objects.requireNonNull(provider, "provider");
    }
}
