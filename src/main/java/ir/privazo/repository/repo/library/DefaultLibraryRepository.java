package ir.privazo.repository.repo.library;

import javax.inject.Inject;

import unnamed.LibraryLocalDataSource;
import unnamed.LibraryRemoteDataSource;
import unnamed.LibraryRepository;

public final class DefaultLibraryRepository implements LibraryRepository {

    public final LibraryRemoteDataSource remoteDataSource;
    public final LibraryLocalDataSource localDataSource;

    /**
     * Both data sources go through Objects.requireNonNull, labelled by parameter name. They are
     * then kept in public final fields.
     */
    @Inject
    public DefaultLibraryRepository(LibraryRemoteDataSource remoteDataSource, LibraryLocalDataSource localDataSource) {
        java.util.Objects.requireNonNull(remoteDataSource, "remoteDataSource");
        java.util.Objects.requireNonNull(localDataSource, "localDataSource");

        this.remoteDataSource = remoteDataSource;
        this.localDataSource = localDataSource;
    }
}
