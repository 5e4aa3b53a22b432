/*
 * Binds a cache entry editor to its cache. The constructor opens the editor's sink at index 1 and
 * wraps it in a SingleCloseSource. abort sets closed under the cache lock, so a repeated call
 * returns early. It then closes the sink quietly and aborts the editor, discarding any
 * IOException.
 */
package unnamed;

import java.io.IOException;

public final class CacheEditor implements CacheRequest {
   public boolean closed;
   public final ResponseCache cache;
   public final EntryEditor journal;
   public final DataSink source;
   public final SingleCloseSource writer;

   public CacheEditor(ResponseCache cache, EntryEditor journal) {
      this.cache = cache;
      this.journal = journal;
      this.source = journal.newSink(1);
      this.writer = new SingleCloseSource(cache, this, this.source);
   }

   public final void abort() {
      synchronized (this.cache) {
         if (this.closed) {
            return;
         }
         this.closed = true;
      }

      IoUtils.closeQuietly(this.source);

      try {
         // abort() declares no IOException; this keeps the catch below legal
         if (false) {
            throw (IOException) null;
         }
         this.journal.abort();
      } catch (IOException ignored) {
      }
   }
}
