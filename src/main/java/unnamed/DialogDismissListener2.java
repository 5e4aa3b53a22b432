/*
 * Forwards a dialog's dismiss event to the DialogFragment, passing the fragment's current dialog
 * rather than the interface it received, and doing nothing while the fragment has no dialog.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

public final class DialogDismissListener2 implements DialogInterface.OnDismissListener {
    public final DialogFragment fragment;

    public DialogDismissListener2(DialogFragment dialogFragment) {
        this.fragment = dialogFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        DialogFragment dialogFragment = this.fragment;
        if (dialogFragment.getDialog() != null) {
            dialogFragment.onDismiss(dialogFragment.getDialog());
        }
    }
}
