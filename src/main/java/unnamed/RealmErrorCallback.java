package unnamed;

import io.realm.Realm;

/** A failed asynchronous Realm write: the error is logged and the caller's realm closed. */
public final class RealmErrorCallback implements Realm.Transaction.OnError {
    private final Realm realm;
    private final int variant;

    public RealmErrorCallback(Realm realm, int variant) {
        this.realm = realm;
        this.variant = variant;
    }

    @Override
    public void onError(Throwable error) {
        ErrorLogger.log(error);
        realm.close();
    }
}
