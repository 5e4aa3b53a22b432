/*
 * Carries the id of an audiobook added to the library, readable via field or getter.
 */
package ir.zennetro.mybook.taghchecore.events;

public class AudioBookAddedToLibraryEvent {
    public int bookId;

    public AudioBookAddedToLibraryEvent(int bookId) {
        this.bookId = bookId;
    }

    public int getBookId() {
        return bookId;
    }
}
