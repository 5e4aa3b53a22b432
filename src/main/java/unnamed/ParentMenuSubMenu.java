/*
 * A submenu that handles each item change itself and then repeats the same notification on its
 * parent menu, so the parent refreshes as well.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;

public final class ParentMenuSubMenu extends SubMenuBuilder {
    public ParentMenuSubMenu(Context context, MenuBuilder menuBuilder, MenuItemImpl menuItemImpl) {
        super(context, menuBuilder, menuItemImpl);
    }

    @Override
    public final void onItemsChanged(boolean structural) {
        // The cast assumes getParentMenu() returns a MenuBuilder.
        super.onItemsChanged(structural);
        ((MenuBuilder) getParentMenu()).onItemsChanged(structural);
    }
}
