/*
 * Presents the range [offset, offset+length) of a byte array as a byte string whose indexes start
 * at 0. The superclass holds the array, and each accessor here shifts an index by offset and
 * measures size by length.
 */
package unnamed;

import com.google.android.gms.internal.places.zzw;

public final class ByteArraySlice extends ByteArrayString {
   public final int offset;
   public final int length;

   public ByteArraySlice(byte[] bytes, int offset, int length) {
      super(bytes);
      zzw.l(offset, offset + length, bytes.length);
      this.offset = offset;
      this.length = length;
   }

   @Override
   public final int getOffset() {
      return this.offset;
   }

   @Override
   public final byte byteAtUnchecked(int index) {
      // Only the array's own bounds apply here, so callers must keep index within 0..length-1
      // themselves.
      int position = this.offset + index;
      return this.bytes[position];
   }

   @Override
   public final byte byteAt(int index) {
      int size = this.length;
      int position = this.offset + index;
      // Checks both bounds in one test: size-(index+1) is negative when index >= size and index is
      // negative when below 0, so their OR is negative exactly when out of range; for size 4 and
      // index 4, -1|4 = -1, which fails.
      if ((size - (index + 1) | index) >= 0) {
         return this.bytes[position];
      } else {
         StringBuilder message;
         if (index < 0) {
            StringBuilder negative = new StringBuilder(22);
            negative.append("Index < 0: ");
            negative.append(index);
            message = negative;
         } else {
            message = new StringBuilder(40);
            message.append("Index > length: ");
            message.append(index);
            message.append(", ");
            message.append(size);
         }

         throw new ArrayIndexOutOfBoundsException(message.toString());
      }
   }

   @Override
   public final int size() {
      return this.length;
   }

   @Override
   public final void copyTo(int count, byte[] target) {
      // Copies count bytes starting at offset into the beginning of target; count is not compared
      // with length.
      System.arraycopy(this.bytes, this.offset, target, 0, count);
   }
}
