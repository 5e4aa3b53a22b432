package ir.privazo.repository.repo.shelf;

import javax.inject.Inject;

import unnamed.ShelfLocalDataSource;
import unnamed.ShelfRemoteDataSource;
import unnamed.ShelfRepository;

public final class DefaultShelfRepository implements ShelfRepository {

    /**
     * Both data sources go through Objects.requireNonNull, labelled by parameter name; neither is
     * stored.
     */
    @Inject
    public DefaultShelfRepository(ShelfRemoteDataSource remoteDataSource, ShelfLocalDataSource localDataSource) {
        java.util.Objects.requireNonNull(remoteDataSource, "remoteDataSource");
        java.util.Objects.requireNonNull(localDataSource, "localDataSource");
    }
}
