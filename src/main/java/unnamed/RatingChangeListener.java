/*
 * Handles rating bar changes on a book's review view, acting only on changes the user made. When
 * AppUtils.isLoggedIn() is false, the activity is asked to request a login and is given a
 * RatingTask holding the rating. Otherwise the click is logged to analytics with the book id, user
 * id, book type and ownership flag, and the rating is then submitted through the presenter.
 */
package unnamed;

import android.os.Bundle;
import android.widget.RatingBar;

import ir.zennetro.mybook.core.MainActivity;
import ir.privazo.dataprovider.data.BookWrapper;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

    public final BookWrapper book;
    public final ReviewViewHolder presenter;

    public RatingChangeListener(ReviewViewHolder presenter, BookWrapper book) {
        this.presenter = presenter;
        this.book = book;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        ReviewViewHolder presenter = this.presenter;
        // Changes made from code arrive with fromUser false and are ignored, so setting the bar
        // programmatically never submits or logs a rating.
        if (fromUser) {
            RatingTask ratingTask = new RatingTask(presenter, rating);
            boolean loggedIn = AppUtils.isLoggedIn();
            MainActivity activity = presenter.activity;
            if (!loggedIn) {
                activity.requestLogin(ratingTask);
            } else {
                BookWrapper book = this.book;
                String bookType = book.isAudioBook() ? "Audio" : "Text";
                int bookId = book.getId();
                int userId = presenter.reviewsStore.getUser().id;
                boolean userOwned = BookUtils.isFreeOwnedBook(book, AppUtils.isLoggedIn(), activity.settings.isPremium());
                AnalyticsLogger logger = Analytics.logger;
                // With no logger set, the analytics event is skipped, but the rating below is
                // still submitted.
                if (logger != null) {
                    Bundle bundle = AnalyticsBundles.bookBundle(bookId, userId, bookType);
                    bundle.putBoolean("is_user_owned", userOwned);
                    logger.logEvent(bundle, "bd_click_star");
                }
                presenter.submitRating(rating);
            }
        }
    }
}
