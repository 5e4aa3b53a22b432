/*
 * Describes one row of a book list: type holds one of the TYPE_ constants, and getBooks never
 * returns null.
 */
package unnamed;

import ir.privazo.dataprovider.data.BookWrapper;

public final class BookListItem {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_SINGLE_BOOK = 1;
    public static final int TYPE_GENERAL = 2;

    public int type;
    public String content;
    public String isHtml;
    public boolean isCollapsed = true;
    private BookWrapper[] books = null;

    public BookWrapper[] getBooks() {
        // A null array is replaced once by a zero-length array, which later calls return again.
        if (books == null) {
            books = new BookWrapper[0];
        }
        return books;
    }
}
