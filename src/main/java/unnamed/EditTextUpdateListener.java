/*
 * Drives a carbon EditText from an animator, doing one of three actions on each animation frame,
 * chosen by mode.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.core.view.ViewCompat;

import carbon.widget.EditText;

public final class EditTextUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final EditText editText;
    public final int mode;

    public EditTextUpdateListener(EditText editText, int i) {
        this.mode = i;
        this.editText = editText;
    }

    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            // Modes 0 and 1 call m or k and then schedule a redraw on the next animation frame, so
            // the change shows while the animation runs.
            case 0:
                this.editText.m();
                ViewCompat.postInvalidateOnAnimation(this.editText);
                return;
            case 1:
                this.editText.k();
                ViewCompat.postInvalidateOnAnimation(this.editText);
                return;
            default:
                // Any other mode sets the hint colors to the current list again, with no explicit
                // redraw.
                EditText target = this.editText;
                target.setHintTextColor(target.getHintTextColors());
                return;
        }
    }
}
