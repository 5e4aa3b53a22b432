/*
 * Multimap base that keeps one collection of values per key in a backing map, along with a running
 * total of all values, so size() needs no walk over the map. put creates the collection for a new
 * key through the subclass's createCollection and raises the total only when an add succeeds.
 * Views over keys, values, entries and the map form are created on first use and cached in
 * inherited fields.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;

public abstract class MapBackedMultimap extends com.google.common.collect.a implements uy3, Serializable {

    public transient Map map;
    public transient int totalSize;

    public MapBackedMultimap(Map map) {
        // Emptiness is checked because totalSize starts at zero and would not count values already
        // in the map.
        pe1.g(map.isEmpty());
        this.map = map;
    }

    /**
     * Recomputes totalSize from scratch; for example, keys holding 2 and 3 values give 5. Each
     * collection is checked for non-emptiness, since an empty one would leave a key with no
     * values.
     */
    public final void replaceMap(Map map) {
        this.map = map;
        this.totalSize = 0;
        for (Collection collection : (Collection<Collection>) map.values()) {
            pe1.g(!collection.isEmpty());
            this.totalSize = collection.size() + this.totalSize;
        }
    }

    public abstract Collection createCollection();

    /**
     * Each collection is cleared as well as removed from the map, so any other reference to one
     * also sees it empty.
     */
    public final void clearAll() {
        for (Collection collection : (Collection<Collection>) this.map.values()) {
            collection.clear();
        }
        this.map.clear();
        this.totalSize = 0;
    }

    @Override
    public final Map b() {
        Map map = this.d;
        if (map == null) {
            map = createAsMap();
            this.d = map;
        }
        return map;
    }

    public Map createAsMap() {
        return new l1(this, this.map);
    }

    public Set createKeySet() {
        return new m1(this, this.map);
    }

    @Override
    public final Collection a() {
        Collection collection = a;
        if (collection == null) {
            collection = new y1(this, 0);
            a = collection;
        }
        return collection;
    }

    @Override
    public final int size() {
        return this.totalSize;
    }

    @Override
    public final Collection values() {
        Collection collection = this.c;
        if (collection == null) {
            collection = new y1(this, 1);
            this.c = collection;
        }
        return collection;
    }

    @Override
    public final List get(Object obj) {
        Collection collection = (Collection) this.map.get(obj);
        if (collection == null) {
            // An absent key gets a fresh empty collection, which is not put into the map here.
            collection = createCollection();
        }
        // The cast assumes createCollection and the stored values are Lists; any other collection
        // throws ClassCastException. The view type then depends on whether the list supports
        // RandomAccess.
        List list = (List) collection;
        return list instanceof RandomAccess ? new p1(this, obj, list, null) : new t1(this, obj, list, null);
    }

    @Override
    public final boolean put(Object obj, Object obj2) {
        Collection collection = (Collection) this.map.get(obj);
        if (collection == null) {
            Collection collectionCreateCollection = createCollection();
            // A new collection that refuses its first element breaks the Collection contract, so
            // this is treated as an AssertionError, not a false return.
            if (!collectionCreateCollection.add(obj2)) {
                throw new AssertionError("New Collection violated the Collection spec");
            }
            this.totalSize++;
            this.map.put(obj, collectionCreateCollection);
            return true;
        }
        // An add the collection rejects leaves totalSize unchanged and returns false.
        if (!collection.add(obj2)) {
            return false;
        }
        this.totalSize++;
        return true;
    }
}
