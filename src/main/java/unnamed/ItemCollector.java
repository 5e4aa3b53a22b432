/*
 * Gathers checked entries from two stores: SelectableItems in a set, and MethodInfo values in maps
 * nested inside groupedItems. collectChecked returns a new list each time and leaves both stores
 * unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

public final class ItemCollector {
   public final LinkedHashSet items;
   public final LinkedHashMap groupedItems;
   public final int maxSize;

   public ItemCollector(int maxSize) {
      this.maxSize = maxSize;
      this.items = new LinkedHashSet<>();
      this.groupedItems = new LinkedHashMap<>();
   }

   public final ArrayList collectChecked() {
      ArrayList checked = new ArrayList<>();
      for (SelectableItem item : (LinkedHashSet<SelectableItem>)this.items) {
         if (item.selected) {
            checked.add(item);
         }
      }

      // Strict MethodInfo entries follow all selected items, in group insertion order, so empty
      // stores yield an empty list.
      Iterator iterator = this.groupedItems.values().iterator();
      while (iterator.hasNext()) {
         for (MethodInfo metadata : (Collection<MethodInfo>)((Map)iterator.next()).values()) {
            if (metadata.strict) {
               checked.add(metadata);
            }
         }
      }

      return checked;
   }
}
