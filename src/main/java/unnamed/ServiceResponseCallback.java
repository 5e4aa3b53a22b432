package unnamed;

import android.content.Context;

import ir.zennetro.mybook.comments.fragments.CommentRepliesFragment;
import ir.zennetro.mybook.dialogfragments.ToggleCallback;
import ir.zennetro.mybook.dialogfragments.UsernameCallback;
import ir.zennetro.mybook.fragments.QuoteCommentCallback;
import ir.privazo.library.fragment.bookmarkedbooks.BookmarkedBooksLoader;
import ir.privazo.repository.callback.GenericPostServiceResponseCallback;
import ir.privazo.worker.myworkers.PullCallback;
import ir.privazo.worker.myworkers.PushCallback;

import retrofit.Callback;

/**
 * One class serving many requests. callbackType decides how delegate is cast and which body type
 * is expected, so a delegate that does not match its type throws ClassCastException.
 */
public final class ServiceResponseCallback extends GenericPostServiceResponseCallback {
    public final int callbackType;

    public final Callback delegate;


    @Override
    public void dispatchResponse(Object response) {
        ApiResponse response2 = ((ApiResponse) response);
        // Every branch, including default, forwards to handleResponse. The per-type handling lives
        // there.
        switch (callbackType) {
            case 0:
                handleResponse(response2);
                break;

            case 1:
                handleResponse(response2);
                break;
            case 2:
                handleResponse(response2);
                break;
            case 3:
                handleResponse(response2);
                break;
            case 4:
                handleResponse(response2);
                break;
            case 5:
                handleResponse(response2);
                break;
            case 6:
                handleResponse(response2);
                break;
            case 7:
                handleResponse(response2);
                break;
            case 8:
                handleResponse(response2);
                break;
            case 9:
                handleResponse(response2);
                break;
            case 10:
                handleResponse(response2);
                break;
            case 11:
                handleResponse(response2);
                break;
            case 12:
                handleResponse(response2);
                break;
            case 13:
                handleResponse(response2);
                break;
            case 14:
                handleResponse(response2);
                break;
            case 15:
                handleResponse(response2);
                break;
            case 16:
                handleResponse(response2);
                break;
            case 17:
                handleResponse(response2);
                break;
            case 18:
                handleResponse(response2);
                break;
            default:
                handleResponse(response2);
                break;
        }
    }
    public ServiceResponseCallback(Callback delegate, ResponseHandler handler, Context ctx, int type) {
        super(handler, ctx, false);
        callbackType = type;
        this.delegate = delegate;
    }

    public ServiceResponseCallback(ResponseHandler handler, Context ctx, Callback delegate, int type) {
        super(handler, ctx, false);
        callbackType = type;
        this.delegate = delegate;
    }

    public ServiceResponseCallback(ResponseHandler handler, Context ctx, Callback delegate, int type, boolean flag) {
        super(handler, ctx);
        callbackType = type;
        this.delegate = delegate;
    }

    /**
     * Fixes the type to 18, matching the BookmarkedBooksLoader casts.
     */
    public ServiceResponseCallback(BookmarkedBooksLoader delegate, ResponseHandler handler, Context ctx) {
        super(handler, ctx);
        callbackType = 18;
        this.delegate = delegate;
    }

    /**
     * Fixes the type to 15 for UsernameCallback and passes 0 as the third argument.
     */
    public ServiceResponseCallback(ResponseHandler handler, Context ctx, UsernameCallback delegate) {
        super(handler, ctx, 0);
        callbackType = 15;
        this.delegate = delegate;
    }


