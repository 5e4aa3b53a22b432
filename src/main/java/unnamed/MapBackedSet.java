/*
 * A mutable Set whose elements are the keys of a MapBuilder. Every operation reads or changes that
 * builder, so any other holder of the same builder sees the same contents. Mutating methods call
 * l() on the builder before changing it. Serialization goes through SetSerializationProxy, and
 * only once the builder's m flag is set.
 */
package unnamed;

import java.io.NotSerializableException;
import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class MapBackedSet extends AbstractSetBase implements Serializable {
    /**
     * Wraps the shared MapBuilder.n instance, so every use of EMPTY shares one builder.
     */
    public static final MapBackedSet EMPTY;
    public final MapBuilder backing;

    static {
        MapBuilder mapBuilder = MapBuilder.n;
        EMPTY = new MapBackedSet(MapBuilder.n);
    }

    public MapBackedSet() {
        this(new MapBuilder());
    }

    /**
     * Java serialization replaces the set with a SetSerializationProxy in mode 1 when backing.m is
     * true, and fails otherwise.
     */
    private final Object writeReplace() throws NotSerializableException {
        if (this.backing.m) {
            return new SetSerializationProxy(this, 1);
        }
        throw new NotSerializableException("The set cannot be serialized while it is being built.");
    }

    /**
     * Returns true only when the builder's b gives a non-negative result for the element.
     */
    @Override
    public final boolean add(Object obj) {
        return this.backing.b(obj) >= 0;
    }

    @Override
    public final boolean addAll(Collection collection) {
        // The bulk operations call l() on the builder before handing the collection to the base
        // implementation, in the same order remove uses.
        Intrinsics.checkNotNullParameter(collection, "elements");
        this.backing.l();
        return super.addAll(collection);
    }

    @Override
    public final void clear() {
        this.backing.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.backing.containsKey(obj);
    }

    @Override
    public final int getSize() {
        // The size is read directly from the builder's i field rather than counted.
        return this.backing.i;
    }

    @Override
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        MapBuilder mapBuilder = this.backing;
        mapBuilder.getClass();
        // Iterates the builder's keys with MapKeysIterator in mode 1, so iteration order follows
        // the builder.
        return new MapKeysIterator(mapBuilder, 1);
    }

    @Override
    public final boolean remove(Object obj) {
        MapBuilder mapBuilder = this.backing;
        mapBuilder.l();
        // A negative result from Y0 means false is returned and e2 is never called. Otherwise e2
        // gets that result and true is returned.
        int Y0 = mapBuilder.Y0(obj);
        if (Y0 < 0) {
            Y0 = -1;
        } else {
            mapBuilder.e2(Y0);
        }
        return Y0 >= 0;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        this.backing.l();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        this.backing.l();
        return super.retainAll(collection);
    }

    public MapBackedSet(MapBuilder mapBuilder) {
        super();
        Intrinsics.checkNotNullParameter(mapBuilder, "backing");
        this.backing = mapBuilder;
    }
}
