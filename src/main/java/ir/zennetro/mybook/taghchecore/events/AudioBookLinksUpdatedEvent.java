/*
 * Wraps the BookWrapper whose audiobook links were updated; the object is stored by reference, not
 * copied.
 */
package ir.zennetro.mybook.taghchecore.events;

import ir.privazo.dataprovider.data.BookWrapper;

public class AudioBookLinksUpdatedEvent {
    public BookWrapper book;

    public AudioBookLinksUpdatedEvent(BookWrapper book) {
        this.book = book;
    }

    public BookWrapper getBook() {
        return book;
    }
}
