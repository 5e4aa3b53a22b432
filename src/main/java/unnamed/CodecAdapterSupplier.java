/*
 * Supplies an object from AsynchronousMediaCodecAdapter.Factory, calling static method a when
 * variant is 0 and b for any other variant, each time passing the argument fixed at construction.
 */
package unnamed;

import com.google.android.exoplayer2.mediacodec.AsynchronousMediaCodecAdapter;

public final class CodecAdapterSupplier implements Supplier {
    public final int argument;
    public final int variant;

    public CodecAdapterSupplier(int argument, int variant) {
        this.variant = variant;
        this.argument = argument;
    }

    @Override
    public final Object get() {
        int variant = this.variant;
        int argument = this.argument;
        switch (variant) {
            case 0:
                return AsynchronousMediaCodecAdapter.Factory.a(argument);
            default:
                return AsynchronousMediaCodecAdapter.Factory.b(argument);
        }
    }
}
