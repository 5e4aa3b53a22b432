package unnamed;

/** Asks for the download links of a book's file (full or preview). */
public final class DownloadRequest extends SessionHolder {
    public int bookId;
    public boolean preview;

    public DownloadRequest(String session, int bookId, boolean preview) {
        super(session);
        this.bookId = bookId;
        this.preview = preview;
    }
}
