/*
 * Gives one library entry: a book with its activity, creation and finish times, read flag and
 * status.
 */
package ir.zennetro.mybook.taghchecore.data.response;

import ir.privazo.dataprovider.data.BookWrapper;

public class LibraryBookItem {
    public BookWrapper book;
    public long lastActivityTime;
    public long creationTime;
    public boolean isRead;
    public long finishTime;
    public String finishDate;
    public int status;
}
