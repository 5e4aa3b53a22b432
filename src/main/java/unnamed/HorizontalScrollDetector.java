/*
 * Treats a scroll as handled only when its vertical distance is larger than its horizontal
 * distance; ties return false.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class HorizontalScrollDetector extends GestureDetector.SimpleOnGestureListener {
    public HorizontalScrollDetector() {
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return Math.abs(distanceY) > Math.abs(distanceX);
    }
}
