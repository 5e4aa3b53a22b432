/*
 * Wraps an owned native object's handle and frees it through JNI when the wrapper is finalized.
 */
package ir.privazo.native_libs;

public final
class UIntPair {
    public transient long nativeHandle;
    public transient boolean owned;

    public
    UIntPair(long handle) {
        this.owned = true;
        this.nativeHandle = handle;
    }

    // Frees the native object once, and only when this wrapper owns it.
    @Override
    public final
    void finalize() {
        // Locking stops two concurrent finalize calls from both passing the checks and freeing
        // twice.
        synchronized (this) {
            if (nativeHandle != 0) {
                if (owned) {
                    owned = false;
                    native_libsJNI.F5b03056044fe6449948259042e856e04(nativeHandle);
                }
                nativeHandle = 0;
            }
        }
    }
}
