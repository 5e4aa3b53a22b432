package unnamed;

/**
 * A running piece of work that can be stopped (dispose); stopping twice does nothing.
 */
public final class DisposableTask {
    private final Runnable onDispose;
    private boolean disposed;

    public DisposableTask(Runnable onDispose) {
        this.onDispose = onDispose;
    }

    public synchronized void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        if (onDispose != null) {
            onDispose.run();
        }
    }

    public synchronized boolean isDisposed() {
        return disposed;
    }
}
