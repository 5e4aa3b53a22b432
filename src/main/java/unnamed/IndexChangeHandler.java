package unnamed;

import ir.privazo.generics.base.MservicesActivity;

/**
 * MservicesActivity's tab listener: tells the activity of the change, brings the action bar and
 * tab bar up to date for the new tab's screen, and runs onShowingBookStoreScreen when the store
 * tab comes up.
 */
public final class IndexChangeHandler implements IndexChangeListener {
    public final MservicesActivity activity;
    public final Runnable onShowingBookStoreScreen;

    public IndexChangeHandler(MservicesActivity activity, Runnable onShowingBookStoreScreen) {
        this.activity = activity;
        this.onShowingBookStoreScreen = onShowingBookStoreScreen;
    }

    @Override
    public void onIndexChanged(int currentIndex, int previousIndex) {
        activity.onTabIndexChanged(currentIndex, previousIndex);
        if (activity.isFragmentManagerDestroyed()) {
            return;
        }
        // A new tab root is added by an async commit: run it first, since the action bar reads the screen's title and view model.
        activity.getSupportFragmentManager().executePendingTransactions();
        // The tab's screen, paused while its tab was away (FragmentStackManager.hideCurrent), resumes.
        androidx.fragment.app.Fragment shown = (androidx.fragment.app.Fragment) activity.getCurrentFragment();
        if (shown != null && shown.isAdded()) {
            activity.getSupportFragmentManager().beginTransaction()
                    .setMaxLifecycle(shown, androidx.lifecycle.Lifecycle.State.RESUMED).commitNowAllowingStateLoss();
        }
        activity.refreshActionBar();
        activity.refreshTabBar(activity.getCurrentFragment());
        // A switch made in code (a box's or a page's navigation) marks its tab on the bar as a tap
        // would; else a tap on the still-marked tab is a reselection and does nothing. The bar's
        // items stand in tab order.
        android.view.Menu tabs = ((com.google.android.material.bottomnavigation.BottomNavigationView)
                activity.findViewById(ir.zennetro.mybook.R.id.bottom_tab_bar)).getMenu();
        if (currentIndex >= 0 && currentIndex < tabs.size()) {
            tabs.getItem(currentIndex).setChecked(true);
        }
        if (currentIndex == MservicesActivity.STORE_INDEX && onShowingBookStoreScreen != null) {
            onShowingBookStoreScreen.run();
        }
    }
}
