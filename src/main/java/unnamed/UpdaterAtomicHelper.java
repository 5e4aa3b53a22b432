/*
 * Performs the atomic field updates that a work-library AbstractFuture needs, through five
 * AtomicReferenceFieldUpdater instances supplied by the caller, one per field. Waiter links are
 * written with lazySet, and the waiter list, listener list and value are changed with
 * compare-and-set.
 */
package unnamed;

import androidx.work.impl.utils.futures.AbstractFuture;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class UpdaterAtomicHelper extends AbstractFutureHelper {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextWaiterUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    public UpdaterAtomicHelper(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextWaiterUpdater,
                        AtomicReferenceFieldUpdater waitersUpdater,
                        AtomicReferenceFieldUpdater listenersUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextWaiterUpdater = nextWaiterUpdater;
        this.waitersUpdater = waitersUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final void setWaiterThread(androidx.work.impl.utils.futures.d waiter, Thread newValue) {
        // lazySet is an ordered write that other threads may not see at once, unlike a plain
        // volatile set.
        threadUpdater.lazySet(waiter, newValue);
    }

    @Override
    public final void setWaiterNext(androidx.work.impl.utils.futures.d waiter,
            androidx.work.impl.utils.futures.d newValue) {
        nextWaiterUpdater.lazySet(waiter, newValue);
    }

    @Override
    public final boolean casWaiters(AbstractFuture future, androidx.work.impl.utils.futures.d expect,
            androidx.work.impl.utils.futures.d update) {
        // A failed compareAndSet is retried as long as the field still holds expect. False comes
        // only once another thread has stored a different value, so a true result means update
        // replaced expect.
        while (!waitersUpdater.compareAndSet(future, expect, update)) {
            if (waitersUpdater.get(future) != expect) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean casListeners(AbstractFuture future, FutureListener expect, FutureListener update) {
        // Same retry rule as casWaiters, applied to the listeners field.
        while (!listenersUpdater.compareAndSet(future, expect, update)) {
            if (listenersUpdater.get(future) != expect) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean casValue(AbstractFuture future, Object expect, Object update) {
        // Same retry rule, applied to the value field.
        while (!valueUpdater.compareAndSet(future, expect, update)) {
            if (valueUpdater.get(future) != expect) {
                return false;
            }
        }
        return true;
    }
}
