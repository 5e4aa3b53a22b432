/*
 * Suspension state for SliderKt's awaitSlop. invokeSuspend stores the resumed value, sets the sign
 * bit of label, and re-enters awaitSlop with this continuation so that it continues from its saved
 * state.
 */
package unnamed;

import androidx.compose.material3.SliderKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class AwaitSlopContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public DragAccumulator state;

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.label = label | Integer.MIN_VALUE;
        return SliderKt._access$awaitSlop_8vUncbI(null, 0L, 0, this);
    }

    public AwaitSlopContinuation(Continuation completion) {
        super(completion);
    }
}
