package ir.privazo.repository.repo.wishlist;

import javax.inject.Inject;

import unnamed.WishListLocalDataSource;
import unnamed.WishListRemoteDataSource;

public final class DefaultWishListRepository {

    /**
     * Injected with both data sources; each is handed to Objects.requireNonNull together with its
     * parameter name.
     */
    @Inject
    public DefaultWishListRepository(
            WishListLocalDataSource localDataSource,
            WishListRemoteDataSource remoteDataSource
    ) {
        java.util.Objects.requireNonNull(localDataSource, "localDataSource");
        java.util.Objects.requireNonNull(remoteDataSource, "remoteDataSource");
    }

}
