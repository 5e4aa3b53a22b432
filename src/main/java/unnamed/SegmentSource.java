package unnamed;

/**
 * Gives the reader's text segments (atoms: the blocks of a chapter that are laid out as one run)
 * by the engine's node id.
 */
public interface SegmentSource {
    /** The segment that holds the node, or the first segment after it. */
    TextSegment segmentAt(long atomId, int chapter, String chapterPath);
}
