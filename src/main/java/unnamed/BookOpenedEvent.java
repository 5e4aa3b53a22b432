package unnamed;

/**
 * A book was opened in a reader or the player (posted on the event bus; the main activity and
 * the library update the book's row and the study bar): the book's id, the kind of file, and
 * whether it is a sample or a borrowed book.
 */
public class BookOpenedEvent extends BaseIndexed {
    public final int bookId;
    public final BookType2 type;
    public final boolean isSample;
    public final boolean isBorrowed;

    public BookOpenedEvent(int bookId, BookType2 type) {
        this(bookId, type, false, false);
    }

    public BookOpenedEvent(int bookId, BookType2 type, boolean isSample, boolean isBorrowed) {
        this.bookId = bookId;
        this.type = type;
        this.isSample = isSample;
        this.isBorrowed = isBorrowed;
    }

    public int getBookId() {
        return bookId;
    }
}
