package unnamed;

import android.view.View;

import ir.zennetro.mybook.fragments.bookDetails.viewHolders.BookDetailsCommentPageViewHolder;

/**
 * The message-to-the-editor button of the older book-details comment row (bound by its
 * ViewInjector).
 */
public final class SendDirectMessageClickListener implements View.OnClickListener {
    private final BookDetailsCommentPageViewHolder target;

    public SendDirectMessageClickListener(BookDetailsCommentPageViewHolder target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.sendDirectMessage();
    }
}
