package unnamed;

import ir.privazo.dataprovider.data.BookWrapper;

/** The event of a book's download state changing, on the app's event bus: the book it is about. */
public class DownloadEventType extends BaseIndexed {
    public final BookWrapper book;

    public DownloadEventType(BookWrapper book) {
        this.book = book;
    }

    public BookWrapper getBook() {
        return book;
    }
}
