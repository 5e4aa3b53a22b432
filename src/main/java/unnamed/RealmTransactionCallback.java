/*
 * Closes a Realm instance and then runs an optional completion task once an async transaction
 * ends. The same object can serve as both the success and the error callback. Every opcode branch
 * in both callbacks runs the same two steps, so the outcome is the same whatever the opcode or
 * result.
 */
package unnamed;

import io.realm.Realm;

public final class RealmTransactionCallback
        implements Realm.Transaction.OnSuccess, Realm.Transaction.OnError {
    public final int opcode;
    public final Realm realm;
    /**
     * May be null; every branch checks it before running it.
     */
    public final Runnable onDone;

    public RealmTransactionCallback(Realm realm, Runnable runnable, int opcode) {
        this.opcode = opcode;
        this.realm = realm;
        this.onDone = runnable;
    }

    @Override
    public final void onError(Throwable th) {
        Runnable done;
        Realm realm;
        switch (this.opcode) {
            case 1:
                realm = this.realm;
                // The realm is closed before onDone runs, so the task must not use this instance.
                realm.close();
                done = onDone;
                if (done != null) {
                    onDone.run();
                }
                break;
            case 3:
                realm = this.realm;
                realm.close();
                done = onDone;
                if (done != null) {
                    onDone.run();
                }
                break;
            case 4:
                realm = this.realm;
                realm.close();
                done = onDone;
                if (done != null) {
                    onDone.run();
                }
                break;

            case 6:
                realm = this.realm;
                realm.close();
                done = onDone;
                if (done != null) {
                    onDone.run();
                }
                break;

            default:
                realm = this.realm;
                realm.close();
                done = onDone;
                if (done != null) {
                    onDone.run();
                }
                break;
        }
    }

    @Override
    public final void onSuccess() {
        Realm realm;
        Runnable done;
        switch (this.opcode) {
            case 0:
                realm = this.realm;
                realm.close();
                done = onDone;
                if (done != null) {
                    onDone.run();
                }
                break;
            case 2:
                realm = this.realm;
                realm.close();
                done = onDone;
                if (done != null) {
                    onDone.run();
                }
                break;
            case 5:
                realm = this.realm;
                realm.close();
                done = onDone;
                if (done != null) {
                    onDone.run();
                }
                break;
            default:
                realm = this.realm;
                realm.close();
                done = onDone;
                if (done != null) {
                    onDone.run();
                }
                break;
        }
    }
}
