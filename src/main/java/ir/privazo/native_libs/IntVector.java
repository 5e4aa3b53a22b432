/*
 * Holds a native object's handle and frees that object through a JNI call when the wrapper is
 * finalized.
 */
package ir.privazo.native_libs;

public final
class IntVector {
    public transient long nativeHandle;
    public transient boolean owned;

    public
    IntVector(long handle) {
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
                    native_libsJNI.F2478d3a8498f33bcfc902e7c260d387d(nativeHandle);
                }
                // Zeroing the handle, owned or not, turns any repeated call into a no-op.
                nativeHandle = 0;
            }
        }
    }
}
