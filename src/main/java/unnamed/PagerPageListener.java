/*
 * Passes each page selection of the ViewPager, with the selected position unchanged, to the static
 * TabBookListFragment.onPageSelected along with the fragment this listener was built for.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import ir.zennetro.mybook.tablayout.TabBookListFragment;

/**
 * Tells TabBookListFragment which tab (0 audio, 1 text) is shown.
 */
public final class PagerPageListener extends ViewPager.SimpleOnPageChangeListener {
    public final TabBookListFragment fragment;

    public PagerPageListener(TabBookListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        TabBookListFragment.onPageSelected(fragment, position);
    }
}
