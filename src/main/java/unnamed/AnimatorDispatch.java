/*
 * A single animator listener that serves several unrelated targets. The kind code fixed at
 * construction picks the behaviour and the type the stored target is cast to. Kind 0 clears a
 * tracker's running-animator reference, and kind 1 and the default each hide an activity's theme
 * overlay image. Kind 2 swaps a dialog's loading views for its content when the animation starts,
 * and kind 3 advances a switch button's state machine when it ends. A target whose class does not
 * match its kind fails with ClassCastException when the callback runs.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import ir.zennetro.mybook.databinding.DialogFragmentSelectInterestBinding;
import ir.zennetro.mybook.reader.epub.EpubReaderActivity;
import ir.zennetro.presentation.SwitchButton;
import ir.privazo.generics.base.MservicesActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AnimatorDispatch implements Animator.AnimatorListener {
    public final Object target;
    public final int kind;

    public AnimatorDispatch(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Only kind 2 reacts to the start; every other kind ignores it.
        switch (kind) {
            case 2: {
                Intrinsics.checkNotNullParameter(animator, "animation");
                DialogFragmentSelectInterestBinding binding = (DialogFragmentSelectInterestBinding) target;
                // The root and list are shown and the progress and empty views hidden as the
                // animation begins, so the content is already visible while it animates.
                binding.registerInterestRoot.setVisibility(View.VISIBLE);
                binding.progressbar.setVisibility(View.GONE);
                binding.empty.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                return;
            }
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (kind) {
            case 0: {
                AnimationTracker holder = (AnimationTracker) target;
                // The reference is cleared only when it still points at this animator, so an older
                // animator ending late does not drop a newer one started meanwhile.
                if (holder.runningAnimator == animator) {
                    holder.runningAnimator = null;
                }
                return;
            }
            case 1: {
                EpubReaderActivity activity = (EpubReaderActivity) target;
                // The drawable is dropped so the image is not held while the view is hidden.
                activity.readerBinding.fakeThemeImageView.setImageDrawable(null);
                activity.readerBinding.fakeThemeImageView.setVisibility(View.GONE);
                return;
            }
            case 3: {
                SwitchButton button = (SwitchButton) target;
                // State 3 returns to 0. State 1 becomes 2 and restarts the switch animator from
                // elapsed 0 at the button's start value. State 5 flips checked, then resets to 0.
                // State 4 resets to 0. Only 5 and 4 notify a checked change, and any other state
                // leaves the button untouched.
                switch (button.state) {
                    case 3: {
                        button.state = 0;
                        button.postInvalidate();
                        break;
                    }
                    case 1: {
                        button.state = 2;
                        SwitchAnimator controller2 = button.switchAnimator;
                        controller2.elapsed = 0;
                        controller2.startValue = button.startValue;
                        button.postInvalidate();
                        break;
                    }
                    case 5: {
                        button.checked = !button.checked;
                        button.state = 0;
                        button.postInvalidate();
                        // The notification comes after the reset, so listeners see an idle button
                        // that already holds the new checked value.
                        button.notifyCheckedChanged();
                        break;
                    }
                    case 4: {
                        button.state = 0;
                        button.postInvalidate();
                        button.notifyCheckedChanged();
                    }
                }
                return;
            }
            case 2: {
                // For kind 2 the end callback does nothing beyond the null check.
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            }
            // Any kind other than 0 to 3 lands here, negative codes included.
            default: {
                MservicesActivity activity = (MservicesActivity) target;
                activity.themeOverlayView.setImageDrawable(null);
                activity.themeOverlayView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (kind) {
            case 2: {
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (kind) {
            case 2: {
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            }
        }
    }
}
