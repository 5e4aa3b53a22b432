package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Receives the icon of a book card's review and redraws the review text with it, if the card
 * still shows the same review.
 */
public final class ReviewIconTarget extends CustomTarget<Bitmap> {
    public final BookCardHolder holder;
    public final String iconUrl;

    public ReviewIconTarget(BookCardHolder holder, String iconUrl) {
        this.holder = holder;
        this.iconUrl = iconUrl;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Review review = holder.currentReview;
        if (review == null || review.icon == null || !review.icon.equals(iconUrl)) {
            return;
        }
        Drawable icon = new BitmapDrawable(holder.reviewView.getResources(), resource);
        holder.reviewView.setText(holder.buildReviewText(review, icon, true));
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
