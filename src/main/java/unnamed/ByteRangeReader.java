/*
 * Declares a reader taking a start offset, a length and a buffer, and returning a byte array.
 */
package unnamed;

public interface ByteRangeReader {
   byte[] read(int start, int length, byte[] buffer);
}
