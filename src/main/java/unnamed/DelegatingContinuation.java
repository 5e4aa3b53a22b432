/*
 * Continuation that pairs a fixed ExecutionContext with a delegate continuation. resumeWith
 * forwards straight to the delegate. For call-stack walking it reports the delegate as the caller
 * frame only when the delegate is itself a CallStackFrame, and null otherwise.
 */
package unnamed;

public final class DelegatingContinuation implements SuspendContinuation, CallStackFrame {
    public final SuspendContinuation delegate;
    public final ExecutionContext context;


    @Override
    public final CallStackFrame getCallerFrame() {
        final SuspendContinuation delegate = this.delegate;
        if (delegate instanceof CallStackFrame) {
            return (CallStackFrame)delegate;
        }
        return null;
    }

    @Override
    public final ExecutionContext getContext() {
        return this.context;
    }


    @Override
    public final void resumeWith(final Object o) {
        this.delegate.resumeWith(o);
    }

    public DelegatingContinuation(final ExecutionContext context, final SuspendContinuation delegate) {
        this.delegate = delegate;
        this.context = context;
    }
}
