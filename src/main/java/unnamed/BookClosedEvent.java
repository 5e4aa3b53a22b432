package unnamed;

/** A book was closed in a reader or the player (posted on the event bus). */
public class BookClosedEvent extends BaseIndexed {
    public final int bookId;
    public final BookType2 type;

    public BookClosedEvent(int bookId, BookType2 type) {
        this.bookId = bookId;
        this.type = type;
    }
}
