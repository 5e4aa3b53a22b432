/*
 * Restarts an owner drawable's animation after each natural end while the drawable is visible and
 * its repeat count is below maxRepeats. Mode 0 counts each end and restarts repeatAnimator; any
 * other mode restarts delayedAnimator with zero start delay and leaves the count alone.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class RepeatingAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Every cancel sets this flag and nothing here clears it, so after one cancel no later end
     * restarts anything.
     */
    public boolean cancelled;
    public final RepeatingDrawable owner;
    public final int mode;
    public RepeatingAnimatorListener(RepeatingDrawable owner, int mode) {
        super();

        this.mode = mode;
        this.owner = owner;
    }
    @Override
    public final void onAnimationCancel(Animator animation) {
        switch (mode) {
            case 0:
                super.onAnimationCancel(animation);
                cancelled = true;
                break;
            default:
                super.onAnimationCancel(animation);
                cancelled = true;
        }

    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0:
                if (!cancelled) {
                    if (owner.isVisible()) {
                        // The end is counted before the limit check. With a count of 0 and
                        // maxRepeats 3, restarts follow only the first and second ends.
                        owner.repeatCount++;
                        if (owner.repeatCount < owner.maxRepeats) {
                            owner.repeatAnimator.start();
                        }
                    }
                }
                break;
            default:
                if (!cancelled) {
                    if (owner.isVisible() && owner.repeatCount < owner.maxRepeats) {
                        owner.delayedAnimator.setStartDelay(0L);
                        owner.delayedAnimator.start();
                    }
                }
        }
    }
}
