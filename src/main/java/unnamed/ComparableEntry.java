/*
 * Mutable map entry that orders by key and notifies its owner before its value changes.
 */
package unnamed;

import java.util.Map;

public final class ComparableEntry
implements Map.Entry,
Comparable {
    public final pp6 owner;
    public final Comparable key;
    public Object value;

    public ComparableEntry(pp6 owner, Comparable comparable, Object object) {
        this.owner = owner;
        this.key = comparable;
        this.value = object;
    }

    /**
     * Orders by key alone and needs a non-null key, whereas equals also compares values and
     * accepts null keys, so two entries can compare as 0 yet not be equal.
     */
    @Override
    public final int compareTo(Object other) {
        Comparable otherKey = ((ComparableEntry) other).key;
        return this.key.compareTo(otherKey);
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        Object otherKey = entry.getKey();
        Comparable comparable = this.key;
        if (comparable == null ? otherKey == null : comparable.equals(otherKey)) {
            Object value = this.value;
            Object otherValue = entry.getValue();
            if (value == null ? otherValue == null : value.equals(otherValue)) {
                return true;
            }
        }
        return false;
    }

    public final Object getKey() {
        return this.key;
    }

    public final Object getValue() {
        return this.value;
    }

    /**
     * XOR of the key and value hashes, using 0 for null, which agrees with equals against any
     * Map.Entry.
     */
    public final int hashCode() {
        Comparable comparable = this.key;
        int keyHash = comparable == null ? 0 : comparable.hashCode();
        Object value = this.value;
        int valueHash = value != null ? value.hashCode() : 0;
        return valueHash ^ keyHash;
    }

    public final Object setValue(Object object) {
        // owner.c() runs before the value is replaced, so if it throws, the entry keeps its old
        // value.
        this.owner.c();
        Object previous = this.value;
        this.value = object;
        return previous;
    }

    public final String toString() {
        return "" + this.key + "=" + this.value;
    }
}
