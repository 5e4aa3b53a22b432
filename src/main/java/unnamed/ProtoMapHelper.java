/*
 * Static helpers for zzce map fields: creating an empty map, merging one map into another,
 * immutability checks, and methods that throw NoSuchMethodError.
 */
package unnamed;

import com.google.android.gms.internal.places.zzce;

import java.util.Iterator;
import java.util.Map;

public final class ProtoMapHelper {

    public static zzce emptyMap() {
        return zzce.zzcd().zzce();
    }

    public static zzce mergeMap(Object target, Object source) {
        zzce targetMap = (zzce) target;
        zzce sourceMap = (zzce) source;
        // An empty source leaves the target untouched; otherwise an immutable target is replaced
        // by the result of its zzce() before merging, so callers must store the returned map.
        if (!sourceMap.isEmpty()) {
            if (!targetMap.isMutable()) {
                targetMap = targetMap.zzce();
            }
            targetMap.zzb(sourceMap);
        }
        return targetMap;
    }

    public static void throwIfNotEmpty(Object mapField) {
        zzce map = (zzce) mapField;
        // Any entry at all makes this throw; only an empty map passes.
        if (!map.isEmpty()) {
            Iterator it = map.entrySet().iterator();
            if (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                entry.getKey();
                entry.getValue();
                throw new NoSuchMethodError();
            }
        }
    }

    public static void castMap(Object mapField) {
        zzce map = (zzce) mapField;
    }

    public static zzce asMap(Object object) {
        return (zzce) object;
    }

    public static boolean isImmutable(Object mapField) {
        return !((zzce) mapField).isMutable();
    }

    public static void throwNoSuchMethod() {
        throw new NoSuchMethodError();
    }
}
