/*
 * Keeps a PagerSlidingTabStrip in step with its ViewPager: scrolling records the position and
 * offset, scrolls the strip and redraws it, and settling to idle aligns the strip to the current
 * page. Each event is then passed on to the strip's own pageChangeListener when one is set.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import ir.zennetro.presentation.views.PagerSlidingTabStrip;

public final class PageChangeForwarder implements ViewPager.OnPageChangeListener {

    public final PagerSlidingTabStrip tabStrip;

    public PageChangeForwarder(PagerSlidingTabStrip tabStrip) {
        this.tabStrip = tabStrip;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            // An offset of 0 aligns the strip exactly to the current tab once motion stops.
            PagerSlidingTabStrip.scrollToTab(tabStrip, tabStrip.pager.getCurrentItem(), 0);
        }
        if (tabStrip.pageChangeListener != null) {
            tabStrip.pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset,
                                     int positionOffsetPixels) {
        tabStrip.currentPosition = position;
        tabStrip.currentPositionOffset = positionOffset;
        // The offset fraction is scaled by the width of the tab at position, e.g. 0.5 over a 200
        // px tab gives an extra 100 px.
        PagerSlidingTabStrip.scrollToTab(tabStrip, position, (int) (positionOffset
                * tabStrip.tabsContainer.getChildAt(position).getWidth()));
        tabStrip.invalidate();
        if (tabStrip.pageChangeListener != null) {
            tabStrip.pageChangeListener.onPageScrolled(position, positionOffset,
                    positionOffsetPixels);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        if (tabStrip.pageChangeListener != null) {
            tabStrip.pageChangeListener.onPageSelected(position);
        }
    }
}
