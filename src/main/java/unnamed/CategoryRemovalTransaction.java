package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;

import io.realm.Realm;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.data.LibraryUserCategory;
import ir.privazo.repository.model.db.DbRepository;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * One class serving several callbacks, with kind choosing the branch. Realm execute uses kind 0
 * for a list of books and any other kind for a single book. invoke uses kind 3 for analytics and
 * any other kind for player positions. first and second must hold the types each branch casts to.
 */
public final class CategoryRemovalTransaction implements Realm.Transaction, Realm.Transaction.OnSuccess, ListenerSet.Event, SelectionListener {
    public final int kind;
    public final int index;
    public final Object first;
    public final Object second;

    /**
     * Fixes kind at 4, which invoke's default branch handles.
     */
    public CategoryRemovalTransaction(Player.PositionInfo first, Player.PositionInfo second, int index) {
        this.kind = 4;
        this.index = index;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind comes from i2. With 0, serializable must be an ArrayList of BookWrapper; with any other
     * value, it must be a single BookWrapper.
     */
    public CategoryRemovalTransaction(DbRepository dbRepository, int i, Serializable serializable, int i2) {
        this.kind = i2;
        this.first = dbRepository;
        this.index = i;
        this.second = serializable;
    }

    public CategoryRemovalTransaction(Object first, Object second, int index, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.index = index;
    }

    /**
     * Reschedules second with attempt index + 1, so a stored 2 becomes 3. kind is not consulted.
     */
    @Override
    public Object execute() {
        ((UploadScheduler)((Uploader)this.first).d).schedule((UploadTarget)this.second, this.index + 1, false);
        return null;
    }

    @Override
    public void execute(Realm realm) {
        int i = this.kind;
        Object object2 = this.first;
        int index = this.index;
        switch (i) {
            case 0:
                DbRepository dbRepository2 = (DbRepository)object2;
                dbRepository2.getClass();
                // If the category with this id is not found, the whole transaction writes nothing.
                LibraryUserCategory dbFindLibraryUserCategory = DbRepository.findLibraryUserCategory(realm, index);
                if (dbFindLibraryUserCategory != null) {
                    Object secondObj = this.second;
                    Iterator iterator = ((ArrayList)secondObj).iterator();
                    while (iterator.hasNext()) {
                        // Each book is looked up again by id in this realm, so the write targets
                        // the stored record. Books that are no longer stored are skipped.
                        BookWrapper dbFindBookWrapper = DbRepository.findBookWrapper(realm,
                                ((BookWrapper)iterator.next()).getId());
                        if (dbFindBookWrapper == null) {
                            continue;
                        }
                        dbFindBookWrapper.removeLibraryUserCategory(dbFindLibraryUserCategory);
                        realm.insertOrUpdate(dbFindBookWrapper);
                    }
                }
                return;
            default:
                DbRepository dbRepository = (DbRepository)object2;
                dbRepository.getClass();
                LibraryUserCategory dbFindLibraryUserCategory2 = DbRepository.findLibraryUserCategory(realm, index);
                if (dbFindLibraryUserCategory2 != null) {
                    BookWrapper dbFindBookWrapper2 = DbRepository.findBookWrapper(realm,
                            ((BookWrapper)this.second).getId());
                    if (dbFindBookWrapper2 == null) {
                        // This return ends only the single-book branch; no other write is pending.
                        return;
                    }
                    dbFindBookWrapper2.removeLibraryUserCategory(dbFindLibraryUserCategory2);
                    realm.insertOrUpdate(dbFindBookWrapper2);
                }
        }
    }

    @Override
    public void invoke(Object object) {
        int i = this.kind;
        Object object2 = this.second;
        int index = this.index;
        switch (i) {
            case 3:
                AnalyticsListener analyticsListener = (AnalyticsListener)object;
                DefaultAnalyticsCollector.A(
                        (AnalyticsListener.EventTime)this.first,
                        (MediaItem)object2,
                        index,
                        analyticsListener);
                return;
            default:
                Player.PositionInfo positionInfo = (Player.PositionInfo)object2;
                Player.Listener listener = (Player.Listener)object;
                SimpleBasePlayer.H(index, (Player.PositionInfo)this.first, positionInfo, listener);
        }
    }

    @Override
    public void onSuccess() {
        // Instances used as OnSuccess must carry a Realm in second. It is closed before listeners
        // are notified.
        DbRepository dbRepository = (DbRepository)this.first;
        ((Realm) this.second).close();
        // The id is wrapped in a one-element array for launchAll, and the same id selects the book
        // copy passed to notifyLibraryChanged.
        int[] iArr = {this.index};
        dbRepository.notifyLibraryChanged(dbRepository.getBookCopy(iArr[0]), 1);
        EventBus.launchAll(iArr);
    }
}
