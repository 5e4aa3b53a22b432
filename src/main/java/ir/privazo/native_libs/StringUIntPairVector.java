package ir.privazo.native_libs;

public final
class StringUIntPairVector {
    /**
     * Nothing assigns these fields, so the handle stays zero, unowned, and finalize frees nothing.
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
                    native_libsJNI.Fe141769cd4ea2c31bc00ac13c612833a(nativeHandle);
                }
                nativeHandle = 0;
            }
        }
    }
}
