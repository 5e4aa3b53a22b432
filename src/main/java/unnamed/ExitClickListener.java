package unnamed;

import android.content.DialogInterface;

/**
 * A dialog button that ends the app: mode 1 (no storage for the update) closes the dialog and
 * exits the process, as the update flow cannot go on.
 */
public final class ExitClickListener implements DialogInterface.OnClickListener {
    public final int mode;

    public ExitClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (mode == 1) {
            System.exit(0);
        }
    }
}
