package ir.privazo.repository.repo.review;

import javax.inject.Inject;

import ir.privazo.repository.datasource.review.ReviewRemoteDataSourceImpl;

/** The reviews repository over its remote source (see ReviewRemoteDataSourceImpl). */
public final class ReviewRepositoryImpl {
    public final ReviewRemoteDataSourceImpl remoteDataSource;

    @Inject
    public ReviewRepositoryImpl(ReviewRemoteDataSourceImpl remoteDataSource) {
        this.remoteDataSource = remoteDataSource;
    }
}
