package unnamed;

import ir.zennetro.mybook.fragments.SendCommentFragment;

/**
 * The answer to the older comment screen's review: on success its message is shown, the review
 * counts as sent (so no draft is kept) and the screen closes; on error the message is shown and
 * the screen stays for another try.
 */
public final class SendReviewCallback implements ResultCallback {
    private final SendCommentFragment fragment;

    public SendReviewCallback(SendCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String result) {
        fragment.finishProgress();
        fragment.showToastAndMarkSent(result);
        if (fragment.activity != null) {
            fragment.activity.onBackPressed();
        }
    }

    @Override
    public void onError(String error) {
        fragment.finishProgress();
        fragment.showToast(error);
    }
}
