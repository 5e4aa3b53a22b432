/*
 * Receives a Google Play services connection-progress report and passes it on to a client-side
 * object held through a weak reference. The report is handled only on that client's handler thread
 * and only while holding its lock b. A failed result is passed to e together with the api and the
 * autoResolve flag, and f runs only if h returns true afterwards.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.zaaw;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.Preconditions;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;

public final class ConnectionReportCallback implements BaseGmsClient.ConnectionProgressReportCallbacks {
    /**
     * The reference is weak so this callback does not keep the client alive; once the client is
     * collected, reports are dropped.
     */
    public final WeakReference callbackRef;
    public final Api api;
    public final boolean autoResolve;

    public ConnectionReportCallback(zaaw apiClient, Api api, boolean autoResolve) {
        this.callbackRef = new WeakReference(apiClient);
        this.api = api;
        this.autoResolve = autoResolve;
    }

    @Override
    public final void onReportServiceBinding(ConnectionResult result) {
        zaaw apiClient = (zaaw) this.callbackRef.get();
        if (apiClient != null) {
            // Throws IllegalStateException when called from any thread other than the one running
            // the client handler's looper.
            Preconditions.checkState(Looper.myLooper() == apiClient.a.t.getLooper(), "onReportServiceBinding must be called on the GoogleApiClient handler thread");
            Lock lock = apiClient.b;
            lock.lock();
            try {
                // Returns early when g(0) is false; the finally block still releases the lock on
                // this and every other exit.
                if (!apiClient.g(0)) {
                    return;
                }
                if (!result.isSuccess()) {
                    apiClient.e(result, this.api, this.autoResolve);
                }
                if (!apiClient.h()) {
                    return;
                }
                apiClient.f();
            } finally {
                lock.unlock();
            }
        }
    }
}
