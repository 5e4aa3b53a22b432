/*
 * Supplies the compare-and-set and swap operations BaseFuture needs for its value, listener list
 * and waiter list by locking on the future itself. Each compare method compares by reference under
 * that monitor, writes the update only on a match and returns whether it wrote. getParentNode and
 * getChildNode detach the listener or waiter list in one locked step: they put the matching
 * SENTINEL in its place and return the prior head. The two WaiterNode setters write the node field
 * directly, without locking.
 */
package unnamed;

/** Atomic helper that guards the future's fields with the future's own monitor. */
public final class AtomicReferenceUpdater extends AppUtils3 {

    @Override
    public final void onItemsSwapped(WaiterNode waiter, WaiterNode newValue) {
        waiter.next = newValue;
    }

    @Override
    public final void onWorkerStarted(WaiterNode waiter, Thread newValue) {
        waiter.thread = newValue;
    }

    @Override
    public final boolean onCompareItems(BaseFuture future, ListenerNode expect, ListenerNode update) {
        synchronized (future) {
            // This is a reference comparison, not equals, so an equal but distinct list counts as
            // a mismatch.
            if (future.listeners != expect) {
                return false;
            }
            future.listeners = update;
        }
        return true;
    }

    @Override
    public final boolean onEqualItems(BaseFuture future, Object expect, Object update) {
        synchronized (future) {
            if (future.value != expect) {
                return false;
            }
            future.value = update;
        }
        return true;
    }

    @Override
    public final boolean onReplaceItem(BaseFuture future, WaiterNode expect, WaiterNode update) {
        synchronized (future) {
            if (future.waiters != expect) {
                return false;
            }
            future.waiters = update;
        }
        return true;
    }

    @Override
    public final ListenerNode getParentNode(BaseFuture future) {
        ListenerNode sentinel = ListenerNode.SENTINEL;
        synchronized (future) {
            ListenerNode old = future.listeners;
            // The sentinel is written only if it is not already in place, so a second call leaves
            // the field alone and returns SENTINEL itself.
            if (old != sentinel) {
                future.listeners = sentinel;
            }
            return old;
        }
    }

    @Override
    public final WaiterNode getChildNode(BaseFuture future) {
        WaiterNode sentinel = WaiterNode.SENTINEL;
        synchronized (future) {
            WaiterNode old = future.waiters;
            if (old != sentinel) {
                future.waiters = sentinel;
            }
            return old;
        }
    }
}
