/*
 * Serves both fields of the phone dialog with one class; mode picks which of the dialog's static
 * handlers gets the editor action, with every argument passed on unchanged.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import ir.zennetro.mybook.dialogfragments.AddPhoneDialogFragment;

/** The keyboard's action key in AddPhoneDialogFragment: mode 0 the number field, 1 the code field. */
public final class AddPhoneEditorListener implements TextView.OnEditorActionListener {
    public final AddPhoneDialogFragment fragment;
    public final int mode;

    public AddPhoneEditorListener(AddPhoneDialogFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Any mode other than 0 goes to the code field's handler, whose return value tells the
        // framework whether the action was consumed.
        if (mode == 0) {
            return AddPhoneDialogFragment.dispatchAddPhoneEditorAction(fragment, view, actionId, event);
        }
        return AddPhoneDialogFragment.dispatchConfirmEditorAction(fragment, view, actionId, event);
    }
}
