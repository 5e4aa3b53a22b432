/*
 * Persists one book id per record through Realm, with realmGet$/realmSet$ accessors that read and
 * write the field directly on a plain instance.
 */
package ir.zennetro.mybook.taghchecore.data;

import java.io.Serializable;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.ir_zennetro_mybook_taghchecore_data_WishlistRealmProxyInterface;

public class Wishlist
        extends RealmObject
        implements Serializable, ir_zennetro_mybook_taghchecore_data_WishlistRealmProxyInterface
{
    public static final String WISHLIST_CLASS = "Wishlist";
    public static final String COL_BOOK_ID = "bookId";
    @DbField
    public int bookId;

    /**
     * Only Realm proxy instances get their object context injected, and nothing here prevents two
     * records with the same bookId.
     */
    public Wishlist() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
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
