package unnamed;

/**
 * A reader opened a book; MainActivity records it as the last open book.
 */
public final class ReaderBookOpenedEvent {
    public final int bookId;
    public final boolean isSample;
    public final BookFileType fileType;

    public ReaderBookOpenedEvent(int bookId, boolean isSample, BookFileType fileType) {
        this.bookId = bookId;
        this.isSample = isSample;
        this.fileType = fileType;
    }
}
