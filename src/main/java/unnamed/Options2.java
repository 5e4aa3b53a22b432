/*
 * Holds option values keyed by CacheOption. It returns an option's default value when none is
 * stored, and writes every stored option into a MessageDigest. equals and hashCode depend only on
 * the stored map, so two instances with the same entries are equal.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;

import java.security.MessageDigest;

public final class Options2 implements HashableKey {
    public final HashCachingArrayMap values = new HashCachingArrayMap();

    @Override // unnamed.HashableKey
    public final void updateDigest(MessageDigest messageDigest) {
        for (int i = 0; i < this.values.size(); i++) {
            CacheOption option = (CacheOption) this.values.keyAt(i);
            Object valueAt = this.values.valueAt(i);
            OptionKeyUpdater updater = option.updater;
            // The key bytes are encoded once with HashableKey.CHARSET and cached on the option, so
            // later digests reuse them.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(HashableKey.CHARSET);
            }
            // Each option's updater decides how the key bytes and value go into the digest;
            // entries are visited in map index order.
            updater.update(option.keyBytes, valueAt, messageDigest);
        }
    }

    public final Object getValue(CacheOption option) {
        SimpleArrayMap map = this.values;
        // containsKey is checked first, so a null stored on purpose is returned as null and not
        // replaced by the default.
        return map.containsKey(option) ? map.get(option) : option.defaultValue;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof Options2) {
            return this.values.equals(((Options2) obj).values);
        }
        return false;
    }

    public final int hashCode() {
        return this.values.hashCode();
    }

    public final String toString() {
        return "Options{values=" + this.values + '}';
    }
}
