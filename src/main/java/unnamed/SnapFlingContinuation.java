/*
 * Continuation that resumes SnapFlingBehavior.performFling with the outcome of the previous step.
 */
package unnamed;

import androidx.compose.material3.SnapFlingBehavior;
import kotlin.coroutines.Continuation;

public final class SnapFlingContinuation extends SuspendLambdaBase {
    public final SnapFlingBehavior flingBehavior;
    public Object result;
    public int label;

    public SnapFlingContinuation(SnapFlingBehavior behavior, Continuation continuation) {
        super(continuation);
        this.flingBehavior = behavior;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Sets only the top bit, so the state kept in the lower bits of label is preserved.
        this.label |= Integer.MIN_VALUE;
        return this.flingBehavior.performFling(null, 0.0F, this);
    }
}
