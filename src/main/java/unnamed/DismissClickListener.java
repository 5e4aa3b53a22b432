package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * Closes a dialog on click; kind 1 then runs the callback (a confirm button), other kinds only
 * close (a tap outside).
 */
public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Runnable callback;
    public final int kind;

    public DismissClickListener(Dialog dialog, Runnable callback, int kind) {
        this.dialog = dialog;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (kind == 1 && callback != null) {
            callback.run();
        }
    }
}
