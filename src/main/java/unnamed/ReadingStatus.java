/*
 * Plain mutable record of a book's reading state: timestamps, status code, finish details, read
 * flag and shelf ids.
 */
package unnamed;

import ir.privazo.dataprovider.data.BookWrapper;

public final class ReadingStatus {
    public BookWrapper book;
    public long lastActivityTime;
    public long creationTime;
    public int status;
    public String finishDate;
    public long finishTime;
    public boolean isRead;
    public int[] shelves;
}
