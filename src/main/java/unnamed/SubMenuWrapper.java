/*
 * Adapts an AndroidX SupportSubMenu to the platform SubMenu interface by passing each header and
 * icon call on to it. The setters return this wrapper instead of the wrapped menu's return value,
 * so chained calls keep working on the SubMenu wrapper.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.core.internal.view.SupportSubMenu;

public final class SubMenuWrapper extends MenuWrapperICS implements SubMenu {
    /**
     * The same object is also passed to MenuWrapperICS; this typed field gives access to the
     * methods only a submenu has.
     */
    public final SupportSubMenu subMenu;

    public SubMenuWrapper(Context context, SupportSubMenu supportSubMenu) {
        super(context, supportSubMenu);
        this.subMenu = supportSubMenu;
    }

    @Override
    public final void clearHeader() {
        this.subMenu.clearHeader();
    }

    @Override
    public final MenuItem getItem() {
        // The raw item goes through the inherited getMenuItemWrapper, so callers get a wrapped
        // MenuItem instead of the support type.
        return getMenuItemWrapper(this.subMenu.getItem());
    }

    @Override
    public final SubMenu setHeaderIcon(int iconResId) {
        this.subMenu.setHeaderIcon(iconResId);
        return this;
    }

    @Override
    public final SubMenu setHeaderTitle(int titleResId) {
        this.subMenu.setHeaderTitle(titleResId);
        return this;
    }

    @Override
    public final SubMenu setHeaderView(View view) {
        this.subMenu.setHeaderView(view);
        return this;
    }

    @Override
    public final SubMenu setIcon(int iconResId) {
        this.subMenu.setIcon(iconResId);
        return this;
    }

    @Override
    public final SubMenu setHeaderIcon(Drawable icon) {
        this.subMenu.setHeaderIcon(icon);
        return this;
    }

    @Override
    public final SubMenu setHeaderTitle(CharSequence title) {
        this.subMenu.setHeaderTitle(title);
        return this;
    }

    @Override
    public final SubMenu setIcon(Drawable icon) {
        this.subMenu.setIcon(icon);
        return this;
    }
}
