package unnamed;

import android.view.View;

import ir.zennetro.mybook.dialogfragments.MaterialUpdateDialogFragment;

/**
 * One listener class serves several buttons of the update dialog, and kind picks the handler:
 * 0 update (ok), 1 decline (cancel), 2 close after the download finished, 3 hide while the
 * download runs; any other value (4: cancel while it runs) dismisses and cancels the download.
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
                dialog.onOkClick(view);
                break;
            case 1:
                dialog.onCancelClick(view);
                break;
            case 2:
                dialog.onCancelDownloadClick(view);
                break;
            case 3:
                dialog.onDismissClick(view);
                break;
            default:
                dialog.onDismissAndCancelClick(view);
        }
    }
}
