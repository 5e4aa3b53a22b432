package unnamed;

import ir.privazo.dataprovider.data.BookWrapper;

import java.io.Serializable;

/**
 * One book of a library sync: the book, its ownership state (status) and the user's reading state
 * of it, plus the shelves (library category ids) it is on.
 */
public class LibrarySyncItem implements Serializable {
    public BookWrapper book;
    public int status;
    public long lastActivityTime;
    public long creationTime;
    public boolean isRead;
    public long finishTime;
    public String finishDate;
    public int[] shelves;
}
