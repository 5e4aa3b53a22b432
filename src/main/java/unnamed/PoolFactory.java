/*
 * Builds object pools, each backed by a synchronized pool of the given size. All of them share one
 * static helper constructed with 20.
 */
package unnamed;

import androidx.core.util.Pools;

public abstract class PoolFactory {
    public static final ThemeDisplayHelper POOL = new ThemeDisplayHelper(20);

    public static ObjectPool createPool(int size, PooledObjectFactory factory) {
        Pools.SynchronizedPool pool = new Pools.SynchronizedPool(size);
        ThemeDisplayHelper helper = POOL;
        return new ObjectPool(pool, factory, helper);
    }
}
