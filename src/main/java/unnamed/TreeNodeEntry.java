/*
 * A map entry that keeps a back reference to its owning TreeNodeMap and orders itself by key.
 * equals and hashCode follow the Map.Entry rules, so it matches any Map.Entry with equal key and
 * value, nulls included. setValue calls the map's checkMutable before storing the new value and
 * returns the old one.
 */
package unnamed;

import java.util.Map;

public final class TreeNodeEntry implements Map.Entry, Comparable {
    public final TreeNodeMap map;
    public final Comparable key;
    public Object value;

    public TreeNodeEntry(TreeNodeMap treeNodeMap, Comparable comparable, Object obj) {
        this.map = treeNodeMap;
        this.key = comparable;
        this.value = obj;
    }

    public final int compareTo(Object obj) {
        // The argument is cast to TreeNodeEntry, so comparing with another type throws
        // ClassCastException, and a null key throws NullPointerException here.
        return this.key.compareTo(((TreeNodeEntry) obj).key);
    }

    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object key = entry.getKey();
        Comparable comparable = this.key;
        if (comparable == null) {
            if (key != null) {
                return false;
            }
        } else if (!comparable.equals(key)) {
            return false;
        }
        key = this.value;
        obj = entry.getValue();
        if (key == null) {
            if (obj != null) {
                return false;
            }
        } else if (!key.equals(obj)) {
            return false;
        }
        return z;
    }

    public final Object getKey() {
        return this.key;
    }

    public final Object getValue() {
        return this.value;
    }

    public final int hashCode() {
        Comparable comparable = this.key;
        int i = 0;
        int hashCode = comparable == null ? 0 : comparable.hashCode();
        Object obj = this.value;
        if (obj != null) {
            i = obj.hashCode();
        }
        // Key hash XOR value hash, with 0 for null; key null and value "a" gives 0 ^ 97 = 97.
        return hashCode ^ i;
    }

    public final Object setValue(Object obj) {
        int capacity = TreeNodeMap.capacity;
        // checkMutable runs before the write, so if it throws, the value is left unchanged.
        this.map.checkMutable();
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    public final String toString() {
        return this.key + "=" + this.value;
    }
}
