/*
 * Reports several deleted books. The id array is cloned, so later edits by the caller don't affect
 * it; null stays null.
 */
package ir.zennetro.mybook.taghchecore.events;

public class BooksDeletedEvent {

    public Integer[] bookIds;
    public boolean hasAudioBook;

    public BooksDeletedEvent(Integer[] bookIds, boolean hasAudioBook) {
        this.bookIds = bookIds != null ? bookIds.clone() : null;
        this.hasAudioBook = hasAudioBook;
    }
}
