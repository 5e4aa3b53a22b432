package unnamed;

import ir.zennetro.mybook.dialogfragments.UserExtensionDialog;

/**
 * What the subscription-extension dialog's button does (MainActivity.showUserExtensionDialog hands
 * it in): extend the subscription. The dialog shows its button's progress until the listener calls
 * dialog.finishProgress() (or dismisses it).
 */
public interface ExtensionListener {
    void onExtend(UserExtensionDialog dialog);
}
