/*
 * Map entry that keeps its key and a cached slot index into backingMap, and reads and writes the
 * value array at that slot. Whenever backingMap.l() returns a non-null Map, get and set go through
 * that map instead.
 */
package unnamed;

import java.util.Map;

public final class IndexedMapEntry extends u1 {
   public final ix0 backingMap;
   public final Object key;
   public int index;

   public IndexedMapEntry(ix0 backingMap, int index) {
      this.backingMap = backingMap;
      Object sentinel = ix0.j;
      // The key is captured once, so index must be a valid slot when the entry is created.
      this.key = backingMap.e2()[index];
      this.index = index;
   }

   // Looks the key up again when the backing map changed since the entry was made.
   public final void refreshIndex() {
      int index = this.index;
      ix0 backingMap = this.backingMap;
      if (index != -1 && index < backingMap.size() && gu4.i(this.key, backingMap.e2()[this.index])) {
         return;
      }
      Object sentinel = ix0.j;
      // The lookup may yield -1; getValue then returns null and setValue adds the key again.
      this.index = backingMap.U0(this.key);
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final Object getValue() {
      ix0 backingMap = this.backingMap;
      Map delegate = backingMap.l();
      if (delegate != null) {
         return delegate.get(this.key);
      } else {
         this.refreshIndex();
         int index = this.index;
         return index == -1 ? null : backingMap.k2()[index];
      }
   }

   @Override
   public final Object setValue(Object value) {
      ix0 backingMap = this.backingMap;
      Map delegate = backingMap.l();
      if (delegate != null) {
         return delegate.put(this.key, value);
      }
      this.refreshIndex();
      int index = this.index;
      // When the key is no longer present, the value is added through put and null is returned as
      // the previous value.
      if (index == -1) {
         backingMap.put(this.key, value);
         return null;
      }
      Object previous = backingMap.k2()[index];
      backingMap.k2()[this.index] = value;
      return previous;
   }
}
