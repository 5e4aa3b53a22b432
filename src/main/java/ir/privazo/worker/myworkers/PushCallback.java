/*
 * Handles the server's reply to pushing reading events (type 0), highlights (type 1) or PDF
 * highlights (any other type) for a KeepUpdateWorker. On success the reply is applied to the
 * default Realm by an async transaction. That transaction's success and error handlers wrap two
 * update callbacks built around the same listener. On failure it logs, releases the worker's latch
 * with false and tells the listener which item failed.
 */
package ir.privazo.worker.myworkers;

import io.realm.Realm;

import ir.privazo.dbprovider.DefaultRealmDB;
import ir.privazo.repository.model.db.DbRepository;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import unnamed.AppLogger;
import unnamed.CallbackAdapter;
import unnamed.DownloadItem;
import unnamed.HighlightSyncUpdateCallback;
import unnamed.LocalIdsResponse;
import unnamed.LocalIdsUpdateCallback;
import unnamed.PdfUpdateCallback;
import unnamed.PdfHighlightSyncResponse;
import unnamed.RealmActionHandler;
import unnamed.RepositoryHolder;
import unnamed.ServerSyncResponse;
import unnamed.SyncResultListener;

public final class PushCallback implements Callback {
  // 0: reading events, 1: highlights, otherwise PDF highlights
  public final int callbackType;
  /**
   * Owns the latch released on failure and supplies the repository whose database the replies are
   * written to.
   */
  public final KeepUpdateWorker worker;
  public final SyncResultListener listener;

  public PushCallback(KeepUpdateWorker worker, SyncResultListener listener, int callbackType) {
    this.callbackType = callbackType;
    this.worker = worker;
    this.listener = listener;
  }

  @Override
  public final void success(Object model, Response response) {
    int type = this.callbackType;
    KeepUpdateWorker worker = this.worker;
    // callbackType is fixed at construction, so one instance only ever handles one kind of push.
    switch (type) {
      case 0:
        LocalIdsResponse locIdsResponse = (LocalIdsResponse) model;
        RepositoryHolder dbRepository = worker.repository.dbRepository;
        String[] localIds = locIdsResponse.localIds;
        SyncResultListener listener = this.listener;
        // Variant 0 is wrapped by the success handler and variant 1 by the error handler, matching
        // executeTransactionAsync's order of transaction, onSuccess, onError.
        LocalIdsUpdateCallback localIdsUpdateCallback = new LocalIdsUpdateCallback(this, listener, 0);
        LocalIdsUpdateCallback localIdsUpdateCallback2 = new LocalIdsUpdateCallback(this, listener, 1);
        DbRepository dbRepositories = (DbRepository)dbRepository;
        // Locking the repository serializes fetching the Realm and scheduling the write with other
        // code that locks the same object, such as the pull callbacks. The lock is released before
        // the write itself runs.
        synchronized (dbRepositories) {
          // With null or empty localIds nothing is scheduled, so neither update callback runs and
          // this callback reports nothing to the listener.
          if (localIds != null && localIds.length >= 1) {
            Realm defaultRealm = ((DefaultRealmDB) dbRepositories.realmDbSource).getDefaultRealm();
            defaultRealm.executeTransactionAsync(new CallbackAdapter(localIds, 21), new RealmActionHandler(7, defaultRealm, localIdsUpdateCallback), new RealmActionHandler(9, defaultRealm, localIdsUpdateCallback2));
          }
        }
        break;
      case 1:
        // The reply is passed to the transaction as it arrives, with no check on its contents.
        ServerSyncResponse syncResponse = (ServerSyncResponse) model;
        RepositoryHolder dbRepository2 = worker.repository.dbRepository;
        SyncResultListener listener2 = this.listener;
        HighlightSyncUpdateCallback highlightUpdateCallback = new HighlightSyncUpdateCallback(this, listener2, 0);
        HighlightSyncUpdateCallback highlightUpdateCallback2 = new HighlightSyncUpdateCallback(this, listener2, 1);
        DbRepository dbRep2 = (DbRepository) dbRepository2;
        synchronized (dbRep2) {
          Realm defaultRealm2 = ((DefaultRealmDB) dbRep2.realmDbSource).getDefaultRealm();
          defaultRealm2.executeTransactionAsync(new CallbackAdapter(syncResponse, 20), new RealmActionHandler(5, defaultRealm2, highlightUpdateCallback), new RealmActionHandler(6, defaultRealm2, highlightUpdateCallback2));
        }
        break;
      default:
        PdfHighlightSyncResponse syncResponse2 = (PdfHighlightSyncResponse) model;
        RepositoryHolder dbRepository3 = worker.repository.dbRepository;
        SyncResultListener listener3 = this.listener;
        PdfUpdateCallback myCallback = new PdfUpdateCallback(this, listener3, 0);
        PdfUpdateCallback myCallback2 = new PdfUpdateCallback(this, listener3, 1);
        DbRepository dbRep3 = (DbRepository) dbRepository3;
        synchronized (dbRep3) {
          Realm defaultRealm3 = ((DefaultRealmDB) dbRep3.realmDbSource).getDefaultRealm();
          defaultRealm3.executeTransactionAsync(new CallbackAdapter(syncResponse2, 22), new RealmActionHandler(13, defaultRealm3, myCallback), new RealmActionHandler(14, defaultRealm3, myCallback2));
        }
        break;
    }
  }

  @Override
  public final void failure(RetrofitError retrofitError) {
    int type = this.callbackType;
    KeepUpdateWorker worker = this.worker;
    DownloadItem item;
    switch (type) {
      case 0:
        AppLogger.log("ReadingEventWorker::_onFail");
        // In all three branches the latch is released before the listener hears of the failure.
        worker.releaseLatch(false);
        item = DownloadItem.reading;
        listener.onSyncFailed(item);
        break;
      case 1:
        AppLogger.log("HighlightPushWorker::_onFail");
        worker.releaseLatch(false);
        item = DownloadItem.highlight;
        listener.onSyncFailed(item);
        break;
      default:
        AppLogger.log("PdfHighlightPushWorker::_onFail");
        worker.releaseLatch(false);
        item = DownloadItem.pdfHighlight;
        listener.onSyncFailed(item);
        break;
    }
  }
}
