/*
 * Reports a state change for several books. Each constructor clones the id array, and a null array
 * stays null.
 */
package ir.zennetro.mybook.taghchecore.events;

public class BooksStateChangedEvent {

    public Integer[] bookIds;
    public boolean hasAudioBook;
    public boolean hardReset;

    /**
     * Defaults hardReset to true; pass false through the three-argument form for a soft change.
     */
    public BooksStateChangedEvent(Integer[] bookIds, boolean hasAudioBook) {
        this.bookIds = bookIds != null ? bookIds.clone() : null;
        this.hasAudioBook = hasAudioBook;
        this.hardReset = true;
    }

    public BooksStateChangedEvent(Integer[] bookIds, boolean hasAudioBook, boolean hardReset) {
        this.bookIds = bookIds != null ? bookIds.clone() : null;
        this.hasAudioBook = hasAudioBook;
        this.hardReset = hardReset;
    }
}
