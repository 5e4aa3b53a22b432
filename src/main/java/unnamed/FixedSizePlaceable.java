/*
 * A Compose Placeable that only reports a fixed measured size. Every constructor branch sets the
 * same width-by-height size. get returns Integer.MIN_VALUE for every alignment line, and placement
 * does nothing. The variant field selects a switch branch, but all branches behave the same.
 */
package unnamed;

import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntSizeKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FixedSizePlaceable extends Placeable {
    public final int variant;

    public FixedSizePlaceable(int width, int height, int variant) {
        this.variant = variant;
        switch (variant) {
            case 1:
                // IntSize packs both dimensions into one long; for example, (100, 40) gives a
                // 100×40 measured size.
                setMeasuredSize_ozmzZPI(IntSizeKt.IntSize(width, height));
                return;
            case 2:
                setMeasuredSize_ozmzZPI(IntSizeKt.IntSize(width, height));
                return;
            default:
                setMeasuredSize_ozmzZPI(IntSizeKt.IntSize(width, height));
                return;
        }
    }

    @Override // androidx.compose.ui.layout.Placeable
    public final int get(AlignmentLine alignmentLine) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNull(alignmentLine, "alignmentLine");
                // Integer.MIN_VALUE is Compose's AlignmentLine.Unspecified marker, so callers see
                // that this placeable provides no alignment line.
                return Integer.MIN_VALUE;
            case 1:
                Intrinsics.checkNotNull(alignmentLine, "alignmentLine");
                return Integer.MIN_VALUE;
            default:
                Intrinsics.checkNotNull(alignmentLine, "alignmentLine");
                return Integer.MIN_VALUE;
        }
    }

    // Placement is a no-op for every variant
    @Override // androidx.compose.ui.layout.Placeable
    public final void placeAt_f8xVGno(long position, float zIndex, Function1 layerBlock) {
        int variant = this.variant;
    }

    private final void placeAtNoOp(long position, float zIndex, Function1 layerBlock) {
    }

    private final void placeAtNoOpSecond(long position, float zIndex, Function1 layerBlock) {
    }

    private final void placeAtNoOpThird(long position, float zIndex, Function1 layerBlock) {
    }
}
