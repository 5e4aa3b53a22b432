/*
 * Puts the pager into the idle scroll state first and then repopulates its pages.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerPopulateTask implements Runnable {
	public final ViewPager viewPager;

	public ViewPagerPopulateTask(ViewPager viewPager) {
		this.viewPager = viewPager;
	}

	@Override public final void run() {
		viewPager.setScrollState(ViewPager.SCROLL_STATE_IDLE);
		viewPager.populate();
	}
}
