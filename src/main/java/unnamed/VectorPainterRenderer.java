/*
 * A two-argument function that calls VectorPainter.RenderVector in the given Composer with the
 * captured name, viewport width and height, and content. The second argument must be a Number; it
 * is read but its value is not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.VectorPainter;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class VectorPainterRenderer extends Lambda implements BinaryFunction {
    public final VectorPainter painter;
    public final String name;
    public final float viewportWidth;
    public final float viewportHeight;
    public final ComposableContent content;
    public final int changedFlags;

    public VectorPainterRenderer(VectorPainter painter, String name, float viewportWidth,
                                 float viewportHeight, ComposableContent content, int changedFlags) {
        super(2);
        this.painter = painter;
        this.name = name;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object unused) {
        Composer comp = (Composer) composer;
        ((Number) unused).intValue();
        // The captured change flags get their lowest bit set before
        // RecomposeScopeImplKt.updateChangedFlags adjusts them, and the render call receives the
        // adjusted flags rather than the originals.
        int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        VectorPainter vectorPainter = this.painter;
        vectorPainter.RenderVector$ui_release(this.name, this.viewportWidth, this.viewportHeight, this.content, comp, updatedChangedFlags);
        return Unit.INSTANCE;
    }
}
