package unnamed;

/**
 * A book was added or changed (deleted false) or removed (deleted true) in the library.
 */
public final class BookStatusEvent {
    public final boolean deleted;
    public final ir.privazo.dataprovider.data.BookWrapper book;

    public BookStatusEvent(boolean deleted, ir.privazo.dataprovider.data.BookWrapper book) {
        this.deleted = deleted;
        this.book = book;
    }
}
