/*
 * Serves two kinds of owner, chosen by id. Id 0 forwards the click and the clicked view to
 * UserExtensionDialog.handleButtonClick, and any other id clears an EditText.
 */
package unnamed;

import android.view.View;

import ir.zennetro.mybook.dialogfragments.UserExtensionDialog;
import ir.zennetro.presentation.views.EditText;

public final class ViewClickListener implements View.OnClickListener {
    public final int id;
    public final Object target;

    public ViewClickListener(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                UserExtensionDialog.handleButtonClick((UserExtensionDialog) this.target, view);
                return;
            // The target must match its id, otherwise the cast throws ClassCastException.
            default:
                ((EditText) this.target).setText("");
                return;
        }
    }
}
