package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Hands the touches of a reader's header (kind 0) or footer (kind 1) to its gesture detector.
 */
public final class DetectorTouchListener implements View.OnTouchListener {
    public final GestureDetector detector;
    public final int kind;

    public DetectorTouchListener(GestureDetector detector, int kind) {
        this.detector = detector;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return this.detector.onTouchEvent(motionEvent);
    }
}
