package unnamed;

import io.realm.Realm;

import ir.privazo.dataprovider.data.BookFile;

/**
 * Bookkeeping around one Realm transaction, chosen by kind. As a transaction, kind 0 clears every
 * stored book file. As the success or error callback of an async transaction it closes the Realm
 * instance that started the transaction, logs a failure, and then runs the follow-up action when
 * one was given.
 */
public final class RealmCallback implements Realm.Transaction, Realm.Transaction.OnSuccess, Realm.Transaction.OnError {
    public final Realm realm;
    public final Runnable followUp;
    public final int kind;

    public RealmCallback(Realm realm, int kind) {
        this(realm, null, kind);
    }

    public RealmCallback(Realm realm, Runnable followUp, int kind) {
        this.realm = realm;
        this.followUp = followUp;
        this.kind = kind;
    }

    @Override
    public void execute(Realm transactionRealm) {
        if (kind == 0) {
            transactionRealm.delete(BookFile.class);
        }
    }

    @Override
    public void onSuccess() {
        realm.close();
        if (followUp != null) {
            followUp.run();
        }
    }

    @Override
    public void onError(Throwable error) {
        realm.close();
        ErrorLogger.log(error);
        if (followUp != null) {
            followUp.run();
        }
    }
}
