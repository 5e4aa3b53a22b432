/*
 * Menu callback that never claims item selections and, on menu mode change, forwards to the
 * delegate's c only when c is set.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public final class ToolbarMenuCallback2 implements MenuBuilder.Callback {
    public final androidx.appcompat.app.k toolbarDelegate;

    public ToolbarMenuCallback2(androidx.appcompat.app.k toolbarDelegate) {
        this.toolbarDelegate = toolbarDelegate;
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return false;
    }

    /**
     * When a reports its overflow menu showing, onPanelClosed is called; otherwise onMenuOpened
     * runs only after onPreparePanel returns true.
     */
    @Override
    public final void onMenuModeChange(MenuBuilder menu) {
        androidx.appcompat.app.k delegate = this.toolbarDelegate;
        if (delegate.c != null) {
            if (delegate.a.isOverflowMenuShowing()) {
                delegate.c.onPanelClosed(108, menu);
            } else if (delegate.c.onPreparePanel(0, null, menu)) {
                delegate.c.onMenuOpened(108, menu);
            }
        }
    }
}
