/*
 * Saved state for a suspended call to processDragStart: the fields keep its locals across a
 * suspension, and invokeSuspend resumes that call.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragEvent$DragStarted;
import androidx.compose.foundation.gestures.DraggableNode;
import androidx.compose.foundation.interaction.DragInteraction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DraggableNodeContinuation extends ContinuationImpl {
    public int label;
    public final DraggableNode owner;
    public Object result;
    public DraggableNode node;
    public DragEvent$DragStarted dragStarted;
    public DragInteraction.Start startInteraction;
    public CoroutineScopeOwner scope;

    public DraggableNodeContinuation(DraggableNode draggableNode, Continuation continuation2) {
        this.owner = draggableNode;
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells processDragStart that it is being resumed rather than called
        // fresh, which is why it can be passed nulls and read its state from this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.processDragStart(null, null, this);
    }
}
