/*
 * Reports a state change for one book, with an audiobook flag and a hardReset flag.
 */
package ir.zennetro.mybook.taghchecore.events;

public class BookStateChangedEvent {

    public int bookId;
    public boolean isAudioBook;
    public boolean hardReset;

    /**
     * Defaults hardReset to true; a soft change needs the three-argument form with false.
     */
    public BookStateChangedEvent(int bookId, boolean isAudioBook) {
        this.bookId = bookId;
        this.isAudioBook = isAudioBook;
        this.hardReset = true;
    }

    public BookStateChangedEvent(int bookId, boolean isAudioBook, boolean hardReset) {
        this.bookId = bookId;
        this.isAudioBook = isAudioBook;
        this.hardReset = hardReset;
    }
}
