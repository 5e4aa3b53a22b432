/*
 * Set of encoder options used as a key. Equality and hashing follow the backing map, and
 * updateDigest feeds each option's key bytes and value into a digest through that option's
 * updater.
 */
package unnamed;

import java.security.MessageDigest;

public final class Options implements Key {
    public final HashCachingArrayMap values = new HashCachingArrayMap();

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        for (int i = 0; i < this.values.size(); i++) {
            EncoderOption encoderOption = (EncoderOption) this.values.keyAt(i);
            Object value = this.values.valueAt(i);
            OptionUpdater updater = encoderOption.updater;
            // The key bytes are computed once and cached on the option
            if (encoderOption.keyBytes == null) {
                encoderOption.keyBytes = encoderOption.key.getBytes(Key.STRING_CHARSET);
            }
            // Each option writes through its own updater, so the option decides how its value is
            // encoded.
            updater.update(encoderOption.keyBytes, value, messageDigest);
        }
    }

    public final Object getValue(EncoderOption encoderOption) {
        HashCachingArrayMap map = this.values;
        // A missing option yields its defaultValue; an option stored with a null value yields
        // null, not the default.
        int indexOfKey = map.containsKey(encoderOption) ? map.indexOfKey(encoderOption) : -1;
        return indexOfKey >= 0 ? map.valueAt(indexOfKey) : encoderOption.defaultValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Options) {
            return this.values.equals(((Options) obj).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "Options{values=" + this.values + '}';
    }
}
