package unnamed;

/**
 * A book's files changed on the server (book id as a string); MainActivity pulls the book's highlights.
 */
public final class BookFileSyncEvent {
    public final String bookId;

    public BookFileSyncEvent(String bookId) {
        this.bookId = bookId;
    }
}
