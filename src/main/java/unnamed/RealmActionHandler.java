package unnamed;

import io.realm.Realm;

import ir.privazo.dataprovider.data.Wishlist;

/**
 * A Realm async-transaction callback picked by an action id:
 * execute: 10 stores a Wishlist row for each id of this$0 (int[]); other ids write nothing.
 * onSuccess / onError: val$audio is the Realm the transaction was started on (closed here), then
 * this$0 (a Runnable: HighlightSyncUpdateCallback, LocalIdsUpdateCallback, PdfUpdateCallback, a
 * caller's completion) runs if given; errors are logged first.
 */
public final class RealmActionHandler implements Realm.Transaction, Realm.Transaction.OnSuccess, Realm.Transaction.OnError {
    public final int switching_field;
    public final Object val$audio;
    public final Object this$0;

    public RealmActionHandler(final int switching_field, final Object val$audio, final Object this$0) {
        this.switching_field = switching_field;
        this.val$audio = val$audio;
        this.this$0 = this$0;
    }

    @Override
    public void execute(Realm realm) {
        if (switching_field == 10 && this$0 instanceof int[]) {
            for (int bookId : (int[]) this$0) {
                Wishlist wishlist = new Wishlist();
                wishlist.setBookId(bookId);
                realm.insertOrUpdate(wishlist);
            }
        }
    }

    @Override
    public void onSuccess() {
        finish();
    }

    @Override
    public void onError(Throwable error) {
        ErrorLogger.log(error);
        finish();
    }

    private void finish() {
        if (val$audio instanceof Realm) {
            ((Realm) val$audio).close();
        }
        if (this$0 instanceof Runnable) {
            ((Runnable) this$0).run();
        }
    }
}
