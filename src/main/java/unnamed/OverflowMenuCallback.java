/*
 * Menu callback that ignores item selection and, on a mode change, forwards panel close or open
 * events through the delegate it holds.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public final class OverflowMenuCallback implements MenuBuilder.Callback {
    public final androidx.appcompat.app.k actionBarDelegate;

    public OverflowMenuCallback(androidx.appcompat.app.k actionBarDelegate) {
        this.actionBarDelegate = actionBarDelegate;
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        return false;
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menuBuilder) {
        androidx.appcompat.app.k delegate = this.actionBarDelegate;
        // Nothing happens while c is null. If a reports the overflow menu showing, c gets a close
        // event; otherwise c gets an open event only when onPreparePanel accepts the menu.
        if (delegate.c != null) {
            if (delegate.a.isOverflowMenuShowing()) {
                delegate.c.onPanelClosed(108, menuBuilder);
            } else if (delegate.c.onPreparePanel(0, null, menuBuilder)) {
                delegate.c.onMenuOpened(108, menuBuilder);
            }
        }
    }
}
