/*
 * Animator listener that tracks whether its animation was cancelled and, when an animation ends
 * without a cancel, notifies either an AnimatedView or a CheckInFragment, depending on which
 * constructor was used. The int mode picks the action. For an AnimatedView, mode 0 runs onHidden
 * and clears activeAnimator at the end, while any other mode makes the view visible at start and
 * sets showCompleted at the end. For a CheckInFragment, the mode is passed through to the
 * fragment's static start and end hooks.
 */
package unnamed;

import ir.zennetro.mybook.fragments.checkin.CheckInFragment;

import android.animation.Animator;
import android.view.View;

public final class AnimationStateListener implements Animator.AnimatorListener {
    /**
     * Reset by onAnimationStart and set by onAnimationCancel; onAnimationEnd does nothing while it
     * is true, because Animator still calls onAnimationEnd after a cancel.
     */
    public boolean cancelled;
    public final int mode;
    public final AnimatedView owner;
    /** Set instead of owner when the listener drives CheckInFragment's list and timer views. */
    public final CheckInFragment checkIn;

    /**
     * Leaves checkIn null, so every callback takes the AnimatedView path.
     */
    public AnimationStateListener(AnimatedView owner, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.checkIn = null;
    }

    /**
     * Leaves owner null, so the callbacks forward to the fragment and return before the
     * AnimatedView switch, which would dereference owner.
     */
    public AnimationStateListener(CheckInFragment checkIn, int mode) {
        this.mode = mode;
        this.owner = null;
        this.checkIn = checkIn;
    }

    private final void onStartInternal(Animator animator) {
    }

    private final void onEndInternal(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (mode) {
            case 0:
                this.cancelled = true;
                break;
            default:
                this.cancelled = true;
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // A fragment listener reports completion only for an uncancelled run and returns before
        // the switch below.
        if (checkIn != null) {
            if (!this.cancelled) {
                CheckInFragment.onCheckInAnimationEnd(checkIn, mode);
            }
            return;
        }
        if (checkIn != null) {
            if (!this.cancelled) {
                CheckInFragment.onCheckInAnimationEnd(checkIn, mode);
            }
            return;
        }
        switch (mode) {
            case 0:
                if (!this.cancelled) {
                    // Mode 0 is the hide path: onHidden runs first, then activeAnimator is cleared
                    // so the view no longer refers to this finished animator.
                    AnimatedView view = this.owner;
                    view.getClass();
                    view.onHidden();
                    view.activeAnimator = null;
                    return;
                }
                return;
            default:
                // Any non-zero mode is the show path, and showCompleted records that it ran to the
                // end.
                if (!this.cancelled) {
                    AnimatedView view = this.owner;
                    view.getClass();
                    view.showCompleted = true;
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        int i = this.mode;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        if (checkIn != null) {
            this.cancelled = false;
            CheckInFragment.onCheckInAnimationStart(checkIn, mode);
            return;
        }
        if (checkIn != null) {
            this.cancelled = false;
            CheckInFragment.onCheckInAnimationStart(checkIn, mode);
            return;
        }
        switch (mode) {
            case 0:
                this.cancelled = false;
                break;
            default:
                // Visibility is set when the animation starts, not when it ends, so the view can
                // be seen while it animates in.
                this.owner.setVisibility(View.VISIBLE);
                this.cancelled = false;
                break;
        }
    }
}
