/*
 * Animator listener holding a ViewBounds reference; it overrides none of the adapter's empty
 * callbacks.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;

public final class ViewBoundsAnimatorListener extends AnimatorListenerAdapter
{
    private ViewBounds mViewBounds;

    public ViewBoundsAnimatorListener(ViewBounds viewBounds) {
        mViewBounds = viewBounds;
    }
}
