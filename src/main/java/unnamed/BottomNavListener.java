/*
 * Maps bottom-navigation menu item ids to tab indexes on the main activity, reporting each
 * selection by name before switching tabs.
 */
package unnamed;

import android.view.MenuItem;

import ir.zennetro.mybook.core.MainActivity;

public final class BottomNavListener implements OnMenuItemSelectedListener {
    public final MainActivity activity;

    public BottomNavListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onOptionSelected(MenuItem item) {
        MainActivity mainActivity = this.activity;
        // Each branch reports a name, then selects a fixed index: store 4, infinity 3, library 2,
        // search 1, profile 0.
        if (item.getItemId() == R.id.storeItem) {
            MainActivity.reportTabSelection("store");
            mainActivity.selectTab(4);
        } else if (item.getItemId() == R.id.infinityItem) {
            MainActivity.reportTabSelection("infinity");
            mainActivity.selectTab(3);
        } else if (item.getItemId() == R.id.libraryItem) {
            MainActivity.reportTabSelection("library");
            mainActivity.selectTab(2);
        } else if (item.getItemId() == R.id.searchItem) {
            MainActivity.reportTabSelection("search");
            mainActivity.selectTab(1);
        } else if (item.getItemId() == R.id.profileItem) {
            MainActivity.reportTabSelection("profile");
            mainActivity.selectTab(0);
        } else {
            // Unknown ids return false, so the selection counts as unhandled; every matched id
            // falls through to true.
            return false;
        }
        return true;
    }
}
