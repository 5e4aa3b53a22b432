/*
 * Mutable map entry owned by a SortedEntryMap. It orders by key and follows the Map.Entry rules
 * for equality and hashing, so it equals any other Map.Entry with an equal key and value.
 */
package unnamed;

import java.util.Map;

public final class MapEntry implements Comparable, Map.Entry {

    public final SortedEntryMap owner;
    public final Comparable key;
    public Object value;

    public MapEntry(SortedEntryMap owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final int compareTo(Object obj) {
        // Orders by key alone; a null key or an argument that is not a MapEntry throws.
        return this.key.compareTo(((MapEntry) obj).key);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object own = this.key;
        if (own != null ? own.equals(entry.getKey()) : entry.getKey() == null) {
            own = this.value;
            Object value = entry.getValue();
            return own != null ? own.equals(value) : value == null;
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Comparable comparable = this.key;
        int hashCode = comparable == null ? 0 : comparable.hashCode();
        Object obj = this.value;
        // XOR of the key and value hashes, as Map.Entry requires: key "a" with a null value hashes
        // to "a".hashCode().
        return hashCode ^ (obj != null ? obj.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object newValue) {
        int i = SortedEntryMap.ARRAY_SIZE;
        // The owner's mutability check runs before the value is replaced, so if it throws, the old
        // value stays.
        this.owner.ensureMutable();
        Object oldValue = this.value;
        this.value = newValue;
        return oldValue;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
