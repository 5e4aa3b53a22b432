/*
 * Forwards a dialog cancel event to the owning DialogFragment's onCancel, and does nothing when
 * the fragment currently has no dialog.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

public final class DialogCancelListener2 implements DialogInterface.OnCancelListener {
    public final DialogFragment dialogFragment;

    public DialogCancelListener2(DialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DialogFragment dialogFragment = this.dialogFragment;
        // getDialog is called again, not reused, so the dialog passed to onCancel is the one the
        // fragment holds right now.
        if (dialogFragment.getDialog() != null) {
            dialogFragment.onCancel(dialogFragment.getDialog());
        }
    }
}
