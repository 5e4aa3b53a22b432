/*
 * Shows or hides an AnimatedView's progress indicator, chosen by kind, when posted as a Runnable.
 */
package unnamed;

import android.os.SystemClock;

public final class ProgressBarUpdater implements Runnable {
    public final AnimatedView view;
    // 0 shows the indicator, any other value hides it
    public final int kind;

    public ProgressBarUpdater(AnimatedView animatedView, int i) {
        this.kind = i;
        this.view = animatedView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                if (this.view.minHideDelay > 0) {
                    SystemClock.uptimeMillis();
                }
                // 0 is View.VISIBLE.
                this.view.setVisibility(0);
                return;
            default:
                ((AnimatedVisibilityDrawable) this.view.getCurrentDrawable()).setVisible(false, false, true);
                if ((this.view.getProgressDrawable() == null || !this.view.getProgressDrawable().isVisible()) && (this.view.getIndeterminateDrawable() == null || !this.view.getIndeterminateDrawable().isVisible())) {
                    this.view.setVisibility(4);
                }
                return;
        }
    }
}
