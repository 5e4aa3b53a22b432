/*
 * Folds a pending state value together with up to two more bytes read at a raw offset. It returns
 * -1 when a range check fails, and the variant field is only stored.
 */
package unnamed;

public final class Utf8Processor extends Preconditions2 {
  public final int variant;

  public Utf8Processor(int variant) {
    this.variant = variant;
  }

  public static int validateUtf8Partial(long offset, byte[] bytes, int state, int length) {
    // Length is the count of remaining bytes, 0 to 2, and any other count throws AssertionError. A
    // state above -12 or a read byte above -65 yields -1. Otherwise the bytes are XOR-ed into the
    // state at bits 8 and 16, so length 1 with byte b returns state ^ (b << 8).
    if (length != 0) {
      if (length != 1) {
        if (length != 2) {
          throw new AssertionError();
        }
        else {
          int byte1 = UnsafeAccess.getByte(bytes, offset);
          int value = (byte) UnsafeAccess.getByte(bytes, offset + 1);
          Utf8Processor processor = com.google.android.gms.internal.places.h.a;
          if (state > -12 || byte1 > -65 || value > -65) {
            return -1;
          }
          else {
            return (state ^ (byte1 << 8)) ^ (value << 16);
          }
        }
      }
      else {
        int value = (byte) UnsafeAccess.getByte(bytes, offset);
        Utf8Processor processor = com.google.android.gms.internal.places.h.a;
        if (state > -12 || value > -65) {
          return -1;
        }
        else {
          return state ^ (value << 8);
        }
      }
    }
    else {
      Utf8Processor processor = com.google.android.gms.internal.places.h.a;
      if (state > -12) {
        return -1;
      }
      else {
        return state;
      }
    }
  }
}
