package unnamed;

/**
 * A book's download was queued (BaseBookDownloader): the book, the file type, and whether the book
 * was new to the library. Lists and cells showing the book refresh.
 */
public class DownloadStateChangedEvent {
    public final int bookId;
    public final int fileType;
    public final boolean isNewBook;

    public DownloadStateChangedEvent(int bookId, int fileType, boolean isNewBook) {
        this.bookId = bookId;
        this.fileType = fileType;
        this.isNewBook = isNewBook;
    }
}
