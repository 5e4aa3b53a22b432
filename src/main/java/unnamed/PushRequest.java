/*
 * Holds the session, user id and highlights of one upload, with a check for whether anything is to
 * be sent.
 */
package unnamed;

import ir.privazo.dataprovider.data.BookHighlight;

/** Uploads the user's changed EPUB highlights and notes. */
public final class PushRequest extends SessionHolder {
    public int userId;
    public BookHighlight[] highlights;

    public PushRequest(String session, int userId, BookHighlight[] highlights) {
        super(session);
        this.userId = userId;
        this.highlights = highlights;
    }

    /**
     * False for a null or zero-length array, so the caller can skip the upload.
     */
    public boolean containsData() {
        return highlights != null && highlights.length > 0;
    }
}
