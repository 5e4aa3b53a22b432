/*
 * Announces a new download item by book id and file type.
 */
package ir.zennetro.mybook.taghchecore.events;

public class NewDownloadItemEvent {

    public int bookId;
    public int fileType;

    public NewDownloadItemEvent(int bookId, int fileType) {
        this.bookId = bookId;
        this.fileType = fileType;
    }
}
