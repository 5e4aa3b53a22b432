package unnamed;

/**
 * A place in an EPUB book: the chapter (the spine item, "href" in the saved reading position),
 * the text block (atom) inside it and the character offset inside that block. Highlights are
 * stored with the same three numbers (BookHighlight chapterIndex/startAtomId/startOffset).
 */
public final class HighlightPosition {
    public final int chapterIndex;
    public long startAtomId;
    public int startOffset;
    /** The atom as the saved reading position writes it ("blockId:textOffset:href"). */
    public final long textOffset;
    /** The offset in the atom as the saved reading position writes it. */
    public final int href;

    public HighlightPosition(int chapterIndex, long atomId, int offset) {
        this.chapterIndex = chapterIndex;
        this.startAtomId = atomId;
        this.startOffset = offset;
        this.textOffset = atomId;
        this.href = offset;
    }

    /**
     * Orders this position against another given by its parts: chapter first, then block, then
     * offset. Negative when this one comes first, 0 when equal, positive when after.
     */
    public int compare(int otherChapter, int otherOffset, long otherAtomId) {
        if (chapterIndex != otherChapter) return chapterIndex < otherChapter ? -1 : 1;
        if (startAtomId != otherAtomId) return startAtomId < otherAtomId ? -1 : 1;
        return Integer.compare(startOffset, otherOffset);
    }

    /** Orders this position against another (see compare). */
    public int compareTo(HighlightPosition other) {
        return compare(other.chapterIndex, other.startOffset, other.startAtomId);
    }

    @Override
    public String toString() {
        return chapterIndex + "/" + startAtomId + "/" + startOffset;
    }
}
