package unnamed;

/** Posted on the event bus when a reader opens a book. */
public final class BookOpenEvent {
    public final int bookId;
    public final BookType2 type;
    public final boolean sample;
    public final boolean borrowed;

    public BookOpenEvent(int bookId, BookType2 type, boolean sample, boolean borrowed) {
        this.bookId = bookId;
        this.type = type;
        this.sample = sample;
        this.borrowed = borrowed;
    }
}
