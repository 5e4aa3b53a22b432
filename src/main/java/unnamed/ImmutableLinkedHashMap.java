/*
 * An insertion-ordered map that can be frozen. Each mutator checks the mutable flag first and
 * throws UnsupportedOperationException once it is false, and the shared emptyMap is frozen at
 * class load. put and putAll reject null keys and values. equals and hashCode treat byte-array
 * values by content, and mutableCopy gives a separate writable map with the same entries.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableLinkedHashMap extends LinkedHashMap<Object, Object> {
    public static final ImmutableLinkedHashMap emptyMap;
    public boolean mutable;

    static {
        ImmutableLinkedHashMap immutableLinkedHashMap = new ImmutableLinkedHashMap();
        emptyMap = immutableLinkedHashMap;
        // emptyMap is frozen right after construction, so every caller sharing it gets
        // UnsupportedOperationException on any write.
        immutableLinkedHashMap.mutable = false;
    }

    public ImmutableLinkedHashMap() {
        this.mutable = true;
    }

    /**
     * Hash for a key or value. A byte array is seeded with its length, then i = i*31 + byte for
     * each byte; for example, {1, 2} gives (2*31+1)*31+2 = 1955. An m93 instance throws
     * UnsupportedOperationException. Any other object uses its own hashCode, and null throws
     * NullPointerException.
     */
    public static int hashCodeOf(Object obj) {
        if (obj instanceof byte[]) {
            // byte arrays hash by content, never to 0
            byte[] bArr = (byte[]) obj;
            Charset charset = v93.a;
            int length = bArr.length;
            int i = length;
            for (int i2 = 0; i2 < length; i2++) {
                i = (i * 31) + bArr[i2];
            }
            return i == 0 ? 1 : i;
        } else if (!(obj instanceof m93)) {
            return obj.hashCode();
        } else {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * clear, put, putAll and remove call this first, so a frozen map rejects the change before any
     * entry is touched.
     */
    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Set<Map.Entry<Object, Object>> entrySet() {
        // With no entries it returns Collections.emptySet() instead of the superclass's live view.
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override // java.util.AbstractMap, java.util.LinkedHashMap, java.util.HashMap, java.util.Map
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map)) {
            return false;
        }
        Map map = (Map) obj;
        boolean z = true;
        if (this != map) {
            if (size() == map.size()) {
                Iterator it = entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    if (!map.containsKey(entry.getKey())) {
                        z = false;
                        break;
                    }
                    Object value = entry.getValue();
                    Object obj2 = map.get(entry.getKey());
                    boolean equal = value instanceof byte[] && obj2 instanceof byte[]
                            ? Arrays.equals((byte[]) value, (byte[]) obj2) : value.equals(obj2);
                    if (!equal) {
                        z = false;
                        break;
                    }
                }
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override // java.util.AbstractMap, java.util.LinkedHashMap, java.util.HashMap, java.util.Map
    public final int hashCode() {
        int i = 0;
        for (Map.Entry entry : entrySet()) {
            int keyHash = hashCodeOf(entry.getKey());
            i += hashCodeOf(entry.getValue()) ^ keyHash;
        }
        return i;
    }

    /**
     * An empty map yields a fresh default-constructed map, which is already writable. Otherwise
     * the Map constructor copies the entries and the flag is then set to true, because that
     * constructor leaves it at its default false.
     */
    public final ImmutableLinkedHashMap mutableCopy() {
        ImmutableLinkedHashMap immutableLinkedHashMap;
        if (isEmpty()) {
            immutableLinkedHashMap = new ImmutableLinkedHashMap();
        } else {
            immutableLinkedHashMap = new ImmutableLinkedHashMap(this);
            immutableLinkedHashMap.mutable = true;
        }
        return immutableLinkedHashMap;
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Object put(Object obj, Object obj2) {
        // The mutability check runs first, then the getClass calls throw NullPointerException for
        // a null key or value before anything is stored.
        checkMutable();
        Charset charset = v93.a;
        obj.getClass();
        obj2.getClass();
        return super.put(obj, obj2);
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final void putAll(Map<? extends Object, ? extends Object> map) {
        // Every key and its value is checked for null before super.putAll runs, so a map with even
        // one null entry is rejected whole and none of its entries are inserted.
        checkMutable();
        for (Object obj : map.keySet()) {
            Charset charset = v93.a;
            obj.getClass();
            map.get(obj).getClass();
        }
        super.putAll(map);
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Object remove(Object obj) {
        // A frozen map throws here even when the key is absent, since the check comes before the
        // lookup.
        checkMutable();
        return super.remove(obj);
    }

    /**
     * A map built this way starts frozen because mutable keeps its default false; mutableCopy sets
     * it afterwards.
     */
    public ImmutableLinkedHashMap(Map map) {
        super(map);
    }
}
