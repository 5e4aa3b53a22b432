package unnamed;

import ir.privazo.worker.myworkers.PushCallback;

/**
 * Runs after the database took a push answer (pdfHighlight): mode 0 (stored) reports the part and ends
 * the pass part successfully, mode 1 (the transaction failed) reports it and marks the pass failed.
 */
public final class PdfUpdateCallback implements Runnable {

    public final PushCallback pushCallback;
    public final SyncResultListener listener;
    public final int mode;

    public PdfUpdateCallback(PushCallback pushCallback, SyncResultListener listener, int mode) {
        this.pushCallback = pushCallback;
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public void run() {
        listener.report(DownloadItem.pdfHighlight);
        pushCallback.worker.releaseLatch(mode == 0);
    }
}
