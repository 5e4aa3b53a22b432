/*
 * Watches a search result list's vertical scroll. Reaching the bottom logs an analytics event.
 * Otherwise, the result view's header gets a 3dp elevation when scrolled away from the top and
 * none when at the top.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import ir.privazo.features.search.ui.SearchResultView;

public final class SearchResultScrollListener extends RecyclerView.OnScrollListener {
    public final SearchResultView resultView;

    public SearchResultScrollListener(SearchResultView searchResultView) {
        this.resultView = searchResultView;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The list is at its end when the offset plus the visible extent equals the total range,
        // for example offset 1200 and extent 800 against range 2000. This branch returns before
        // any elevation change, so a list short enough to fit (offset 0, extent equal to range)
        // also lands here and its header elevation stays as it was.
        if (recyclerView.computeVerticalScrollOffset() + recyclerView.computeVerticalScrollExtent() == recyclerView.computeVerticalScrollRange()) {
            AnalyticsTracker analyticsTracker = Analytics.tracker;
            if (analyticsTracker != null) {
                // Logged with no parameters on every scroll callback that ends at the bottom;
                // nothing is logged when no tracker is set.
                analyticsTracker.logEvent(null, "sch_scroll_resultend");
                return;
            }
            return;
        }
        if (recyclerView.computeVerticalScrollOffset() > 0) {
            SearchResultViewHolder2 holder = this.resultView.binding;
            // When the binding or its header is absent, the elevation is left unchanged.
            if (holder != null) {
                View view = holder.header;
                if (view != null) {
                    ViewCompat.setElevation(view, DeviceUtils.dpToPixelsWithContext(3.0f, view.getContext()));
                }
                return;
            }
            return;
        }
        if (recyclerView.computeVerticalScrollOffset() == 0) {
            SearchResultViewHolder2 holder = this.resultView.binding;
            if (holder != null) {
                View view2 = holder.header;
                if (view2 != null) {
                    ViewCompat.setElevation(view2, DeviceUtils.dpToPixelsWithContext(0.0f, view2.getContext()));
                }
            }
        }
    }
}
