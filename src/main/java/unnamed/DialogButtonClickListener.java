/*
 * Click listener for the two buttons of a ConfirmDialog. kind 0 runs the dialog's onConfirm
 * callback and any other kind runs onDismiss; in both cases the dialog is dismissed after the
 * callback returns. If the chosen callback was never assigned, an
 * UninitializedPropertyAccessException naming it is thrown and the dialog stays open.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final ConfirmDialog dialog;

    public DialogButtonClickListener(ConfirmDialog confirmDialog, int i) {
        this.kind = i;
        this.dialog = confirmDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        ConfirmDialog confirmDialog = this.dialog;
        switch (i) {
            case 0: {
                int stable = ConfirmDialog.STABLE;
                Intrinsics.checkNotNull(confirmDialog, "this$0");
                ConfirmCallback onConfirm = confirmDialog.onConfirm;
                if (onConfirm != null) {
                    onConfirm.invoke();
                    // Dismissal follows the callback, so an exception from the callback leaves the
                    // dialog showing.
                    confirmDialog.dismiss();
                    return;
                } else {
                    // This call always throws, so the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("onConfirm");
                    throw null;
                }
            }
            default: {
                int stable = ConfirmDialog.STABLE;
                Intrinsics.checkNotNull(confirmDialog, "this$0");
                DismissCallback onDismiss = confirmDialog.onDismiss;
                if (onDismiss != null) {
                    onDismiss.invoke();
                    confirmDialog.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("onDismiss");
                    throw null;
                }
            }
        }
    }
}
