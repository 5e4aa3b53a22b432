package unnamed;

import java.util.Comparator;

/**
 * Orders rows of the reader's lists. Mode 14 orders search result rows (ListItem) by chapter, then
 * by the place of their first hit in the chapter.
 */
public final class RowComparator implements Comparator {
    public final int mode;

    public RowComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        ListItem item = (ListItem) obj;
        ListItem item2 = (ListItem) obj2;
        if (item.chapterIndex != item2.chapterIndex) {
            return item.chapterIndex < item2.chapterIndex ? -1 : 1;
        }
        // Rows without hits are dropped before the sort, so each row has a first position.
        HighlightPosition start = ((ComparatorPair) item.positions.get(0)).start;
        HighlightPosition start2 = ((ComparatorPair) item2.positions.get(0)).start;
        return start.compare(start2.chapterIndex, start2.startOffset, start2.startAtomId);
    }
}
