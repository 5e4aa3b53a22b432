package unnamed;

import android.view.View;

import ir.zennetro.mybook.fragments.SendCommentFragment;

/** The send button of the older comment screen: it sends the rating and review. */
public final class SendCommentClickListener implements View.OnClickListener {
    private final SendCommentFragment target;

    public SendCommentClickListener(SendCommentFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.sendCommentBtnListener();
    }
}
