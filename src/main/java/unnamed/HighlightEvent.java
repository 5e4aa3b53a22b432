package unnamed;

/**
 * Highlights of a book changed on the server (operationType as the server sends it).
 */
public final class HighlightEvent {
    public final int operationType;
    public final int bookId;

    public HighlightEvent(int operationType, int bookId) {
        this.operationType = operationType;
        this.bookId = bookId;
    }
}
