/*
 * A resumable continuation for a paging producer scope's awaitClose: when resumed, it stores the
 * result, flags itself and calls awaitClose again with itself.
 */
package unnamed;

import androidx.paging.SimpleProducerScopeImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ProducerAwaitCloseContinuation extends ContinuationImpl {
    public final SimpleProducerScopeImpl scope;
    public Object result;
    public int label;
    public ValueProvider unusedRef;

    public ProducerAwaitCloseContinuation(SimpleProducerScopeImpl scope, Continuation continuation) {
        super(continuation);
        this.scope = scope;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as resuming, so awaitClose picks
        // up its saved state rather than starting anew.
        this.label |= Integer.MIN_VALUE;
        // The block argument is passed as null.
        return scope.awaitClose(null, this);
    }
}
