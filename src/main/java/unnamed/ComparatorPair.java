package unnamed;

/**
 * A range of an EPUB book between two positions (the page shown, a reading position): start and
 * end, inside one text block (blockId). BookWrapper keeps the start as the last read page.
 */
public final class ComparatorPair {
    public final int blockId;
    public final HighlightPosition start;
    public final HighlightPosition end;
    /** The position that is saved as the reading position: the range's start. */
    public final HighlightPosition highlightPosition;

    public ComparatorPair(long startOffset, long endOffset, int blockId, int startChapter, int endChapter) {
        this.blockId = blockId;
        this.start = new HighlightPosition(startChapter, blockId, (int) startOffset);
        this.end = new HighlightPosition(endChapter, blockId, (int) endOffset);
        this.highlightPosition = start;
    }

    /** The start of a block, where only the block is known. */
    public ComparatorPair(int blockId) {
        this(0L, 0L, blockId, 0, 0);
    }
}
