package unnamed;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import ir.privazo.apiprovider.ApiProviderImpl;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;

import java.util.ArrayList;

/**
 * The success of a reading-desk upload (ReadingDeskViewModel.uploadDeskChanges): the server can be
 * reached again, so when sendOfflineAdds is set the books put on the desk while offline (the ids
 * ReadingDeskViewModel.updateOnDesk stored) are sent as "Add" changes too; once they are sent the
 * stored list is emptied (DeskSyncAction's file and key). An error keeps them for the next time.
 */
public final class DeskSyncTask implements Consumer<Object> {
    public final ApiProvider apiProvider;
    public final CommonServiceProxy commonServiceProxy;
    public final WorkerManager workManager;
    public final boolean sendOfflineAdds;

    public DeskSyncTask(ApiProvider apiProvider, CommonServiceProxy commonServiceProxy, WorkerManager workManager, boolean sendOfflineAdds) {
        this.apiProvider = apiProvider;
        this.commonServiceProxy = commonServiceProxy;
        this.workManager = workManager;
        this.sendOfflineAdds = sendOfflineAdds;
    }

    @Override
    public void accept(Object response) {
        if (!sendOfflineAdds) {
            return;
        }
        Context context = commonServiceProxy.application;
        int[] offlineIds = AppUtils3.getOfflineBookIds(context);
        if (offlineIds.length == 0) {
            return;
        }
        ArrayList<ReadingDeskBodyItem> changes = new ArrayList<>();
        for (int bookId : offlineIds) {
            changes.add(new ReadingDeskBodyItem(bookId, ReadingDeskBodyItem.TYPE_ADD));
        }
        Observable<Object> call = ((ApiProviderImpl) apiProvider).getDeskApi()
                .sendDeskActions(new DeskChangeRequest(changes))
                .map(new DeskLambda(16))
                .subscribeOn(Schedulers.io());
        call.subscribe(new ObserverPair(new Consumer<Object>() {
            @Override
            public void accept(Object sent) {
                context.getSharedPreferences(" ir.zennetro.mybook.readingtime.persistence.ReadingDeskWorkerStorage", Context.MODE_PRIVATE)
                        .edit().remove("keyOfflineAddedBookIds").apply();
            }
        }, new DeskLambda(17)));
    }
}
