/*
 * Continuation that holds a suspended load's saved state and resumes it. invokeSuspend stores the
 * delivered result, sets the high bit of resumeState and re-enters the repository's load with
 * itself, which then continues from state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LoadContinuation extends ContinuationImpl {
    public CommentsPagingSource pendingRepository;
    public final CommentsPagingSource repository;
    public int state;
    public Object result;
    public int resumeState;

    public LoadContinuation(CommentsPagingSource commentsPagingSource, Continuation continuation) {
        super(continuation);
        this.repository = commentsPagingSource;
    }
    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // Flags the continuation as resumed so load() continues from its saved state.
        this.resumeState |= Integer.MIN_VALUE;
        return this.repository.load(null, this);
    }
}
