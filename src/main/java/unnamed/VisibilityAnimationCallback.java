/*
 * When the animated drawable finishes, applies the view's targetVisibility unless
 * keepCurrentVisibility is set; the flag is read at the end of the animation, not at its start.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public final class VisibilityAnimationCallback extends Animatable2Compat.AnimationCallback {
    public final AnimatedVisibilityView view;

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        super.onAnimationEnd(drawable);
        AnimatedVisibilityView view = this.view;

        if (!view.keepCurrentVisibility) {
            view.setVisibility(view.targetVisibility);
        }

    }

    public VisibilityAnimationCallback(AnimatedVisibilityView view) {
        this.view = view;
    }
}
