/*
 * Supplier that creates an asynchronous codec adapter factory object only when get is called: mode
 * 0 calls Factory.b with the stored value, and any other mode calls Factory.a.
 */
package unnamed;

import androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecAdapter;

public final class MediaCodecAdapterSupplier implements ObjectSupplier {
    public final int mode;
    public final int value;

    /**
     * The value comes first and the mode second.
     */
    public MediaCodecAdapterSupplier(int value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return AsynchronousMediaCodecAdapter.Factory.b(this.value);
            default:
                return AsynchronousMediaCodecAdapter.Factory.a(this.value);
        }
    }
}
