/*
 * Animator update listener for an ez7 view that asks for a redraw on the next animation frame
 * after each update. Kind 0 first looks up the colour from the view's h state list for its current
 * drawable state. Any other kind first calls the view's a.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import androidx.core.view.ViewCompat;

public final class ViewTintAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final ez7 view;

    public ViewTintAnimationListener(ez7 view, int i) {
        this.kind = i;
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ez7 target = this.view;
        switch (this.kind) {
            case 0:
                ColorStateList colorStateList = target.h;
                // A null h skips the lookup, and the redraw still happens.
                if (colorStateList != null) {
                    colorStateList.getColorForState(target.getDrawableState(), target.h.getDefaultColor());
                }
                // postInvalidateOnAnimation schedules the redraw for the next frame instead of
                // drawing inside the update callback.
                ViewCompat.postInvalidateOnAnimation(target);
                return;
            default:
                int[] iArr = ez7.o;
                target.a();
                ViewCompat.postInvalidateOnAnimation(target);
                return;
        }
    }
}
