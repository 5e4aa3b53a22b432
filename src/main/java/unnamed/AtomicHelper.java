/*
 * Abstract field operations on a resolvable future and on nodes passed as waiters: two plain
 * writes, to a waiter's thread and its next link, and three compare-and-swaps on the future's
 * waiters, listeners and value, each reporting success.
 */
package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;

public abstract class AtomicHelper {
    public abstract void putThread(androidx.concurrent.futures.d waiter, Thread newValue);

    public abstract void putNext(androidx.concurrent.futures.d waiter, androidx.concurrent.futures.d newValue);

    public abstract boolean casWaiters(AbstractResolvableFuture future, androidx.concurrent.futures.d expect,
            androidx.concurrent.futures.d update);

    public abstract boolean casListeners(AbstractResolvableFuture future, ListenerNode expect, ListenerNode update);

    public abstract boolean casValue(AbstractResolvableFuture future, Object expect, Object update);
}
