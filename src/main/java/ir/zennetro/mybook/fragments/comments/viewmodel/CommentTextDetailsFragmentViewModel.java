package ir.zennetro.mybook.fragments.comments.viewmodel;

import android.app.Application;

import dagger.hilt.android.lifecycle.HiltViewModel;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.repo.review.ReviewRepositoryImpl;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ApiResponse;
import unnamed.BaseViewModel;
import unnamed.Callback4;
import unnamed.CommentRequest;
import unnamed.CommentSubmitResponse;
import unnamed.SubmitResponse;

/** The comment-text screen's dependencies as the Hilt graph builds them. */
@HiltViewModel
public final class CommentTextDetailsFragmentViewModel extends BaseViewModel {
    public final ReviewRepositoryImpl reviewRepository;
    public final CommonServiceProxy commonService;
    public final PrivazoAppRepository repository;

    /**
     * commonServiceProxy must be non-null. reviewRepository is stored without a check and may be
     * null.
     */
    @javax.inject.Inject
    public CommentTextDetailsFragmentViewModel(Application application, ReviewRepositoryImpl reviewRepository,
                                               CommonServiceProxy commonServiceProxy, PrivazoAppRepository repository) {
        super(application);
        Intrinsics.checkNotNullParameter(commonServiceProxy, "commonServiceProxy");
        this.reviewRepository = reviewRepository;
        this.commonService = commonServiceProxy;
        this.repository = repository;
    }

    /**
     * Saves the comment (its book, rate, recommendation and text; a reply when it has a parent)
     * through the comment call (AuthApi v4/comments/submit) and waits for the answer: call it off
     * the main thread. A failed call gives the server's message, or none when it was not reached.
     */
    public SubmitResponse submitComment(Callback4 comment) {
        CommentRequest request = new CommentRequest(commonService.getSession());
        request.bookId = comment.bookId;
        request.parentId = comment.parentId;
        request.commentId = comment.id;
        request.rate = comment.rate;
        request.recommendation = comment.recommendation;
        request.comment = comment.comment;
        try {
            ApiResponse<CommentSubmitResponse> response = repository.apiProvider.getAuthApi().submitComment(request).blockingGet();
            if (response == null || !response.isSuccess() || response.data == null) {
                return SubmitResponse.failed(response == null ? null : response.message, response == null ? 0 : response.status);
            }
            return SubmitResponse.succeeded(response.message);
        } catch (RuntimeException e) {
            return SubmitResponse.failed(null, 0);
        }
    }
}
