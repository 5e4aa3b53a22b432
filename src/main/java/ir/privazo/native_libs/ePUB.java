package ir.privazo.native_libs;

public abstract
class ePUB {
    public transient long nativeHandle;
    public transient boolean owned;

    // Frees the native object once, and only when this wrapper owns it.
    public final
    synchronized void release() {
        if (nativeHandle != 0) {
            if (owned) {
                owned = false;
                native_libsJNI.F7601913b8c8981bd7042bade2d821e95(nativeHandle);
            }
            nativeHandle = 0;
        }
    }

    /**
     * The returned vector owns its handle and frees it in its own finalize, apart from release
     * here.
     */
    public final
    StringVector getStringVector() {
        return new StringVector(native_libsJNI.F19fe8d8ca547431d1216b935566e7239(nativeHandle, this));
    }
}
