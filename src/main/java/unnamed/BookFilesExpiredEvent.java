package unnamed;

/** Posted when the download links of a book's audio files have expired. */
public final class BookFilesExpiredEvent {
    public final int bookId;

    public BookFilesExpiredEvent(int bookId) {
        this.bookId = bookId;
    }
}
