/*
 * Handles the result of a book-link refresh for one bookId on behalf of a RefreshBookLinksWorker.
 * An empty result or a failure drops the book from BookDownloadController.items and finishes the
 * worker. A result with tracks writes them into the stored book inside a Realm transaction, then
 * posts a detached copy to the repository. onFailure reports false to the worker, while onSuccess
 * reports true even when the database update throws.
 */
package unnamed;

import android.os.Handler;

import io.realm.Realm;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.worker.myworkers.RefreshBookLinksWorker;

public final class BookLinksRefreshCallback extends ResultCallback {
    public final int bookId;
    public final RefreshBookLinksWorker worker;

    public BookLinksRefreshCallback(RefreshBookLinksWorker worker, int bookId) {
        this.worker = worker;
        this.bookId = bookId;
    }

    @Override
    public final void onSuccess(Object result) {
        ReaderEvent readerEvent = (ReaderEvent) result;
        if (readerEvent == null || readerEvent.tracks == null || readerEvent.tracks.size() == 0) {
            // The remove call passes the index found by indexOf, so the int bookId is never itself
            // used as a list position.
            if (BookDownloadController.items.indexOf(bookId) != -1) {
                BookDownloadController.items.remove(
                        BookDownloadController.items.indexOf(bookId));
            }
            AppUtils.logMessage("RefreshBookLinksWorker::success");
            worker.finish(true);
            return;
        }
        AppUtils.logMessage("RefreshBookLinksWorker::success:swapAudioBookFiles");
        BookRepositoryHolder bookRepositoryHolder = worker.dataSource.bookRepositoryHolder;
        LocalBookRepository repository = (LocalBookRepository) bookRepositoryHolder;
        // Locking the repository serializes this Realm write with any other code that synchronizes
        // on the same repository.
        synchronized (repository) {
            Realm realm = repository.realmProvider.getRealm();
            try {
                realm.beginTransaction();
                BookWrapper wrapper = realm.where(BookWrapper.class)
                        .equalTo("id", Integer.valueOf(bookId)).findFirst();
                wrapper.swapAudioFilesOnLocal(readerEvent.tracks);
                realm.commitTransaction();
                // Work on an unmanaged copy outside the transaction
                BookWrapper detachedWrapper = realm.copyFromRealm(wrapper);
                detachedWrapper.swapAudioFilesOnLocal(detachedWrapper.getAudioFilesOnLocal());
                new Handler().post(new SwitchRunnable(24, repository, detachedWrapper));
            } catch (Exception e) {
                AppUtils.logException(e);
                AppUtils.reportException(e);
                // Cancelling an open transaction before the finally block closes the Realm keeps a
                // half-written change from being left open.
                if (realm != null && realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
            } finally {
                realm.close();
            }
        }
        worker.finish(true);
    }

    @Override
    public final void onFailure(String errorMessage) {
        if (BookDownloadController.items.indexOf(bookId) != -1) {
            BookDownloadController.items.remove(
                    BookDownloadController.items.indexOf(bookId));
        }
        AppUtils.logMessage("RefreshBookLinksWorker::failure");
        worker.finish(false);
    }
}
