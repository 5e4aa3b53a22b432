/*
 * Dismisses its dialog when the back or menu key is released, and reports that event as handled.
 * All other keys and key-down events are left to the view.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

public final class DismissOnBackKeyListener
implements View.OnKeyListener {
    public final DismissibleDialog dialog;

    public DismissOnBackKeyListener(DismissibleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        DismissibleDialog dialog = this.dialog;
        // getClass() throws a NullPointerException if no dialog was given, before any key is
        // looked at.
        dialog.getClass();
        // Action 1 is ACTION_UP, so the key-down half of the press passes through unhandled.
        int action = keyEvent.getAction();
        boolean handled = true;
        // Dismiss when the menu (82) or back (4) key is released.
        if (action == 1 && (keyCode == 82 || keyCode == 4)) {
            dialog.dismiss();
        } else {
            handled = false;
        }
        return handled;
    }
}
