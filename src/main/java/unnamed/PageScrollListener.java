/*
 * Animates a pager indicator toward the page nearest the current scroll position; the state-change
 * and page-selected callbacks do nothing.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.viewpager.widget.ViewPager;

public final class PageScrollListener implements ViewPager.OnPageChangeListener {
    public final PagerIndicator indicator;

    public PageScrollListener(PagerIndicator pagerIndicator) {
        this.indicator = pagerIndicator;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Rounding switches pages at the halfway point: position 2 with offset 0.6 gives 3, and
        // with offset 0.4 gives 2.
        int round = Math.round(position + positionOffset);
        PagerIndicator pagerIndicator = this.indicator;
        // currentPage is updated at once, so each crossing starts exactly one animation. That
        // animation cancels any still running and starts from indicatorPosition, continuing from
        // wherever the indicator is.
        if (round != pagerIndicator.currentPage) {
            ValueAnimator valueAnimator = pagerIndicator.animator;
            if (valueAnimator != null) {
                valueAnimator.cancel();
            }
            pagerIndicator.animator = ValueAnimator.ofFloat(pagerIndicator.indicatorPosition, round);
            pagerIndicator.animator.setDuration(200L);
            // Forward moves wait 100 ms before their 200 ms run, while backward moves start at
            // once.
            if (round > pagerIndicator.currentPage) {
                pagerIndicator.animator.setStartDelay(100L);
            }
            pagerIndicator.animator.setInterpolator(pagerIndicator.interpolator);
            pagerIndicator.animator.addUpdateListener(new AnimatorUpdateDispatcher(this, 9));
            pagerIndicator.animator.start();
            pagerIndicator.currentPage = round;
        }
    }

    @Override
    public final void onPageSelected(int i) {
    }
}
