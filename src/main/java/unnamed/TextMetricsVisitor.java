/*
 * Walks text through the ma3 callbacks D and t in one of two modes set by the constructor. The
 * Path constructor gives mode 0, which appends outlines of drawn text to the caller's Path. The
 * other constructor gives mode 1, which grows a new RectF to cover text bounds and the bounds of
 * referenced shape paths. Both modes move advance forward by the measured width of each text
 * piece.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

public final class TextMetricsVisitor extends ma3 {
    public final int mode;
    public final y16 layout;
    /**
     * Horizontal pen position; only D changes it.
     */
    public float advance;
    public final float baseline;
    /**
     * A Path in mode 0, a RectF in mode 1.
     */
    public final Object output;

    public TextMetricsVisitor(y16 layout, float advance, float baseline, Path output) {
        super();
        this.mode = 0;
        this.layout = layout;
        this.advance = advance;
        this.baseline = baseline;
        this.output = output;
    }

    public TextMetricsVisitor(y16 layout, float advance, float baseline) {
        super();
        this.mode = 1;
        this.layout = layout;
        output = new RectF();
        this.advance = advance;
        this.baseline = baseline;
    }

    @Override
    public void D(String text) {
        switch (mode) {
            case 0:
                y16 layout = this.layout;
                if (layout.T()) {
                    Path path = new Path();
                    layout.f.d.getTextPath(text, 0, text.length(), advance, baseline, path);
                    ((Path) output).addPath(path);
                }
                // Advances even when layout.T() is false, so later text stays placed after the
                // skipped piece.
                advance += layout.f.d.measureText(text);
                break;
            default:
                y16 renderer = this.layout;
                if (renderer.T()) {
                    final Rect rect = new Rect();
                    renderer.f.d.getTextBounds(text, 0, text.length(), rect);
                    final RectF rectF = new RectF(rect);
                    // Example: bounds (0,-8,30,2) at advance 10 and baseline 20 become
                    // (10,12,40,22); the first union into the empty new RectF simply takes that
                    // rectangle.
                    rectF.offset(this.advance, this.baseline);
                    ((RectF) this.output).union(rectF);
                }
                advance += renderer.f.d.measureText(text);
                break;
        }
    }

    @Override
    public boolean t(j16 node) {
        switch (mode) {
            case 0:
                return !(node instanceof k16);
            default:
                if (node instanceof k16) {
                    final k16 textPath = (k16) node;
                    final y06 target = node.a.e(textPath.n);
                    if (target != null) {
                        final h06 shape = (h06) target;
                        final Path path = new s16(shape.o).a;
                        final Matrix transform = shape.n;
                        // The shape's matrix, when present, is applied before measuring, so the
                        // bounds are those of the transformed path.
                        if (transform != null) {
                            path.transform(transform);
                        }
                        final RectF rectF = new RectF();
                        path.computeBounds(rectF, true);
                        ((RectF) this.output).union(rectF);
                    }
                    return false;
                }
                return true;
        }
    }
}
