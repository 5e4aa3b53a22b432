package unnamed;

import android.content.DialogInterface;

import ir.privazo.generics.base.MservicesActivity;

/**
 * DialogInterface.OnCancelListener that runs a stored Runnable.
 */
public final class CancelRunnableListener implements DialogInterface.OnCancelListener {

    public final Runnable onCancelAction;

    public CancelRunnableListener(Runnable onCancelAction) {
        this.onCancelAction = onCancelAction;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Reads MservicesActivity.STORE before running the action.
        int store = MservicesActivity.STORE;
        // The action is kept after running, so each cancel runs it again.
        onCancelAction.run();
    }
}
