/*
 * Byte string over an array whose logical length can be shorter than the array itself.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzef;

public final class LiteralByteString extends ByteArrayString {
    public final int length;

    public LiteralByteString(byte[] bArr, int i) {
        super(bArr);
        zzef.j(0, i, bArr.length);
        this.length = i;
    }

    @Override
    public final byte zza(int i) {
        int i2 = this.length;
        // One OR test catches both bounds. For example, with length 4 and i 4, 4-5 is -1. A
        // negative i is negative on its own.
        if (((i2 - (i + 1)) | i) < 0) {
            if (i >= 0) {
                throw new ArrayIndexOutOfBoundsException("Index > length: " + i + ", " + i2);
            }
            throw new ArrayIndexOutOfBoundsException(Strings.concatInt("Index < 0: ", i));
        }
        return this.bytes[i];
    }

    @Override
    public final byte unsafeByteAt(int i) {
        // No bounds check here, so i must already be below length.
        return this.bytes[i];
    }

    @Override
    public final void prepare() {}

    @Override
    public final int zzd() {
        return this.length;
    }
}
