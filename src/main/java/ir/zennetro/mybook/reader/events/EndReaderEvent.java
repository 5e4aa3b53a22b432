/*
 * Carries a book id and an EPUB flag when a reader session ends.
 */
package ir.zennetro.mybook.reader.events;

public class EndReaderEvent {
    public int bookId;
    public boolean isEpub;

    public EndReaderEvent(int bookId, boolean isEpub) {
        this.bookId = bookId;
        this.isEpub = isEpub;
    }
}
