/*
 * Pool key that pairs an array length with its element class. Two keys are equal when both match,
 * and recycle hands the key back to its owning pool for reuse.
 */
package unnamed;

public final class ArrayPoolKey implements Recyclable {
    public final ArrayKeyPool pool;
    /**
     * size and arrayClass are mutable and feed hashCode, so a key must not change while it sits in
     * a hash map.
     */
    public int size;
    public Class arrayClass;

    public ArrayPoolKey(ArrayKeyPool arrayKeyPool) {
        this.pool = arrayKeyPool;
    }

    @Override
    public final void recycle() {
        this.pool.release(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ArrayPoolKey) {
            ArrayPoolKey arrayPoolKey = (ArrayPoolKey) obj;
            return this.size == arrayPoolKey.size && this.arrayClass == arrayPoolKey.arrayClass;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // With size 4 and a null class the hash is 124, because a null class adds nothing.
        int i = this.size * 31;
        Class cls = this.arrayClass;
        return i + (cls != null ? cls.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Key{size=" + this.size + "array=" + this.arrayClass + "}";
    }
}
