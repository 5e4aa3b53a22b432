/*
 * Holds the suspended state of CoroutineUtils.collectFlow. On resume it stores the result, sets
 * the sign bit of label, and re-enters collectFlow with this object and two null arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation3 extends ContinuationImpl {
    public FlowScope scope;
    public int label;
    public Object result;

    public FlowCollectContinuation3(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CoroutineUtils.collectFlow(this, null, null);
    }
}
