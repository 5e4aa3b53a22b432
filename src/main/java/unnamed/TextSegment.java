package unnamed;

import ir.privazo.native_libs.StringPairVector;

import java.util.ArrayList;

/**
 * One atom of a chapter: a block element that holds no other block (or a loose text node, or an
 * image), the unit the reader lays out as one run. atomId is the engine's node; previousAtomId and
 * nextAtomId are its neighbours in the same chapter (-1 at the chapter's ends). text is the atom's
 * plain text. While a search is on, matchOffsets holds where the query starts in the text.
 */
public final class TextSegment {
    public final StringPairVector attributes;
    public final String chapterPath;
    public final int chapterIndex;
    public final long atomId;
    public String tag;
    public String text;
    public long previousAtomId = -1L;
    public long nextAtomId = -1L;
    public boolean hasMatches;
    public final ArrayList matchOffsets = new ArrayList();

    public TextSegment(StringPairVector attributes, String chapterPath, int chapterIndex, long atomId) {
        this.attributes = attributes;
        this.chapterPath = chapterPath;
        this.chapterIndex = chapterIndex;
        // The engine's "no node" (the 32-bit all-ones value) is kept as -1.
        this.atomId = atomId == 4294967295L ? -1L : atomId;
    }

    public final long getAtomId() {
        return this.atomId;
    }

    public final long getPreviousAtomId() {
        return this.previousAtomId;
    }

    public final long getNextAtomId() {
        return this.nextAtomId;
    }

    /** An image atom: it is laid out whole and never split across pages. */
    public final boolean isBlock() {
        return "img".equals(this.tag) || "image".equals(this.tag);
    }

    /** No node, or a text atom with only white space. */
    public final boolean isBlank() {
        if (this.atomId < 0L) {
            return true;
        }
        return !isBlock() && (this.text == null || this.text.trim().isEmpty());
    }

    /** The first match that starts after offset, -1 when none does. */
    public final int nextMatchAfter(int offset) {
        for (int i = 0; i < this.matchOffsets.size(); i++) {
            int match = (Integer) this.matchOffsets.get(i);
            if (match > offset) {
                return match;
            }
        }
        return -1;
    }

    /** The last match that starts before offset, -1 when none does. */
    public final int previousMatchBefore(int offset) {
        for (int i = this.matchOffsets.size() - 1; i >= 0; i--) {
            int match = (Integer) this.matchOffsets.get(i);
            if (match < offset) {
                return match;
            }
        }
        return -1;
    }
}
