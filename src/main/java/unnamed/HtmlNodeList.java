package unnamed;

import ir.privazo.native_libs.StringPairVector;

import java.util.ArrayList;

/**
 * One block of a chapter, the unit the reader lays out: the block's node (offset, -1 for none:
 * before the book's first block or after its last), its chapter (index, and href, the chapter's
 * path) and the block element's attributes (links). matchOffsets holds the offsets in the block's
 * text where a search query was found.
 */
public final class HtmlNodeList {
    public final StringPairVector links;
    public final String href;
    public final int index;
    public final long offset;
    public final ArrayList matchOffsets = new ArrayList();

    public HtmlNodeList(StringPairVector links, String href, int index, long offset) {
        this.links = links;
        this.href = href;
        this.index = index;
        // The engine's "no node" (the 32-bit all-ones value) is kept as -1.
        this.offset = offset == 4294967295L ? -1L : offset;
    }

    public final long getOffset() {
        return this.offset;
    }

    /**
     * The block's node, or -1 when there is no block.
     */
    public final long endOffset() {
        return this.offset;
    }

    public final boolean isValid() {
        return this.offset >= 0L;
    }
}
