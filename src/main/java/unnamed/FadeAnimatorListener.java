/*
 * Animator listener whose behaviour is fixed by the constructor through mode. Mode 0 manages
 * visibility around a fade: the view is made visible when a fade-in starts and INVISIBLE when a
 * fade-out ends. Mode 1 puts a view with overlapping rendering and no layer onto a hardware layer
 * for the animation, then at the end restores transition alpha to 1 and removes only a layer it
 * added.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.core.view.ViewCompat;

public final class FadeAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final View view;
    /**
     * Mode 1 ignores the fade direction: this starts false and is set by onAnimationStart to
     * record that it added the hardware layer, which onAnimationEnd then removes.
     */
    public boolean fadingIn;

    public FadeAnimatorListener(View view, boolean fadingIn) {
        this.mode = 0;
        this.fadingIn = fadingIn;
        this.view = view;
    }

    public FadeAnimatorListener(View view) {
        this.mode = 1;
        this.fadingIn = false;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                if (!this.fadingIn) {
                    // INVISIBLE keeps the view's layout space after fading out.
                    this.view.setVisibility(View.INVISIBLE);
                    return;
                }
                return;
            default:
                View view = this.view;
                // Runs at every mode-1 end, whether or not a layer was added.
                view.setTransitionAlpha(1.0f);
                if (this.fadingIn) {
                    // Undoes the hardware layer added in onAnimationStart.
                    view.setLayerType(View.LAYER_TYPE_NONE, null);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                if (this.fadingIn) {
                    // The view is shown before a fade-in runs.
                    this.view.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            default:
                View view = this.view;
                // Use a hardware layer during the animation when the view has none yet.
                if (ViewCompat.hasOverlappingRendering(view) && view.getLayerType() == View.LAYER_TYPE_NONE) {
                    this.fadingIn = true;
                    view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                    return;
                }
                return;
        }
    }
}
