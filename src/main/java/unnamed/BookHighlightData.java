/*
 * Holds a copy of a BookHighlight's fields in public mutable fields, filled once by the
 * constructor.
 */
package unnamed;

import ir.privazo.dataprovider.data.BookHighlight;

import java.util.Date;

public final class BookHighlightData {
    public int chapterIndex;
    public int colorIndex;
    public Date creationDate;
    /**
     * A highlight's end is given by an atom id plus an offset within it; the start uses the same
     * pair.
     */
    public long endAtomId;
    public int endOffset;

    public String note;

    public long startAtomId;
    public int startOffset;

    public String serverId;

    /**
     * Reads every field from the given highlight, so a null argument throws before any field is
     * set.
     */
    public BookHighlightData(BookHighlight bookHighlight) {

        this.chapterIndex = bookHighlight.getChapterIndex();
        this.colorIndex = bookHighlight.getColorIndex();
        this.creationDate = bookHighlight.getCreationDate();
        this.endAtomId = bookHighlight.getEndAtomId();
        this.endOffset = bookHighlight.getEndOffset();
        this.startAtomId = bookHighlight.getStartAtomId();
        this.startOffset = bookHighlight.getStartOffset();
        this.serverId = bookHighlight.getServerId();
        this.note = bookHighlight.getNote();
    }
}
