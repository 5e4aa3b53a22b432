package unnamed;

import java.io.Serializable;

/**
 * One change of a PDF highlight on the server (type "update"/"delete", serverId, data), as the
 * pull answer lists them; also posted on the event bus with the book id once a pull changed a
 * book's highlights (the PDF reader reloads them).
 */
public final class PdfHighlightSyncEvent implements Serializable {
    public String type;
    public String serverId;
    public PdfHighlightSyncData data;
    public int bookId;

    public PdfHighlightSyncEvent() {
    }

    public PdfHighlightSyncEvent(int bookId) {
        this.bookId = bookId;
    }

    public boolean isUpdateType() {
        return BookHighlightSyncEvent.TYPE_UPDATE.equalsIgnoreCase(type);
    }

    public boolean isDeleteType() {
        return BookHighlightSyncEvent.TYPE_DELETE.equalsIgnoreCase(type);
    }
}
