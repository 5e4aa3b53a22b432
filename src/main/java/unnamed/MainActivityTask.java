package unnamed;

import ir.zennetro.mybook.MainActivity;

/**
 * One Runnable type for twelve MainActivity actions. taskId selects the action, so callers' ids
 * must stay in step with these cases.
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
                MainActivity.openCategoryList(this.activity);
                return;
            case 1:
                MainActivity.openInfinityTab(this.activity);
                return;
            case 2:
                MainActivity.openLibraryTab(this.activity);
                return;
            case 3:
                this.activity.syncBottomNavigationViewBadge();
                return;
            case 4:
                MainActivity.showPlayServicesResolution(this.activity);
                return;
            case 5:
                MainActivity.onResumeInitialize(this.activity);
                return;
            case 6:
                MainActivity.openProfileTab(this.activity);
                return;
            case 7:
                MainActivity.onCriticalFragmentCheck(this.activity);
                return;
            case 8:
                MainActivity.handleCurrentIntent(this.activity);
                return;
            case 9:
                MainActivity.showNewFeaturesIfNeeded(this.activity);
                return;
            case 10:
                MainActivity.openHomeTab(this.activity);
                return;
            // Any id other than 0 to 10 opens the article tab, so an unknown id quietly lands
            // here.
            default:
                MainActivity.openArticleTab(this.activity);
                return;
        }
    }
}
