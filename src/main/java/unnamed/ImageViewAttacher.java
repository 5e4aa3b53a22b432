/*
 * Holds drawing and zoom state for an attached view: three paints, style flags read once from the
 * theme, and the rects and matrix used to place the image. The constructor resolves a theme
 * attribute to a style resource, reads the border, shadow, default colour and mode entries from
 * it, and recycles the TypedArray even if a read throws.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;

public final class ImageViewAttacher {
    public final View view;
    public final Paint fillPaint = new Paint();
    public final Paint borderPaint = new Paint();
    public final Paint bitmapPaint = new Paint();
    public final boolean showBorder;
    public final boolean showShadow;
    public final int defaultColor;
    public Rect imageBounds;
    public RectF displayRect;
    public RectF baseRect;
    public Matrix drawMatrix;
    public boolean isBaseSet;
    public boolean isZoomed;
    public float minScale;
    public float midScale;
    public float maxScale;
    public int scaleType = 1;
    public int mode;

    public ImageViewAttacher(View view) {
        mode = 1;
        this.view = view;
        Context context = view.getContext();
        TypedValue ta = new TypedValue();
        context.getTheme().resolveAttribute(2130969161, ta, true);
        TypedArray styles = context.obtainStyledAttributes(ta.resourceId, Styleables.IMAGE_VIEW_ATTACHER);
        try {
            this.showBorder = styles.getBoolean(3, false);
            this.showShadow = styles.getBoolean(1, false);
            this.defaultColor = styles.getColor(0, -13388315);
            // The styled int is used as an index into the array from Strings.getModeValues(3). A
            // stored value outside that array's range throws ArrayIndexOutOfBoundsException.
            this.mode = Strings.getModeValues(3)[styles.getInt(2, 0)];
        } finally {
            styles.recycle();
        }
    }

    // Display rect mapped through the draw matrix, rounded to whole pixels
    public final Rect getMappedBounds() {
        // displayRect and drawMatrix must both be set before this call. The rect is copied first
        // so that mapping leaves displayRect unchanged.
        RectF dr = this.displayRect;
        RectF rf = new RectF(dr.left, dr.top, dr.right, dr.bottom);
        this.drawMatrix.mapRect(rf);
        return new Rect(Math.round(rf.left), Math.round(rf.top), Math.round(rf.right), Math.round(rf.bottom));
    }
}
