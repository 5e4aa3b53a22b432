/*
 * Suspension frame for SingleRunner.runInIsolation. invokeSuspend stores the resumed result and
 * sets the sign bit of label. It then calls runInIsolation again with this frame, so that the
 * suspended call can continue from its saved label.
 */
package unnamed;

import androidx.paging.SingleRunner;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RunInIsolationContinuation extends ContinuationImpl {
    public SingleRunner savedRunner;
    public Object result;
    public int label;
    public final SingleRunner runner;

    public RunInIsolationContinuation(SingleRunner runner, Continuation continuation) {
        super(continuation);
        this.runner = runner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.runner.runInIsolation(0, null, this);
    }
}
