package unnamed;

import ir.privazo.dataprovider.data.BookWrapper;

import java.util.List;

/** The books of one loaded page (LibraryPagingSource.load). */
public final class BooksResponse {
    public final List<BookWrapper> books;

    public BooksResponse(List<BookWrapper> books) {
        this.books = books;
    }

    public List<BookWrapper> getBooks() {
        return books;
    }

    /** How many books the page brought; the pager's offset moves on by it. */
    public int getItemCount() {
        return books.size();
    }
}
