package unnamed;

/**
 * A page of a library category: its sort id, the shelf (userCategoryId, -1 for none), the
 * "downloaded only" switch and the main library's filter.
 */
public final class CollectionBooksRequest extends BooksRequest {
    public final int sort;
    public final int userCategoryId;
    public final boolean onlyDownloaded;
    public final LibraryFilter filter;

    public CollectionBooksRequest(boolean reset, int limit, int sort, int userCategoryId, boolean onlyDownloaded, LibraryFilter filter) {
        super(reset, limit);
        this.sort = sort;
        this.userCategoryId = userCategoryId;
        this.onlyDownloaded = onlyDownloaded;
        this.filter = filter;
    }
}
