/*
 * Logs an analytics event once per book holder when its horizontally scrolling tag list reports
 * offset zero, unless a stored preference flag asks to skip it.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import ir.zennetro.mybook.core.MainActivity;

public final class TagsEndScrollListener extends RecyclerView.OnScrollListener {
    public final BookSizeViewHolder host;

    public TagsEndScrollListener(BookSizeViewHolder bookSizeViewHolder) {
        this.host = bookSizeViewHolder;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        // tagsEndReached is set before anything else, so each holder reports at most once, even
        // when it takes the skip path.
        if (!this.host.tagsEndReached && recyclerView.computeHorizontalScrollOffset() == 0) {
            this.host.tagsEndReached = true;
            MainActivity mainActivity = this.host.activity;
            // A true flag suppresses only this report and is reset to false; because the holder
            // stays marked, it sends no event afterwards.
            if (mainActivity.preferences.sharedPreferences.getBoolean("PREFS_BD_TAGS_END_FLAG", false)) {
                MessageFormatter.putBoolean(mainActivity.preferences.sharedPreferences, "PREFS_BD_TAGS_END_FLAG", false);
                return;
            }
            String str = this.host.book.isAudioBook() ? "Audio" : "Text";
            int id = this.host.book.getId();
            int userId = mainActivity.accountHolder.currentAccount().id;
            AnalyticsTracker purchaseAnalytics = AppUtils3.purchaseAnalytics;
            // Nothing is logged when the analytics tracker is null.
            if (purchaseAnalytics != null) {
                purchaseAnalytics.logEvent(AnalyticsSink.bookEventParams(id, userId, str), "bd_scroll_tagsend");
            }
        }
    }
}
