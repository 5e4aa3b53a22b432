package unnamed;

import java.io.Serializable;

/** A book named by id in a server list (e.g. the subscription's books on the reading desk). */
public class BookIdItem implements Serializable {
    public int bookId;

    public BookIdItem() {
    }

    public BookIdItem(int bookId) {
        this.bookId = bookId;
    }
}
