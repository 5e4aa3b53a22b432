/*
 * Pairs an appcompat MenuItemImpl with a mutable checked flag, exposed as a MenuItemSource.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuItemImpl;

public final class MenuItemWrapper implements MenuItemSource {
    public boolean checked;
    public final MenuItemImpl item;

    public MenuItemWrapper(MenuItemImpl menuItemImpl) {
        this.item = menuItemImpl;
    }
}
