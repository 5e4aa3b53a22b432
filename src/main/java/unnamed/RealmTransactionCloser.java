/*
 * Realm transaction listener that treats success and failure the same way: it closes the realm
 * first, then runs the given callback, so the callback always runs after the realm is closed.
 */
package unnamed;

import io.realm.Realm;

public final class RealmTransactionCloser implements Realm.Transaction.OnSuccess, Realm.Transaction.OnError {
    public final DispatchRunnable callback;
    public final Realm realm;

    public RealmTransactionCloser(Realm realm, DispatchRunnable dispatchRunnable) {
        this.realm = realm;
        this.callback = dispatchRunnable;
    }

    @Override
    public final void onError(Throwable th) {
        this.realm.close();
        this.callback.run();
    }

    @Override
    public final void onSuccess() {
        this.realm.close();
        this.callback.run();
    }
}
