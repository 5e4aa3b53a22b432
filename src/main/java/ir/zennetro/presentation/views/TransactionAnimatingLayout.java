/*
 * A FrameLayout that slides up from below its own bottom edge (show) and back down (hide), tracked
 * by two flags. showing changes as soon as either call starts. animating stays true until the
 * translation animation reaches its end. toggle picks show or hide from showing. The slide time
 * can be changed at any time and applies to the next animation.
 */
package ir.zennetro.presentation.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A panel that slides in from the bottom and out again (toggle); isShowing tells which.
 */
public class TransactionAnimatingLayout extends FrameLayout {
    /**
     * The default slide length, 250 ms, used until setDuration is called.
     */
    private static final long DURATION_MS = 250L;
    private boolean showing;
    private long duration = DURATION_MS;
    private boolean animating;

    public TransactionAnimatingLayout(Context context) {
        super(context);
    }

    public TransactionAnimatingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TransactionAnimatingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isShowing() {
        return showing;
    }

    public void toggle() {
        if (showing) {
            hide();
        } else {
            show();
        }
    }

    /** The slide's length in ms (0: the panel jumps, as in the ink reader mode). */
    public void setDuration(int duration) {
        // The int is widened to long. A value of 0 makes the next slide finish at once.
        this.duration = duration;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void show() {
        showing = true;
        setVisibility(View.VISIBLE);
        // The slide starts one full height below the resting place. Before the first layout the
        // height is 0, so the panel simply appears with no slide.
        float from = getHeight() > 0 ? getHeight() : 0f;
        setTranslationY(from);
        animating = true;
        // Clearing the listener drops any listener left on this view's shared ViewPropertyAnimator
        // by earlier calls.
        animate().translationY(0f).setDuration(duration).setListener(null).withEndAction(() -> animating = false).start();
    }

    public void hide() {
        showing = false;
        animating = true;
        // The slide starts from wherever the panel currently is, so hiding in the middle of a show
        // reverses smoothly.
        animate().translationY(getHeight()).setDuration(duration)
                .withEndAction(() -> {
                    animating = false;
                    // The view is only set to GONE if show was not called after this hide, so a
                    // panel reopened by then stays visible.
                    if (!showing) {
                        setVisibility(View.GONE);
                    }
                }).start();
    }
}
