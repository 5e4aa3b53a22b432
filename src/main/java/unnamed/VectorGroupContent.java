/*
 * Restart lambda for a vector Group composable. It captures every argument of a Group call. When
 * invoked with a Composer, it calls VectorComposeKt.Group again with the same name, transform,
 * clip path data and content, then returns UnitResult.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.VectorComposeKt;

import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class VectorGroupContent extends Lambda implements BinaryFunction {
    public final String name;
    public final float rotation;
    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;
    public final List clipPathData;
    public final BinaryFunction content;
    public final int changedFlags;
    public final int changedFlagsNext;


    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Number)o2).intValue();
        // changedFlags gets its low bit set and then passes through updateChangedFlags, while
        // changedFlagsNext is passed unchanged.
        VectorComposeKt.Group(this.name, this.rotation, this.pivotX, this.pivotY, this.scaleX, this.scaleY, this.translationX, this.translationY, this.clipPathData, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1), this.changedFlagsNext);

        return UnitResult.INSTANCE;
    }

    public VectorGroupContent(
            final String name,
            final float rotation,
            final float pivotX,
            final float pivotY,
            final float scaleX,
            final float scaleY,
            final float translationX,
            final float translationY,
            final List clipPathData,
            final BinaryFunction content,
            final int changedFlags,
            final int changedFlagsNext
    ) {
        // Arity 2 for the Kotlin Lambda base, matching the Composer and int-flag arguments of
        // invoke.
        super(2);
        this.name = name;
        this.rotation = rotation;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translationX = translationX;
        this.translationY = translationY;
        this.clipPathData = clipPathData;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlagsNext = changedFlagsNext;
    }
}
