/*
 * Runs one of three steps on a shared network watcher, chosen by mode. Mode 0 registers for
 * connectivity broadcasts, mode 1 unregisters, and any other value rechecks connectivity and posts
 * a change to the main handler. The registered flag links the first two, so unregistering happens
 * only after a registration succeeded.
 */
package unnamed;

import android.content.IntentFilter;
import android.util.Log;

public final class ConnectivityMonitorTask implements Runnable {
    public final int mode;
    public final NetworkStateWatcher monitor;

    @Override
    public final void run() {
        int mode = this.mode;
        NetworkStateWatcher watcher = this.monitor;
        switch (mode) {
            case 0:
                // Sampling the state before registering gives the default mode a starting value to
                // compare against.
                watcher.connected = watcher.isConnectedNow();
                try {
                    NetworkStateWatcher target = this.monitor;
                    target.context.registerReceiver(target.receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
                    watcher.registered = true;
                    return;
                } catch (SecurityException e) {
                    watcher.registered = false;
                    return;
                }
            case 1:
                if (watcher.registered) {
                    watcher.registered = false;
                    watcher.context.unregisterReceiver(watcher.receiver);
                    return;
                }
                return;
            default:
                boolean wasConnected = watcher.connected;
                NetworkStateWatcher refreshed = this.monitor;
                refreshed.connected = refreshed.isConnectedNow();
                // A notification is posted only on a flip: true then true posts nothing, while
                // true then false posts the new value false.
                if (wasConnected != this.monitor.connected) {
                    if (Log.isLoggable("ConnectivityMonitor", 3)) {
                        boolean connectedNow = this.monitor.connected;
                    }
                    NetworkStateWatcher source = this.monitor;
                    boolean connected = source.connected;
                    ConnectivityNotifyTask event = new ConnectivityNotifyTask(1, source, connected);
                    BitmapUtils2.mainHandler().post(event);
                    return;
                }
                return;
        }
    }

    public ConnectivityMonitorTask(NetworkStateWatcher monitor, int mode) {
        this.mode = mode;
        this.monitor = monitor;
    }
}
