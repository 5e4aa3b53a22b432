/*
 * Pages notifications for NotificationsFragment out of Realm, returning up to pageSize items per
 * call starting at offset. Offset advances only after a non-empty page, and reset rewinds it to 0.
 * Results include the current user's entries plus those for user ids 0 and -1, ordered unseen
 * first, then newest creation date, then highest id. owner must hold a NotificationsFragment when
 * loadNotifications runs, or the cast throws.
 */
package unnamed;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import ir.zennetro.mybook.core.MyBookApplication;
import ir.privazo.dataprovider.data.NewNotificationWrapper;

import java.util.ArrayList;
import java.util.List;

public final class NotificationPager implements ItemAdapter2 {


    public Object owner;
    public int offset;
    public int pageSize;

    public NotificationPager(int kind) {
        if (kind != 4) {
            this.owner = new NotificationPager[256];
            this.offset = 0;
            this.pageSize = 0;
            return;
        }
        this.owner = new NotificationPager[256];
        this.offset = 0;
        this.pageSize = 0;
    }

    @Override
    public final List loadNotifications() {
        // Returns null rather than an empty list while the fragment is not added, and leaves
        // offset unchanged.
        if (!((NotificationsFragment) this.owner).isAdded()) {
            return null;
        }
        BookRepositoryHolder bookRepositoryHolder = ((NotificationsFragment) this.owner).dependencies.notificationRepository;
        int userId = ((NotificationsFragment) this.owner).userSession.getCurrentUser().id;
        int start = this.offset;
        int size = this.pageSize;
        RealmNotificationStore store = (RealmNotificationStore) bookRepositoryHolder;
        List arrayList = new ArrayList();
        // Loads through the same store are serialized, and the finally block closes the Realm
        // whether or not the query succeeds.
        synchronized (store) {
            Realm realm = ((RealmProvider) store.realmSource).getRealm();
            try {
                RealmQuery where = realm.where(NewNotificationWrapper.class);
                // A signed-out user (id -1) sees only entries for ids 0 and -1; any other user
                // also gets their own entries.
                if (userId == -1) {
                    where.in("userId", new Integer[]{0, -1});
                } else {
                    where.in("userId", new Integer[]{0, -1, userId});
                }
                RealmResults findAll = where.sort(new String[]{"seen", "creationDate", "id"}, new Sort[]{Sort.ASCENDING, Sort.DESCENDING, Sort.DESCENDING}).findAll();
                if (start < findAll.size()) {
                    // copyFromRealm detaches the objects so the list stays usable after the Realm
                    // closes. For example, 20 results with offset 16 and pageSize 8 give
                    // subList(16, 20), which is four items.
                    arrayList = realm.copyFromRealm(findAll.subList(start, Integer.min(size + start, findAll.size())));
                }
            } catch (Exception e) {
                AppUtils.logException(e);
                AppUtils.reportAppCenterError(e);
                e.printStackTrace();
                // A query failure is logged and reported, then treated as an empty page.
                arrayList = new ArrayList();
            } finally {
                realm.close();
            }
        }
        // An empty first page posts DeferredCallback to the main thread; an empty later page posts
        // nothing and leaves offset where it is.
        if (arrayList == null || arrayList.size() <= 0) {
            if (this.offset == 0) {
                MyBookApplication.runOnMainThread(new DeferredCallback(this, 6));
            }
        } else {
            this.offset += this.pageSize;
        }
        return arrayList;
    }

    @Override
    public final void onDetached() {
    }

    @Override
    public final void reset() {
        this.offset = 0;
    }

    public NotificationPager(int offset, int pageSize, int kind) {
        if (kind != 3) {
            int defaultSize = 8;
            if (kind != 4) {
                this.owner = null;
                this.offset = offset;
                // Keeps the low three bits of pageSize and falls back to 8 when they are zero, so
                // 10 gives 2 and 16 gives 8.
                int size = pageSize & 7;
                this.pageSize = size != 0 ? size : defaultSize;
                return;
            }
            this.owner = null;
            this.offset = offset;
            int size = pageSize & 7;
            this.pageSize = size != 0 ? size : defaultSize;
            return;
        }
        // Kind 3 takes offset and pageSize as given and leaves owner null.
        this.offset = offset;
        this.pageSize = pageSize;
    }

    public NotificationPager() {
    }
}
