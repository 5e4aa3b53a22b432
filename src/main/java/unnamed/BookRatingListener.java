/*
 * Handles rating bar changes the user makes in a review view holder. A guest is sent to
 * registration with the pending rating. A signed-in user gets a click event logged, when a logger
 * exists, and the rating is submitted through the holder.
 */
package unnamed;

import android.os.Bundle;
import android.widget.RatingBar;

import ir.privazo.dataprovider.data.BookWrapper;

public final class BookRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final ReviewViewHolder owner;
    public final BookWrapper book;

    public BookRatingListener(ReviewViewHolder reviewViewHolder, BookWrapper bookWrapper) {
        this.owner = reviewViewHolder;
        this.book = bookWrapper;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        ReviewViewHolder reviewViewHolder = this.owner;
        reviewViewHolder.getClass();
        // Programmatic changes report fromUser false and are ignored here.
        if (fromUser) {
            PendingRating pendingRating = new PendingRating(reviewViewHolder, rating);
            boolean loggedIn = FeatureFlags.isLoggedIn();
            MainActivityInterface mainActivityInterface = reviewViewHolder.host;
            if (!loggedIn) {
                // The PendingRating carries the holder and the chosen rating into the registration
                // flow.
                mainActivityInterface.startRegisterBottomSheetActivity(pendingRating);
            } else {
                BookWrapper book = this.book;
                String str = book.isAudioBook() ? "Audio" : "Text";
                int id = book.getId();
                int userId = reviewViewHolder.commonService.getCurrentUser().id;
                // Ownership comes from the login state and the host's restriction flag, and it is
                // sent as is_user_owned.
                boolean owned = AppUtils.isFreeOwnedBook(book, FeatureFlags.isLoggedIn(), mainActivityInterface.getRestrictedUtiles().isRestricted());
                AnalyticsLogger analyticsLogger = Analytics.logger;
                if (analyticsLogger != null) {
                    Bundle bundle = AnalyticsBundleFactory.create(id, userId, str);
                    bundle.putBoolean("is_user_owned", owned);
                    analyticsLogger.logEvent(bundle, "bd_click_star");
                }
                // This runs whether or not a logger is set, so missing analytics never stops the
                // rating.
                reviewViewHolder.submitRating(rating);
            }
        }
    }
}
