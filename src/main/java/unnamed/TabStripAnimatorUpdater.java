/*
 * Forwards each frame of a value animator to a pager tab strip and asks for a redraw on the next
 * animation frame. Modes 0 and 2 only redraw; mode 1 and any other value first call the strip's c
 * method.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.core.view.ViewCompat;

import carbon.widget.PagerTabStrip;

public final class TabStripAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final PagerTabStrip tabStrip;

    public TabStripAnimatorUpdater(PagerTabStrip tabStrip, int mode) {
        this.mode = mode;
        this.tabStrip = tabStrip;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        PagerTabStrip tabStripInternal = this.tabStrip;
        // The mode is fixed at construction, so a listener instance takes the same branch on every
        // frame.
        switch (this.mode) {
            case 0:
                ViewCompat.postInvalidateOnAnimation(tabStripInternal);
                return;
            case 1:
                tabStripInternal.c();
                ViewCompat.postInvalidateOnAnimation(tabStripInternal);
                return;
            case 2:
                ViewCompat.postInvalidateOnAnimation(tabStripInternal);
                return;
            default:
                tabStripInternal.c();
                ViewCompat.postInvalidateOnAnimation(tabStripInternal);
                return;
        }
    }
}
