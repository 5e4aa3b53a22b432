package unnamed;

import ir.privazo.dataprovider.data.BookWrapper;

/**
 * A book of the local store changed (RealmBookRepository posts it when a book is added to or
 * removed from a list): the book and whether it was added.
 */
public class BookItem {
    public final BookWrapper book;
    public final boolean added;

    public BookItem(BookWrapper book, boolean added) {
        this.book = book;
        this.added = added;
    }
}
