/*
 * A single response callback class serves many request kinds. callbackType, fixed at construction,
 * picks the interface the untyped delegate is cast to and how results reach it. dispatchResponse
 * turns any value into a retrofit2 Response and sends it to handleResponse. handleResponse and
 * onError run the superclass handling first, and most branches then read its successful, message
 * and showDialog fields to choose the delegate call. A delegate of the wrong interface for its
 * type throws ClassCastException when the reply arrives.
 */
package unnamed;

import android.content.Context;

import ir.zennetro.mybook.dialogfragments.ToggleCallback;
import ir.zennetro.mybook.dialogfragments.UsernameCallback;
import ir.zennetro.mybook.fragments.QuoteCommentCallback;
import ir.privazo.library.fragment.bookmarkedbooks.BookmarkedBooksLoader;
import ir.privazo.repository.callback.GenericPostServiceResponseCallback;
import ir.privazo.worker.myworkers.PullCallback;
import ir.privazo.worker.myworkers.PushCallback;

import kotlin.jvm.internal.Intrinsics;

import retrofit.Callback;
import retrofit2.Response;

public final class ServiceResponseCallback extends GenericPostServiceResponseCallback<Object> {
    /**
     * Values 0 to 18 select a branch below. Any other value takes the default branches, which
     * differ between handleResponse and onError.
     */
    public final int callbackType;

    /**
     * Declared as Object, but its real type must match callbackType: for example a Presenter for
     * types 0, 3 and 13, or a PushCallback for types 7 and 9.
     */
    public final Object delegate;


