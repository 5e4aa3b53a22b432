package unnamed;

import android.view.View;

import ir.zennetro.mybook.dialogfragments.MaterialUpdateDialogFragment;

/**
 * One listener class serves several buttons of the update dialog, and kind picks the handler.
 * Kinds 0 to 3 map to fixed handlers; any other value, negatives included, runs the retry handler.
 */
public final class DialogClickListener implements View.OnClickListener {

    public final int kind;
    public final MaterialUpdateDialogFragment dialog;

    public DialogClickListener(MaterialUpdateDialogFragment dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MaterialUpdateDialogFragment.onUpdateClicked(dialog, view);
                break;
            case 1:
                MaterialUpdateDialogFragment.onDismissClicked(dialog, view);
                break;
            case 2:
                MaterialUpdateDialogFragment.onCloseClicked(dialog, view);
                break;
            case 3:
                MaterialUpdateDialogFragment.onDownloadClicked(dialog, view);
                break;
            default:
                MaterialUpdateDialogFragment.onRetryClicked(dialog, view);
        }
    }
}
