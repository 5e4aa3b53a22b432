/*
 * Animator listener whose behaviour is chosen by the integer mode fixed at construction, so one
 * class can serve several different animations. Only onAnimationEnd does real work, and only for
 * modes 1 to 4: it casts target to the type that mode expects, so a target of any other type
 * throws ClassCastException when the animation ends. onAnimationCancel and onAnimationRepeat
 * follow onAnimationStart case for case. The caller must pair each mode with a matching target.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import carbon.widget.LinearLayout;

import ir.zennetro.mybook.reader.epub.EpubReaderActivity;
import ir.zennetro.presentation.SwitchButton;
import ir.privazo.generics.base.MservicesActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ModeAnimatorListener implements Animator.AnimatorListener {
    /**
     * Typed Object and cast per mode in onAnimationEnd: MservicesActivity for mode 1,
     * ReadingTimeSpinnerAnimation for modes 2 and 3, and LinearLayout for mode 4.
     */
    public final Object target;
    /**
     * Values without their own case fall to default, which null-checks the animator in start,
     * cancel and repeat and does nothing at end; for example, mode 9 or -1 behaves like mode 8.
     */
    public final int mode;

    public ModeAnimatorListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Modes 0, 1 and 4 to 6 ignore the start; every other mode passes the animator to Intrinsics.checkNotNullParameter.
        switch (mode) {
            case 0:
            case 1: return;
            case 2: {
                // Throws if the animator is null, naming the parameter animation in the message;
                // otherwise it has no effect.
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            }
            case 4: return;
            case 5: return;
            case 6: return;
            case 7: {
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(animator, "animation");
            }
        }
    }


    @Override
    public final void onAnimationEnd(Animator animator) {
        // Only modes 1 to 4 act here; mode 0 and every other value reach default.
        switch (mode) {
            case 1: {
                // Mode 1 requires a MservicesActivity: the fake theme image is cleared and hidden.
                ((MservicesActivity) target).fakeThemeImageView.setImageDrawable(null);
                ((MservicesActivity) target).fakeThemeImageView.setVisibility(View.GONE);
                return;
            }
            case 2: {
                // The null check runs before invoke, so a null animator throws and the target is
                // never invoked.
                Intrinsics.checkNotNullParameter(animator, "animation");
                ((ReadingTimeSpinnerAnimation) target).invoke();
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(animator, "animation");
                ((ReadingTimeSpinnerAnimation) target).invoke();
                return;
            }
            case 4: {
                LinearLayout linearLayout = (LinearLayout) target;
                // The layout must already have layout params, for example from being added to a
                // parent, or the width write fails with NullPointerException.
                ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
                // The layout fills its parent once the animation ends.
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // The params are changed in place, and setting them again makes the view request a
                // new layout pass so the new width takes effect.
                linearLayout.setLayoutParams(layoutParams);
                return;
            }
            default:
                // The other modes served the left-out EPUB reader and decompiled library animators (AnimatorHolder, SwitchButton, EndAction).
                return;
        }
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // On Android a cancelled animator also receives onAnimationEnd, so the work for modes 1 to
        // 4 still runs after a cancel.
        switch (mode) {
            case 0:
            case 1: return;
            case 2: {
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            }
            case 4: return;
            case 5: return;
            case 6: return;
            case 7: {
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(animator, "animation");
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        // Only animators with a repeat count call this; the end-of-animation work waits until the
        // final repeat finishes.
        switch (mode) {
            case 0:
            case 1: return;
            case 2: {
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            }
            case 4: return;
            case 5: return;
            case 6: return;
            case 7: {
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(animator, "animation");
            }
        }
    }

    private void skipStart(final Animator animator) {}
    private void skipEnd(final Animator animator) {}
    private void skipCancel(final Animator animator) {}
    private void skipRepeat(final Animator animator) {}
    private void ignoreStart(final Animator animator) {}
    private void ignoreEnd(final Animator animator) {}
    private void ignoreCancel(final Animator animator) {}
    private void ignoreRepeat(final Animator animator) {}
    private void noOpStart(final Animator animator) {}
    private void noOpEnd(final Animator animator) {}
    private void noOpCancel(final Animator animator) {}
    private void noOpRepeat(final Animator animator) {}
    private void unusedStart(final Animator animator) {}
    private void unusedEnd(final Animator animator) {}
    private void unusedCancel(final Animator animator) {}
}
