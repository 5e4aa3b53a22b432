/*
 * Computes a descendant view's bounds in an ancestor's coordinate space by composing each view's
 * position, its parent's scroll offset and its transform matrix along the parent chain.
 * getDescendantRect starts from the descendant's own size and calls offsetDescendantRect. That
 * method builds the matrix through transformMatrixToAncestor and maps the rectangle with it.
 * Per-thread Matrix and RectF instances are reused across calls instead of being allocated each
 * time.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class ViewGroupUtils {

    public static final ThreadLocal sMatrix = new ThreadLocal();
    public static final ThreadLocal sRectF = new ThreadLocal();

    public static void getDescendantRect(ViewGroup view, View descendant, Rect out) {
        out.set(0, 0, descendant.getWidth(), descendant.getHeight());
        offsetDescendantRect(view, descendant, out);
    }

    public static void offsetDescendantRect(ViewGroup view, View descendant, Rect offset) {
        Matrix m = (Matrix) sMatrix.get();
        if (m == null) {
            m = new Matrix();
            sMatrix.set(m);
        } else {
            // The reused matrix must be reset, because transformMatrixToAncestor only
            // pre-multiplies onto whatever it already holds.
            m.reset();
        }
        transformMatrixToAncestor(view, descendant, m);
        RectF rectF = (RectF) sRectF.get();
        if (rectF == null) {
            rectF = new RectF();
            sRectF.set(rectF);
        }
        rectF.set(offset);
        m.mapRect(rectF);
        // Adds 0.5 before the int cast, which rounds non-negative edges half up, so 10.5 becomes
        // 11. The cast truncates toward zero, so -0.6 becomes 0.
        offset.set((int) (rectF.left + 0.5f), (int) (rectF.top + 0.5f), (int) (rectF.right + 0.5f), (int) (rectF.bottom + 0.5f));
    }

    public static void transformMatrixToAncestor(ViewParent ancestor, View descendant, Matrix out) {
        ViewParent parentView = descendant.getParent();
        // Recursing to the top first lets the outer translations apply before the inner ones, and
        // the ancestor's own position is never added. If the chain reaches a non-View parent
        // before meeting the ancestor, the walk stops there.
        if ((parentView instanceof View) && parentView != ancestor) {
            View vp = (View) parentView;
            transformMatrixToAncestor(ancestor, vp, out);
            out.preTranslate(-vp.getScrollX(), -vp.getScrollY());
        }
        out.preTranslate((float) descendant.getLeft(), (float) descendant.getTop());
        Matrix childMatrix = descendant.getMatrix();
        if (!childMatrix.isIdentity()) {
            out.preConcat(childMatrix);
        }
    }
}
