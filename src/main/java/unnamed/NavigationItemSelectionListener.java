/*
 * Lets a NavigationView menu selection be handled through a NavController. It keeps the
 * controller, the saveState flag and the view from construction. For each selected item it passes
 * all three plus the item to NavigationUI.c and returns that call's boolean unchanged as the
 * handled result.
 */
package unnamed;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationView;

public final class NavigationItemSelectionListener implements MenuItemSelectedHandler {
    public final NavController navController;
    public final boolean saveState;
    public final NavigationView navigationView;

    public NavigationItemSelectionListener(NavigationView navigationView, NavController navController, boolean saveState) {
        this.navController = navController;
        this.saveState = saveState;
        this.navigationView = navigationView;
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        return NavigationUI.c(this.navController, this.saveState, this.navigationView, menuItem);
    }
}
