package ir.privazo.native_libs;

public final
class StringPair {
    /**
     * Nothing assigns these fields, so finalize does nothing while they stay zero and false.
     */
    public transient long nativeHandle;
    public transient boolean owned;

    // Frees the native object once, and only when this wrapper owns it.
    @Override
    public final
    void finalize() {
        synchronized (this) {
            if (nativeHandle != 0) {
                if (owned) {
                    owned = false;
                    native_libsJNI.Fd131024a559dcb21825878faa88f9005(nativeHandle);
                }
                nativeHandle = 0;
            }
        }
    }
}
