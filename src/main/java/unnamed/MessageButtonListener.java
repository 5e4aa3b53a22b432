package unnamed;

import android.view.View;

import ir.privazo.generics.base.MservicesActivity;
import ir.zennetro.presentation.views.ButtonWithLoading;

/**
 * The buttons of MservicesActivity's dialogs: kind 0 closes the message dialog and hands the
 * click to the listener, kind 1 does the same for the confirm dialog's OK button, kind 2 closes
 * the confirm dialog (its cancel button) and runs the runnable.
 */
public final class MessageButtonListener implements View.OnClickListener {
    public final MservicesActivity activity;
    public final View.OnClickListener listener;
    public final ButtonWithLoading button;
    public final Runnable runnable;
    public final int kind;

    public MessageButtonListener(MservicesActivity activity, View.OnClickListener listener, ButtonWithLoading button, int kind) {
        this.activity = activity;
        this.listener = listener;
        this.button = button;
        this.runnable = null;
        this.kind = kind;
    }

    public MessageButtonListener(MservicesActivity activity, Runnable runnable, int kind) {
        this.activity = activity;
        this.listener = null;
        this.button = null;
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                MservicesActivity.dismissMessageAndNotify(activity, listener, button);
                return;
            case 1:
                MservicesActivity.dismissConfirmAndNotify(activity, listener, button);
                return;
            default:
                MservicesActivity.dismissConfirmAndRun(activity, runnable);
        }
    }
}
