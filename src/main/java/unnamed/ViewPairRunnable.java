/*
 * A Runnable that applies one of the holder's two targets to a pair of views. Variant 0 uses
 * primaryTarget and any other value uses secondaryTarget. Both go through
 * MessageButtonsHolder.applyToViews with the same two views.
 */
package unnamed;

import android.view.View;

public final class ViewPairRunnable implements Runnable {
    public final int variant;
    public final MessageButtonsHolder holder;
    public final View firstView;
    public final View secondView;

    public ViewPairRunnable(MessageButtonsHolder messageButtonsHolder, View firstView, View secondView, int variant) {
        this.variant = variant;
        this.holder = messageButtonsHolder;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                // The target field is read when run executes, not at construction, so if the
                // holder's target is replaced in the meantime, the new one is applied.
                MessageButtonsHolder.applyToViews(this.holder.primaryTarget, this.firstView, this.secondView);
                return;
            default:
                MessageButtonsHolder.applyToViews(this.holder.secondaryTarget, this.firstView, this.secondView);
                return;
        }
    }
}
