/*
 * Network callback for one page of highlight pulling. On success it stores the response through an
 * asynchronous database transaction and queues another pull when the response says more remain.
 * Either outcome finishes the worker with a success flag. The start and end indices captured at
 * construction go to the transaction, and the end index is what gets queued.
 */
package unnamed;

import io.realm.Realm;

import ir.privazo.worker.myworkers.HighlightPullWorker;

import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public final class HighlightPullCallback implements Callback {
    public final HighlightPullWorker worker;
    public final int startIndex;
    public final int endIndex;

    public HighlightPullCallback(HighlightPullWorker worker, int startIndex, int endIndex) {
        this.worker = worker;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final void failure(RetrofitError retrofitError) {
        AppUtils.logMessage("HighlightPullWorker::failure");
        // Failure only logs and finishes with false; nothing is written and no further page is
        // queued.
        this.worker.finish(false);
    }

    @Override
    public final void success(Object o, Response response) {
        HighlightSyncResponse highlightSyncResponse = (HighlightSyncResponse) o;
        // A null body skips storage and paging but still finishes as a success.
        if (highlightSyncResponse != null) {
            BookRepositoryHolder bookRepositoryHolder = this.worker.bookStore;
            int startIndex = this.startIndex;
            int endIndex = this.endIndex;
            RealmBookRepository realmBookRepository = (RealmBookRepository) bookRepositoryHolder;

            // Locking the repository serialises fetching the database instance and starting the
            // transaction against other synchronized uses of the same repository.
            synchronized (realmBookRepository) {
                Realm realm = ((RealmProvider) realmBookRepository.realmSource).getRealm();
                HighlightSyncTransaction transaction = new HighlightSyncTransaction(realmBookRepository, endIndex, highlightSyncResponse, startIndex);
                Objects.requireNonNull(realm);
                // The call returns before the transaction runs, so finish(true) below can happen
                // while the write is still pending. The two helper objects are the success and
                // error callbacks.
                realm.executeTransactionAsync(transaction, new CreationDateMigration(realm, 3), new CreationDateMigration(realm, 4));
            }

            // Another pull is queued only when the response reports more data, starting from
            // endIndex.
            if (highlightSyncResponse.hasMore) {
                Analytics settings = this.worker.settings;
                ((Migrator) settings).enqueue(endIndex);
            }
        }

        AppUtils.logMessage("HighlightPullWorker::success");
        this.worker.finish(true);
    }
}
