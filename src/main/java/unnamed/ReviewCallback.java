package unnamed;

import android.os.Bundle;

import ir.zennetro.mybook.fragments.SendCommentFragment;
import ir.zennetro.mybook.fragments.bookDetails.viewHolders.BookDetailsCommentPageViewHolder;

/**
 * Answer of the user's own review of a book, asked for by the older book-details comment row
 * (BookDetailsCommentPageViewHolder.loadReviews) before its send-comment screen opens: the progress
 * it started stops, and unless it was cancelled the comment screen opens for the book. Its
 * ProgressCancelListener cancels it.
 */
public final class ReviewCallback extends DataCallback<ReviewResponse> {
    public final BookDetailsCommentPageViewHolder holder;
    public boolean cancelled;

    public ReviewCallback(BookDetailsCommentPageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(ReviewResponse data) {
        if (cancelled) {
            return;
        }
        holder.activity.stopProgress();
        Bundle args = new Bundle();
        args.putInt(SendCommentFragment.BOOK_KEY, holder.book.getId());
        SendCommentFragment fragment = new SendCommentFragment();
        fragment.setArguments(args);
        holder.activity.startFragment(fragment);
    }

    @Override
    public void onFailure(String message) {
        if (cancelled) {
            return;
        }
        holder.activity.stopProgress();
        if (message != null) {
            ToastHelper.instance.showToast(holder.activity, message);
        }
    }
}
