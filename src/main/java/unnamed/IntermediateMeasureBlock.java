/*
 * Adapts an intermediate layout modifier node to the MeasureBlock interface used by node intrinsic
 * measuring. measure forwards the measurable and the constraints to the node's own measure block.
 * That block runs in the node's intermediateMeasureScope rather than in the scope passed in.
 */
package unnamed;

import androidx.compose.ui.layout.IntermediateLayoutModifierNode;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.node.NodeMeasuringIntrinsics;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.internal.Intrinsics;

public final class IntermediateMeasureBlock implements NodeMeasuringIntrinsics.MeasureBlock {
    public final IntermediateLayoutModifierNode modifierNode;

    public IntermediateMeasureBlock(IntermediateLayoutModifierNode modifierNode) {
        this.modifierNode = modifierNode;
    }

    @Override // androidx.compose.ui.node.NodeMeasuringIntrinsics.MeasureBlock
    public final MeasureResult measure_3p2s80s(MeasureScope measureScope, Measurable measurable, long constraints) {
        Intrinsics.checkNotNull(measureScope, "$this$minWidth");
        Intrinsics.checkNotNull(measurable, "intrinsicMeasurable");
        IntermediateLayoutModifierNode intermediateLayoutModifierNode = this.modifierNode;
        // The incoming measureScope is only null-checked. The packed constraints are boxed into a
        // Constraints object because the stored block is invoked as a generic function.
        return (MeasureResult) intermediateLayoutModifierNode.getMeasureBlock$ui_release().invoke(intermediateLayoutModifierNode.intermediateMeasureScope, measurable, Constraints.box_impl(constraints));
    }
}
