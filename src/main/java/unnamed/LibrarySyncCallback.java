package unnamed;

import ir.zennetro.mybook.core.MainActivity;

/**
 * MainActivity's part in a library sync (registered while the activity is resumed): when a sync
 * starts the profile tab's notification badge is counted again.
 */
public final class LibrarySyncCallback implements Syncable {
    public final MainActivity activity;

    public LibrarySyncCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void startSyncing() {
        activity.syncBottomNavigationViewBadge();
    }
}
