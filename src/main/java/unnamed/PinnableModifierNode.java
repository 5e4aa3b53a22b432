/*
 * Compose modifier node that pins the PinnableContainer read inside observeReads when
 * pinWhenObserved is set. It pins again whenever those reads change, releasing the previous handle
 * first, and onReset drops any pin it holds.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.PinnableContainer;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.ObserverModifierNode;
import androidx.compose.ui.node.ObserverModifierNodeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class PinnableModifierNode extends Modifier.Node implements CompositionLocalConsumerModifierNode, ObserverModifierNode {
    public PinnableContainer.PinnedHandle pinnedHandle;
    public boolean pinWhenObserved;

    @Override
    public final void onObservedReadsChanged() {
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        // observeReads runs the lambda now and makes Compose call this method again when the
        // values it read change; the container is then taken from objectRef and may be null.
        ObserverModifierNodeKt.observeReads(this, (Function0) new SwitchLambda(14, objectRef, this));
        PinnableContainer pinnableContainer = (PinnableContainer) objectRef.element;
        if (this.pinWhenObserved) {
            PinnableContainer.PinnedHandle pinnedHandle = this.pinnedHandle;
            if (pinnedHandle != null) {
                // Releasing before pinning keeps at most one pin per node; a null container leaves
                // the node unpinned.
                pinnedHandle.release();
            }
            this.pinnedHandle = pinnableContainer != null ? pinnableContainer.pin() : null;
        }
    }

    @Override
    public final void onReset() {
        PinnableContainer.PinnedHandle pinnedHandle = this.pinnedHandle;
        if (pinnedHandle != null) {
            pinnedHandle.release();
        }
        this.pinnedHandle = null;
    }
}
