/*
 * Kotlin one-argument function used as a layout placement block: it checks that its argument is a
 * non-null PlacementScope, lays the Android view holder out to match the captured LayoutNode, and
 * returns the Unit instance.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.compose.ui.viewinterop.AndroidViewHolder_androidKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewLayoutAction extends FunctionBase implements Function1 {
    public final AndroidViewHolder viewHolder;
    public final LayoutNode layoutNode;

    public ViewLayoutAction(AndroidViewHolder $self, LayoutNode $target) {
        super(1);
        this.viewHolder = $self;
        this.layoutNode = $target;
    }

    @Override
    public final Object invoke(Object scope) {
        // A non-PlacementScope argument throws ClassCastException, and a null one makes
        // checkNotNullParameter throw before any layout happens.
        Intrinsics.checkNotNullParameter((Placeable.PlacementScope) scope, "$this$layout");
        AndroidViewHolder_androidKt.layoutAccordingTo(viewHolder, layoutNode);
        return UnitResult.INSTANCE;
    }
}
