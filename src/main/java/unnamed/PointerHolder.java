package unnamed;

import android.view.animation.Animation;

/**
 * A view's holder that slides in once (DispatchRunnable2 kind 27 with a one-shot flag) and keeps
 * the animation it is running so that the end listener (AnimationEndListener) can clear it.
 */
public class PointerHolder {
    /** Length of the slide-in, in milliseconds. */
    public static final int SLIDE_DURATION = 300;

    /** The animation running on the holder's view, or null. */
    public Animation pendingAnimation;
}
