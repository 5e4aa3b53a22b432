package unnamed;

import ir.privazo.dataprovider.data.BookWrapper;

/**
 * One book's details as the server returned them.
 */
public class BookDetailResponse {
    public BookWrapper book;

    public BookDetailResponse() {
    }

    public BookDetailResponse(BookWrapper book) {
        this.book = book;
    }
}
