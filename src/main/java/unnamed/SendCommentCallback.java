package unnamed;

import ir.zennetro.mybook.core.MainActivity;

/**
 * The user's comment on a book, fetched for "write a comment" (MainActivity.startSendCommentFragment,
 * called with the book's id, name, cover and type): the progress ends and the rating screen opens
 * with it; a failure shows the error.
 */
public final class SendCommentCallback implements retrofit.Callback<Callback4>, ProgressCancelTask.Cancelable {
    private volatile boolean canceled;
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
    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    @Override
    public void success(Callback4 result, retrofit.client.Response response) {
        activity.stopProgress();
        if (isCanceled() || result == null) {
            return;
        }
        activity.startCommentRatingFragment(result);
    }

    @Override
    public void failure(retrofit.RetrofitError error) {
        String message = error.getMessage();
        activity.stopProgress();
        if (!isCanceled() && message != null && !message.isEmpty()) {
            activity.showToast(message, null, ErrorToast.INSTANCE);
        }
    }
}
