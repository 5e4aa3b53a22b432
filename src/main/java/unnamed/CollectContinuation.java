package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation extends ContinuationImpl {
    public final Flow flow;
    public Object result;
    public int label;

    public CollectContinuation(Flow flow, Continuation continuation2) {
        super(continuation2);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The result of collect is returned to the caller, which reports suspension only when
        // collect itself suspends.
        return this.flow.collect(null, this);
    }
}
