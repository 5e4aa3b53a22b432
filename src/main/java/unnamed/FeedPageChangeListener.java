package unnamed;

import androidx.viewpager.widget.ViewPager;

import ir.zennetro.mybook.fragments.MyFeedFragment;

/**
 * Keeps the feed screen's tab in step with its pager, so a re-created view opens the page that
 * was shown last.
 */
public final class FeedPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final MyFeedFragment fragment;

    public FeedPageChangeListener(MyFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.defaultTab = position;
    }
}
