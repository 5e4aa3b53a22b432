/*
 * Supplies pages to an endless-spinner list through loadMore, getItems and reset, and tracks
 * progress in offset. For comment kinds, loadMore starts a request, and the callback built by
 * commentsPage stops the spinner and appends the answer. For notifications, getItems runs a Realm
 * query under the DbRepository lock and returns a detached page of up to 18 rows, then advances
 * offset. reset puts offset back to 0.
 */
package ir.zennetro.mybook.fragments;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.comments.data.CommentsClient;
import ir.zennetro.mybook.core.MyBookApplication;
import ir.privazo.dataprovider.data.NewNotificationWrapper;
import ir.privazo.dbprovider.DefaultRealmDB;
import ir.privazo.generics.base.EndlessSpinnerListFragment;
import ir.privazo.repository.model.db.DbRepository;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataProvider;
import unnamed.DialogNegativeListener;
import unnamed.ErrorLogger;
import unnamed.FeatureFlags;
import unnamed.Callback4;
import unnamed.RepositoryHolder;

/**
 * Paging source shared by several list fragments; kind picks the fragment class and the source.
 * Kinds 0 to 2 cast the fragment to CommentsListFragment and request pages over the network
 * through CommentsClient. Any other kind casts it to MyNotificationsFragment and reads pages from
 * the local Realm store in getItems. A fragment that does not match its kind fails with
 * ClassCastException.
 */
public final class ListPageLoader implements DataProvider {
    public final EndlessSpinnerListFragment fragment;
    public final int kind;
    /**
     * Position of the next page. For notifications it counts rows already returned, in steps of
     * 18; for comments it holds the size of the first answer. While it is 0 nothing has been shown
     * yet, and only then do errors and empty results replace the whole list.
     */
    public int offset;

    public ListPageLoader(EndlessSpinnerListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
        this.offset = 0;
    }

