/*
 * Carries the id of the audiobook whose downloads were removed, via field or getter.
 */
package ir.zennetro.mybook.taghchecore.events;

public class AudioBookDownloadsRemoved {
    public int bookId;

    public AudioBookDownloadsRemoved(int bookId) {
        this.bookId = bookId;
    }

    public int getBookId() {
        return bookId;
    }
}
