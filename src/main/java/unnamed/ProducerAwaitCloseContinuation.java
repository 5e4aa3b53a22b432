package unnamed;

import androidx.paging.SimpleProducerScopeImpl;

public final class ProducerAwaitCloseContinuation extends zl0 {
    public final SimpleProducerScopeImpl scope;
    public Object result;
    public int label;
    public ValueProvider unusedRef;

    public ProducerAwaitCloseContinuation(SimpleProducerScopeImpl scope, Continuation2 continuation) {
        super(continuation);
        this.scope = scope;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return scope.awaitClose(null, this);
    }
}
