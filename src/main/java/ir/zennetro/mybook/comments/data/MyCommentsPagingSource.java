package ir.zennetro.mybook.comments.data;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;

import java.io.IOException;
import java.util.ArrayList;

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import unnamed.ApiResponse;
import unnamed.Callback4;
import unnamed.CommentListResponse;
import unnamed.CommentRequest;
import unnamed.EmptyCallbackAdapter;

/**
 * The signed-in user's written comments for the paged list of SubmittedCommentListFragment (AuthApi
 * v4/comments/mine, which answers the whole list at once: one page, no further keys). The call
 * runs on the IO dispatcher; a failed answer is a load error, which the list's retry repeats.
 * A comment change (EmptyCallbackAdapter on the event bus, as for CommentsPagingSource) invalidates
 * the source, so the list reloads.
 */
public final class MyCommentsPagingSource extends PagingSource<Integer, Callback4> {
    private final PrivazoAppRepository repository;
    private final boolean unsubmitted;

    public MyCommentsPagingSource(PrivazoAppRepository repository) {
        this(repository, false);
    }

    /** unsubmitted: the owned books still to rate (v4/comments/unsubmitted), for UnsubmittedCommentsFragment. */
    public MyCommentsPagingSource(PrivazoAppRepository repository, boolean unsubmitted) {
        this.repository = repository;
        this.unsubmitted = unsubmitted;
        Job changes = repository.eventFlowBus.builderFor(EmptyCallbackAdapter.class).build(change -> {
            invalidate();
            return Unit.INSTANCE;
        });
        registerInvalidatedCallback(() -> {
            EventFlowBus.cancelJob(changes);
            return Unit.INSTANCE;
        });
    }

    @Override
    public Integer getRefreshKey(PagingState<Integer, Callback4> state) {
        return null;
    }

    @Override
    public Object load(LoadParams<Integer> params, Continuation<? super LoadResult<Integer, Callback4>> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> loadAll(), continuation);
    }

    private LoadResult<Integer, Callback4> loadAll() {
        try {
            CommentRequest request = new CommentsClient(repository).request();
            ApiResponse<CommentListResponse> response = (unsubmitted ? repository.apiProvider.getAuthApi().unsubmittedComments(request)
                    : repository.apiProvider.getAuthApi().myComments(request)).blockingGet();
            if (response == null || !response.isSuccess() || response.data == null) {
                return new LoadResult.Error<>(new IOException(response == null ? null : response.message));
            }
            return new LoadResult.Page<>(response.data.comments == null ? new ArrayList<>() : response.data.comments, null, null);
        } catch (RuntimeException e) {
            return new LoadResult.Error<>(e);
        }
    }
}
