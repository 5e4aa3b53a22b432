/*
 * Holds selectable items both in a flat ordered set and in groups (maps kept inside an ordered
 * map), and collects the ones marked selected.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

public final class SelectionTracker2 {
    public final LinkedHashSet selectedItems = new LinkedHashSet();
    public final LinkedHashMap groupedItems = new LinkedHashMap();
    public final int maxSelection;

    public SelectionTracker2(int i) {
        this.maxSelection = i;
    }

    /**
     * Returns a new list with selected flat items first, in insertion order, then selected grouped
     * items group by group. An empty tracker gives an empty list.
     */
    public final ArrayList getSelectedItems() {
        ArrayList arrayList = new ArrayList();
        Iterator it = this.selectedItems.iterator();
        while (it.hasNext()) {
            SelectableItem selectableItem = (SelectableItem) it.next();
            if (selectableItem.selected) {
                arrayList.add(selectableItem);
            }
        }
        Iterator it2 = this.groupedItems.values().iterator();
        while (it2.hasNext()) {
            // Each group is a map whose values are group items; its keys are not used.
            Iterator it3 = ((Map) it2.next()).values().iterator();
            while (it3.hasNext()) {
                SelectableGroupItem selectableGroupItem = (SelectableGroupItem) it3.next();
                if (selectableGroupItem.selected) {
                    arrayList.add(selectableGroupItem);
                }
            }
        }
        return arrayList;
    }
}
