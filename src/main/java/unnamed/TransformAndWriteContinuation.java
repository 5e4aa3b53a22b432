/*
 * Holds the saved state of a suspended SingleProcessDataStore.transformAndWrite call and resumes
 * it by calling that method again with itself as the continuation.
 */
package unnamed;

import androidx.datastore.core.SingleProcessDataStore;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransformAndWriteContinuation extends ContinuationImpl {
    public SingleProcessDataStore L$0;
    public Object L$1;
    public Object L$2;
    public Object result;
    public int label;
    public final SingleProcessDataStore this$0;

    public TransformAndWriteContinuation(SingleProcessDataStore singleProcessDataStore, CoroutineContinuation continuation) {
        super(continuation);
        this.this$0 = singleProcessDataStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumption, so transformAndWrite restores its locals from the L$
        // fields rather than using the null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.transformAndWrite(null, null, this);
    }
}
