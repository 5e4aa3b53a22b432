/*
 * Reports a completed download, carrying only the file type and no book id.
 */
package ir.zennetro.mybook.taghchecore.events;

public class BookDownloadedEvent {

    public int fileType;

    public BookDownloadedEvent(int fileType) {
        this.fileType = fileType;
    }
}
