package unnamed;

/**
 * A sticky bus event: the download state of a book changed (bookId, status as DownloadInfo's
 * state). Library cells (CoverView) rebind their book on it.
 */
public final class DownloadStatusEvent {
    public final int bookId;
    public final int status;

    public DownloadStatusEvent(int bookId, int status) {
        this.bookId = bookId;
        this.status = status;
    }
}
