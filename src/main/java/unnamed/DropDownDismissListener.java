/*
 * Clears the held DropDown's I0 field whenever a PopupWindow using this listener is dismissed. The
 * DropDown is fixed at construction.
 */
package unnamed;

import android.widget.PopupWindow;

import carbon.widget.DropDown;

public final class DropDownDismissListener implements PopupWindow.OnDismissListener{
    public final DropDown dropDown;

    public DropDownDismissListener(DropDown dropDown) {
        this.dropDown = dropDown;
    }

    @Override
    public final void onDismiss() {
        dropDown.I0 = false;
    }
}
