package unnamed;

import java.io.Serializable;
import java.util.Date;

/** The content of an EPUB highlight as the server sends it (position, colour, note). */
public final class BookHighlightSyncData implements Serializable {
    public int chapterIndex;
    public long startAtomId;
    public int startOffset;
    public long endAtomId;
    public int endOffset;
    public int colorIndex;
    public String note;
    public Date creationDate;
}
