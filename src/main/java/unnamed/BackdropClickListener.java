package unnamed;

import android.view.View;

import ir.privazo.generics.base.MservicesActivity;

/**
 * A tap outside one of MservicesActivity's cancelable dialogs: kind 0 closes the message dialog,
 * any other kind the confirm dialog.
 */
public final class BackdropClickListener implements View.OnClickListener {
    public final MservicesActivity activity;
    public final int kind;

    public BackdropClickListener(MservicesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            MservicesActivity.dismissMessageDialog(activity);
        } else {
            MservicesActivity.dismissConfirmDialog(activity);
        }
    }
}
