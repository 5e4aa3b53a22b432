/*
 * Implements WishListLocalDataSource with a constructor that only checks the dispatcher provider
 * and DAO for null. Neither argument is kept, so an instance holds no state.
 */
package ir.privazo.repository.datasource.wishlist;

import javax.inject.Inject;

import unnamed.AppUtils;
import unnamed.WishListDao;
import unnamed.WishListLocalDataSource;
import unnamed.DispatcherProvider;

public final class DefaultWishListLocalDataSource implements WishListLocalDataSource {

    @Inject
    public DefaultWishListLocalDataSource(DispatcherProvider provider, WishListDao dao) {
        java.util.Objects.requireNonNull(provider, "provider");
        java.util.Objects.requireNonNull(dao, "dao");
    }
}
