/*
 * Lets an action menu item view get the popup it should show by asking the presenter's popup
 * helper (field l) for its list menu, and returns null while no helper exists.
 */
package unnamed;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.view.menu.ShowableListMenu;
import androidx.appcompat.widget.ActionMenuPresenter;

public final class ActionMenuPopupCallback extends ActionMenuItemView.PopupCallback {
    public final ActionMenuPresenter actionMenuView;

    public ActionMenuPopupCallback(ActionMenuPresenter actionMenuView) {
        super();
        this.actionMenuView = actionMenuView;
    }

    @Override
    public final ShowableListMenu getPopup() {
        MenuPopupHelper popupHelper = this.actionMenuView.l;
        return popupHelper != null ? popupHelper.getPopup() : null;
    }
}
