/*
 * Adds each horizontal scroll step to a shared running total. The first time the list sits at
 * horizontal offset 0, it marks the review end as reached. If the one-shot
 * PREFS_BD_REVIEW_END_FLAG is set, it only clears that flag. Otherwise it tracks a
 * bd_scroll_reviewend event carrying the book id, the account id and whether the book is audio or
 * text.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import ir.privazo.generics.base.MservicesActivity;

public final class ReviewScrollListener extends RecyclerView.OnScrollListener {

    public final ReviewContext reviewContext;

    public ReviewScrollListener(ReviewContext context) {
        this.reviewContext = context;
    }

    @Override
    public final void onScrolled(RecyclerView view, int dx, int dy) {
        ReviewContext context = this.reviewContext;
        ((ReaderHost) context).scrollState.totalScrollX += dx;
        // reviewEndReached makes the check run at most once per context.
        if (!context.reviewEndReached && view.computeHorizontalScrollOffset() == 0) {
            context.reviewEndReached = true;
            MservicesActivity mservicesActivity = context.activity;
            if (mservicesActivity.preferences.sharedPreferences.getBoolean("PREFS_BD_REVIEW_END_FLAG", false)) {
                MessageFormatter.putBoolean(mservicesActivity.preferences.sharedPreferences, "PREFS_BD_REVIEW_END_FLAG", false);
            } else {
                final String reviewEventName = context.book.isAudioBook() ? "Audio" : "Text";
                final int bookId = context.book.getId();
                final int accountId = mservicesActivity.accountManager.getAccount().id;
                AnalyticsTracker analyticsTracker = AppUtils3.purchaseAnalytics;
                // With no tracker set, the event is dropped.
                if (analyticsTracker != null) {
                    analyticsTracker.track(AnalyticsSink.reviewEvent(bookId, accountId, reviewEventName), "bd_scroll_reviewend");
                }
            }
        }
    }
}
