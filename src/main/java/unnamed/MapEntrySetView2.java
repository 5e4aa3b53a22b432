/*
 * Set view over a MapBuilder whose behaviour depends on kind. Kind 0 acts as an entry set and
 * matches Map.Entry elements by key and value, while any other kind acts as a key set and matches
 * by key alone. Size, emptiness and clear go straight to the backing builder, so changes made
 * through the view appear in the map and the reverse. Adding is never supported, and every removal
 * calls the builder's checkIsMutable first. Iteration returns a MapIterator in mode 0 or 1,
 * following the same split.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class MapEntrySetView2 extends MutableSetBase {
    /**
     * 0 selects entry behaviour, and every other value selects key behaviour.
     */
    public final int kind;
    public final MapBuilder backingMap;

    public MapEntrySetView2(MapBuilder backing, int kind) {
        super();
        this.kind = kind;
        Intrinsics.checkNotNullParameter(backing, "backing");
        this.backingMap = backing;
    }

    @Override
    public final int getSize() {
        int kind = this.kind;
        MapBuilder builder = this.backingMap;
        // Both kinds report entryCount, since a map holds one key per entry.
        switch (kind) {
            case 0: {
                return builder.entryCount;
            }
            default: {
                return builder.entryCount;
            }
        }
    }

    @Override
    public final boolean add(Object element) {
        int kind = this.kind;
        Map.Entry entry;
        switch (kind) {
            case 0: {
                entry = (Map.Entry) element;
                // A non-entry element fails the cast with ClassCastException, and a null fails the
                // null check, both before UnsupportedOperationException is reached.
                Intrinsics.checkNotNullParameter(entry, "element");
                throw new UnsupportedOperationException();
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    @Override
    public final void clear() {
        int kind = this.kind;
        MapBuilder builder = this.backingMap;
        switch (kind) {
            case 0: {
                builder.clear();
                return;
            }
            default: {
                builder.clear();
                return;
            }
        }
    }

    @Override
    public final boolean contains(Object element) {
        switch (kind) {
            case 0: {
                return containsEntry(element);
            }
            default: {
                // Key-set membership is a plain key lookup, and the stored value is not
                // considered.
                return backingMap.containsKey(element);
            }
        }
    }

    public final boolean containsEntry(Object element) {
        // A non-entry cannot be a member, so the result is false rather than an exception.
        if (!(element instanceof Map.Entry)) {
            return false;
        } else {
            Map.Entry entry = (Map.Entry) element;
            Intrinsics.checkNotNullParameter(entry, "element");
            return this.backingMap.containsEntry(entry);
        }
    }

    @Override
    public final boolean isEmpty() {
        int kind = this.kind;
        MapBuilder builder = this.backingMap;
        switch (kind) {
            case 0: {
                return builder.isEmpty();
            }
            default: {
                return builder.isEmpty();
            }
        }
    }

    @Override
    public final Iterator iterator() {
        int kind = this.kind;
        MapBuilder builder = this.backingMap;
        switch (kind) {
            case 0: {
                builder.getClass();
                // Mode 0 goes with the entry view and mode 1 with the key view.
                return new MapIterator(builder, 0);
            }
            default: {
                builder.getClass();
                return new MapIterator(builder, 1);
            }
        }
    }

    /**
     * Removes an entry only when its key is present and the stored value equals the given one
     * under Intrinsics.areEqual, which treats two nulls as equal. For example, with the map {a=1},
     * removing a=2 returns false and changes nothing, while removing a=1 removes the key.
     */
    public final boolean removeEntry(Object element) {
        if (!(element instanceof Map.Entry)) {
            return false;
        } else {
            Map.Entry entry = (Map.Entry) element;
            Intrinsics.checkNotNullParameter(entry, "element");
            MapBuilder builder = this.backingMap;
            builder.getClass();
            // The mutability check runs even when the element turns out not to match.
            builder.checkIsMutable();
            int index = builder.findKey(entry.getKey());
            if (index >= 0) {
                Object[] values = builder.valuesArray;
                Intrinsics.checkNotNull(values);
                if (Intrinsics.areEqual(values[index], entry.getValue())) {
                    builder.removeKeyAt(index);
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final boolean remove(Object element) {
        switch (kind) {
            case 0: {
                return removeEntry(element);
            }
            default: {
                MapBuilder builder = this.backingMap;
                builder.checkIsMutable();
                // findKey gives a negative index for an absent key, which makes remove return
                // false without touching the map.
                int idx = builder.findKey(element);
                if (idx >= 0) {
                    builder.removeKeyAt(idx);
                    if (idx >= 0) {
                        return true;
                    }
                }
                return false;
            }
        }
    }

    @Override
    public final boolean containsAll(Collection elements) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(elements, "elements");
                // The builder checks each element as a key-value pair against the map.
                return backingMap.containsAllEntries(elements);
            }
            default: {
                return super.containsAll(elements);
            }
        }
    }

    @Override
    public final boolean removeAll(Collection elements) {
        int kind = this.kind;
        MapBuilder builder;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(elements, "elements");
                builder = this.backingMap;
                // Both bulk removals check the builder's mutability once, before the inherited
                // operation runs.
                builder.checkIsMutable();
                return super.removeAll(elements);
            }
            default: {
                Intrinsics.checkNotNullParameter(elements, "elements");
                builder = this.backingMap;
                builder.checkIsMutable();
                return super.removeAll(elements);
            }
        }
    }

    @Override
    public final boolean retainAll(Collection elements) {
        int kind = this.kind;
        MapBuilder builder;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(elements, "elements");
                builder = this.backingMap;
                builder.checkIsMutable();
                return super.retainAll(elements);
            }
            default: {
                Intrinsics.checkNotNullParameter(elements, "elements");
                builder = this.backingMap;
                builder.checkIsMutable();
                return super.retainAll(elements);
            }
        }
    }

    @Override
    public final boolean addAll(Collection elements) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                // Like add, bulk adding is refused for both kinds, after the argument null check.
                Intrinsics.checkNotNullParameter(elements, "elements");
                throw new UnsupportedOperationException();
            }
            default: {
                Intrinsics.checkNotNullParameter(elements, "elements");
                throw new UnsupportedOperationException();
            }
        }
    }
}
