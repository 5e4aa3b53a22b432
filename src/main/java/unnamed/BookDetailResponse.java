package unnamed;

import ir.privazo.dataprovider.data.BookWrapper;

/**
 * One book's details as the server returned them.
 */
public class BookDetailResponse {
    public BookWrapper book;
    /** The related books the server sends beside the book (its first row of "boxes"). */
    public java.util.ArrayList<BookWrapper> relatedBooks = new java.util.ArrayList<>();

    public BookDetailResponse() {
    }

    public BookDetailResponse(BookWrapper book) {
        this.book = book;
    }
}
