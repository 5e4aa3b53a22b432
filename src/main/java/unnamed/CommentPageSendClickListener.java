package unnamed;

import android.view.View;

import ir.zennetro.mybook.fragments.bookDetails.viewHolders.BookDetailsCommentPageViewHolder;

/** The send-comment button of the older book-details comment row (bound by its ViewInjector). */
public final class CommentPageSendClickListener implements View.OnClickListener {
    private final BookDetailsCommentPageViewHolder target;

    public CommentPageSendClickListener(BookDetailsCommentPageViewHolder target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.sendCommentBtnListener();
    }
}
