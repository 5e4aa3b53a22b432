package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * The button of a plain message dialog (e.g. BookDownloadHandler's "no storage" dialog): a click
 * closes the dialog. The int is the decompiled listener's case tag (0: that dialog's OK button).
 */
public final class DismissDialogListener implements View.OnClickListener {
    private final Dialog dialog;
    private final int type;

    public DismissDialogListener(Dialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
