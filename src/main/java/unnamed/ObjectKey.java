/*
 * Wraps any non-null object as a Glide cache key. Equality and hashing come from the wrapped
 * object. The disk-cache digest is fed the bytes of its toString in Key.CHARSET.
 */
package unnamed;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(Object obj) {
        // Null is rejected here, so the other methods can use the object without further checks.
        if (obj != null) {
            this.object = obj;
            return;
        }
        throw new NullPointerException("Argument must not be null");
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Two keys whose objects print the same text give the same disk digest, even when equals
        // says the objects differ.
        messageDigest.update(this.object.toString().getBytes(Key.CHARSET));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return this.object.equals(((ObjectKey) obj).object);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{object=" + this.object + '}';
    }
}
