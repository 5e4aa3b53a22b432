/*
 * Wraps another Call and forwards cancellation, synchronous execution and request lookup to it
 * unchanged. Only enqueue and clone add behavior: enqueue wraps the callback in ExecutorKt, and
 * clone rewraps a cloned delegate with the same executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorCall implements Call {
    public final Executor callbackExecutor;
    public final Call delegate;

    public ExecutorCall(Executor callbackExecutor, Call delegate) {
        this.callbackExecutor = callbackExecutor;
        this.delegate = delegate;
    }

    @Override
    public final boolean isCanceled() {
        return this.delegate.isCanceled();
    }

    @Override
    public final void cancel() {
        this.delegate.cancel();
    }

    @Override
    public final CallResponse execute() {
        return this.delegate.execute();
    }

    @Override
    public final void enqueue(ResponseCallback callback) {
        // The wrapper receives this outer call, not the delegate.
        ExecutorKt executorKt = new ExecutorKt(2, this, callback);
        this.delegate.enqueue(executorKt);
    }

    @Override
    public final HttpRequest request() {
        return this.delegate.request();
    }

    @Override
    public final Call clone() {
        // Only the delegate is cloned; the executor instance is shared by both wrappers.
        Call clone = this.delegate.clone();
        return new ExecutorCall(this.callbackExecutor, clone);
    }
}
