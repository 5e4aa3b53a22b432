package unnamed;

/** A book on the reading desk, as the server lists it (itemsOnDesk). */
public class DeskItem extends BookIdItem {
    /** When it was put on the desk (server time, ms); 0 when unknown. */
    public long addedTime;
    public boolean isPinned;

    public DeskItem() {
    }

    public DeskItem(int bookId) {
        super(bookId);
    }
}
