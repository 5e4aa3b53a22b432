/*
 * A menu builder whose addSubMenu creates the item through addInternal, wraps it in a
 * ParentMenuSubMenu tied to this menu, and links that sub menu back to the item before returning
 * it.
 */
package unnamed;

import android.content.Context;
import android.view.SubMenu;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

public final class SubMenuBuilder2 extends MenuBuilder {
    public SubMenuBuilder2(Context context) {
        super(context);
    }

    @Override
    public final SubMenu addSubMenu(int i, int i2, int i3, CharSequence charSequence) {
        // The cast requires addInternal to return a MenuItemImpl.
        MenuItemImpl menuItemImpl = (MenuItemImpl) addInternal(i, i2, i3, charSequence);
        ParentMenuSubMenu subMenu = new ParentMenuSubMenu(getContext(), this, menuItemImpl);
        menuItemImpl.setSubMenu(subMenu);
        return subMenu;
    }
}
