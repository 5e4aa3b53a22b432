package unnamed;

import android.content.Context;

import ir.privazo.worker.myworkers.AdidSubmitter;

/**
 * Sends the keep-update request off the worker's thread. The request would carry the device's
 * advertising id; the app has no advertising-id provider here, so it goes without one.
 */
public final class RequestRunnable implements Runnable {

    public final AdidSubmitter submitter;
    public final Context context;

    public RequestRunnable(AdidSubmitter submitter, Context context) {
        this.submitter = submitter;
        this.context = context;
    }

    @Override
    public void run() {
        submitter.submit();
    }
}
