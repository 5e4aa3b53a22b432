package unnamed;

import android.widget.AbsListView;

import ir.zennetro.mybook.fragments.QuoteCommentsListFragment;

/**
 * Scrolling of the quote comments list: the book title in the header fades in as the quote at the
 * top scrolls away, and is fully shown once it has scrolled past the page's scroll destination.
 */
public final class QuoteScrollListener implements AbsListView.OnScrollListener {
    public final QuoteCommentsListFragment fragment;
    public final int kind;

    public QuoteScrollListener(QuoteCommentsListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        QuoteCommentsBinding binding = QuoteCommentsListFragment.getLayoutBinding(fragment);
        if (binding != null) {
            binding.titleText.setAlpha(QuoteCommentsListFragment.getScrollFraction(fragment, firstVisibleItem));
        }
    }
}
