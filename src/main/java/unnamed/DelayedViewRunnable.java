/*
 * Runs deferred work on a SeekBarView, chosen by the action code. Action 0 only requests a new
 * layout. Any other value fades the indicator view in, refreshes the seek bar and makes the
 * indicator visible.
 */
package unnamed;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public final class DelayedViewRunnable implements Runnable {
    public final SeekBarView targetView;
    public final int action;

    public DelayedViewRunnable(SeekBarView seekBarView, int i) {
        this.action = i;
        this.targetView = seekBarView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                this.targetView.requestLayout();
                break;
            default:
                // Fades from 10% to full opacity over 180 ms. The animation is attached and the
                // bar refreshed before setVisibility(0), which is View.VISIBLE.
                Animation alphaAnimation = new AlphaAnimation(0.1f, 1.0f);
                alphaAnimation.setDuration(180L);
                SeekBarView seekBarView = this.targetView;
                seekBarView.indicatorView.setAnimation(alphaAnimation);
                seekBarView.refresh();
                seekBarView.indicatorView.setVisibility(0);
                break;
        }
    }
}
