package unnamed;

/**
 * A range of an EPUB book between two positions (the page shown, a reading position): start and
 * end, inside one chapter (blockId). BookWrapper keeps the start as the last read page.
 */
public final class ComparatorPair {
    public final int blockId;
    public final HighlightPosition start;
    public final HighlightPosition end;
    /** The position that is saved as the reading position: the range's start. */
    public final HighlightPosition highlightPosition;

    public ComparatorPair(long startOffset, long endOffset, int blockId, int startChapter, int endChapter) {
        this.blockId = blockId;
        // The first-commit callers pass (startAtom, endAtom, chapter, startIndex, endIndex).
        this.start = new HighlightPosition(blockId, startOffset, startChapter);
        this.end = new HighlightPosition(blockId, endOffset, endChapter);
        this.highlightPosition = start;
    }

    /**
     * A laid-out page or range (SearchState): its lines (the laid-out blocks, in reading order),
     * where each line's slice begins in text, the text, and the line before the first one.
     * displayText is a search snippet's text.
     */
    public final java.util.ArrayList lines = new java.util.ArrayList();
    public final java.util.ArrayList offsets = new java.util.ArrayList();
    public CharSequence text = "";
    public CharSequence displayText;
    public RenderedLine previousLine;

    /** The line that holds the end: the last one laid out. */
    public final RenderedLine firstLine() {
        return (RenderedLine) this.lines.get(this.lines.size() - 1);
    }

    /** Where line i's slice begins in text. */
    public final int getOffset(int i) {
        return ((Integer) this.offsets.get(i)).intValue();
    }

    public final RenderedLine previousLocatorLine() {
        return this.previousLine;
    }

    /** The block that holds the start: the first line laid out. */
    public final RenderedLine getBlock() {
        return (RenderedLine) this.lines.get(0);
    }

    /** Whether the other range starts at the same place. */
    public final boolean isSamePage(ComparatorPair other) {
        return other != null && this.blockId == other.blockId && this.start.startAtomId == other.start.startAtomId
                && this.start.startOffset == other.start.startOffset;
    }

    /** Whether this range starts before the other one (chapter, then block, then offset). */
    public final boolean isBefore(ComparatorPair other) {
        return this.start.compare(other.start.chapterIndex, other.start.startOffset, other.start.startAtomId) < 0;
    }

    /** The start of a block, where only the block is known. */
    public ComparatorPair(int blockId) {
        this(0L, 0L, blockId, 0, 0);
    }
}
