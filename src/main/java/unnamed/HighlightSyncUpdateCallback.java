package unnamed;

import ir.privazo.worker.myworkers.PushCallback;

/**
 * Runs after the database took a push answer (highlight): mode 0 (stored) reports the part and ends
 * the pass part successfully, mode 1 (the transaction failed) reports it and marks the pass failed.
 */
public final class HighlightSyncUpdateCallback implements Runnable {

    public final PushCallback pushCallback;
    public final SyncResultListener listener;
    public final int mode;

    public HighlightSyncUpdateCallback(PushCallback pushCallback, SyncResultListener listener, int mode) {
        this.pushCallback = pushCallback;
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public void run() {
        listener.report(DownloadItem.highlight);
        pushCallback.worker.releaseLatch(mode == 0);
    }
}
