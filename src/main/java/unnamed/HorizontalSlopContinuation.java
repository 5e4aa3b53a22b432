/*
 * Holds the suspended state of the Kotlin suspend function
 * awaitHorizontalPointerSlopOrCancellation in DragGestureDetectorCopyKt. The fields keep its
 * locals across suspension points, such as the pointer scope, the current change and the slop
 * values, and label records where it stopped.
 */
package unnamed;

import androidx.compose.material3.DragGestureDetectorCopyKt;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HorizontalSlopContinuation extends ContinuationImpl {

    public BinaryFunction dragState;

    public PointerInputChange change;

    public float pointerSlop;

    public float overallSlop;

    public PointerChangeRef pointerChange;

    public Object result;

    public int label;

    public AwaitPointerEventScope scope;

    public HorizontalSlopContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets the re-entered function see that it is being resumed
        // with this continuation, so it continues from the saved label instead of starting afresh.
        this.label |= Integer.MIN_VALUE;
        return DragGestureDetectorCopyKt.awaitHorizontalPointerSlopOrCancellation_gDDlDlE(
                null,
                0L,
                0,
                null,
                this
        );
    }
}
