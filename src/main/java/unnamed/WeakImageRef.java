/*
 * Mutable holder pairing a weak reference with six int counters, with no behavior of its own.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakImageRef {
    public WeakReference reference;
    public int size;
    public int capacity;
    public int generation;
    public int hits;
    public int misses;
    public int refCount;

}
