/*
 * A ConstraintLayout that shows and hides itself with fades. toggleVisibility flips the view
 * between VISIBLE and GONE and plays the matching fade loaded in the constructor. setDuration
 * retimes both fades together.
 */
package ir.zennetro.presentation.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

public class AlphaAnimatingConstraintLayout extends ConstraintLayout {

    public final Animation fadeInAnimation;
    public final Animation fadeOutAnimation;

    public AlphaAnimatingConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // loadAnimation builds a new Animation object on each call, so setDuration on this view
        // never changes another view's fades.
        fadeInAnimation = AnimationUtils.loadAnimation(getContext(), ir.zennetro.mybook.R.anim.fade_in); // anim literal 0x7f010023 (anim ids cannot be pinned)
        fadeOutAnimation = AnimationUtils.loadAnimation(getContext(), ir.zennetro.mybook.R.anim.fade_out); // anim literal 0x7f01002e
    }

    public final boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    public final void toggleVisibility() {
        if (isVisible()) {
            if (isVisible()) {
                // Hiding goes to GONE rather than INVISIBLE, so the layout also gives up its
                // space.
                startAnimation(fadeOutAnimation);
                setVisibility(GONE);
            }
        } else {

            if (!isVisible()) {
                // Visibility is set before the fade-in starts, so the fade runs on a view that is
                // already shown.
                setVisibility(VISIBLE);
                startAnimation(fadeInAnimation);
            }
        }
    }

    public void setDuration(int duration) {
        fadeInAnimation.setDuration(duration);
        fadeOutAnimation.setDuration(duration);
    }
}
