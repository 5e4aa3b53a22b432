/*
 * Wraps a native object's handle; the constructor argument decides whether finalization frees it.
 */
package ir.privazo.native_libs;

public final
class StringUIntPair {
    public transient long nativeHandle;
    public transient boolean owned;

    public
    StringUIntPair(long handle, boolean ownsHandle) {
        // With false, finalize only zeroes the handle and skips the JNI free, leaving the object
        // to its other owner.
        this.owned = ownsHandle;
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
                    native_libsJNI.F524935675d1d9bbe689b963859614f9e(nativeHandle);
                }
                nativeHandle = 0;
            }
        }
    }
}
