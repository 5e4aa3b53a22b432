package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Tells CustomSwipeResfresh whether a drag is a pull: a scroll counts only when the finger moved
 * further up or down than sideways, so sideways drags stay with the children.
 */
public class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return Math.abs(distanceY) > Math.abs(distanceX);
    }
}
