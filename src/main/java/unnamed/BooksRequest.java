package unnamed;

/**
 * One page request of a library list (LibraryViewModel.loadBooks, LibraryPagingSource.load):
 * reset starts the list again from its first book; limit is the most books the page holds.
 */
public abstract class BooksRequest {
    public final boolean reset;
    public final int limit;

    protected BooksRequest(boolean reset, int limit) {
        this.reset = reset;
        this.limit = limit;
    }
}
