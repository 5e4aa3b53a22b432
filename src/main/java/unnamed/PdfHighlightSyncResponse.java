package unnamed;

/**
 * A page of the server's PDF highlight changes of a book since a version (PDF highlight pull),
 * and the ids the server gave to pushed PDF highlights (push).
 */
public final class PdfHighlightSyncResponse extends BaseSyncResponse {
    public PdfHighlightSyncEvent[] events;
    public String versionNo;
    public boolean hasMore;
    public ServerIdEntry[] updatedServerIds;
    public ServerIdEntry[] deletedServerIds;
}
