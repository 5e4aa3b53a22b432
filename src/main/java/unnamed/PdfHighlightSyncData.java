package unnamed;

import java.io.Serializable;
import java.util.Date;

/** The content of a PDF highlight as the server sends it (page, character range, colour, note). */
public final class PdfHighlightSyncData implements Serializable {
    public int pageIndex;
    public int charStart;
    public int charEnd;
    public int colorIndex;
    public String note;
    public Date creationDate;
}
