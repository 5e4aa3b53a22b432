/*
 * Forwards each gesture that the GestureDetector reports to the PDF layout view. Most handlers
 * return the view's answer, so the detector knows whether the event was consumed.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import ir.zennetro.mybook.reader.pdf.layout.MyPDFLayoutView;

/** The PDF page view's gestures: taps are recorded and passed on, a double tap zooms, drags scroll, a long press selects. */
public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final MyPDFLayoutView view;
    public final Context context;

    public GestureListener(MyPDFLayoutView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return view.onGestureDown(e);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // The tap position is recorded before the view handles the tap.
        MyPDFLayoutView.recordSingleTapPos(view, e);
        return view.onGestureSingleTap(e);
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // Without a reader container, nothing zooms and the double tap is left unconsumed.
        if (view.readerContainer == null) {
            return false;
        }
        view.onDoubleTap(e.getX(), e.getY());
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
        return view.onGestureScroll(dx, dy);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
        return view.onGestureFling(vx, vy);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        // A long press returns nothing, so only its coordinates are passed on.
        view.onGestureLongPress(e.getX(), e.getY());
    }
}
