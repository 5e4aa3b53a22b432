package unnamed;

import ir.privazo.dataprovider.data.BookWrapper;

/** Posted on the event bus when a library book is marked as read. */
public final class BookReadEvent {
    public final BookWrapper bookWrapper;

    public BookReadEvent(BookWrapper bookWrapper) {
        this.bookWrapper = bookWrapper;
    }

    public BookWrapper getBookWrapper() {
        return bookWrapper;
    }
}
