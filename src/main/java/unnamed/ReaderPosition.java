package unnamed;

import java.util.ArrayList;

/**
 * A page of the reader, or a place to build one from: the chapter, the start and end points
 * (chapter, atom, offset in the atom), and once built the runs on it in order, the text shown and
 * the height it uses. runOffsets holds, for each run, how many characters (a separator and
 * direction marks) stand in front of its text in the page text.
 */
public final class ReaderPosition {
    public final int chapter;
    public final SelectionPoint start;
    public final SelectionPoint end;
    public final ArrayList runs = new ArrayList();
    public final ArrayList runOffsets = new ArrayList();
    public CharSequence text = "";
    public int usedHeight;

    public ReaderPosition(int chapter) {
        this(chapter, 0L, 0, 0L, 0);
    }

    public ReaderPosition(int chapter, long startAtomId, int startOffset, long endAtomId, int endOffset) {
        this.chapter = chapter;
        this.start = new SelectionPoint(chapter, startAtomId, startOffset);
        this.end = new SelectionPoint(chapter, endAtomId, endOffset);
    }

    public final TextRun firstRun() {
        return (TextRun) this.runs.get(0);
    }

    public final TextRun lastRun() {
        return (TextRun) this.runs.get(this.runs.size() - 1);
    }

    /**
     * Where run index's text starts in the page text: the runs before it, each with the
     * characters in front of it, then its own.
     */
    public final int offsetOfRun(int index) {
        int offset = 0;
        for (int i = 0; i < index; i++) {
            offset += ((TextRun) this.runs.get(i)).text.length() + (Integer) this.runOffsets.get(i);
        }
        return offset + (Integer) this.runOffsets.get(index);
    }
}
