package unnamed;

import ir.privazo.dataprovider.data.BookWrapper;

/**
 * Something was done to a library book (deleted, its files removed, marked read): the book, whether
 * the book itself left the library (deleteBook) rather than only its files, and whether it is
 * already handled (an intentional delete, whose BookShelfEvent removes the row; the library's
 * LibraryEventHandler skips it). Book cells refresh on it.
 */
public class BookActionEvent {
    public final BookWrapper book;
    public final boolean removed;
    public final boolean intentionally;

    public BookActionEvent(BookWrapper book) {
        this(book, false, false);
    }

    public BookActionEvent(BookWrapper book, boolean removed, boolean intentionally) {
        this.book = book;
        this.removed = removed;
        this.intentionally = intentionally;
    }

    public int getBookId() {
        return book == null ? -1 : book.getId();
    }
}
