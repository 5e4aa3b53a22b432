package unnamed;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmResults;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.repository.model.db.DbRepository;

/**
 * A Realm transaction of the library chosen by kind; kind 23 (LibraryListFragment's "remove all
 * samples"): every book kept only as a sample leaves the library, and the listener drops each
 * one's cached cover; kind 19 (ReadingTimeLayout's default reminder) stores the given object.
 */
public final class RealmTransaction implements Realm.Transaction {
    public final int kind;
    public final DbRepository repository;
    public final OnIndexChangedListener listener;
    /** kind 19's object to store (the reading-time card's default reminder). */
    public final Object payload;

    public RealmTransaction(int kind, DbRepository repository, OnIndexChangedListener listener) {
        this.kind = kind;
        this.repository = repository;
        this.listener = listener;
        this.payload = null;
    }

    public RealmTransaction(Object payload, int kind) {
        this.kind = kind;
        this.repository = null;
        this.listener = null;
        this.payload = payload;
    }

    @Override
    public void execute(Realm realm) {
        if (kind == 19) {
            realm.insertOrUpdate((RealmModel) payload);
        } else if (kind == 23) {
            RealmResults<BookWrapper> samples = realm.where(BookWrapper.class)
                    .equalTo(BookWrapper.COL_OWNERSHIP_STATE, BookWrapper.OWNERSHIP_STATE_None).findAll();
            for (BookWrapper sample : samples) {
                listener.onIndexChanged(sample.getId());
            }
            samples.deleteAllFromRealm();
        }
    }
}
