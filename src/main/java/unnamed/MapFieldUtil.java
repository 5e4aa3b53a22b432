/*
 * Static helpers that treat an untyped Object as a zzce map. They merge one map into another,
 * check for emptiness, create a map and test mutability. Each helper casts its argument, so a
 * value that is not a zzce raises ClassCastException.
 */
package unnamed;

import com.google.android.gms.internal.places.zzce;

import java.util.Iterator;
import java.util.Map;

public final class MapFieldUtil {

    public static zzce merge(Object first, Object second) {
        zzce message = (zzce) first;
        zzce other = (zzce) second;
        if (!other.isEmpty()) {
            // A first map that is not mutable is replaced by its zzce() result before zzb runs, so
            // the returned map can be a different object from first.
            if (!message.isMutable()) message = message.zzce();
            message.zzb(other);
        }
        return message;
    }

    public static void validate(Object message) {
        zzce map = (zzce) message;
    }

    public static void assertEmpty(Object message) {
        zzce map = (zzce) message;
        if (map.isEmpty()) return;

        Iterator iterator = map.entrySet().iterator();
        // Any entry leads to unsupported(), which throws NoSuchMethodError, so only an empty map
        // returns normally.
        if (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            entry.getKey();
            entry.getValue();
            unsupported();
        }
    }

    public static void unsupported() {
        throw new NoSuchMethodError();
    }

    public static zzce empty() {
        return zzce.zzcd().zzce();
    }

    public static zzce cast(Object object) {
        return (zzce) object;
    }

    public static boolean isImmutable(Object object) {
        return !((zzce) object).isMutable();
    }
}
