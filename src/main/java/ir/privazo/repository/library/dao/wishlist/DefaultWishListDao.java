/*
 * Keeps the wishlist as Wishlist rows in Realm, keyed by book id. applyWishlistDiff writes a
 * sync's additions and removals, and isWishlisted and getBookIds read them back. Every method
 * works on the Realm the caller passes in.
 */
package ir.privazo.repository.library.dao.wishlist;

import io.realm.Realm;
import io.realm.RealmResults;

import ir.privazo.dataprovider.data.Wishlist;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.WishListDao;
import unnamed.ListDiff;

/** The wishlist in the database: one Wishlist row per book id. */
public final class DefaultWishListDao implements WishListDao {

    @Inject
    public DefaultWishListDao() {
    }

    /** Applies a sync's wishlist changes; runs inside the caller's transaction. A null diff changes nothing. */
    public final void applyWishlistDiff(Realm realm, ListDiff diff) {
        if (diff == null) return;
        // Additions run before removals, so a book id listed in both ends up not wishlisted.
        if (diff.toAdd != null) {
            for (int bookId : diff.toAdd) {
                Wishlist wishlist = new Wishlist();
                wishlist.setBookId(bookId);
                realm.insertOrUpdate(wishlist);
            }
        }
        if (diff.toRemove != null) {
            for (int bookId : diff.toRemove) {
                // Deletes every row matching the id, so duplicates go too. An id with no row
                // deletes nothing.
                realm.where(Wishlist.class).equalTo("bookId", bookId).findAll().deleteAllFromRealm();
            }
        }
    }

    public final boolean isWishlisted(Realm realm, int bookId) {
        return realm.where(Wishlist.class).equalTo("bookId", bookId).count() > 0;
    }

    public final List<Integer> getBookIds(Realm realm) {
        List<Integer> ids = new ArrayList<>();
        RealmResults<Wishlist> rows = realm.where(Wishlist.class).findAll();
        // The ids are copied into a plain list, so the result does not depend on the live query
        // results.
        for (Wishlist w : rows) ids.add(w.getBookId());
        return ids;
    }
}
