/*
 * Delivers a location provider status change to the listener held by an ExecutorLocationListener,
 * capturing provider, status and extras when created.
 */
package unnamed;

import android.os.Bundle;

public final class StatusChangeRunnable implements Runnable {
    public final ExecutorLocationListener listener;
    public final String provider;
    public final int status;
    public final Bundle extras;

    public StatusChangeRunnable(ExecutorLocationListener executorLocationListener, String str, int i, Bundle bundle) {
        this.listener = executorLocationListener;
        this.provider = str;
        this.status = i;
        this.extras = bundle;
    }

    @Override
    public final void run() {
        // The delegate is read when run executes, not when posted, so nothing is delivered if it
        // became null in between.
        FlushListenerHolder flushListenerHolder = this.listener.delegate;
        if (flushListenerHolder != null) {
            flushListenerHolder.listener.onStatusChanged(this.provider, this.status, this.extras);
        }
    }
}