    @Override
    public void handleResponse(ApiResponse apiResponse) {

        // Each case calls super.handleResponse before reading successful and message, so that call
        // has to stay first.
        switch (callbackType) {
            case 0:
                super.handleResponse(apiResponse);
                if (successful) {
                    ((QuoteCommentCallback) delegate).onSuccess((PostResponse) apiResponse.body);
                } else {
                    ((QuoteCommentCallback) delegate).onFailure(this.message);
                }
                break;
            case 1:
                super.handleResponse(apiResponse);
                if (successful) {
                    ((ChargeCallback) delegate).onSuccess((PostResponse) apiResponse.body);
                } else {
                    ((ChargeCallback) delegate).onFailure(this.message);
                }
                break;
            case 2:
                super.handleResponse(apiResponse);
                if (successful) {
                    ((CommentReplyCallback) delegate).onSuccess((PostResponse) apiResponse.body);
                    // errorFlag is checked after onSuccess, so anything onSuccess writes there
                    // decides between the error toast and the server message.
                    String msg = this.message;
                    if (((CommentReplyCallback) delegate).errorFlag[0]) {
                        CommentRepliesFragment commentRepliesFragment = ((CommentReplyCallback) delegate).fragment;
                        ToastHelper.INSTANCE.showError(commentRepliesFragment.mActivity, commentRepliesFragment.getString(R.string.server_error_message));
                    } else {
                        CommentRepliesFragment commentRepliesFragment2 = ((CommentReplyCallback) delegate).fragment;
                        ToastHelper.INSTANCE.showMessage(commentRepliesFragment2.mActivity, msg);
                    }
                } else {
                    ((CommentReplyCallback) delegate).onFailure(this.message);
                }
                break;
            case 3:
                super.handleResponse(apiResponse);
                if (successful) {
                    ((ContentCallback) delegate).onSuccess((ContentResponse) apiResponse.body);
                } else {
                    ((ContentCallback) delegate).onFailure(this.message);
                }
                break;
            case 4:
                super.handleResponse(apiResponse);
                if (successful) {
                    ((OrderResponseCallback) delegate).onSuccess((Event) apiResponse.body);
                } else {
                    ((OrderResponseCallback) delegate).onFailure(this.message);
                }
                break;
            case 5:
                super.handleResponse(apiResponse);
                if (successful) {
                    ((ToggleCallback) delegate).onSuccess((ReadingFinishInfo) apiResponse.body);
                } else {
                    ((ToggleCallback) delegate).onFailure(this.message);
                }
                break;
            // Pull types 6 and 8 report failure as success(null, null). Push types 7 and 9 report
            // nothing when unsuccessful.
            case 6:
                super.handleResponse(apiResponse);
                if (successful) {
                    ((PullCallback) delegate).success((HighlightPullResponse) apiResponse.body, null);
                } else {
                    ((PullCallback) delegate).success(null, null);
                }
                break;
            case 7:
                super.handleResponse(apiResponse);
                if (successful) {
                    ((PushCallback) delegate).success((ServerSyncResponse) apiResponse.body, null);
                }
                break;
            case 8:
                super.handleResponse(apiResponse);
                if (successful) {
                    ((PullCallback) delegate).success((PdfHighlightPullResponse) apiResponse.body, null);
                } else {
                    ((PullCallback) delegate).success(null, null);
                }
                break;
            case 9:
                super.handleResponse(apiResponse);
                if (successful) {
                    ((PushCallback) delegate).success((PdfHighlightSyncResponse) apiResponse.body, null);
                }
                break;
            case 10:
                super.handleResponse(apiResponse);
                if (successful) {
                    ((FetchCallback) delegate).success((FetchResponse) apiResponse.body, null);
                }
                break;
            case 11:
                super.handleResponse(apiResponse);
                // Types 11 and 12 test the HTTP status directly rather than the successful field.
                if (apiResponse.status.isSuccessful()) {
                    ((LoadCallback) delegate).success((LoadResponse) apiResponse.body, null);
                }
                break;
            case 12:
                super.handleResponse(apiResponse);
                if (apiResponse.status.isSuccessful()) {
                    ((ResultCallback2) delegate).success((ResultResponse) apiResponse.body, null);
                }
                break;
            case 13:
                super.handleResponse(apiResponse);
                if (successful) {
                    ((ContentCallback) delegate).onSuccess((ContentListResponse) apiResponse.body);
                }
                break;
            case 14:
                super.handleResponse(apiResponse);
                if (successful) {
                    ((LoadCallback) delegate).success((GenreResponse) apiResponse.body, null);
                }

                break;
            case 15:
                super.handleResponse(apiResponse);
                // The body is cast before any check. A set showDialog routes to onSuccess even
                // when unsuccessful, so the body must be non-null then.
                BaseSyncResponse baseSyncResponse = (DefaultSheetStub) apiResponse.body;
                if (successful || showDialog) {
                    baseSyncResponse.setMessage(message);
                    baseSyncResponse.setShowDialog(showDialog);
                    ((UsernameCallback) delegate).onSuccess(baseSyncResponse);
                } else {
                    ((UsernameCallback) delegate).onFailure(this.message);
                }
                break;
            case 16:
                ma3.m(apiResponse, "response");
                super.handleResponse(apiResponse);
                if (successful) {
                    ((CategoryObserver) delegate).success(apiResponse.body, null);
                }
                break;
            case 17:
                ma3.m(apiResponse, "rp");
                super.handleResponse(apiResponse);
                // A null body or null libDiff counts as failure whatever successful says.
                if (apiResponse.body != null && ((UnreadResponseBase) apiResponse.body).libDiff != null) {
                    if (successful)
                        ((BorrowedBookCache) delegate).onSuccess(apiResponse.body);
                    else ((BorrowedBookCache) delegate).onFailure(this.message);
                } else {
                    ((BorrowedBookCache) delegate).onFailure(this.message);
                }
                break;
            case 18:
                ma3.m(apiResponse, "rp");
                super.handleResponse(apiResponse);
                // A null body goes to onFailure before successful is consulted.
                if (apiResponse.body == null) ((BookmarkedBooksLoader) delegate).onFailure(this.message);
                else {
                    if (successful) {
                        ((BookmarkedBooksLoader) delegate).onSuccess(apiResponse.body);
                    } else ((BookmarkedBooksLoader) delegate).onFailure(this.message);
                }
                break;
            default:
                ma3.m(apiResponse, "response");
                super.handleResponse(apiResponse);
                if (successful) {
                    ((BookLinkRefreshCallback) delegate).onSuccess(apiResponse.body);
                } else {
                    ((BookLinkRefreshCallback) delegate).onFailure(this.message);
                }
                break;
        }

    }

