/*
 * One AbsListView scroll listener shared by five kinds of target, with scrollType choosing how the
 * untyped target is cast and what a scroll does. It can refresh a PDF page grid's visible range,
 * raise or flatten a toolbar for two list fragments, fade a quote list's action bar, or relay
 * events for a sticky-header list. A target whose class does not match its scrollType throws
 * ClassCastException on the first callback.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.radaee.util.PDFPageGridView;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import ir.privazo.generics.base.MservicesActivity;

public final class MultiScrollListener implements AbsListView.OnScrollListener {

    /**
     * 0 PDF grid, 1 ScrollableListFragment, 2 ChapterInfo, 3 sticky-header list; any other value
     * means PaginatedListFragment.
     */
    public int scrollType;
    public final Object target;

    public MultiScrollListener(Object target, int scrollType) {
        this.scrollType = scrollType;
        this.target = target;
    }

    /**
     * Sticky-header lists use type 3.
     */
    public MultiScrollListener(StickyListHeadersListView listView) {
        this(listView, 3);
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        int i = scrollType;
        Object obj = this.target;
        switch (i) {
            case 0:
                PDFPageGridView gridView = (PDFPageGridView) obj;
                if (PDFPageGridView.a(gridView) != null) {
                    // The range passed runs from firstVisibleItem to firstVisibleItem plus
                    // visibleItemCount: 10 and 15 when item 10 is first and 5 are visible.
                    PDFPageGridView.a(gridView).refresh_range(firstVisibleItem, firstVisibleItem + visibleItemCount);
                    return;
                }
                return;
            case 1:
                ScrollableListFragment listFragment = (ScrollableListFragment) obj;
                // canScrollVertically(-1) is true once the list has left its top, which gets 4 dp
                // of toolbar elevation. At the top, the activity resets its toolbar elevation.
                if (listFragment.listView.canScrollVertically(-1)) {
                    MservicesActivity mservicesActivity = listFragment.activity;
                    mservicesActivity.toolbar.setElevation(DeviceUtils.dpToPixelsWithContext(4.0f, mservicesActivity));
                    return;
                } else {
                    listFragment.activity.resetToolbarElevation();
                    return;
                }
            case 2:
                ChapterInfo chapterInfo = (ChapterInfo) obj;
                ViewGroup viewGroup = chapterInfo.binding.quoteCommentsList;
                View childAt = viewGroup != null ? viewGroup.getChildAt(0) : null;
                // abs is how far the first child has moved from the list's top padding; with no
                // child it is 0.
                int abs = Math.abs(childAt != null ? childAt.getTop() - chapterInfo.binding.quoteCommentsList.getPaddingTop() : 0);
                int i2 = chapterInfo.fadeDistance;
                if (firstVisibleItem == 0 && abs < i2) {
                    View actionBar = chapterInfo.binding.quoteCommentsActionBar;
                    // Example: fadeDistance 200 and abs 50 give 50/200*255 = 63.75, truncated to
                    // 63 and clamped to 0..255, then placed in the top byte over the theme color's
                    // RGB. The divider and title stay hidden while the list is inside the fade
                    // distance.
                    int c = ThemeManager.getInstance().getActionBarColor(chapterInfo.context);
                    // Fade the action bar in while the list top scrolls away
                    actionBar.setBackgroundColor((Math.min(255, Math.max(0, (int) (((float) abs / i2) * 255.0f))) << 24) + (0xffffff & c));
                    chapterInfo.binding.divider.setVisibility(View.GONE);
                    chapterInfo.binding.quoteCommentsActionBarTitle.setVisibility(View.GONE);
                    return;
                } else if (i2 <= 0 && firstVisibleItem <= 0) {
                    return;
                } else {
                    // Past the fade zone the bar takes the full theme color, and the divider and
                    // title show again.
                    chapterInfo.binding.quoteCommentsActionBar.setBackgroundColor(ThemeManager.getInstance().getActionBarColor(chapterInfo.context));
                    chapterInfo.binding.divider.setVisibility(View.VISIBLE);
                    chapterInfo.binding.quoteCommentsActionBarTitle.setVisibility(View.VISIBLE);
                    return;
                }
            case 3:
                StickyListHeadersListView stickyListHeadersListView = (StickyListHeadersListView) obj;
                // The user's own listener, if any, sees the event first. The header is then
                // updated from the wrapped list's first visible position, not from the callback's
                // argument.
                AbsListView.OnScrollListener onScrollListener = stickyListHeadersListView.scrollListener;
                if (onScrollListener != null) {
                    onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
                stickyListHeadersListView.updateHeader(stickyListHeadersListView.list.getFirstVisiblePosition());
                return;
            default:
                PaginatedListFragment paginatedListFragment = (PaginatedListFragment) obj;
                if (paginatedListFragment.listView.canScrollVertically(-1)) {
                    MservicesActivity mservicesActivity2 = paginatedListFragment.activity;
                    mservicesActivity2.toolbar.setElevation(DeviceUtils.dpToPixelsWithContext(4.0f, mservicesActivity2));
                    return;
                } else {
                    paginatedListFragment.activity.resetToolbarElevation();
                    return;
                }
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // Only type 3 forwards scroll state changes; other types ignore them.
        int i = scrollType;
        Object obj = this.target;
        switch (i) {
            case 3:
                AbsListView.OnScrollListener onScrollListener = ((StickyListHeadersListView) obj).scrollListener;
                if (onScrollListener != null) {
                    onScrollListener.onScrollStateChanged(view, scrollState);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
