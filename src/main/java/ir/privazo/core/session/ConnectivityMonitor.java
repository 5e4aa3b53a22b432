package ir.privazo.core.session;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.NetworkStateListener;

/**
 * Receives CONNECTIVITY_CHANGE broadcasts and tells every registered listener whether the network
 * is available. Screens and loaders add themselves to listeners and register this receiver.
 */
public class ConnectivityMonitor extends BroadcastReceiver {

    public final Set<NetworkStateListener> listeners = new CopyOnWriteArraySet<>();

    /**
     * Null until the first broadcast: listeners are not called while the state is unknown.
     */
    public Boolean currentState = null;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        if (info != null && info.isConnected()) {
            currentState = true;
        } else if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)
                || info == null) {
            currentState = false;
        }
        if (currentState == null) {
            return;
        }
        for (NetworkStateListener listener : listeners) {
            if (currentState) {
                listener.networkAvailable();
            } else {
                listener.networkUnavailable();
            }
        }
    }
}
