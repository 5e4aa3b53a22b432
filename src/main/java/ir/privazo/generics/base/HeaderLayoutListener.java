/*
 * Measures the fragment's dummy header and footer views after layout and pins their list layout
 * params to the measured heights. The listener removes itself on its first callback, so it runs at
 * most once per registration. The measuring work only happens while the fragment's flag for
 * waiting on the exact header height is set.
 */
package ir.privazo.generics.base;

import android.view.ViewTreeObserver;
import android.widget.AbsListView;

public final class HeaderLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final EndlessSpinnerListFragment fragment;

    public HeaderLayoutListener(EndlessSpinnerListFragment endlessSpinnerListFragment) {
        this.fragment = endlessSpinnerListFragment;
    }

    @Override
    public final void onGlobalLayout() {
        EndlessSpinnerListFragment endlessSpinnerListFragment = this.fragment;
        // The flag is cleared before measuring, so a later registration does nothing unless the
        // fragment sets the flag again.
        if (endlessSpinnerListFragment.isWaitingForExactHeaderHeight()) {
            endlessSpinnerListFragment.isWaitingForExactHeaderHeight = false;
            // A height of 0 means the view has not been measured yet. In that case the stored
            // height and the params stay unchanged.
            if (endlessSpinnerListFragment.isUsingHeader() && endlessSpinnerListFragment.getDummyHeader().getHeight() > 0) {
                endlessSpinnerListFragment.setHeaderHeight(endlessSpinnerListFragment.getDummyHeader().getHeight());
                // The cast requires that the dummy header is a child of an AbsListView. Writing
                // the height back keeps the view at that size after later layouts.
                AbsListView.LayoutParams layoutParams = (AbsListView.LayoutParams) endlessSpinnerListFragment.getDummyHeader().getLayoutParams();
                layoutParams.height = endlessSpinnerListFragment.getHeaderHeight();
                endlessSpinnerListFragment.getDummyHeader().setLayoutParams(layoutParams);
            }
            if (endlessSpinnerListFragment.isUsingFooter() && endlessSpinnerListFragment.getDummyFooter().getHeight() > 0) {
                endlessSpinnerListFragment.setFooterHeight(endlessSpinnerListFragment.getDummyFooter().getHeight());
                AbsListView.LayoutParams layoutParams2 = (AbsListView.LayoutParams) endlessSpinnerListFragment.getDummyFooter().getLayoutParams();
                layoutParams2.height = endlessSpinnerListFragment.getFooterHeight();
                endlessSpinnerListFragment.getDummyFooter().setLayoutParams(layoutParams2);
            }
        }
        // This runs on every path, including when the fragment was not waiting. That makes the
        // listener one-shot.
        endlessSpinnerListFragment.listView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
