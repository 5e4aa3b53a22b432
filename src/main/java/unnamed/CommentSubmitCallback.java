package unnamed;

import android.view.View;
import android.widget.Button;

import ir.zennetro.mybook.comments.fragments.CommentRepliesFragment;

/**
 * The answer to a reply sent from CommentRepliesFragment's footer: the footer is usable again; a
 * saved reply is cleared from the input and added at the end of the list, a failure shows the
 * server's message and keeps the text. isResume[0] tells whether the answer came while the screen
 * was paused (it is then only recorded).
 */
public final class CommentSubmitCallback implements retrofit.Callback<Callback4> {
    public final CommentRepliesFragment fragment;
    public final boolean[] isResume;
    public final Button sendButton;
    public final View loadingParent;

    public CommentSubmitCallback(CommentRepliesFragment fragment, boolean[] isResume, Button sendButton, View loadingParent) {
        this.fragment = fragment;
        this.isResume = isResume;
        this.sendButton = sendButton;
        this.loadingParent = loadingParent;
    }

    @Override
    public void success(Callback4 reply, retrofit.client.Response response) {
        CommentRepliesFragment.onReplySent(fragment, reply);
        restoreFooter();
    }

    @Override
    public void failure(retrofit.RetrofitError error) {
        String message = error.getMessage();
        CommentRepliesFragment.onReplyFailed(fragment, message);
        restoreFooter();
    }

    private void restoreFooter() {
        isResume[0] = fragment.isResumed();
        sendButton.setVisibility(View.VISIBLE);
        loadingParent.setVisibility(View.GONE);
    }
}
