package unnamed;

import java.io.Serializable;

/**
 * A place in an EPUB: the chapter, the atom (a run of text) in it and the character offset in the
 * atom. Comparable in reading order.
 */
public class SelectionPoint implements Serializable, Comparable<SelectionPoint> {
    public int chapter;
    public long atomId;
    public int offset;
    /** The same place as the page splitter and the stored highlights name it. */
    public int chapterIndex;
    public int segmentIndex;
    public long position;
    public int index;
    public int id;

    public SelectionPoint() {
    }

    public SelectionPoint(int chapter, long atomId, int offset) {
        this.chapter = chapter;
        this.chapterIndex = chapter;
        this.atomId = atomId;
        this.offset = offset;
    }

    @Override
    public int compareTo(SelectionPoint other) {
        if (chapter != other.chapter) {
            return Integer.compare(chapter, other.chapter);
        }
        if (atomId != other.atomId) {
            return Long.compare(atomId, other.atomId);
        }
        return Integer.compare(offset, other.offset);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SelectionPoint)) {
            return false;
        }
        SelectionPoint p = (SelectionPoint) o;
        return chapter == p.chapter && atomId == p.atomId && offset == p.offset;
    }

    @Override
    public int hashCode() {
        return (chapter * 31 + Long.hashCode(atomId)) * 31 + offset;
    }
}
