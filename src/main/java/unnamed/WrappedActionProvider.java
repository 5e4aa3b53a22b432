/*
 * Adapts a platform ActionProvider to the androidx ActionProvider type: the sub-menu check,
 * action-view creation and default action go straight to delegate, while onPrepareSubMenu first
 * passes the sub menu through wrapper.getSubMenuWrapper.
 */
package unnamed;

import android.content.Context;
import android.view.SubMenu;
import android.view.View;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.core.view.ActionProvider;

public abstract class WrappedActionProvider extends ActionProvider {
    public final android.view.ActionProvider delegate;
    public final MenuItemWrapperICS wrapper;

    public WrappedActionProvider(MenuItemWrapperICS menuItemWrapperICS, Context context, android.view.ActionProvider actionProvider) {
        super(context);
        this.wrapper = menuItemWrapperICS;
        this.delegate = actionProvider;
    }

    @Override
    public final boolean hasSubMenu() {
        return this.delegate.hasSubMenu();
    }

    @Override
    public final View onCreateActionView() {
        return this.delegate.onCreateActionView();
    }

    @Override
    public final boolean onPerformDefaultAction() {
        return this.delegate.onPerformDefaultAction();
    }

    @Override
    public final void onPrepareSubMenu(SubMenu subMenu) {
        // delegate receives whatever getSubMenuWrapper returns for this sub menu, not the sub menu
        // that was passed in.
        SubMenu subMenu2 = this.wrapper.getSubMenuWrapper(subMenu);
        this.delegate.onPrepareSubMenu(subMenu2);
    }
}
