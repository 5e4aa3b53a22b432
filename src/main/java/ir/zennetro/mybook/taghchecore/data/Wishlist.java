package ir.zennetro.mybook.taghchecore.data;

import java.io.Serializable;

import unnamed.fe3;
import unnamed.jd3;
import unnamed.td3;

/**
 * Holds only a book id. The single constructor leaves bookId at 0 until realmSet$bookId is called.
 */
public class Wishlist
        extends jd3
        implements Serializable, td3
{
    public static final String WISHLIST_CLASS = "Wishlist";
    public static final String COL_BOOK_ID = "bookId";
    @DbField
    public int bookId;

    public Wishlist() {
        if (this instanceof fe3) {
            ((fe3) this).realm$injectObjectContext();
        }
    }

    @Override
    public int realmGet$bookId() {
        return this.bookId;
    }

    @Override
    public void realmSet$bookId(int bookId) {
        this.bookId = bookId;
    }

}
