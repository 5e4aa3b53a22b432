package ir.zennetro.mybook.fragments;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import io.realm.Sort;
import ir.privazo.dataprovider.data.NewNotificationWrapper;
import unnamed.DataProvider;

/**
 * The notifications screen's rows: every stored notification, newest first, handed to the list
 * at once (there is no paging).
 */
public final class FragmentDataProvider implements DataProvider {
    private final MyNotificationsFragment fragment;
    private final List<NewNotificationWrapper> items = new ArrayList<>();
    private boolean loaded;

    public FragmentDataProvider(MyNotificationsFragment fragment) {
        this.fragment = fragment;
    }

    /** The form MyNotificationsFragment calls (3: its notification pages). */
    public FragmentDataProvider(MyNotificationsFragment fragment, int source) {
        this(fragment);
    }

    @Override
    public void reset() {
        loaded = false;
        items.clear();
        loadMore();
    }

    @Override
    public void loadMore() {
        if (loaded) {
            return;
        }
        readRows();
        if (items.isEmpty()) {
            MyNotificationsFragment.showEmptyView(fragment);
        } else {
            fragment.appendListData(new ArrayList<>(items));
        }
    }

    /**
     * The endless adapter's background task (the fragment runs in background) asks here for the
     * next page: every row the first time, none after (the list then stops asking).
     */
    @Override
    public List getItems() {
        if (loaded) {
            return new ArrayList<>();
        }
        readRows();
        if (items.isEmpty()) {
            ir.zennetro.mybook.core.MyBookApplication.runOnUIThread(() -> MyNotificationsFragment.showEmptyView(fragment));
        }
        return new ArrayList<>(items);
    }

    private void readRows() {
        loaded = true;
        try (Realm realm = Realm.getDefaultInstance()) {
            items.addAll(realm.copyFromRealm(realm.where(NewNotificationWrapper.class)
                    .sort(NewNotificationWrapper.COL_CREATION_DATE, Sort.DESCENDING)
                    .findAll()));
        } catch (RuntimeException e) {
            // An unreadable store shows the empty page.
        }
    }
}
