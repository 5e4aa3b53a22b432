/*
 * Holds several suppliers and a cache; closing it fetches the lifecycleScope supplier's value and
 * closes it as a NetworkClientImpl.
 */
package unnamed;

import java.io.Closeable;

public final class ResourceHolder implements Closeable {
    public Supplier2 defaultScope;
    public CacheStore cache;
    public Supplier2 ioScope;
    public Supplier2 lifecycleScope;
    public Supplier2 mainScope;

    /**
     * The cast throws ClassCastException if the supplied object is not a NetworkClientImpl.
     */
    public final void closeLifecycleResource() {
        ((NetworkClientImpl) ((NetworkClient) this.lifecycleScope.get())).close();
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        closeLifecycleResource();
    }
}
