/*
 * Stateless queue and disposable that is always empty. poll yields null, isEmpty is true, clear
 * and dispose do nothing, and offer throws. INSTANCE and NEVER behave identically.
 */
package unnamed;

public enum NoOpDisposable implements DisposableQueue {
    INSTANCE,
    NEVER;

    @Override
    public final int requestFusionMode() {
        return 2;
    }

    @Override
    public final Object poll() {
        return null;
    }

    @Override
    public final boolean offer(final Object o) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final void clear() {
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }
}
