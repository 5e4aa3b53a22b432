/*
 * Continuation frame for a suspended horizontal pointer-slop wait in Compose gesture detection.
 * Its fields hold the values that must survive a suspension. Resuming stores the result and
 * re-enters the detector function with this frame as its continuation.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.gestures.PointerDirectionConfig;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HorizontalSlopContinuation2 extends ContinuationImpl {
    /**
     * Value handed in by invokeSuspend on each resume.
     */
    public Object result;
    public int suspendState;
    public PointerChangeRef pointer;
    public AwaitPointerEventScope scope;
    public PointerDirectionConfig config;
    public float slop;
    public float offsetY;
    public float offsetX;
    public BinaryFunction block;
    public PointerInputChange change;
    public int pointerType;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of suspendState marks this frame as being resumed before control
        // goes back into the detector function.
        this.suspendState |= Integer.MIN_VALUE;
        return DragGestureDetectorKt.awaitHorizontalPointerSlopOrCancellation_gDDlDlE((AwaitPointerEventScope)null, 0L, 0, (PointerDirectionConfig)null, this);
    }

    public HorizontalSlopContinuation2(Continuation completion) {
        super(completion);
    }
}
