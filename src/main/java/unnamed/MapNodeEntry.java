/*
 * Mutable map entry tied to an owner Node. It follows the Map.Entry rules for equality and
 * hashing, orders entries by key alone, and asks the owner to confirm mutability before any value
 * change.
 */
package unnamed;

import java.util.Map;

public final class MapNodeEntry implements Map.Entry, Comparable {

    public final Node owner;
    public final Comparable key;
    public Object value;

    public MapNodeEntry(Node owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public int compareTo(Object other) {
        MapNodeEntry otherEntry = (MapNodeEntry) other;
        // Only keys are compared and the argument is cast, so a foreign type throws
        // ClassCastException and a null key throws NullPointerException.
        return key.compareTo(otherEntry.key);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry otherEntry = (Map.Entry) other;
        Object otherKey = otherEntry.getKey();
        if (key == null ? otherKey != null : !key.equals(otherKey)) {
            return false;
        }
        Object otherValue = otherEntry.getValue();
        if (value == null ? otherValue == null : value.equals(otherValue)) {
            return true;
        }
        return false;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        int k = key == null ? 0 : key.hashCode();
        int v = value == null ? 0 : value.hashCode();
        // Key hash XOR value hash, with null counted as 0, so it agrees with equals against any
        // Map.Entry.
        return k ^ v;
    }

    @Override
    public Object setValue(Object newValue) {
        // This check runs before the assignment, so if it throws, the old value stays.
        owner.checkMutable();
        Object oldValue = value;
        value = newValue;
        return oldValue;
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
