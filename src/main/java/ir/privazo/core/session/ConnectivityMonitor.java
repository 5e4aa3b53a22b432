/*
 * Tracks whether the active network is connected, using connectivity broadcasts, and passes that
 * state on to registered listeners. The state has three values: null until the first broadcast
 * that settles it, then true or false. Listeners hear nothing while the state is null. Each
 * broadcast notifies every listener, even when the state did not change.
 */
package ir.privazo.core.session;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.HashSet;
import java.util.Set;

public class ConnectivityMonitor extends BroadcastReceiver {

    public interface Listener {
        void onConnected();

        void onDisconnected();
    }

    /**
     * Listeners must not add or remove listeners from inside a callback during onReceive, because
     * changing this HashSet while the for-each walks it throws ConcurrentModificationException.
     */
    public Set<Listener> listeners = new HashSet<ConnectivityMonitor.Listener>();
    public Boolean connected = null;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getExtras() == null) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = manager.getActiveNetworkInfo();
        if (ni != null && ni.getState() == NetworkInfo.State.CONNECTED) {
            connected = true;
        } else if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, Boolean.FALSE)) {
            connected = false;
        }
        for (Listener listener : listeners) {
            notifyListener(listener);
        }
    }

    private void notifyListener(Listener listener) {
        if (connected == null || listener == null) {
            return;
        }

        if (connected) {
            listener.onConnected();
        } else {
            listener.onDisconnected();
        }
    }

    public final void addListener(Listener listener) {
        listeners.add(listener);
        // Sends the known state at once, so a listener added late does not wait for the next
        // broadcast. Adding a listener that is already present notifies it again.
        notifyListener(listener);
    }

    public final void removeListener(Listener listener) {
        listeners.remove(listener);
    }
}
