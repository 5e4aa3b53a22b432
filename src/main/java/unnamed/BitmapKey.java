/*
 * Lookup key for pooled bitmaps, made of width, height and config and compared by those three
 * values; notifyChanged hands the key back to its owning pool through offer.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapKey implements Notifier {
    /**
     * These fields are mutable and feed equals and hashCode, so changing them while the key sits
     * in a hash-based map makes its entry unfindable.
     */
    public int width;
    public int height;
    public Bitmap.Config config;
    public final BitmapPool pool;

    public BitmapKey(BitmapPool pool) {
        this.pool = pool;
    }

    @Override // unnamed.Notifier
    public final void notifyChanged() {
        this.pool.offer(this);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (!(other instanceof BitmapKey)) {
            return false;
        }
        BitmapKey bitmapKey = (BitmapKey) other;
        return this.width == bitmapKey.width && this.height == bitmapKey.height && this.config == bitmapKey.config;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For example, width 100 and height 50 give (100*31+50)*31 = 97650, to which the config
        // hash is added, or 0 when config is null.
        int i = ((this.width * 31) + this.height) * 31;
        Bitmap.Config config = this.config;
        return i + (config != null ? config.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return BitmapStrings.getBitmapString(this.width, this.height, this.config);
    }
}
