/*
 * Byte sequence whose base is built from the first 25 bytes, while toByteArray returns the whole
 * array passed in.
 */
package unnamed;

import java.util.Arrays;

public final class PrefixBytes extends ByteSequence {
    public final byte[] data;

    public PrefixBytes(byte[] data) {
        // copyOfRange pads with zeros when data has fewer than 25 bytes, and a null array throws.
        super(Arrays.copyOfRange(data, 0, 25));
        this.data = data;
    }

    @Override
    public final byte[] toByteArray() {
        return this.data;
    }
}
