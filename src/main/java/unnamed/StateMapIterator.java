/*
 * Iterator over a Compose SnapshotStateMap: each next() advances the base iterator and wraps the
 * resulting current entry in a mutable entry view.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.snapshots.StateMapMutableEntriesIterator$next$1;

import java.util.Iterator;

public final class StateMapIterator extends SnapshotMapIteratorBase implements Iterator, StateIterableMarker {
    public StateMapIterator(SnapshotStateMap snapshotStateMap, Iterator it) {
        super(snapshotStateMap, it);
    }

    @Override
    public final Object next() {
        advance();
        if (this.current != null) {
            return new StateMapMutableEntriesIterator$next$1(this);
        }
        // Reached when advance() leaves current null.
        throw new IllegalStateException();
    }
}
