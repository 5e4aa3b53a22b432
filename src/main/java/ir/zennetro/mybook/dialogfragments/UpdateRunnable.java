package ir.zennetro.mybook.dialogfragments;

/**
 * Shows the dialog's first state: the record of the update's download (by the stored download id)
 * goes to updateUI; with none, the dialog offers the update.
 */
public final class UpdateRunnable implements Runnable {
    public final MaterialUpdateDialogFragment fragment;

    public UpdateRunnable(MaterialUpdateDialogFragment materialUpdateDialogFragment) {
        this.fragment = materialUpdateDialogFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MaterialUpdateDialogFragment materialUpdateDialogFragment = this.fragment;
        // Shows the state of the update's download (none yet: the offer).
        materialUpdateDialogFragment.updateUI(materialUpdateDialogFragment.downloadHandler.getDownloadRecord(materialUpdateDialogFragment.commonServiceProxy.getUpdateDownloadId()));
    }
}
