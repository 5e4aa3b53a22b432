/*
 * Holds the resume state for SyncCoordinator.sync. When resumed, it stores the incoming result,
 * sets the top bit of label and calls sync again, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationWrapper extends ContinuationImpl {
    public Object result;
    public int label;
    public final SyncCoordinator owner;
    public SyncCoordinator delegate;

    public ContinuationWrapper(SyncCoordinator owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.sync(this);
    }
}
