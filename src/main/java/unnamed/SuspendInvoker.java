/*
 * Continuation frame for SuspendOwner.collect: on resume it stores the result, sets the sign bit
 * of label to mark resumption, and calls collect again with outer and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvoker extends ContinuationImpl {
    public SharedState state;
    public Object result;
    public int label;
    public SuspendOwner owner;
    public Subscription2 flow;
    public final SuspendOwner outer;
    public ValueCollector mutex;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return SuspendOwner.collect(this.outer, null, this);
    }

    public SuspendInvoker(SuspendOwner outer, Continuation2 completion) {
        super(completion);
        this.outer = outer;
    }
}
