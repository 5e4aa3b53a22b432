/*
 * Resumes a suspended emit on a MultiCaseCollector: invokeSuspend stores the resumed value in
 * result, flags the label, and calls emit again with this continuation instead of a fresh one.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public int labelBits;
    /**
     * The collector whose emit is re-entered on resume; set once in the constructor.
     */
    public final MultiCaseCollector flow;
    public MultiCaseCollector collector;
    public Object pending;
    public Object result;

    public FlowCollectContinuation(MultiCaseCollector multiCaseCollector, Continuation handoffPage) {
        super(handoffPage);
        this.flow = multiCaseCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.labelBits |= 0x80000000;
        return this.flow.emit(null, this);
    }
}
