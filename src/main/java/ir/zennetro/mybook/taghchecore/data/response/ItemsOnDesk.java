package ir.zennetro.mybook.taghchecore.data.response;

/** One book of a subscription change, by id. */
public class ItemsOnDesk {
    public int bookId;

    public ItemsOnDesk(int bookId) {
        this.bookId = bookId;
    }
}
