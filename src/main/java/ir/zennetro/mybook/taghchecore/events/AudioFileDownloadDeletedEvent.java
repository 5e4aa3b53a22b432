/*
 * Identifies one deleted audio file download by book id and file id. The constructor takes bookId
 * first, although the fields declare bookFileId first.
 */
package ir.zennetro.mybook.taghchecore.events;

public class AudioFileDownloadDeletedEvent {
    public int bookFileId;
    public int bookId;

    public AudioFileDownloadDeletedEvent(int bookId, int bookFileId) {
        this.bookId = bookId;
        this.bookFileId = bookFileId;
    }

    public int getBookFileId() {
        return bookFileId;
    }

    public int getBookId() {
        return bookId;
    }
}
