package unnamed;

/**
 * A sink that commits the cache edit the first time it is closed.
 */
public final class SingleCloseSource extends DelegatingDataSink {
    public final HttpCacheStore owner;
    public final CacheEditor state;

    public SingleCloseSource(HttpCacheStore owner, CacheEditor state, DataOutputSink delegate) {
        super(delegate);
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final void close() {
        // The flag is tested and set under the store's lock, so only the first close reaches the
        // delegate and commits; later calls do nothing.
        synchronized (owner) {
            if (state.closed) {
                return; // Already closed.
            }
            state.closed = true;
        }
        super.close();
        state.journal.commit();
    }
}
