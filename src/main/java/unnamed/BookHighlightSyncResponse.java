package unnamed;

/**
 * A page of the server's EPUB highlight changes of a book since a version (highlight pull), and
 * the ids the server gave to pushed highlights (highlight push).
 */
public final class BookHighlightSyncResponse extends BaseSyncResponse {
    public BookHighlightSyncEvent[] events;
    public String versionNo;
    public boolean hasMore;
    public ServerIdEntry[] updatedServerIds;
    public ServerIdEntry[] deletedServerIds;
}
