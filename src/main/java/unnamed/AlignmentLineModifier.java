/*
 * A Compose layout modifier node that positions its child relative to an alignment line. On
 * measure, it converts the two stored text-unit offsets to Dp with the measure scope. It then
 * passes them, together with the line, the child and the constraints, to the foundation
 * alignment-line measuring routine. The four intrinsic queries are handed to AlignmentIntrinsics
 * together with this node. The three fields are public and mutable, and measure reads their
 * current values on every call.
 */
package unnamed;

import androidx.compose.foundation.layout.AlignmentLineKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.internal.Intrinsics;

public final class AlignmentLineModifier extends Modifier.Node implements LayoutModifierNode {
    /**
     * The line the offsets are measured from; it is passed to the measuring routine as it stands.
     */
    public AlignmentLine alignmentLine;
    /**
     * Packed TextUnit values such as sp. They are converted only at measure time, using the
     * scope's density and font scale, so the same stored value can give different pixel offsets on
     * different screens or font settings.
     */
    public long leftOffset;
    public long topOffset;

    @Override // androidx.compose.ui.node.LayoutModifierNode
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        // Each intrinsic query passes this node, the scope, the child and the size on the other
        // axis (i) to the shared helper.
        return AlignmentIntrinsics.maxIntrinsicHeight(this, intrinsicMeasureScope, intrinsicMeasurable, i);
    }

    @Override // androidx.compose.ui.node.LayoutModifierNode
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return AlignmentIntrinsics.maxIntrinsicWidth(this, intrinsicMeasureScope, intrinsicMeasurable, i);
    }

    // Unspecified offsets are passed on as unspecified Dp values
    @Override // androidx.compose.ui.node.LayoutModifierNode
    public final MeasureResult measure_3p2s80s(MeasureScope measureScope, Measurable measurable, long constraints) {
        // Both checks run before any offset conversion, so a null scope or measurable fails before
        // the measuring routine is called.
        Intrinsics.checkNotNull(measureScope, "$this$measure");
        Intrinsics.checkNotNull(measurable, "measurable");
        // Each offset is handled separately. For example, with leftOffset at 8.sp and topOffset
        // unspecified, the routine receives 8.sp converted to Dp and Dp.Unspecified for the top.
        return AlignmentLineKt._access$alignmentLineOffsetMeasure_tjqqzMA(measureScope, this.alignmentLine, !TextUnitKt.isUnspecified__R2X_6o(this.leftOffset) ? measureScope.toDp_GaN1DYA(this.leftOffset) : Dp.Companion.getUnspecified_D9Ej5fM(), !TextUnitKt.isUnspecified__R2X_6o(this.topOffset) ? measureScope.toDp_GaN1DYA(this.topOffset) : Dp.Companion.getUnspecified_D9Ej5fM(), measurable, constraints);
    }

    @Override // androidx.compose.ui.node.LayoutModifierNode
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return AlignmentIntrinsics.minIntrinsicHeight(this, intrinsicMeasureScope, intrinsicMeasurable, i);
    }

    @Override // androidx.compose.ui.node.LayoutModifierNode
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return AlignmentIntrinsics.minIntrinsicWidth(this, intrinsicMeasureScope, intrinsicMeasurable, i);
    }
}
