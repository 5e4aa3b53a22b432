/*
 * Entry nodes drawn from a shared static pool: obtain takes the last pooled instance under the
 * pool's lock, or allocates a new one when the pool is empty, and sets value and target.
 */
package unnamed;

import java.util.ArrayList;

/**
 * 根据实际情况封装一个对象池.
 */
public final class PooledEntry {

    public static final ArrayList pool = new ArrayList();
    public RequestKey target;
    public PooledEntry next;
    public Object value;

    public static PooledEntry obtain(Object value, RequestKey target) {
        synchronized (pool) {
            int size = pool.size();
            if (size > 0) {
                final PooledEntry r = (PooledEntry) pool.remove(size = (size - 1));
                r.value = value;
                r.target = target;
                // A reused node may still point at an old chain, so next is cleared; a new node
                // starts with null anyway.
                r.next = null;
                return r;
            }
        }
        final PooledEntry r = new PooledEntry();
        r.value = value;
        r.target = target;
        return r;
    }

}
