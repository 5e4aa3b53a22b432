package unnamed;

/**
 * Posted when a book's file finished downloading and was stored (DbRepository.setDownloadState):
 * the book, whether the book was new in the database, and its cover.
 */
public final class BookDownloadedEvent {
    public final int bookId;
    public final boolean isNew;
    public final String coverUri;

    public BookDownloadedEvent(int bookId, boolean isNew, String coverUri) {
        this.bookId = bookId;
        this.isNew = isNew;
        this.coverUri = coverUri;
    }
}
