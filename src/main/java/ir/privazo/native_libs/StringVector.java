/*
 * Wraps a native object's handle, such as one from ePUB.getStringVector, freeing it through JNI on
 * finalization.
 */
package ir.privazo.native_libs;

public final
class StringVector {
    public transient long nativeHandle;
    public transient boolean owned;

    public
    StringVector(long handle) {
        // Taken as owned, so finalize frees any nonzero handle given here unless owned is later
        // cleared.
        this.owned = true;
        this.nativeHandle = handle;
    }

    // Frees the native object once, and only when this wrapper owns it.
    @Override
    public final
    void finalize() {
        synchronized (this) {
            if (nativeHandle != 0) {
                if (owned) {
                    owned = false;
                    native_libsJNI.F4435983c2490257d93f69277e5a53aed(nativeHandle);
                }
                nativeHandle = 0;
            }
        }
    }
}
