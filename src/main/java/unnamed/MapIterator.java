/*
 * Iterator over a MapBuilder whose kind field decides what next returns: 0 yields a MapNode entry
 * for the slot, 1 the key, and any other value the value. Every branch first checks for concurrent
 * modification and rejects an exhausted position. It then records the slot as lastIndex and calls
 * initNext before returning.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

public final class MapIterator extends BaseMapIterator implements Iterator, ListenerContract {
    public final int kind;

    public MapIterator(MapBuilder map, int type) {
        super(map);

        kind = type;
    }

    @Override
    public Object next() {
        int i = this.kind;

        MapBuilder map = this.map;

        switch (i) {
            case 0:
                checkForComodification();
                int perviousIndex = this.index;
                // Positions run up to map.length; with a length of 3, an index of 3 means the walk
                // is over and NoSuchElementException is thrown.
                if (perviousIndex >= map.length) {
                    throw new NoSuchElementException();
                }
                this.index = perviousIndex + 1;
                this.lastIndex = perviousIndex;
                MapNode newEntry = new MapNode(map, this.lastIndex);
                initNext();
                return newEntry;
            case 1:
                checkForComodification();
                perviousIndex = this.index;
                if (perviousIndex >= map.length) {
                    throw new NoSuchElementException();
                }
                this.index = perviousIndex + 1;
                this.lastIndex = perviousIndex;
                Object result = map.keysArray[this.lastIndex];
                initNext();
                return result;
            default:
                checkForComodification();
                perviousIndex = this.index;
                if (perviousIndex >= map.length) {
                    throw new NoSuchElementException();
                }
                this.index = perviousIndex + 1;
                this.lastIndex = perviousIndex;
                Object[] objArr = map.valuesArray;
                // A null values array makes this Kotlin check throw a NullPointerException before
                // any indexing.
                Intrinsics.checkNotNull(objArr);
                Object value = objArr[this.lastIndex];
                initNext();
                return value;
        }
    }
}
