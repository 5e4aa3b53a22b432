/*
 * Carries a book id with EPUB and sample flags when a reader session starts.
 */
package ir.zennetro.mybook.reader.events;

public class StartReaderEvent {
    public int bookId;
    public boolean isSample;
    public boolean isEpub;

    /**
     * The constructor takes isEpub before isSample, the reverse of the field order.
     */
    public StartReaderEvent(int bookId, boolean isEpub, boolean isSample) {
        this.bookId = bookId;
        this.isEpub = isEpub;
        this.isSample = isSample;
    }
}
