/*
 * Relays list scrolling from an EndlessSpinnerListFragment to a ScrollListener, tagged with the
 * fragment's ID. onScrollStateChanged stores the latest scroll state on the fragment. onScroll
 * reads that state and ignores callbacks while the list is idle, so passive layout changes are not
 * reported. Only real scrolling is passed on.
 */
package ir.privazo.generics.base;

import android.widget.AbsListView;

import unnamed.ScrollListener;

public final class ListScrollListener2 implements AbsListView.OnScrollListener {
    public final EndlessSpinnerListFragment fragment;
    public final ScrollListener scrollCallback;

    public ListScrollListener2(EndlessSpinnerListFragment endlessSpinnerListFragment, ScrollListener scrollListener) {
        this.fragment = endlessSpinnerListFragment;
        this.scrollCallback = scrollListener;
    }

    @Override
    public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        EndlessSpinnerListFragment endlessSpinnerListFragment = this.fragment;
        try {
            // 0 is AbsListView's idle state. This early return depends on onScrollStateChanged
            // having stored the state first.
            if (endlessSpinnerListFragment.lastScrollState == 0) {
                return;
            }
            ScrollListener scrollListener = this.scrollCallback;
            if (firstVisibleItem == 0) {
                int fragmentID = endlessSpinnerListFragment.getFragmentID();
                // The offset is how far the first row has moved above the list's top edge. For
                // example, a top of -150 gives 150.
                int scrollOffset = -endlessSpinnerListFragment.listView.getChildAt(0).getTop();
                boolean isAtEdge = false;
                // The list is at an edge when it is fully at rest (top 0) or when exactly the
                // uncovered part of the header has scrolled away. For example, with header 200 and
                // top padding 50, the edge is at top -150.
                if (endlessSpinnerListFragment.listView.getChildAt(0).getTop() == 0 || endlessSpinnerListFragment.listView.getChildAt(0).getTop() == -(endlessSpinnerListFragment.getHeaderHeight() - endlessSpinnerListFragment.getTopListPadding())) {
                    isAtEdge = true;
                }
                scrollListener.scrollChanged(fragmentID, scrollOffset, isAtEdge, true);
                return;
            }
            // Once the first row is off screen, the full header height is reported as the offset,
            // with the edge flag true and the last flag false.
            scrollListener.scrollChanged(endlessSpinnerListFragment.getFragmentID(), endlessSpinnerListFragment.getHeaderHeight(), true, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
        EndlessSpinnerListFragment endlessSpinnerListFragment = this.fragment;
        // The state is stored before it is forwarded, so both onScroll and the callback see the
        // same value.
        endlessSpinnerListFragment.lastScrollState = scrollState;
        this.scrollCallback.scrollStateChanged(endlessSpinnerListFragment.getFragmentID(), endlessSpinnerListFragment.lastScrollState);
    }
}
