/*
 * Forwards every LocationListener callback to a given Executor instead of running it on the
 * calling thread. Each callback first checks delegate and does nothing while it is null. Otherwise
 * it posts a runnable that carries this listener and the callback's arguments, so the work runs on
 * the executor's thread.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.Executor;

public final class ExecutorLocationListener implements LocationListener {
    /**
     * Volatile, so a value set or cleared from another thread is seen at the next callback. While
     * it is null, callbacks are dropped, not queued.
     */
    public volatile FlushListenerHolder delegate;
    public final Executor executor;

    public ExecutorLocationListener(FlushListenerHolder flushListenerHolder, Executor executor) {
        this.delegate = flushListenerHolder;
        this.executor = executor;
    }

    @Override // android.location.LocationListener
    public final void onFlushComplete(int i) {
        if (this.delegate == null) {
            return;
        }
        this.executor.execute(new DeferredAction(i, 1, this));
    }

    @Override // android.location.LocationListener
    public final void onLocationChanged(Location location) {
        if (this.delegate == null) {
            return;
        }
        this.executor.execute(new TaskRunnable2(4, this, location));
    }

    @Override // android.location.LocationListener
    public final void onLocationChanged(List<Location> list) {
        if (this.delegate == null) {
            return;
        }
        this.executor.execute(new TaskRunnable2(3, this, list));
    }

    @Override // android.location.LocationListener
    public final void onProviderDisabled(String str) {
        if (this.delegate == null) {
            return;
        }
        // The same notifier type handles both provider callbacks. Its last argument, 1 here and 0
        // in onProviderEnabled, is the only thing that tells them apart.
        this.executor.execute(new ProviderStateNotifier(this, str, 1));
    }

    @Override // android.location.LocationListener
    public final void onProviderEnabled(String str) {
        if (this.delegate == null) {
            return;
        }
        this.executor.execute(new ProviderStateNotifier(this, str, 0));
    }

    @Override // android.location.LocationListener
    public final void onStatusChanged(String str, int i, Bundle bundle) {
        if (this.delegate == null) {
            return;
        }
        // The extras Bundle is handed to the runnable as received and is read later on the
        // executor thread.
        this.executor.execute(new StatusChangeRunnable(this, str, i, bundle));
    }
}
