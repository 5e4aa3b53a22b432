/*
 * Carries the id of the audiobook whose downloads were paused, via field or getter.
 */
package ir.zennetro.mybook.taghchecore.events;

public class AudioBookDownloadsPaused {
    public int bookId;

    public AudioBookDownloadsPaused(int bookId) {
        this.bookId = bookId;
    }

    public int getBookId() {
        return bookId;
    }
}
