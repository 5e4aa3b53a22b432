/*
 * Base for drawing steps that paint onto a Canvas from a matrix, a ShadowHelper and an int, with
 * one shared scratch Matrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class CanvasDrawOp
{
    public static final Matrix scratchMatrix;
    
    public abstract void draw(final Matrix p0, final ShadowHelper p1, final int p2, final Canvas p3);
    
    static {
        scratchMatrix = new Matrix();
    }
}
