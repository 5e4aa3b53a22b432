package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class RecyclerScrollTracker extends RecyclerView.OnScrollListener {
    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Fires each time a scroll leaves the offset at 0, so the event can be logged repeatedly.
        if (recyclerView.computeHorizontalScrollOffset() == 0) {
            AnalyticsTracker analyticsTracker = Preconditions2.analyticsTracker;
            // No event is logged while the tracker is null.
            if (analyticsTracker != null) {
                analyticsTracker.logEvent(null, "sch_scroll_filtertagend");
            }
        }
    }
}
