/*
 * Drives a double-tap zoom one frame per run: it eases the view's scale from zoomStartScale to
 * zoomTargetScale, passes the zoom and focus point to the layout, and reposts itself each frame
 * until t reaches 1 (250 ms after the start). It then resets the view's zoom state and ends the
 * layout's move.
 */
package unnamed;

import android.os.SystemClock;

import ir.zennetro.mybook.reader.pdf.layout.MyPDFLayoutView;

/** One frame of the page view's double-tap zoom: eases from the start scale to the target over 250 ms around the focus point. */
public final class ZoomStepRunnable implements Runnable {
    private static final long DURATION_MS = 250L;
    public final MyPDFLayoutView view;
    private long startTime = -1L;

    public ZoomStepRunnable(MyPDFLayoutView view) {
        this.view = view;
    }

    @Override
    public void run() {
        long now = SystemClock.uptimeMillis();
        if (startTime < 0L) {
            // The first run fixes the start time, so a positive zoomDelay holds t at 0 for that
            // many ms.
            startTime = now + view.zoomDelay;
        }
        float t = Math.max(0f, Math.min(1f, (now - startTime) / (float) DURATION_MS));
        float eased = view.zoomInterpolator.getInterpolation(t);
        float scale = view.zoomStartScale + (view.zoomTargetScale - view.zoomStartScale) * eased;
        float minScale = view.m_layout.vGetMinScale();
        // The layout takes zoom relative to its minimum scale: scale 3 with minimum 1.5 gives 2.
        view.m_layout.vSetZoom(minScale > 0f ? scale / minScale : 1f);
        if (view.zoomTargetPos != null) {
            view.m_layout.vSetPos((int) view.zoomFocusX, (int) view.zoomFocusY, view.zoomTargetPos);
        }
        view.invalidate();
        if (t < 1f) {
            view.postOnAnimation(this);
            return;
        }
        // Clearing startTime lets the same runnable be posted again for a later zoom.
        startTime = -1L;
        view.m_status = 0;
        view.m_zooming = false;
        view.m_layout.vMoveEnd();
    }
}
