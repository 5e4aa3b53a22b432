/*
 * Declares the low-level operations an AbstractFuture needs: compare-and-set of a future's
 * listener node, value and waiter, each returning a boolean, plus plain writes of a waiter's next
 * link and thread, all left to subclasses.
 */
package unnamed;

import androidx.work.impl.utils.futures.AbstractFuture;

public abstract class AbstractFutureCallbacks {
    public abstract boolean compareAndSetListeners(AbstractFuture abstractFuture, ListenerNode expect, ListenerNode update);

    public abstract boolean compareAndSetValue(AbstractFuture abstractFuture, Object expect, Object update);

    public abstract boolean compareAndSetWaiters(AbstractFuture abstractFuture, AbstractFuture.Waiter expect,
            AbstractFuture.Waiter update);

    public abstract void setNext(AbstractFuture.Waiter waiter, AbstractFuture.Waiter next);

    public abstract void setThread(AbstractFuture.Waiter waiter, Thread thread);
}
