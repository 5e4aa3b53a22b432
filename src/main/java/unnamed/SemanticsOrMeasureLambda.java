/*
 * One-argument Compose lambda whose mode decides the argument type. Mode 0 takes a LayoutNode and
 * reports a pending-measure flag. The other modes take a semantics receiver and set its selected
 * property from the stored boolean.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SemanticsOrMeasureLambda extends Lambda implements Function1 {
    public final int mode;
    public final boolean selected;

    public SemanticsOrMeasureLambda(boolean selected, int mode) {
        super(1);
        this.mode = mode;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object newValue) {
        switch (mode) {
            case 0:
                LayoutNode layoutNode = (LayoutNode) newValue;
                Intrinsics.checkNotNullParameter(layoutNode, "it");
                // In mode 0 the boolean picks the flag: true reads the lookahead measure-pending
                // state, false the ordinary measure-pending state.
                return selected ? Boolean.valueOf(layoutNode.getLookaheadMeasurePending$ui_release()) : Boolean.valueOf(layoutNode.getMeasurePending$ui_release());
            case 1:
                // Mode 1 and the default branch behave the same way: they write selected into the
                // receiver and return Unit.
                SemanticsPropertyReceiver or = (SemanticsPropertyReceiver) newValue;
                Intrinsics.checkNotNullParameter(or, "$this$semantics");
                SemanticsPropertiesKt.setSelected(or, selected);
                return Unit.INSTANCE;
            default:
                SemanticsPropertyReceiver mergeDescendants = (SemanticsPropertyReceiver) newValue;
                Intrinsics.checkNotNullParameter(mergeDescendants, "$this$semantics");
                SemanticsPropertiesKt.setSelected(mergeDescendants, selected);
                return Unit.INSTANCE;
        }
    }
}
