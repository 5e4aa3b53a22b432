/*
 * Wraps the BookWrapper whose audiobook URL expired, stored by reference and returned by getBook.
 */
package ir.zennetro.mybook.taghchecore.events;

import ir.privazo.dataprovider.data.BookWrapper;

public class AudioBookUrlExpiredEvent {
    public BookWrapper book;

    public AudioBookUrlExpiredEvent(BookWrapper book) {
        this.book = book;
    }

    public BookWrapper getBook() {
        return book;
    }
}
