package ir.privazo.repository.repo.wishlist;

import javax.inject.Inject;

import unnamed.AppUtils;
import unnamed.WishListLocalDataSource;
import unnamed.WishListRemoteDataSource;

public final class DefaultWishListRepository {

    /**
     * Injected with both data sources; each is handed to AppUtils.checkNotNull together with its
     * parameter name.
     */
    @Inject
    public DefaultWishListRepository(
            WishListLocalDataSource localDataSource,
            WishListRemoteDataSource remoteDataSource
    ) {
        AppUtils.checkNotNull(localDataSource, "localDataSource");
        AppUtils.checkNotNull(remoteDataSource, "remoteDataSource");
    }

}
