/*
 * Binds one configured service and passes its connection callbacks on to the ServiceConnections in
 * pendingConnections. bindService sets state 3, asks the client's ConnectionTracker to bind and,
 * on success, schedules message 1 on client.h. onServiceConnected and onServiceDisconnected remove
 * that message, store the binder and component name under client.f, forward the callback to each
 * pending connection, and set state 1 or 2.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import com.google.android.gms.common.internal.zzo;
import com.google.android.gms.common.internal.zzt;
import com.google.android.gms.common.stats.ConnectionTracker;
import com.google.android.gms.common.util.PlatformVersion;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ServiceConnectionHolder
implements ServiceConnection,
zzt {
    public final HashMap pendingConnections;
    public int state;
    public boolean bound;
    public IBinder binder;
    public ComponentName componentName;
    public final zzo serviceConfig;
    public final gq8 client;

    public ServiceConnectionHolder(gq8 client, zzo serviceConfig) {
        this.client = client;
        this.serviceConfig = serviceConfig;
        this.pendingConnections = new HashMap();
        // State 2 is both the starting value and the value after a failed bind or a disconnect.
        this.state = 2;
    }

    public final void bindService(Executor executor, String name) {
        this.state = 3;
        // On Android S and later, the VM policy is loosened to permit unsafe intent launch for the
        // bind, and the finally block restores the saved policy even if binding throws.
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        if (PlatformVersion.isAtLeastS()) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder(vmPolicy).permitUnsafeIntentLaunch().build());
        }
        try {
            gq8 client = this.client;
            ConnectionTracker tracker = client.j;
            Context context = client.g;
            this.bound = tracker.zza(context, name, this.serviceConfig.zzb(context), this, 4225, executor);
            if (this.bound) {
                // The delayed message is only delivered if neither connection callback removes it
                // within client.l milliseconds.
                Message message = this.client.h.obtainMessage(1, this.serviceConfig);
                this.client.h.sendMessageDelayed(message, this.client.l);
            } else {
                // A failed bind goes back to state 2 and still unbinds this connection.
                this.state = 2;
                try {
                    gq8 client2 = this.client;
                    client2.j.unbindService(client2.g, this);
                } catch (IllegalArgumentException ignored) {
                    // The connection may already be unbound.
                }
            }
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }

    @Override
    public final void onBindingDied(ComponentName componentName) {
        // A dead binding is handled exactly like a disconnect.
        this.onServiceDisconnected(componentName);
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Object lock = this.client.f;
        synchronized (lock) {
            this.client.h.removeMessages(1, this.serviceConfig);
            this.binder = iBinder;
            this.componentName = componentName;
            for (ServiceConnection serviceConnection : (Collection<ServiceConnection>) this.pendingConnections.values()) {
                serviceConnection.onServiceConnected(componentName, iBinder);
            }
            this.state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        Object lock = this.client.f;
        synchronized (lock) {
            this.client.h.removeMessages(1, this.serviceConfig);
            this.binder = null;
            this.componentName = componentName;
            for (ServiceConnection serviceConnection : (Collection<ServiceConnection>) this.pendingConnections.values()) {
                serviceConnection.onServiceDisconnected(componentName);
            }
            this.state = 2;
        }
    }
}
