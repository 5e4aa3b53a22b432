package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.List;

public final class TransformGroup extends ShadowOperation {
    public final Matrix matrix;
    public final List children;

    /**
     * The list is stored as given, not copied, so later changes to it change what draw visits.
     */
    public TransformGroup(ArrayList children, Matrix m) {
        this.children = children;
        this.matrix = m;
    }

    @Override
    public final void draw(Matrix hold, ShadowCanvasState rect, int i, Canvas canvas) {
        // Children are drawn with this group's own matrix, not the one passed in.
        for(ShadowOperation s : (List<ShadowOperation>) this.children) {
            s.draw(this.matrix, rect, i, canvas);
        }

    }
}
