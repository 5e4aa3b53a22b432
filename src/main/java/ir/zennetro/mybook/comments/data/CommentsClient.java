/*
 * Runs the comment screens' AuthApi calls as RxJava Singles and reports each result through a
 * callback. Each public method starts from request(), which carries the current session, and sets
 * only the ids or vote it needs. It then subscribes on the IO scheduler, observes on the main
 * thread and turns the ApiResponse into a success or failure callback. The five list calls share
 * list(). submit and delete post an EmptyCallbackAdapter on the event bus before their success
 * callback. Every method returns the Disposable, so the caller can cancel a call whose screen has
 * gone.
 */
package ir.zennetro.mybook.comments.data;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import unnamed.ApiResponse;
import unnamed.Callback4;
import unnamed.CommentListResponse;
import unnamed.CommentRequest;
import unnamed.CommentSubmitResponse;
import unnamed.Dismissable;
import unnamed.EmptyCallbackAdapter;

/**
 * The comment screens' calls (AuthApi v4/comments/...): the user's comments, the owned books
 * still to rate, a comment's replies, and saving a rating/comment/reply. Answers arrive on the
 * main thread.
 */
public final class CommentsClient {
    /**
     * The only state: it supplies the session (commonServiceProxy), the AuthApi (apiProvider) and
     * the event bus used below.
     */
    private final PrivazoAppRepository repository;

    public CommentsClient(PrivazoAppRepository repository) {
        this.repository = repository;
    }

    /**
     * Returns a new object on every call, so ids set on one request never reach another call.
     * MyCommentsPagingSource builds its requests through this method too.
     */
    public CommentRequest request() {
        return new CommentRequest(repository.commonServiceProxy.getSession());
    }

    /**
     * Sends the session alone; the server picks the user from it.
     */
    public Disposable myComments(retrofit.Callback<List<Callback4>> callback) {
        return list(repository.apiProvider.getAuthApi().myComments(request()), callback);
    }

    public Disposable unsubmitted(retrofit.Callback<List<Callback4>> callback) {
        return list(repository.apiProvider.getAuthApi().unsubmittedComments(request()), callback);
    }

    /** Another account's comments (not replies), newest first. */
    public Disposable accountComments(int accountId, retrofit.Callback<List<Callback4>> callback) {
        // A new request per call, so this accountId cannot carry over into a later bookComments or
        // replies call.
        CommentRequest request = request();
        request.accountId = accountId;
        return list(repository.apiProvider.getAuthApi().accountComments(request), callback);
    }

    /** A book's comments (not replies), newest first. */
    public Disposable bookComments(int bookId, retrofit.Callback<List<Callback4>> callback) {
        CommentRequest request = request();
        request.bookId = bookId;
        return list(repository.apiProvider.getAuthApi().bookComments(request), callback);
    }

    /**
     * The comment's id goes in commentId; the same field is used by vote and delete.
     */
    public Disposable replies(int commentId, retrofit.Callback<List<Callback4>> callback) {
        CommentRequest request = request();
        request.commentId = commentId;
        return list(repository.apiProvider.getAuthApi().commentReplies(request), callback);
    }

    /**
     * The caller fills the whole request, usually one obtained from request(), so the session is
     * already in it.
     */
    public Disposable submit(CommentRequest request, retrofit.Callback<Callback4> callback) {
        Single<ApiResponse<CommentSubmitResponse>> call = repository.apiProvider.getAuthApi().submitComment(request);
        return call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            // Three cases fail: no response, a response flagged unsuccessful, or a success without
            // data; the server's message, when there is a response, becomes the exception message.
            if (response == null || !response.isSuccess() || response.data == null) {
                callback.failure(retrofit.RetrofitError.unexpectedError("", new IllegalStateException(response == null ? null : response.message)));
            } else {
                // A comment changed: the comment lists that page from the server reload (MyCommentsPagingSource).
                repository.eventFlowBus.postEvent(new EmptyCallbackAdapter());
                // The callback gets only the saved comment from data.comment, with null in place
                // of a raw HTTP response.
                callback.success(response.data.comment, null);
            }
        }, error -> callback.failure(retrofit.RetrofitError.unexpectedError("", new IllegalStateException((String) null))));
    }

    /**
     * The signed-in user's vote on a comment: 1 like, -1 dislike, 0 takes the vote back. The
     * callback gets the server's message either way.
     */
    public Disposable vote(int commentId, int vote, Dismissable callback) {
        // A vote of 1 for a like, for example, travels in the same request type as the other
        // calls, with only commentId and vote added to the session.
        CommentRequest request = request();
        request.commentId = commentId;
        request.vote = vote;
        return repository.apiProvider.getAuthApi().voteComment(request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                    // Unlike submit, success here needs no data, and no event is posted, so the
                    // comment lists are not reloaded after a vote.
                    if (response == null || !response.isSuccess()) {
                        callback.onFailure(response == null ? null : response.message);
                    } else {
                        callback.onSuccess(response.message);
                    }
                }, error -> callback.onFailure(null));
    }

    /** The signed-in writer deletes a comment or reply of theirs; the callback gets the server's message. */
    public Disposable delete(int commentId, Dismissable callback) {
        CommentRequest request = request();
        request.commentId = commentId;
        // Delete sends only the session and commentId.
        return repository.apiProvider.getAuthApi().deleteComment(request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                    // A null response reports a null message; an unsuccessful one passes on the
                    // server's message.
                    if (response == null || !response.isSuccess()) {
                        callback.onFailure(response == null ? null : response.message);
                    } else {
                        repository.eventFlowBus.postEvent(new EmptyCallbackAdapter()); // the comment lists reload, as after submit
                        // The callback runs after the event is posted.
                        callback.onSuccess(response.message);
                    }
                }, error -> callback.onFailure(null));
    }

    /**
     * Shared by myComments, unsubmitted, accountComments, bookComments and replies; none of them
     * posts an event.
     */
    private static Disposable list(Single<ApiResponse<CommentListResponse>> call, retrofit.Callback<List<Callback4>> callback) {
        return call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            // The same three failure cases as in submit; a call error becomes a failure with a
            // null message.
            if (response == null || !response.isSuccess() || response.data == null) {
                callback.failure(retrofit.RetrofitError.unexpectedError("", new IllegalStateException(response == null ? null : response.message)));
            } else {
                // data.comments is passed on as it is; only the paging source swaps a null list
                // for an empty one.
                callback.success(response.data.comments, null);
            }
        }, error -> callback.failure(retrofit.RetrofitError.unexpectedError("", new IllegalStateException((String) null))));
    }
}
