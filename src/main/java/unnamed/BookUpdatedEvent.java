package unnamed;

import ir.privazo.dataprovider.data.BookWrapper;

/** A book's details were changed from one of its dialogs: the cells of that book redraw. */
public class BookUpdatedEvent {
    public final BookWrapper book;
    public final int bookId;

    public BookUpdatedEvent(BookWrapper book) {
        this.book = book;
        this.bookId = book == null ? -1 : book.getId();
    }
}
