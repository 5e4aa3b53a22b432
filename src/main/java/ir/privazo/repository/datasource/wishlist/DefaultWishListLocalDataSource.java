package ir.privazo.repository.datasource.wishlist;

import javax.inject.Inject;

import unnamed.AppUtils;
import unnamed.WishListDao;
import unnamed.WishListLocalDataSource;
import unnamed.DataProvider;

public final class DefaultWishListLocalDataSource implements WishListLocalDataSource {

    /**
     * Each argument goes through AppUtils.checkNotNull, labelled by its parameter name; neither is
     * stored.
     */
    @Inject
    public DefaultWishListLocalDataSource(DataProvider provider, WishListDao dao) {
        AppUtils.checkNotNull(provider, "provider");
        AppUtils.checkNotNull(dao, "dao");
    }
}
