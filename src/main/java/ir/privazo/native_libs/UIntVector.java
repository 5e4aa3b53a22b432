package ir.privazo.native_libs;

public final
class UIntVector {
    /**
     * Nothing assigns these fields, so finalize has nothing to free until they are set.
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
                    native_libsJNI.Ffef1ffd53d88998d4110d9c033d5a1e7(nativeHandle);
                }
                nativeHandle = 0;
            }
        }
    }
}
