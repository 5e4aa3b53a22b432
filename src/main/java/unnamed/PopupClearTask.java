/*
 * Wraps a ListPopupWindow so that clearing its list selection can be handed around, posted or
 * scheduled as a Runnable.
 */
package unnamed;

import androidx.appcompat.widget.ListPopupWindow;

public final class PopupClearTask implements Runnable {

    public final ListPopupWindow popupWindow;

    public PopupClearTask(ListPopupWindow listPopupWindow) {
        popupWindow = listPopupWindow;
    }

    @Override
    public final void run() {
        popupWindow.clearListSelection();
    }
}
