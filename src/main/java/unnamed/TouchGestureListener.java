package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Gesture test of CustomListView and CustomSwipeRefreshLayout: a scroll counts (so the view may
 * intercept it) only when it is more vertical than horizontal, which leaves sideways swipes to
 * horizontal children such as pagers and carousels.
 */
public final class TouchGestureListener extends GestureDetector.SimpleOnGestureListener {
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return Math.abs(distanceY) > Math.abs(distanceX);
    }
}
