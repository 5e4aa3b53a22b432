/*
 * Pools reusable objects in an ArrayDeque. acquire polls under the deque's lock and creates a new
 * PoolEntry when the deque is empty. release returns entries while fewer than ten are held.
 */
package unnamed;

import java.util.ArrayDeque;

public final class ObjectPool2 {
    public final ArrayDeque pool;

    public ObjectPool2(int obj) {
        switch (obj) {
            case 1:
                char[] chars = BitmapUtils2.CHAR_TABLE;
                this.pool = new ArrayDeque(0);
                break;
            default:
                this.pool = new ArrayDeque();
                break;
        }
    }

    public final PoolEntry acquire() {
        PoolEntry entry = null;
        synchronized (this.pool) {
            entry = (PoolEntry) this.pool.poll();
        }
        if (entry == null) {
            entry = new PoolEntry();
        }
        return entry;
    }

    public final void release(PoolEntry entry) {
        synchronized (this.pool) {
            // Once ten entries are pooled, further released entries are not kept.
            if (this.pool.size() < 10) {
                this.pool.offer(entry);
            }
        }
    }

    /**
     * This locks the pool object, not the deque, and offers the reader without the ten-entry cap
     * after clearing its data and header.
     */
    public final synchronized void recycle(GifHeaderReader gifHeaderReader) {
        gifHeaderReader.data = null;
        gifHeaderReader.header = null;
        this.pool.offer(gifHeaderReader);
    }
}