    @Override
    public void onError(Throwable throwable) {

        // Types 12, 13 and 14, like default and the unlisted 11, only run super.onError and do not
        // notify the delegate.
        switch (callbackType) {
            case 0:
                super.onError(throwable);
                ((QuoteCommentCallback) delegate).onFailure(this.message);
                break;
            case 1:
                super.onError(throwable);
                ((ChargeCallback) delegate).onFailure(this.message);

                break;
            case 2:
                super.onError(throwable);
                ((CommentReplyCallback) delegate).onFailure(this.message);
                break;
            case 3:
                super.onError(throwable);
                ((ContentCallback) delegate).onFailure(this.message);
                break;
            case 4:
                super.onError(throwable);
                ((OrderResponseCallback) delegate).onFailure(this.message);
                break;
            case 5:
                super.onError(throwable);
                ((ToggleCallback) delegate).onFailure(message);

                break;
            case 6:
                // Pull and push types report errors through failure(null) rather than onFailure
                // with a message.
                super.onError(throwable);
                ((PullCallback) delegate).failure(null);

                break;
            case 7:
                super.onError(throwable);
                ((PushCallback) delegate).failure(null);

                break;
            case 8:
                super.onError(throwable);
                ((PullCallback) delegate).failure(null);

                break;
            case 9:
                super.onError(throwable);
                ((PushCallback) delegate).failure(null);

                break;
            case 10:
                super.onError(throwable);
                ((FetchCallback) delegate).failure(null);
                break;
            case 12:
                super.onError(throwable);
                break;
            case 13:
                super.onError(throwable);
                break;
            case 14:
                super.onError(throwable);
                break;
            case 15:
                super.onError(throwable);
                UsernameCallback usernameCallback = (UsernameCallback) delegate;
                usernameCallback.onFailure(this.message);
                break;
            case 16:
                ma3.m(throwable, "e");
                super.onError(throwable);
                ((CategoryObserver) delegate).failure(null);
                throw null;
            case 17:
                ma3.m(throwable, "e");
                super.onError(throwable);

                ((BorrowedBookCache) delegate).onFailure(this.message);

                break;
            case 18:
                ma3.m(throwable, "e");
                super.onError(throwable);
                ((BookmarkedBooksLoader) delegate).onFailure(this.message);
                break;
            case 19:
                ma3.m(throwable, "e");
                super.onError(throwable);
                ((BookLinkRefreshCallback) delegate).onFailure(this.message);
                break;
            default:
                super.onError(throwable);
                break;
        }
    }

    /**
     * Fixes the type to 4, matching the OrderResponseCallback casts.
     */
    public ServiceResponseCallback(ResponseHandler responseHandler, Context context, boolean checkNetwork, OrderResponseCallback delegate) {
        super(responseHandler, context, checkNetwork);
        this.callbackType = 4;
        this.delegate = delegate;
    }


}
