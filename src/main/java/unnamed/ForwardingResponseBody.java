/*
 * Wraps another HttpBody so that length, content type and close go straight to it, while reads go
 * through one buffered ForwardingDataSource built over its source.
 */
package unnamed;

import java.io.IOException;

public final class ForwardingResponseBody extends HttpBody {
   public final HttpBody source;
   public final BufferedDataSource bufferedSource;
   public IOException pendingException;

   public ForwardingResponseBody(HttpBody source) {
      this.source = source;
      // Built eagerly, so the wrapped body's source() is called once, here, and every later
      // source() call returns this same buffer.
      this.bufferedSource = AppUtils.buffer(new ForwardingDataSource(this, source.source(), 1));
   }

   @Override
   public final long contentLength() {
      return this.source.contentLength();
   }

   @Override
   public final MediaKind contentType() {
      return this.source.contentType();
   }

   @Override
   public final void close() {
      this.source.close();
   }

   @Override
   public final DataSource source() {
      return this.bufferedSource;
   }
}
