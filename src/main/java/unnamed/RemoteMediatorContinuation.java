package unnamed;

import androidx.paging.rxjava2.RxRemoteMediator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoteMediatorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RxRemoteMediator mediator;

    public RemoteMediatorContinuation(RxRemoteMediator mediator, Continuation completion) {
        super(completion);
        this.mediator = mediator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering load.
        this.label |= Integer.MIN_VALUE;
        return this.mediator.load(null, null, this);
    }
}
