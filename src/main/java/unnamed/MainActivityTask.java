package unnamed;

import ir.zennetro.mybook.core.MainActivity;

/**
 * One Runnable type for MainActivity's posted actions; taskId selects the action, so callers' ids
 * must stay in step with these cases: 0 the store tab came up (pause for a critical screen),
 * 1 handle the launch intent again, 2 the new-features dialog, 3 to 8 a box's navigation target
 * (3 categories, 4 subscription tab, 5 search tab, 6 library tab, 7 profile tab, 8 store tab),
 * 9 resolve Google Play services.
 */
public final class MainActivityTask implements Runnable {
    public final int taskId;
    public final MainActivity activity;

    public MainActivityTask(MainActivity mainActivity, int i) {
        this.taskId = i;
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskId) {
            case 0:
                MainActivity.dispatchPauseIfCriticalFragment(this.activity);
                return;
            case 1:
                MainActivity.dispatchReceiveCurrentIntent(this.activity);
                return;
            case 2:
                MainActivity.dispatchShowNewFeatures(this.activity);
                return;
            case 3:
                MainActivity.dispatchSelectCategoryTab(this.activity);
                return;
            case 4:
                MainActivity.dispatchSelectInfinityTab(this.activity);
                return;
            case 5:
                MainActivity.dispatchSelectSearchTab(this.activity);
                return;
            case 6:
                MainActivity.dispatchSelectLibraryTab(this.activity);
                return;
            case 7:
                MainActivity.dispatchSelectProfileTab(this.activity);
                return;
            case 8:
                MainActivity.dispatchSelectStoreTab(this.activity);
                return;
            // Any id above 8 resolves Google Play services, so an unknown id quietly lands here.
            default:
                MainActivity.dispatchResolveGooglePlayServices(this.activity);
                return;
        }
    }
}
