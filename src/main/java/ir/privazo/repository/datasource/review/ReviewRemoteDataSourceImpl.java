package ir.privazo.repository.datasource.review;

import javax.inject.Inject;

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import unnamed.ResponseHandler;
import unnamed.ReviewService;

/**
 * The reviews remote source as the Hilt graph builds it (ReviewService, the response handler, the
 * event bus); ratings are saved through CommentsClient (ir.zennetro.mybook.comments.data).
 */
public final class ReviewRemoteDataSourceImpl {
    public final ReviewService reviewService;
    public final ResponseHandler responseHandler;
    public final EventFlowBus eventFlowBus;

    @Inject
    public ReviewRemoteDataSourceImpl(ReviewService reviewService, ResponseHandler responseHandler, EventFlowBus eventFlowBus) {
        this.reviewService = reviewService;
        this.responseHandler = responseHandler;
        this.eventFlowBus = eventFlowBus;
    }
}