    @Override
    public final void loadMore() {
        // Each comment kind takes the same three steps. A page that is not visible only stops the
        // spinner. Offline stops the spinner and, while offset is 0, shows the refresh view with
        // the no-connection text. Otherwise the fragment is marked as having requested data and
        // the CommentsClient call for that kind starts. The default kind does nothing here.
        switch (kind) {
            case 0: {
                CommentsListFragment f = (CommentsListFragment) fragment;
                if (!CommentsListFragment.isPageVisible(f)) {
                    f.stopAppending();
                } else if (!FeatureFlags.isOnline()) {
                    String errorMessage = f.getResources().getString(R.string.no_connection_error);
                    f.stopAppending();
                    if (offset == 0) CommentsListFragment.showRefreshView(f, errorMessage);
                } else {
                    CommentsListFragment.markDataRequested(f);
                    new CommentsClient(f.repository).myComments(commentsPage(f));
                }
                break;
            }
            case 1: {
                CommentsListFragment f2 = (CommentsListFragment) fragment;
                if (!CommentsListFragment.isPageVisible(f2)) {
                    f2.stopAppending();
                } else if (!FeatureFlags.isOnline()) {
                    String errorMessage2 = f2.getResources().getString(R.string.no_connection_error);
                    f2.stopAppending();
                    if (offset == 0) CommentsListFragment.showRefreshView(f2, errorMessage2);
                } else {
                    CommentsListFragment.markDataRequested(f2);
                    new CommentsClient(f2.repository).accountComments(CommentsListFragment.getAccountId(f2), commentsPage(f2));
                }
                break;
            }
            case 2: {
                CommentsListFragment f3 = (CommentsListFragment) fragment;
                if (!CommentsListFragment.isPageVisible(f3)) {
                    f3.stopAppending();
                } else if (!FeatureFlags.isOnline()) {
                    String errorMessage3 = f3.getResources().getString(R.string.no_connection_error);
                    f3.stopAppending();
                    if (offset == 0) CommentsListFragment.showRefreshView(f3, errorMessage3);
                } else {
                    CommentsListFragment.markDataRequested(f3);
                    // Without a book wrapper there is no id to ask for, so no request starts.
                    if (CommentsListFragment.getBookWrapper(f3) != null) {
                        new CommentsClient(f3.repository).bookComments(CommentsListFragment.getBookWrapper(f3).getId(), commentsPage(f3));
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final List getItems() {
        List notifications = null;
        switch (kind) {
            case 0:
            case 1:
            case 2:
                return null;
            default: {
                final MyNotificationsFragment f4 = (MyNotificationsFragment) fragment;
                if (f4.isAdded()) {
                    RepositoryHolder rh = f4.repository.db;
                    int userId = f4.commonServiceProxy.getUserInfo().id;
                    int off = offset;
                    DbRepository dbRepository = (DbRepository) rh;
                    synchronized (dbRepository) {
                        // The Realm instance is opened here and closed in finally, so rows are
                        // copied out with copyFromRealm to stay usable after close.
                        Realm realm = ((DefaultRealmDB) dbRepository.realmDb).getRealm();
                        try {
                            // Notifications meant for everyone (0, -1) plus those of the signed-in user
                            RealmQuery<NewNotificationWrapper> query = realm.where(NewNotificationWrapper.class);
                            if (userId == -1) {
                                query.in("userId", new Integer[]{Integer.valueOf(0), Integer.valueOf(-1)});
                            } else {
                                query.in("userId", new Integer[]{Integer.valueOf(0), Integer.valueOf(-1), Integer.valueOf(userId)});
                            }
                            // Unseen first, then newest first
                            String[] fields = {"seen", "creationDate", "id"};
                            // The descending id is the tie-break between notifications that have
                            // the same creation date.
                            Sort[] sorts = {Sort.ASCENDING, Sort.DESCENDING, Sort.DESCENDING};
                            RealmResults<NewNotificationWrapper> results = query.sort(fields, sorts).findAll();
                            // Example: with 40 matching rows, offset 36 returns rows 36 to 39,
                            // which is four items; offset 54 is past the end and returns an empty
                            // list.
                            if (off < results.size()) {
                                notifications = realm.copyFromRealm(results.subList(off, Math.min(off + 18, results.size())));
                            } else {
                                notifications = new ArrayList<>();
                            }
                        } catch (Exception e) {
                            ErrorLogger.log(e);
                            notifications = new ArrayList<>();
                        } finally {
                            realm.close();
                        }
                    }
                    // Offset grows by the page size of 18 whenever rows came back, even if the
                    // page was short. An empty result while offset is still 0 instead posts a task
                    // to the UI thread.
                    if (notifications != null && !notifications.isEmpty()) {
                        offset += 18;
                    } else if (offset == 0) {
                        MyBookApplication.runOnUIThread(new DialogNegativeListener(this, 9));
                    }
                }
                return notifications;
            }
        }
    }

    @Override
    public final void reset() {
        switch (kind) {
            case 0: {
                offset = 0;
                break;
            }
            case 1: {
                offset = 0;
                break;
            }
            case 2: {
                offset = 0;
                break;
            }
            default: {
                offset = 0;
                break;
            }
        }
    }

    private final void noop() {
    }

    /**
     * The answer of a comments page (kinds 0 to 2). The comments API (CommentsClient) gives a
     * list in one answer, so the first page shows it all and moves the offset past it; an answer
     * to a later page only stops the spinner. An empty first page shows the "no comment yet" text,
     * a failure on it the no-connection view.
     */
    private retrofit.Callback<List<Callback4>> commentsPage(final CommentsListFragment f) {
        return new retrofit.Callback<List<Callback4>>() {
            @Override
            public void success(List<Callback4> comments, retrofit.client.Response response) {
                if (!f.isAdded()) {
                    return;
                }
                f.stopAppending();
                if (offset == 0 && comments != null && !comments.isEmpty()) {
                    // Example: a first answer of 12 comments sets offset to 12, so any later
                    // answer only stops the spinner.
                    offset = comments.size();
                    f.appendListData(comments);
                } else if (offset == 0) {
                    f.addNoCommentTooCenter();
                }
            }

            @Override
            public void failure(retrofit.RetrofitError error) {
                // Errors that arrive after the fragment is detached are dropped.
                String message = error.getMessage();
                if (f.isAdded()) {
                    f.stopAppending();
                    if (offset == 0) CommentsListFragment.showRefreshView(f, message);
                }
            }
        };
    }
}
