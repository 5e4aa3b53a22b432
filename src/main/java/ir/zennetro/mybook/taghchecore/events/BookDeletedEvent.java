/*
 * Reports one deleted book by id, with a flag for whether it was an audiobook.
 */
package ir.zennetro.mybook.taghchecore.events;

public class BookDeletedEvent {

    public int bookId;
    public boolean isAudioBook;

    public BookDeletedEvent(int bookId, boolean isAudioBook) {
        this.bookId = bookId;
        this.isAudioBook = isAudioBook;
    }
}
