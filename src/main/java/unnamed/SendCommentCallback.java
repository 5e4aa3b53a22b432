package unnamed;

import ir.zennetro.mybook.core.MainActivity;

/**
 * The comment fetched to reply to (MainActivity.startSendCommentFragment): the progress ends and
 * the comment's page opens with its replies; a failure shows the error.
 */
public final class SendCommentCallback extends CancelablePresenter {
    public final MainActivity activity;
    public final String bookId;
    public final int commentId;
    public final String fieldId;
    public final String analyticsValue;

    public SendCommentCallback(MainActivity activity, String bookId, int commentId, String fieldId, String analyticsValue) {
        this.activity = activity;
        this.bookId = bookId;
        this.commentId = commentId;
        this.fieldId = fieldId;
        this.analyticsValue = analyticsValue;
    }

    @Override
    public void onResult(Object result) {
        activity.stopProgress();
        if (isCanceled() || !(result instanceof Callback4)) {
            return;
        }
        activity.startCommentTextDetailsFragment((Callback4) result);
    }

    @Override
    public void onError(String message) {
        activity.stopProgress();
        if (!isCanceled() && message != null && !message.isEmpty()) {
            activity.showToast(message, null, ErrorToast.INSTANCE);
        }
    }
}
