/*
 * Saves each resumption's result and flags the label, then re-enters ScrollableKt.awaitScrollEvent
 * with itself so the suspended call continues from its saved state.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for ScrollableKt.awaitScrollEvent.
 */
public final class AwaitScrollEventContinuation extends ContinuationImpl {
    public AwaitPointerEventScope scope;
    public Object result;
    public int label;

    public AwaitScrollEventContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resumption rather than a fresh call into
        // awaitScrollEvent.
        this.label |= Integer.MIN_VALUE;
        return ScrollableKt.awaitScrollEvent(null, this);
    }
}
