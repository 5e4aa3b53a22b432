/*
 * Wraps a native object by its handle and frees it through a JNI call once the wrapper is
 * finalized.
 */
package ir.privazo.native_libs;

public final
class StringPairVector {
    public transient long nativeHandle;
    public transient boolean owned;

    public
    StringPairVector(long handle) {
        // Every handle passed in is taken as owned, so finalize will free it.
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
                    native_libsJNI.Fcf373e10a551dc0c78d8b22b6dfcd685(nativeHandle);
                }
                nativeHandle = 0;
            }
        }
    }
}
