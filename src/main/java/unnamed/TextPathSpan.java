/*
 * Walks text runs and collects their shapes in one of two modes. Mode 0 adds each run's glyph
 * outline to a Path, and mode 1 grows a RectF to cover each run's bounds. processText moves
 * currentOffset forward by each run's measured width, so runs sit one after another on the
 * baseline.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

public final class TextPathSpan extends AnalyticsTracker {

    public final int mode;
    public float currentOffset;
    public final float baselineY;
    /**
     * Holds the Path in mode 0 and the RectF in mode 1; each use casts it to the type its mode
     * expects.
     */
    public final Object outline;
    public final SvgRenderer owner;


    /**
     * Mode 0: text outlines are added to the given path, starting at x = f on baseline f2.
     */
    public TextPathSpan(float f, float f2, Path path, SvgRenderer renderer) {
        super(renderer);
        this.mode = 0;
        this.owner = renderer;
        this.currentOffset = f;
        this.baselineY = f2;
        this.outline = path;
    }

    /**
     * Returns true only for elements that are not StatefulItem. In mode 1, a StatefulItem still
     * adds the bounds of the path its name refers to before it returns false.
     */
    @Override
    public final boolean isValidClipChild(ArrayBase arrayBase) {
        int i = this.mode;
        boolean z = false;
        Object obj = this.outline;
        switch (i) {
            case 0:
                if (!(arrayBase instanceof StatefulItem)) {
                    z = true;
                    break;
                } else {
                    String.format("Using <textPath> elements in a clip path is not supported.");
                    break;
                }
            default:
                if (!(arrayBase instanceof StatefulItem)) {
                    z = true;
                } else {
                    StatefulItem titleImpl = (StatefulItem) arrayBase;
                    SvgPathElement pathElement = (SvgPathElement) titleImpl.document.findById(titleImpl.name);
                    if (pathElement == null) {
                        String.format("TextPath path reference '%s' not found", titleImpl.name);
                    } else {
                        // The referenced path is transformed before its bounds are taken, so the
                        // bounds come out in the path's final position.
                        Path path = new PathBuilder(pathElement.pathData).path;
                        Matrix matrix = pathElement.transform;
                        if (matrix != null) {
                            path.transform(matrix);
                        }
                        RectF rectF = new RectF();
                        path.computeBounds(rectF, true);
                        ((RectF) obj).union(rectF);
                    }
                }
                break;
        }
        return z;
    }

    @Override
    public final void processText(String text) {
        int i = this.mode;
        SvgRenderer renderer = this.owner;
        Object obj = this.outline;
        switch (i) {
            case 0:
                if (renderer.isVisible()) {
                    Path path = new Path();
                    renderer.textRenderer.paint.getTextPath(text, 0, text.length(), this.currentOffset, this.baselineY, path);
                    ((Path) obj).addPath(path);
                }
                // The offset moves forward even when the renderer is not visible, so hidden runs
                // still push the runs after them. For example, an offset of 10 and a width of 30
                // give 40.
                this.currentOffset = (renderer.textRenderer.paint.measureText(text) + this.currentOffset);
                break;
            default:
                if (renderer.isVisible()) {
                    Rect rect = new Rect();
                    renderer.textRenderer.paint.getTextBounds(text, 0, text.length(), rect);
                    RectF rectF = new RectF(rect);
                    // getTextBounds measures from the run's own origin on the baseline, so the
                    // rectangle is moved into place. For example, bounds (0,-12,30,3) at offset 10
                    // and baseline 50 become (10,38,40,53).
                    rectF.offset(this.currentOffset, this.baselineY);
                    ((RectF) obj).union(rectF);
                }
                this.currentOffset = (renderer.textRenderer.paint.measureText(text) + this.currentOffset);
                break;
        }
    }

    /**
     * Mode 1: bounds gather into a new, empty RectF, starting at x = f on baseline f2.
     */
    public TextPathSpan(SvgRenderer renderer, float f, float f2) {
        super(renderer);
        this.mode = 1;
        this.owner = renderer;
        this.outline = new RectF();
        this.currentOffset = f;
        this.baselineY = f2;
    }
}
