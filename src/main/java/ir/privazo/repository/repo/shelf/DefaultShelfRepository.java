package ir.privazo.repository.repo.shelf;

import javax.inject.Inject;

import unnamed.AppUtils;
import unnamed.ShelfLocalDataSource;
import unnamed.ShelfRemoteDataSource;
import unnamed.ShelfRepository;

public final class DefaultShelfRepository implements ShelfRepository {

    /**
     * Both data sources go through AppUtils.checkNotNull, labelled by parameter name; neither is
     * stored.
     */
    @Inject
    public DefaultShelfRepository(ShelfRemoteDataSource remoteDataSource, ShelfLocalDataSource localDataSource) {
        AppUtils.checkNotNull(remoteDataSource, "remoteDataSource");
        AppUtils.checkNotNull(localDataSource, "localDataSource");
    }
}
