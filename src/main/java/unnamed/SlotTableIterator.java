/*
 * Walks the slot values of one Compose slot-table group. The start is that group's data anchor,
 * and the end is the next group's anchor, or the total slot count for the last group. next reads
 * the table's slot array directly and gives null for indices outside it. Removal is unsupported.
 */
package unnamed;

import androidx.compose.runtime.SlotTable;
import androidx.compose.runtime.SlotTableKt;

import java.util.Iterator;

// Iterates over the slots that belong to one group of the slot table
public final class SlotTableIterator implements Iterable, Iterator, jh3 {
    public final SlotTable table;
    public final int end;
    public int index;

    public SlotTableIterator(SlotTable slotTable, int i) {
        this.table = slotTable;
        this.index = SlotTableKt.dataAnchor(slotTable.getGroups(), i);
        int i2 = i + 1;
        // For example, anchors 4 for group 3 and 9 for group 4 give slots 4 to 8 for group 3.
        this.end = i2 < slotTable.getGroupsSize() ? SlotTableKt.dataAnchor(slotTable.getGroups(), i2) : slotTable.getSlotsSize();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.end;
    }

    @Override
    public final Iterator iterator() {
        // Returns itself, so a single instance supports only one pass.
        return this;
    }

    @Override
    public final Object next() {
        int i = this.index;
        // next does not check hasNext; past the end it still advances and returns that slot or
        // null.
        Object obj = (i < 0 || i >= this.table.getSlots().length) ? null : this.table.getSlots()[this.index];
        this.index++;
        return obj;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
