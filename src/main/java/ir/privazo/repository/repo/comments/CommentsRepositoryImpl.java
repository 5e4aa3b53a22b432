/*
 * Holds the injected remote data source for comments in a public field and adds no behaviour of
 * its own.
 */
package ir.privazo.repository.repo.comments;

import javax.inject.Inject;

import ir.privazo.repository.datasource.comments.CommentsRemoteDataSourceImpl;

/** The comments repository over its remote source (see CommentsRemoteDataSourceImpl). */
public final class CommentsRepositoryImpl {
    public final CommentsRemoteDataSourceImpl remoteDataSource;

    @Inject
    public CommentsRepositoryImpl(CommentsRemoteDataSourceImpl remoteDataSource) {
        this.remoteDataSource = remoteDataSource;
    }
}
