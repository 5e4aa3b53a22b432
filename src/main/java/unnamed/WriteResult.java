package unnamed;

/**
 * The outcome of storing a book before its download starts (BaseBookDownloader): whether the Realm
 * write succeeded and whether the book was new to the library (then a cover is fetched and the
 * library counts it as added).
 */
public final class WriteResult {
    public final boolean isSuccess;
    public final boolean isNewBook;

    public WriteResult(boolean isSuccess, boolean isNewBook) {
        this.isSuccess = isSuccess;
        this.isNewBook = isNewBook;
    }
}
