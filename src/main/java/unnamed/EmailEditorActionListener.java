/*
 * Forwards editor actions from a text field of an AddEmailDialogFragment to one of that fragment's
 * two static handlers, and returns the handler's boolean, which Android treats as whether the
 * action was consumed.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import ir.zennetro.mybook.dialogfragments.AddEmailDialogFragment;

public final class EmailEditorActionListener implements TextView.OnEditorActionListener {

    public final int kind;
    public final AddEmailDialogFragment dialog;

    public EmailEditorActionListener(AddEmailDialogFragment dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        switch (kind) {
            case 0:
                return AddEmailDialogFragment.handleAddEmailEditorAction(dialog, textView, actionId, keyEvent);
            // Every kind other than 0, negative values included, goes to the confirm handler.
            default:
                return AddEmailDialogFragment.handleConfirmEditorAction(dialog, textView, actionId, keyEvent);
        }
    }
}
