/*
 * A Carbon LinearLayout with the same fade toggle. The constructor calls initAnimations to load
 * the fades, toggleVisibility switches between VISIBLE and GONE with the matching fade, and close
 * hides the view only while it is shown.
 */
package ir.zennetro.presentation.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import carbon.widget.LinearLayout;

public class AlphaAnimatingLayout extends LinearLayout {

    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;

    public AlphaAnimatingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAnimations();
    }

    /**
     * Public, so it can be called again later. Each call swaps in fresh Animation objects, which
     * drops any duration set earlier with setDuration.
     */
    public void initAnimations() {
        fadeInAnimation = AnimationUtils.loadAnimation(getContext(), ir.zennetro.mybook.R.anim.fade_in); // anim literal 0x7f010023 (anim ids cannot be pinned)
        fadeOutAnimation = AnimationUtils.loadAnimation(getContext(), ir.zennetro.mybook.R.anim.fade_out); // anim literal 0x7f01002e
    }

    public final boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    public final void toggleVisibility() {
        if (isVisible()) {
            if (isVisible()) {
                startAnimation(fadeOutAnimation);
                // GONE frees the layout's space, and the fade-out is started before the visibility
                // changes.
                setVisibility(GONE);
            }
        } else {

            if (!isVisible()) {
                setVisibility(VISIBLE);
                startAnimation(fadeInAnimation);
            }
        }
    }

    /** Hides the layout (with the fade) when it is shown. */
    public void close() {
        if (isVisible()) toggleVisibility();
    }

    /**
     * This works only after initAnimations has run, because both fields stay null until then; the
     * constructor takes care of that.
     */
    public void setDuration(int duration) {
        fadeInAnimation.setDuration(duration);
        fadeOutAnimation.setDuration(duration);
    }
}
