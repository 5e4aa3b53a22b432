package ir.privazo.dataprovider.data;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * Realm row marking one book as wished for. The row holds nothing but the book id.
 */
public class Wishlist extends RealmObject implements Serializable {

    public static final String WISHLIST_CLASS = "Wishlist";
    public static final String COL_BOOK_ID = "bookId";

    /**
     * Because bookId is the primary key, the table has at most one row per book. A book is on the
     * list exactly when its id has a row here.
     */
    @PrimaryKey
    private int bookId;

    /**
     * Empty constructor for Realm
     */
    public Wishlist() {
    }

    /**
     * Accessor method for bookId
     *
     * @return bookId
     */
    public int getBookId() {
        return bookId;
    }

    /**
     * Mutator method for bookId
     *
     * @param bookId bookId
     */
    public void setBookId(int bookId) {
        this.bookId = bookId;
    }
}
