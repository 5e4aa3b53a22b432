/*
 * Handles the response to a highlight pull (type 0) or a PDF highlight pull (any other type) for
 * one book. On success it writes the returned page into the default Realm through an async
 * HighlightSyncTransaction. It then either queues another pull for the same book when the server
 * reports more, or posts a book-level event when this last page held any events. Every path ends
 * with finish on the owning worker: false on failure, true on success.
 */
package ir.privazo.worker.myworkers;

import io.realm.Realm;

import ir.privazo.dbprovider.DefaultRealmDB;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.worker.base.PrivazoBaseWorker;

import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import unnamed.AppLogger;
import unnamed.ErrorWithCode;
import unnamed.BookHighlightSyncResponse;
import unnamed.HighlightSyncTransaction;
import unnamed.PdfHighlightSyncResponse;
import unnamed.PdfHighlightSyncEvent;
import unnamed.RealmCallback;

public final class PullCallback implements Callback {
  // 0: highlight pull, otherwise PDF highlight pull
  public final int callbackType;
  /**
   * Must be a HighlightPullWorker for type 0 and a PdfHighlightPullWorker otherwise; the casts
   * below throw ClassCastException on a mismatch.
   */
  public final PrivazoBaseWorker worker;
  public final int syncVersion;
  public final int bookId;

  public PullCallback(PrivazoBaseWorker worker, int syncVersion, int bookId, int callbackType) {
    this.callbackType = callbackType;
    this.worker = worker;
    this.syncVersion = syncVersion;
    this.bookId = bookId;
  }

  @Override // retrofit.Callback
  public final void failure(RetrofitError retrofitError) {
    switch (this.callbackType) {
      case 0:
        AppLogger.log("HighlightPullWorker::failure");
        ((HighlightPullWorker) this.worker).finish(false);
        return;
      default:
        ((PdfHighlightPullWorker) this.worker).finish(false);
        return;
    }
  }

  @Override // retrofit.Callback
  public final void success(Object obj, Response response) {
    switch (this.callbackType) {
      case 0:
        BookHighlightSyncResponse highlightPullResponse = (BookHighlightSyncResponse) obj;
        // A null body skips storing and the follow-up pull, but still finishes as a success.
        if (highlightPullResponse != null) {
          DbRepository dbRepository = (DbRepository) ((HighlightPullWorker) this.worker).dbRepository;
          int version = this.syncVersion;
          int id = this.bookId;
          // The lock only covers getting the Realm and scheduling the write.
          // executeTransactionAsync returns before the write runs, so the pull or event below is
          // issued without waiting for it.
          synchronized (dbRepository) {
            Realm defaultRealm = ((DefaultRealmDB) dbRepository.realmDbSource).getDefaultRealm();
            Objects.requireNonNull(defaultRealm);
            // The last argument is 0 here and 1 in the PDF branch, matching the callback type. The
            // two RealmCallbacks fill Realm's success and error slots.
            defaultRealm.executeTransactionAsync(new HighlightSyncTransaction(dbRepository, id, highlightPullResponse, version, 0), new RealmCallback(defaultRealm, 2), new RealmCallback(defaultRealm, 3));
          }
          // A page with hasMore true queues the next pull. A final page with three events posts
          // the event once, and a final page with zero events posts nothing.
          if (highlightPullResponse.hasMore) {
            ((DefaultWorkerManager) ((HighlightPullWorker) this.worker).workerManager).pullHighlights(this.bookId);
          } else if (highlightPullResponse.events.length != 0) {
            ((HighlightPullWorker) this.worker).eventFlowBus.postMessage(new ErrorWithCode(this.bookId));
          }
        }
        AppLogger.log("HighlightPullWorker::success");
        ((HighlightPullWorker) this.worker).finish(true);
        return;
      default:
        PdfHighlightSyncResponse pdfHighlightPullResponse = (PdfHighlightSyncResponse) obj;
        if (pdfHighlightPullResponse != null) {
          DbRepository dbRepository2 = (DbRepository) ((PdfHighlightPullWorker) this.worker).dbRepository;
          int version2 = this.syncVersion;
          int id2 = this.bookId;
          synchronized (dbRepository2) {
            Realm defaultRealm2 = ((DefaultRealmDB) dbRepository2.realmDbSource).getDefaultRealm();
            Objects.requireNonNull(defaultRealm2);
            defaultRealm2.executeTransactionAsync(new HighlightSyncTransaction(dbRepository2, id2, pdfHighlightPullResponse, version2, 1), new RealmCallback(defaultRealm2, 7), new RealmCallback(defaultRealm2, 8));
          }
          if (pdfHighlightPullResponse.hasMore) {
            ((DefaultWorkerManager) ((PdfHighlightPullWorker) this.worker).workerManager).pullPdfHighlights(this.bookId);
          } else if (pdfHighlightPullResponse.events.length != 0) {
            ((PdfHighlightPullWorker) this.worker).eventFlowBus.postMessage(new PdfHighlightSyncEvent(this.bookId));
          }
        }
        ((PdfHighlightPullWorker) this.worker).finish(true);
        return;
    }
  }
}
