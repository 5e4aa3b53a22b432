package ir.zennetro.mybook.dialogfragments;

/**
 * Gets the update link, downloads from it, and passes the download's return value to
 * handleDownloadResult.
 */
public final class UpdateRunnable implements Runnable {
    public final MaterialUpdateDialogFragment fragment;

    public UpdateRunnable(MaterialUpdateDialogFragment materialUpdateDialogFragment) {
        this.fragment = materialUpdateDialogFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MaterialUpdateDialogFragment materialUpdateDialogFragment = this.fragment;
        MaterialUpdateDialogFragment.handleDownloadResult(materialUpdateDialogFragment, materialUpdateDialogFragment.downloadHandler.download(materialUpdateDialogFragment.commonServiceProxy.getUpdateLink()));
    }
}
