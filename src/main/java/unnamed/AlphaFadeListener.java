/*
 * Drives a view's alpha from a ValueAnimator whose animated value is a Float fraction. The view
 * holds startAlpha before startFraction and endAlpha after endFraction, and is blended between the
 * two inside that window.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaFadeListener implements ValueAnimator.AnimatorUpdateListener {
    public final float endAlpha;
    public final float endFraction;
    public final float startAlpha;
    public final float startFraction;
    public final View view;

    public AlphaFadeListener(View view, float startAlpha, float endAlpha, float startFraction, float endFraction) {
        this.view = view;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
        this.startFraction = startFraction;
        this.endFraction = endFraction;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float alpha;
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        float startAlpha = this.startAlpha;
        float startFraction = this.startFraction;
        // Below the window the view keeps startAlpha.
        if (floatValue < startFraction) {
            alpha = startAlpha;
        } else {
            float endAlpha = this.endAlpha;
            float endFraction = this.endFraction;
            if (floatValue > endFraction) {
                alpha = endAlpha;
            } else {
                // The fraction is rescaled to the window before blending; e.g. a window of
                // 0.2..0.6 and a value of 0.4 give 0.5.
                alpha = Strings.interpolate(endAlpha, startAlpha, (floatValue - startFraction) / (endFraction - startFraction), startAlpha);
            }
        }
        this.view.setAlpha(alpha);
    }
}
