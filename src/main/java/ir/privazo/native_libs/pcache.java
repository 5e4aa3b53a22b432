package ir.privazo.native_libs;

/**
 * Wrapper of the engine's read cache (a book file read back from the cache), like ddcache is of
 * its write cache: the handle is closed through the engine when the stream closes.
 */
public class pcache {
    public transient long nativeHandle;
    public transient boolean owned;

    /** True once the handle is gone (nothing was opened, or it was released). */
    public boolean isEmpty() {
        return nativeHandle == 0;
    }
}
