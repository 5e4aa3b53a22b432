package ir.privazo.native_libs;

public final
class ddcache {
    public transient long nativeHandle;
    public transient boolean owned;

    // Frees the native object once, and only when this wrapper owns it.
    @Override
    public final
    void finalize() {
        // Locking keeps two concurrent calls from both seeing an owned, nonzero handle.
        synchronized (this) {
            if (nativeHandle != 0) {
                if (owned) {
                    owned = false;
                    native_libsJNI.F6ec4b6dafe0b14de2d046c3a1d571370(nativeHandle);
                }
                nativeHandle = 0;
            }
        }
    }
}
