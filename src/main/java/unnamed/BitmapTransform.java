/*
 * Bitmap transformation whose output comes from TransformationUtils.b with the pool, source bitmap
 * and target size. Every instance is equal to every other and writes the same ID_BYTES into a
 * digest, so all instances share one identity.
 */
package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class BitmapTransform extends BaseTransform {

    public static final byte[] ID_BYTES = "lj1".getBytes(Key.CHARSET);

    @Override
    public final Bitmap transform(BitmapPool pool, Bitmap toTransform,
                            int outWidth, int outHeight) {
        return TransformationUtils.b(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof BitmapTransform;
    }

    @Override
    public final int hashCode() {
        // The hash is a constant because equals treats every instance as equal, and equal objects
        // must hash alike.
        return 1572326941;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
