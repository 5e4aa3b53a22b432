/*
 * A byte string over a shared array that exposes only its first length bytes through the checked
 * accessor and zzd.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzef;

public final class BoundedByteString extends ByteStringBase {
    public final int length;



    public BoundedByteString(byte[] bytes, int length) {
        super(bytes);
        zzef.l0(0, length, bytes.length);


        this.length = length;
    }



    @Override
    public final byte byteAt(int index) {
        // Reads the array directly, so only the array's own bounds apply here, not length.
        return this.bytes[index];
    }

    @Override
    public final byte zza(int index) {
        int i = this.length;
        // The OR is negative exactly when index is negative or at least length. For example,
        // length 5 and index 5 give 5 - 6 = -1, so the "Index > length" message is thrown.
        if ((i - (index + 1) | index) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException(Strings.concatPrefix(index,"Index < 0: "));
            }
            throw new ArrayIndexOutOfBoundsException(MiscHelpers.concatIntPair(index,i,"Index > length: ",", "));
        }
        return this.bytes[index];
    }

    @Override
    public final int zzd() {
        return this.length;
    }
}
