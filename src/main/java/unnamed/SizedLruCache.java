/*
 * Androidx LruCache whose maxSize counts entries, since sizeOf is not overridden.
 */
package unnamed;

import androidx.collection.LruCache;

public final class SizedLruCache extends LruCache {
    public SizedLruCache(int maxSize) {
        super(maxSize);
    }
}