    @Override
    public void dispatchResponse(Object response) {
        // A value that is already a Response passes through unchanged; any other value is wrapped
        // as a successful Response. Every branch of the switch below makes the same call.
        Response<?> response2 = response instanceof Response ? (Response<?>) response : Response.success(response);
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
    public ServiceResponseCallback(Object delegate, ResponseHandler handler, Context ctx, int type) {
        // Same as the next constructor apart from argument order; both pass false as the
        // superclass's third argument.
        super(handler, ctx, false);
        callbackType = type;
        this.delegate = delegate;
    }

    public ServiceResponseCallback(ResponseHandler handler, Context ctx, Object delegate, int type) {
        super(handler, ctx, false);
        callbackType = type;
        this.delegate = delegate;
    }

    public ServiceResponseCallback(ResponseHandler handler, Context ctx, Object delegate, int type, boolean flag) {
        // Uses the two-argument superclass constructor.
        super(handler, ctx);
        callbackType = type;
        this.delegate = delegate;
    }

    public ServiceResponseCallback(BookmarkedBooksLoader delegate, ResponseHandler handler, Context ctx) {
        super(handler, ctx);
        // Fixes the type to 18, the bookmarked-books branch.
        callbackType = 18;
        this.delegate = delegate;
    }

    public ServiceResponseCallback(ResponseHandler handler, Context ctx, UsernameCallback delegate) {
        super(handler, ctx, 0);
        // Fixes the type to 15, the username branch, and passes 0 as the superclass's third
        // argument.
        callbackType = 15;
        this.delegate = delegate;
    }


    @Override
    public void handleResponse(Response<?> apiResponse) {

        // Each branch calls super.handleResponse before reading the inherited successful, message
        // and showDialog fields, so those fields describe this response.
        switch (callbackType) {
            case 0:
                super.handleResponse(apiResponse);
                // Types 0 and 3 behave the same: the body goes to onSuccess, and otherwise the
                // superclass's message goes to onFailure.
                if (successful) {
                    ((Presenter) delegate).onSuccess(apiResponse.body());
                } else {
                    ((Presenter) delegate).onFailure(this.message);
                }
                break;
            case 1:
                super.handleResponse(apiResponse);
                if (successful) {
                    ((ChargeCallback) delegate).onSuccess(apiResponse.body());
                } else {
                    ((ChargeCallback) delegate).onFailure(this.message);
                }
                break;
            case 2:
                super.handleResponse(apiResponse);
                if (successful) {
                    ((ProgressCallback) delegate).onSuccess(apiResponse.body());
                    // cut: the reply toast read CommentReplyCallback's errorFlag and fragment, a class that exists nowhere (and nothing in the tree calls replyToReview)
                } else {
                    ((ProgressCallback) delegate).onFailure(this.message);
                }
                break;
            case 3:
                super.handleResponse(apiResponse);
                if (successful) {
                    ((Presenter) delegate).onSuccess(apiResponse.body());
                } else {
                    ((Presenter) delegate).onFailure(this.message);
                }
                break;
            case 4:
                super.handleResponse(apiResponse);
                if (successful) {
                    ((OrderResponseCallback) delegate).onSuccess(apiResponse.body());
                } else {
                    ((OrderResponseCallback) delegate).onFailure(this.message);
                }
                break;
            case 5:
                super.handleResponse(apiResponse);
                if (successful) {
                    ((ToggleCallback) delegate).onSuccess(apiResponse.body());
                } else {
                    ((ToggleCallback) delegate).onFailure(this.message);
                }
                break;
            case 6:
                super.handleResponse(apiResponse);
                // A failed pull still reports through success, with both arguments null, so the
                // delegate gets a null body instead of a failure call. A successful body must be a
                // BookHighlightSyncResponse.
                if (successful) {
                    ((PullCallback) delegate).success((BookHighlightSyncResponse) apiResponse.body(), null);
                } else {
                    ((PullCallback) delegate).success(null, null);
                }
                break;
            case 7:
                super.handleResponse(apiResponse);
                if (successful) {
                    ((PushCallback) delegate).success((ServerSyncResponse) apiResponse.body(), null);
                }
                break;
            case 8:
                super.handleResponse(apiResponse);
                // Same shape as type 6, but the body is cast to PdfHighlightSyncResponse.
                if (successful) {
                    ((PullCallback) delegate).success((PdfHighlightSyncResponse) apiResponse.body(), null);
                } else {
                    ((PullCallback) delegate).success(null, null);
                }
                break;
            case 9:
                super.handleResponse(apiResponse);
                if (successful) {
                    ((PushCallback) delegate).success((PdfHighlightSyncResponse) apiResponse.body(), null);
                }
                break;
            case 10:
                super.handleResponse(apiResponse);
                if (successful) {
                    ((PublisherCallback) delegate).success(apiResponse.body(), null);
                }
                break;
            case 11:
                super.handleResponse(apiResponse);
                // Uses the response's own HTTP status check, true for codes 200 to 299, instead of
                // the inherited successful flag.
                if (apiResponse.isSuccessful()) {
                    ((Callback) delegate).success(apiResponse.body(), null);
                }
                break;
            case 12:
                super.handleResponse(apiResponse);
                // cut: the answer went to ResultCallback2 (left out: its PaywallController, ResultResponse ... exist nowhere); nothing in the tree creates type 12
                break;
            case 13:
                super.handleResponse(apiResponse);
                if (successful) {
                    ((Presenter) delegate).onSuccess(apiResponse.body());
                }
                break;
            case 14:
                super.handleResponse(apiResponse);
                if (successful) {
                    ((Callback) delegate).success(apiResponse.body(), null);
                }

                break;
            case 15:
                super.handleResponse(apiResponse);
                // A body of another type, or no body, is replaced by a DefaultSheetStub, so the
                // delegate always receives an object.
                BaseSyncResponse baseSyncResponse = apiResponse.body() instanceof BaseSyncResponse ? (BaseSyncResponse) apiResponse.body() : new DefaultSheetStub();
                // showDialog alone is enough to reach onSuccess. A failed reply with showDialog
                // set still arrives there, carrying both the message and the flag.
                if (successful || showDialog) {
                    baseSyncResponse.setMessage(message);
                    baseSyncResponse.setShowDialog(showDialog);
                    ((UsernameCallback) delegate).onSuccess(baseSyncResponse);
                } else {
                    ((UsernameCallback) delegate).onFailure(this.message);
                }
                break;
            case 16:
                // Throws, naming the parameter, if the response is null, before any handling takes
                // place.
                Intrinsics.checkNotNullParameter(apiResponse, "response");
                super.handleResponse(apiResponse);
                if (successful) {
                    ((CategoryObserver) delegate).success(apiResponse.body(), null);
                }
                break;
            case 17:
                Intrinsics.checkNotNullParameter(apiResponse, "rp");
                super.handleResponse(apiResponse);
                // cut: the library-sync answer went to BorrowedBookCache / UnreadResponseBase, which exist nowhere; type 17's only creator is the left-out older ir/privazo/repository/library/LibrarySyncProvider
                break;
            case 18:
                Intrinsics.checkNotNullParameter(apiResponse, "rp");
                super.handleResponse(apiResponse);
                // A missing body goes to onFailure even when the reply counted as successful; only
                // when a body is present does the successful flag choose the call.
                if (apiResponse.body() == null) ((BookmarkedBooksLoader) delegate).onFailure(this.message);
                else {
                    if (successful) {
                        ((BookmarkedBooksLoader) delegate).onSuccess(apiResponse.body());
                    } else ((BookmarkedBooksLoader) delegate).onFailure(this.message);
                }
                break;
            default:
                // Covers type 19 and any other unlisted type, and treats the delegate as a
                // BookLinkRefreshCallback.
                Intrinsics.checkNotNullParameter(apiResponse, "response");
                super.handleResponse(apiResponse);
                if (successful) {
                    ((BookLinkRefreshCallback) delegate).onSuccess(apiResponse.body());
                } else {
                    ((BookLinkRefreshCallback) delegate).onFailure(this.message);
                }
                break;
        }

    }

    @Override
    public void onError(Throwable throwable) {

        // Every branch runs the superclass's onError first, and the message the delegates receive
        // is read from the inherited field afterwards.
        switch (callbackType) {
            case 0:
                super.onError(throwable);
                ((Presenter) delegate).onFailure(this.message);
                break;
            case 1:
                super.onError(throwable);
                ((ChargeCallback) delegate).onFailure(this.message);

                break;
            case 2:
                super.onError(throwable);
                ((ProgressCallback) delegate).onFailure(this.message);
                break;
            case 3:
                super.onError(throwable);
                ((Presenter) delegate).onFailure(this.message);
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
                // Pull, push, publisher and category delegates (types 6 to 10 and 16) get
                // failure(null) instead of a message.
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
                ((PublisherCallback) delegate).failure(null);
                break;
            // Types 12, 13 and 14 stop after the superclass handling, so their delegates are not
            // told of the error.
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
                Intrinsics.checkNotNullParameter(throwable, "e");
                super.onError(throwable);
                ((CategoryObserver) delegate).failure(null);
                break;
            case 17:
                Intrinsics.checkNotNullParameter(throwable, "e");
                super.onError(throwable);
                // cut: BorrowedBookCache.onFailure (the class exists nowhere)

                break;
            case 18:
                Intrinsics.checkNotNullParameter(throwable, "e");
                super.onError(throwable);
                ((BookmarkedBooksLoader) delegate).onFailure(this.message);
                break;
            case 19:
                Intrinsics.checkNotNullParameter(throwable, "e");
                super.onError(throwable);
                ((BookLinkRefreshCallback) delegate).onFailure(this.message);
                break;
            // Reached by type 11 and by any unlisted type. Only the superclass handling runs here,
            // unlike handleResponse, whose default casts the delegate to BookLinkRefreshCallback.
            default:
                super.onError(throwable);
                break;
        }
    }

    public ServiceResponseCallback(ResponseHandler responseHandler, Context context, boolean checkNetwork, OrderResponseCallback delegate) {
        // Fixes the type to 4, the order branch, and passes checkNetwork on to the superclass.
        super(responseHandler, context, checkNetwork);
        this.callbackType = 4;
        this.delegate = delegate;
    }


}
