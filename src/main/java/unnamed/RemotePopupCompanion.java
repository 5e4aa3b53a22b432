/*
 * Forwards newInstance to RemotePopupDialogFragment's static factory, so callers can reach it
 * through an instance. It adds no logic.
 */
package unnamed;

import ir.zennetro.mybook.dialogfragments.RemotePopupDialogFragment;

/**
 * Companion of RemotePopupDialogFragment (its Kotlin-style static holder).
 */
public final class RemotePopupCompanion {
    public RemotePopupDialogFragment newInstance(String title, String content, Destination destination, String actionText) {
        return RemotePopupDialogFragment.newInstance(title, content, destination, actionText);
    }
}
