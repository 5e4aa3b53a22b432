/*
 * Dispose handle that sets a volatile disposed flag, so other threads see it, and then cancels the
 * wrapped call.
 */
package unnamed;

public final  class CancellableDisposable implements DisposeHandle {
    public volatile boolean disposed;
    public final CancellableCall job;

    public CancellableDisposable(CancellableCall c) {
        super();
        this.job = c;
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        this.job.cancel();
    }
}
