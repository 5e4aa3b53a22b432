package unnamed;

/** A book's download progressed (sticky on the bus): the cells of that book redraw their progress. */
public class DownloadProgressEvent {
    public final int bookId;

    public DownloadProgressEvent(int bookId) {
        this.bookId = bookId;
    }
}
