package unnamed;

import ir.zennetro.mybook.fragments.bookDetails.viewHolders.BookDetailsCommentPageViewHolder;

/**
 * Runs when the user cancels the progress the older book-details comment row shows while it asks
 * for the user's review: the pending answer is dropped, so no comment screen opens.
 */
public final class ProgressCancelListener implements Runnable {
    public final BookDetailsCommentPageViewHolder holder;
    public final ReviewCallback callback;

    public ProgressCancelListener(BookDetailsCommentPageViewHolder holder, ReviewCallback callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.cancelled = true;
    }
}
