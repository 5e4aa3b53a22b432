/*
 * Abstract base for Realm-backed stores that holds a type code and a SuspendJob. type picks the
 * model class for createQuery: 0 gives BookHighlight, 1 gives SearchBookHistory, and any other
 * value gives SearchInputHistory. For every type code, the constructor obtains store from
 * CodecFactoryBase.create(). handleTransactionError logs, reports and prints the exception, then
 * cancels the open transaction, in the same way for every type. Subclasses implement the syncing,
 * diffing, saving, deleting and loading; the methods that take a Continuation are suspend-style.
 */
package unnamed;

import io.realm.Realm;
import io.realm.RealmQuery;

import ir.privazo.dataprovider.data.BookHighlight;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.data.SearchBookHistory;
import ir.privazo.dataprovider.data.SearchInputHistory;

import java.io.Serializable;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public abstract class RealmStore {

    /**
     * Fixed at construction; read by handleTransactionError and createQuery.
     */
    public final int type;
    public final SuspendJob store;

    /**
     * cancelTransaction needs a transaction in progress on this realm, so this belongs in the
     * catch of an open write transaction.
     */
    public final void handleTransactionError(Realm realm,Exception e){
        switch (type){
            case 1:
                Logger2.logException(e);
                Logger2.reportAppCenterError(e);
                e.printStackTrace();
                realm.cancelTransaction();
                break;
            default:
                Logger2.logException(e);
                Logger2.reportAppCenterError(e);
                e.printStackTrace();
                realm.cancelTransaction();
                break;
        }
    }

    /**
     * Example: type 2 and type 3 both fall to the default case and query SearchInputHistory.
     */
    public final RealmQuery createQuery(Realm realm){
        switch (type){
            case 0:
                // Each branch throws on a null realm before querying, as Kotlin parameter checks
                // do.
                Intrinsics.checkNotNullParameter(realm, "realm");
                RealmQuery q = realm.where(BookHighlight.class);
                Intrinsics.checkNotNullExpressionValue(q, "where(...)");
                return q;
            case 1:
                Intrinsics.checkNotNullParameter(realm, "realm");
                RealmQuery q1 = realm.where(SearchBookHistory.class);
                Intrinsics.checkNotNullExpressionValue(q1, "where(...)");
                return q1;
            default:
                Intrinsics.checkNotNullParameter(realm, "realm");
                RealmQuery q2 = realm.where(SearchInputHistory.class);
                Intrinsics.checkNotNullExpressionValue(q2, "where(...)");
                return q2;
        }
    }

    /**
     * The nested checks cover 1, 2, 3, 4 and all other values, and each one assigns store the same
     * way.
     */
    public RealmStore(int TYPE){
        type=TYPE;
        if (TYPE != 1) {
            if (TYPE != 2) {
                if (TYPE != 3) {
                    if (TYPE != 4) {
                        store = CodecFactoryBase.create();
                        return;
                    }
                    store = CodecFactoryBase.create();
                    return;
                }
                store = CodecFactoryBase.create();
                return;
            }
            store = CodecFactoryBase.create();
            return;
        }
        store = CodecFactoryBase.create();
    }

    /**
     * Applies a SyncChanges batch inside the given realm.
     */
    public abstract void applySyncChanges(Realm realm,SyncChanges changes);

    public abstract Object queryBook(BookWrapper bookWrapper,Continuation c);

    public abstract Object applyListDiff(Realm realm,ListDiff diff,Continuation c);

    /**
     * Saves the statuses; eventBus is handed in with them.
     */
    public abstract void saveReadingStatuses(Realm realm,ReadingStatus[] statuses,EventBus eventBus);

    public abstract void deleteByIds(Realm realm,int[] ids,EventBus eventBus);

    public abstract Serializable loadSerialized(Continuation c);

    public abstract Object querySearchInput(SearchInputHistory searchInputHistory,Continuation c);

    public abstract Object loadAll(Continuation c);


}
