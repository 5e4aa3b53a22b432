package unnamed;

import com.google.android.gms.internal.places.zzbl;
import com.google.android.gms.internal.places.zzck;

import java.util.Map;

/**
 * 访问 LazyField 里定义的 entries.
 */
public final class LazyFieldEntry2 implements Map.Entry {
    public Map.Entry entry;

    @Override
    public final Object getKey() {
        return (Object)entry.getKey();
    }

    @Override
    public final Object getValue() {
        // A null underlying value gives null. Otherwise the result of the static zzbl.zzbv() call
        // is returned.
        if ((zzbl) entry.getValue() == null) {
            return null;
        } else {
            return zzbl.zzbv();
        }
    }

    @Override
    public final Object setValue(Object value) {
        // Only zzck values are accepted; any other value throws before the entry is touched.
        if (!(value instanceof zzck)) {
            throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
        } else {
            return ((zzbl) entry.getValue()).zzj((zzck) value);
        }
    }
}
