/*
 * Fans a change flag out to every listener held by a FilterState, using a snapshot of the listener
 * set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class ListenerBroadcaster implements Listener {

    public final FilterState listenerHolder;

    public ListenerBroadcaster(FilterState filterState) {
        this.listenerHolder = filterState;
    }

    @Override
    public final void onChanged(boolean z) {
        CollectionUtils.checkThread();
        ArrayList<Listener> arrayList;
        // Copy under the lock so listeners are called without holding it.
        synchronized (this.listenerHolder) {
            // The set is a HashSet, so listeners are called in no defined order.
            arrayList = new ArrayList<>((HashSet<Listener>) this.listenerHolder.listeners);
        }
        // Listeners added or removed during this loop change the holder's set, not the copy, so
        // they do not affect the current round.
        for (Listener ready : arrayList) {
            ready.onChanged(z);
        }
    }
}
