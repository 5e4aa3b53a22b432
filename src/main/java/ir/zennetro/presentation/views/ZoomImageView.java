/*
 * An image view that supports pinch zoom and drag. While unzoomed it lets FIT_CENTER place the
 * image. Once zoomed it switches to a matrix built from two parts: a centre-fit base worked out
 * from the drawable and view sizes, and the user's accumulated pinch and drag transform.
 * onTouchEvent feeds each event to the scale detector, which updates scale and zoom. The same
 * method pans zoom with one-finger drags, and every change goes through applyZoom.
 */
package ir.zennetro.presentation.views;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image that the user can pinch to zoom (1x to 4x) and drag while zoomed.
 */
public class ZoomImageView extends AppCompatImageView {
    /**
     * The zoom limit, relative to the fitted image.
     */
    private static final float MAX_SCALE = 4f;
    /**
     * Holds the user's scaling and panning in view coordinates. It is kept separate from the fit
     * so the fit can be recomputed when the size changes.
     */
    private final Matrix zoom = new Matrix();
    private ScaleGestureDetector scaleDetector;
    /**
     * Current zoom relative to the fitted image, kept between 1 and MAX_SCALE by onScale.
     */
    private float scale = 1f;
    private float lastX;
    private float lastY;

    public ZoomImageView(Context context) {
        super(context);
        init(context);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZoomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Example: at scale 3.5 with a gesture factor of 1.5, the raw value 5.25 is
                // clamped to 4, so the factor applied is 4 / 3.5 ≈ 1.14.
                float target = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                float factor = target / scale;
                scale = target;
                // Scaling about the focus point keeps the spot between the fingers fixed on
                // screen.
                zoom.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyZoom();
                return true;
            }
        });
    }

    /** Back to the unzoomed image. */
    public void resetZoom() {
        scale = 1f;
        zoom.reset();
        applyZoom();
    }

    private void applyZoom() {
        // At 1x the matrix, including any pan, is dropped, so zooming back out always re-centres
        // the image.
        if (scale <= 1f) {
            setScaleType(ScaleType.FIT_CENTER);
            zoom.reset();
            return;
        }
        setScaleType(ScaleType.MATRIX);
        // The base fit is rebuilt on every call, so the matrix view starts from the same picture
        // FIT_CENTER shows. The zoom is concatenated after it so pinch and pan act in view
        // coordinates. With no drawable the base stays the identity.
        Matrix base = new Matrix();
        if (getDrawable() != null) {
            android.graphics.RectF src = new android.graphics.RectF(0, 0,
                    getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
            android.graphics.RectF dst = new android.graphics.RectF(0, 0, getWidth(), getHeight());
            base.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        base.postConcat(zoom);
        setImageMatrix(base);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Each event reaches the detector first, so isInProgress below reflects the current pinch.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Panning happens only while zoomed and not mid-pinch. It moves by the offset
                // since the last recorded point.
                if (scale > 1f && !scaleDetector.isInProgress()) {
                    zoom.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    applyZoom();
                }
                // The last point is updated even when nothing moved, so a pan that starts later
                // does not jump by the gap.
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When a finger lifts, tracking moves to one that stays. If index 0 lifts, index 1
                // is kept; otherwise index 0 is kept. This stops the next drag from jumping to
                // where the lifted finger was.
                int keep = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(keep);
                lastY = event.getY(keep);
                break;
            default:
                break;
        }
        // Returning true keeps the view receiving the rest of every gesture, including unzoomed
        // ones.
        return true;
    }
}
