/*
 * Carries the id of the audiobook whose downloads started, via field or getter.
 */
package ir.zennetro.mybook.taghchecore.events;

public class AudioBookDownloadsStartedEvent {
    public int bookId;

    public AudioBookDownloadsStartedEvent(int bookId) {
        this.bookId = bookId;
    }

    public int getBookId() {
        return bookId;
    }
}
