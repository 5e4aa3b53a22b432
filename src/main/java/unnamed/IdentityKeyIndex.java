/*
 * Hash key that pairs a zzkr, compared by reference identity, with an int index.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzkr;

public final class IdentityKeyIndex {
    public final zzkr key;
    public final int index;

    public IdentityKeyIndex(int index, zzkr key) {
        this.key = key;
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        // Uses == on the key, so two distinct key objects never match even when they hold equal
        // contents.
        return other instanceof IdentityKeyIndex
                && key == (((IdentityKeyIndex) other).key)
                && index == ((IdentityKeyIndex) other).index;
    }

    @Override
    public final int hashCode() {
        // With identity hash 2 and index 5, the result is 2 * 65535 + 5 = 131075. Overflow wraps
        // silently.
        return System.identityHashCode(key) * 65535 + index;
    }
}
