/*
 * Follows a ViewPager's scrolling on a PagerTabStrip. When the nearest page differs from the
 * strip's e, it runs two 200 ms animators toward the new tab's left and right edges, selects that
 * page, and scrolls the strip to bring the tab at e into view. Only onPageScrolled acts; the other
 * callbacks are empty.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import carbon.widget.PagerTabStrip;

public final class PagerTabStripPageListener implements ViewPager.OnPageChangeListener {
    public final PagerTabStrip pagerTabStrip;

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageSelected(int i) {
    }

    public PagerTabStripPageListener(PagerTabStrip pagerTabStrip2) {
        this.pagerTabStrip = pagerTabStrip2;
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        View view;
        // Rounding picks the nearest page: position 2 with offset 0.6 gives 3, but offset 0.4
        // gives 2, so the move fires once a swipe passes halfway. A missing child at that index
        // skips the update.
        int round = Math.round(((float) i) + f);
        PagerTabStrip pagerTabStrip2 = this.pagerTabStrip;
        if (round != pagerTabStrip2.e && (view = pagerTabStrip2.c.getChildAt(round)) != null) {
            if (pagerTabStrip2.i != null) {
                pagerTabStrip2.i.cancel();
            }
            if (pagerTabStrip2.j != null) {
                pagerTabStrip2.j.cancel();
            }
            pagerTabStrip2.i = ValueAnimator.ofFloat(new float[]{pagerTabStrip2.d, (float) view.getLeft()});
            pagerTabStrip2.i.setDuration(200);
            // Moving right delays the left animator by 100 ms, and moving left delays the right
            // one, so the leading edge starts first and the trailing edge follows.
            if (round > pagerTabStrip2.e) {
                pagerTabStrip2.i.setStartDelay(100);
            }
            pagerTabStrip2.i.setInterpolator(pagerTabStrip2.h);
            pagerTabStrip2.i.addUpdateListener(new IndicatorAnimationListener(this, 0));
            pagerTabStrip2.i.start();
            pagerTabStrip2.j = ValueAnimator.ofFloat(new float[]{pagerTabStrip2.f, (float) view.getRight()});
            pagerTabStrip2.j.setDuration(200);
            if (round < pagerTabStrip2.e) {
                pagerTabStrip2.j.setStartDelay(100);
            }
            pagerTabStrip2.j.setInterpolator(pagerTabStrip2.h);
            pagerTabStrip2.j.addUpdateListener(new IndicatorAnimationListener(this, 1));
            pagerTabStrip2.j.start();
            pagerTabStrip2.setSelectedPage(round);
            int left = pagerTabStrip2.c.getChildAt(pagerTabStrip2.e).getLeft() - pagerTabStrip2.getScrollX();
            int right = pagerTabStrip2.c.getChildAt(pagerTabStrip2.e).getRight() - pagerTabStrip2.getScrollX();
            // A tab cut off at the left is scrolled to the strip's left edge; one cut off at the
            // right is scrolled until its right edge meets the strip's right edge.
            if (left < 0) {
                pagerTabStrip2.smoothScrollTo(pagerTabStrip2.c.getChildAt(pagerTabStrip2.e).getLeft(), 0);
            } else if (right > pagerTabStrip2.getWidth()) {
                pagerTabStrip2.smoothScrollTo(pagerTabStrip2.c.getChildAt(pagerTabStrip2.e).getRight() - pagerTabStrip2.getWidth(), 0);
            }
        }
    }
}
