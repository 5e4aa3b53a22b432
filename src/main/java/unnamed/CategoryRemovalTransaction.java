/*
 * Both execute branches look up the category by index inside the given realm and change nothing
 * when it is absent. Each book is fetched again by its id from that realm, its category link is
 * removed, and the result is written back with insertOrUpdate. onSuccess instead reads first as a
 * DbRepository and second as a Realm. An instance used as the success callback must therefore be
 * built with the realm in second, while one used as the transaction holds the books there.
 */
package unnamed;


import io.realm.Realm;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.data.LibraryUserCategory;
import ir.privazo.repository.model.db.DbRepository;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Takes books off a user category (shelf) in a Realm transaction, with kind choosing the branch:
 * kind 0 for a list of books and any other kind for a single book; as OnSuccess it closes the realm
 * and tells the library. (The decompiled class also held player/analytics/upload-retry callbacks of
 * the media3 and datatransport libraries, which those libraries provide themselves.)
 */
public final class CategoryRemovalTransaction implements Realm.Transaction, Realm.Transaction.OnSuccess {
    public final int kind;
    /**
     * Category index for the lookups; in onSuccess it also selects the book copy sent to the
     * library and the value launched on EventBus.
     */
    public final int index;
    public final Object first;
    public final Object second;

    /**
     * Transaction constructor: second is an ArrayList of BookWrapper for kind 0, or one
     * BookWrapper for any other kind.
     */
    public CategoryRemovalTransaction(DbRepository dbRepository, int i, Serializable serializable, int i2) {
        this.kind = i2;
        this.first = dbRepository;
        this.index = i;
        this.second = serializable;
    }

    /**
     * Argument order differs from the other constructor: both objects come before index, with kind
     * last.
     */
    public CategoryRemovalTransaction(Object first, Object second, int index, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.index = index;
    }

    @Override
    public void execute(Realm realm) {
        int i = this.kind;
        Object object2 = this.first;
        int index = this.index;
        switch (i) {
            case 0:
                DbRepository dbRepository2 = (DbRepository)object2;
                // getClass() only makes a null repository throw; the lookups themselves are
                // static.
                dbRepository2.getClass();
                LibraryUserCategory dbFindLibraryUserCategory = DbRepository.findLibraryUserCategory(realm, index);
                if (dbFindLibraryUserCategory != null) {
                    Object secondObj = this.second;
                    Iterator iterator = ((ArrayList)secondObj).iterator();
                    while (iterator.hasNext()) {
                        BookWrapper dbFindBookWrapper = DbRepository.findBookWrapper(realm,
                                ((BookWrapper)iterator.next()).getId());
                        // A book missing from the realm is skipped, and the loop goes on with the
                        // next one.
                        if (dbFindBookWrapper == null) {
                            continue;
                        }
                        dbFindBookWrapper.removeLibraryUserCategory(dbFindLibraryUserCategory);
                        realm.insertOrUpdate(dbFindBookWrapper);
                    }
                }
                return;
            default:
                DbRepository dbRepository = (DbRepository)object2;
                dbRepository.getClass();
                LibraryUserCategory dbFindLibraryUserCategory2 = DbRepository.findLibraryUserCategory(realm, index);
                if (dbFindLibraryUserCategory2 != null) {
                    BookWrapper dbFindBookWrapper2 = DbRepository.findBookWrapper(realm,
                            ((BookWrapper)this.second).getId());
                    // A book missing from the realm ends the transaction with nothing changed.
                    if (dbFindBookWrapper2 == null) {
                        return;
                    }
                    dbFindBookWrapper2.removeLibraryUserCategory(dbFindLibraryUserCategory2);
                    realm.insertOrUpdate(dbFindBookWrapper2);
                }
        }
    }

    @Override
    public void onSuccess() {
        // The realm is closed first. Then the library is told with the book copy for index and 1,
        // and the index is launched as a one-element int array.
        DbRepository dbRepository = (DbRepository)this.first;
        ((Realm) this.second).close();
        int[] iArr = {this.index};
        dbRepository.notifyLibraryChanged(dbRepository.getBookCopy(iArr[0]), 1);
        EventBus.launchAll(iArr);
    }
}
