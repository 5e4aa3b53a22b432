/*
 * A shape strategy: accepts says whether a ShapeSpec applies, createShape builds one from seven
 * floats, and fillPath takes a RectF.
 */
package unnamed;

import android.graphics.RectF;

public interface ShapeMorpher {
    boolean accepts(ShapeSpec shape);

    ShapeSpec createShape(float f, float f2, float f3, float f4, float f5, float f6, float f7);

    void fillPath(RectF rectF, float f, ShapeSpec shape);
}
