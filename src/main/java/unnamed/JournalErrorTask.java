package unnamed;

import com.squareup.okhttp.internal.DiskLruCache;

public final class JournalErrorTask extends i72 {
   public final DiskLruCache cache;

   public JournalErrorTask(DiskLruCache diskLruCache, km6 km) {
      super(km);
      this.cache = diskLruCache;
   }

   @Override
   public final void a() {
      this.cache.hasJournalErrors = true;
   }
}
