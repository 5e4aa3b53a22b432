package unnamed;

import ir.privazo.dataprovider.data.BookWrapper;

/**
 * Something happened to a book that its cover cells show (opened from a cell, stored again): the
 * book's id, the book itself when the sender has it, and whether the book's stored data changed.
 */
public class BookEvent {
    public final int bookId;
    public final BookWrapper book;
    public final boolean changed;

    public BookEvent(BookWrapper book) {
        this.book = book;
        this.bookId = book == null ? -1 : book.getId();
        this.changed = true;
    }

    public BookEvent(int bookId, boolean changed) {
        this.book = null;
        this.bookId = bookId;
        this.changed = changed;
    }
}
