/*
 * Reports that one book's info was updated, with its id and audiobook flag.
 */
package ir.zennetro.mybook.taghchecore.events;

public class BookInfoUpdateEvent {

    public int bookId;
    public boolean isAudioBook;

    public BookInfoUpdateEvent(int bookId, boolean isAudioBook) {
        this.bookId = bookId;
        this.isAudioBook = isAudioBook;
    }
}
