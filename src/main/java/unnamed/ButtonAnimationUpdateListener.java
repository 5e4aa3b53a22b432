/*
 * Redraws a carbon Button on each frame of a ValueAnimator, picking one of three refresh actions
 * by the int mode fixed at construction. Modes 0 and 3 call m(), modes 1 and 4 call k(), and mode
 * 2 or any other value re-applies the hint colors.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.core.view.ViewCompat;

import carbon.widget.Button;

public final class ButtonAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final Button button;

    public ButtonAnimationUpdateListener(Button button, int mode) {
        this.mode = mode;
        this.button = button;
    }

    // The mode selects which part of the button the animation refreshes.
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Any mode outside 0 to 4, such as 5 or -1, falls to the default branch, which acts
        // exactly like mode 2.
        switch (this.mode) {
            case 0: {
                Button button = this.button;
                int[] values = Button.N;
                button.m();
                // Schedules the redraw for the next animation frame rather than invalidating at
                // once, so the view repaints in step with the animator.
                ViewCompat.postInvalidateOnAnimation(button);
                return;
            }
            case 1: {
                Button button = this.button;
                int[] values = Button.N;
                button.k();
                ViewCompat.postInvalidateOnAnimation(button);
                return;
            }
            case 2: {
                Button button = this.button;
                int[] values = Button.N;
                // Hands the current hint color list back to setHintTextColor so the hint colors
                // are applied again; this branch posts no invalidate of its own.
                button.setHintTextColor(button.getHintTextColors());
                return;
            }
            case 3: {
                Button button = this.button;
                int[] values = Button.N;
                button.m();
                ViewCompat.postInvalidateOnAnimation(button);
                return;
            }
            case 4: {
                Button button = this.button;
                int[] values = Button.N;
                button.k();
                ViewCompat.postInvalidateOnAnimation(button);
                return;
            }
            default: {
                Button button = this.button;
                int[] values = Button.N;
                button.setHintTextColor(button.getHintTextColors());
                return;
            }
        }
    }
}
