package unnamed;

import io.realm.Realm;

/** Logs a failed asynchronous database transaction; source tells the caller apart in the log. */
public final class TransactionErrorLogger implements Realm.Transaction.OnError {
    private final int source;

    public TransactionErrorLogger(int source) {
        this.source = source;
    }

    @Override
    public void onError(Throwable error) {
        android.util.Log.e("Transaction", "transaction " + source + " failed", error);
        ErrorLogger.log(error);
    }
}
