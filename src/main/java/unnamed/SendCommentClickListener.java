package unnamed;

import android.view.View;

import ir.zennetro.mybook.fragments.SendCommentFragment;

/**
 * The send-comment button of an older screen or row: it runs the target's sendCommentBtnListener.
 * Each kind of target has its own constructor.
 */
public final class SendCommentClickListener implements View.OnClickListener {
    private final Runnable action;

    public SendCommentClickListener(SendCommentFragment target) {
        this.action = target::sendCommentBtnListener;
    }

    @Override
    public void onClick(View view) {
        action.run();
    }
}
