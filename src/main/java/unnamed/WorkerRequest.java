/*
 * Bundles a session, a user id and a PDF highlight array into one request, with SessionHolder
 * keeping the session.
 */
package unnamed;

import ir.privazo.dataprovider.data.PdfHighlight;

/** Uploads the user's changed PDF highlights. */
public final class WorkerRequest extends SessionHolder {
    public int userId;
    public PdfHighlight[] highlights;

    public WorkerRequest(String session, int userId, PdfHighlight[] highlights) {
        super(session);
        this.userId = userId;
        this.highlights = highlights;
    }

    /**
     * A null array and a zero-length array both count as no data.
     */
    public boolean containsData() {
        return highlights != null && highlights.length > 0;
    }
}
