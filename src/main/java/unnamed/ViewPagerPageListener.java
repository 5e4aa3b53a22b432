/*
 * Moves a PageIndicator along while a ViewPager scrolls. onPageScrolled rounds position plus
 * offset to the nearest page. When that differs from the indicator's current page, it cancels any
 * running animation and animates currentPosition toward the new page over 200 ms. The scroll-state
 * and page-selected callbacks do nothing.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerPageListener implements ViewPager.OnPageChangeListener {
    public final PageIndicator host;

    public ViewPagerPageListener(PageIndicator indicator) {
        this.host = indicator;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        // For example, position 2 with offset 0.6 rounds to 3, so the indicator starts moving
        // while the drag is still going on.
        int iRound = Math.round(i + f);
        PageIndicator indicator = this.host;
        if (iRound != indicator.currentPage) {
            ValueAnimator valueAnimator = indicator.animator;
            if (valueAnimator != null) {
                valueAnimator.cancel();
            }
            indicator.animator = ValueAnimator.ofFloat(indicator.currentPosition, iRound);
            indicator.animator.setDuration(200L);
            // A forward move waits 100 ms before it starts, and a backward move starts at once.
            if (iRound > indicator.currentPage) {
                indicator.animator.setStartDelay(100L);
            }
            indicator.animator.setInterpolator(indicator.interpolator);
            indicator.animator.addUpdateListener(new AnimatorUpdateDispatcher(this, 1));
            indicator.animator.start();
            indicator.currentPage = iRound;
        }
    }

    @Override
    public final void onPageSelected(int i) {
    }
}
