/*
 * ViewPager2 page-change callback that calls b(false) on the held stateAdapter both when the
 * scroll state changes and when a page is selected. The int argument is ignored in both, so each
 * such event triggers the same call.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerAdapterCallback extends ViewPager2.OnPageChangeCallback {
    public final androidx.viewpager2.adapter.c stateAdapter;

    public PagerAdapterCallback(androidx.viewpager2.adapter.c stateAdapter) {
        this.stateAdapter = stateAdapter;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        this.stateAdapter.b(false);
    }

    @Override
    public final void onPageSelected(int i) {
        this.stateAdapter.b(false);
    }
}
