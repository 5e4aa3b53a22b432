package ir.zennetro.mybook.taghchecore.events;

import ir.privazo.dataprovider.data.BookWrapper;

/**
 * Reports a sync step with an isEnd flag, the books added and the ids removed. Both arrays are
 * kept as given, not copied.
 */
public class SyncEvent {

    public boolean isEnd = false;

    public BookWrapper[] addedBooks;
    public int[] removedBookIds;

    public SyncEvent(boolean isEnd, BookWrapper[] addedBooks, int[] removedBookIds) {
        this.isEnd = isEnd;
        this.addedBooks = addedBooks;
        this.removedBookIds = removedBookIds;
    }
}
