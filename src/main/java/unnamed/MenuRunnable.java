/*
 * Runnable whose kind picks one of two menu tasks on the target. Kind 0 flushes the pending flags
 * of an appcompat delegate, and any other kind rebuilds the menu of an action bar backed by a
 * toolbar.
 */
package unnamed;

import android.view.Menu;

import androidx.appcompat.view.menu.MenuBuilder;

public final class MenuRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public MenuRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                androidx.appcompat.app.i delegate = (androidx.appcompat.app.i) this.target;
                // Bit 1 of R_2 triggers h(0) and bit 4096 triggers h(108); both bits are checked
                // before R_2 and Q are reset.
                if ((delegate.R_2 & 1) != 0) {
                    delegate.h(0);
                }
                if ((delegate.R_2 & 4096) != 0) {
                    delegate.h(108);
                }
                delegate.Q = false;
                delegate.R_2 = 0;
                return;
            default:
                androidx.appcompat.app.k actionBar = (androidx.appcompat.app.k) this.target;
                // The menu callbacks are installed only on the first run, and the flag d keeps
                // later runs from adding them again.
                if (!actionBar.d) {
                    actionBar.a.setMenuCallbacks(new ToolbarMenuCallback(actionBar), new ToolbarMenuCallback2(actionBar));
                    actionBar.d = true;
                }
                Menu menu = actionBar.a.getMenu();
                MenuBuilder menuBuilder;
                if (menu instanceof MenuBuilder) {
                    menuBuilder = (MenuBuilder) menu;
                } else {
                    menuBuilder = null;
                }
                if (menuBuilder != null) {
                    // Item-change dispatch is paused so the clear and refill below happen as one
                    // batch. It is resumed on both the normal path and the exception path.
                    menuBuilder.stopDispatchingItemsChanged();
                }
                try {
                    menu.clear();
                    // If either panel callback returns false, the menu is cleared again so no
                    // half-built items remain.
                    if (!actionBar.c.onCreatePanelMenu(0, menu) || !actionBar.c.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                    if (menuBuilder != null) {
                        menuBuilder.startDispatchingItemsChanged();
                        return;
                    }
                    return;
                } catch (Throwable error) {
                    if (menuBuilder != null) {
                        menuBuilder.startDispatchingItemsChanged();
                    }
                    throw error;
                }
        }
    }
}
