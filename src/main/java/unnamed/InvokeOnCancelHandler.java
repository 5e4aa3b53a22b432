package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class InvokeOnCancelHandler extends CancelHandlerBase {
    /**
     * The updater needs _invoked to stay a volatile int with exactly this name.
     */
    public static final AtomicIntegerFieldUpdater<InvokeOnCancelHandler> invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(InvokeOnCancelHandler.class, "_invoked");
    private volatile int _invoked;
    public final ValueFunction continuation;

    public InvokeOnCancelHandler(ValueFunction valueFunction) {
        this.continuation = valueFunction;
    }

    @Override
    public final Object invoke(Object obj) {
        onCancel((Throwable) obj);
        return Sentinel.INSTANCE;
    }

    @Override
    public final void onCancel(Throwable th) {
        // Runs the handler at most once.
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            this.continuation.invoke(th);
        }
    }
}
