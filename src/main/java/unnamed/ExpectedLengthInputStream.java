/*
 * Wraps an input stream and counts the bytes read through it. It throws IOException if the stream
 * ends before expectedLength bytes have arrived. Every read path funnels its count into
 * onBytesRead.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExpectedLengthInputStream extends FilterInputStream {
   public final long expectedLength;
   public int bytesRead;

   public ExpectedLengthInputStream(InputStream stream, long expectedLength) {
      super(stream);
      this.expectedLength = expectedLength;
   }

   /**
    * A negative count means end of stream, and that is an error only while bytes remain owed. For
    * example, with expected 100 and 60 read, it throws "expected: 100, but read: 60"; once all 100
    * have been read, end of stream passes silently.
    */
   public final void onBytesRead(int count) throws IOException {
      if (count >= 0) {
         this.bytesRead += count;
      } else if (this.expectedLength - (long)this.bytesRead > 0L) {
         StringBuilder message = new StringBuilder("Failed to read all expected data, expected: ");
         message.append(this.expectedLength);
         message.append(", but read: ");
         message.append(this.bytesRead);
         throw new IOException(message.toString());
      }

   }

   @Override
   public final synchronized int available() throws IOException {
      // Reports the larger of the bytes still expected and what the inner stream has ready. For
      // example, expected 100, read 40 and inner 10 gives 60.
      return (int)Math.max(this.expectedLength - (long)this.bytesRead, (long)this.in.available());
   }

   @Override
   public final synchronized int read() throws IOException {
      int value = super.read();
      // A single-byte read counts as one byte, or as end of stream when read returns -1.
      this.onBytesRead(value >= 0 ? 1 : -1);
      return value;
   }

   @Override
   public final int read(byte[] buffer) throws IOException {
      // Delegates to the three-argument read so the bytes are counted there, exactly once.
      return this.read(buffer, 0, buffer.length);
   }

   @Override
   public final synchronized int read(byte[] buffer, int offset, int length) throws IOException {
      int count = super.read(buffer, offset, length);
      this.onBytesRead(count);
      return count;
   }
}
