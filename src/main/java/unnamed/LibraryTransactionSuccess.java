/*
 * Runs after a Realm transaction succeeds. It closes the Realm, runs each BookFileDeleter with the
 * data source's event bus, passes each id to the handler, and finally reports completion with
 * true.
 */
package unnamed;

import io.realm.Realm;

import ir.privazo.repository.library.datasource.library.DefaultLibraryLocalDataSource;

import java.util.ArrayList;

public final class LibraryTransactionSuccess implements Realm.Transaction.OnSuccess {

    public final Realm realm;
    public final ArrayList<BookFileDeleter> callbacks;
    public final ArrayList<Integer> ids;
    public final OnCompleteCallback onComplete;
    public final DefaultLibraryLocalDataSource dataSource;
    public final DelegatingHandler handler;

    public LibraryTransactionSuccess(Realm realm, ArrayList<BookFileDeleter> callbacks, ArrayList<Integer> ids, OnCompleteCallback onComplete, DefaultLibraryLocalDataSource dataSource, DelegatingHandler handler) {
        this.realm = realm;

        this.callbacks = callbacks;
        this.ids = ids;
        this.onComplete = onComplete;
        this.dataSource = dataSource;
        this.handler = handler;
    }

    @Override
    public final void onSuccess() {
        // The Realm is closed before any callback runs, so callbacks must not use this instance.
        realm.close();

        for (BookFileDeleter callback : callbacks) {
            // Each callback and each handler call is guarded separately, so one failure is logged
            // and the rest still run.
            try {
                callback.run(dataSource.eventFlowBus);
            } catch (Exception e) {
                ErrorLogger.logError(e);
            }
        }

        for (int index : ids) {
            try {
                handler.onIndexChanged(index);
            } catch (Exception e) {
                ErrorLogger.logError(e);
            }
        }

        // Completion is reported as true even when some callbacks or handler calls threw.
        onComplete.invoke(true);
    }

}
