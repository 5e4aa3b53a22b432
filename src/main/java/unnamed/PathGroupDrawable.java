/*
 * Group node of a path drawing tree that draws each child in list order using this group's own
 * matrix, and passes the path state, int and canvas through unchanged.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.Iterator;

public final class PathGroupDrawable extends PathDrawableBase {
    public final ArrayList children;
    public final Matrix matrix;

    public PathGroupDrawable(ArrayList arrayList, Matrix matrix2) {
        this.children = arrayList;
        this.matrix = matrix2;
    }

    @Override
    public final void draw(Matrix parentMatrix, PathState pathState, int i, Canvas canvas) {
        // Children are drawn in insertion order, so later children paint over earlier ones.
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            ((PathDrawableBase) it.next()).draw(this.matrix, pathState, i, canvas);
        }
    }
}
