/*
 * A ServiceConnection that, once the service is connected, asks the unused-app-restrictions
 * backport service whether permission revocation is enabled for this app. A
 * RevocationResultCallback built on this object receives the answer. If the remote call throws
 * RemoteException, resultFuture is set to 0 instead. resultFuture must be assigned before the
 * connection arrives, because that failure path calls set on it.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.concurrent.futures.ResolvableFuture;
import androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportService;

public final class UnusedAppsServiceConnection implements ServiceConnection {
    public final Context context;
    public ResolvableFuture resultFuture;
    public IUnusedAppRestrictionsBackportService service;
    public boolean connected = false;

    public UnusedAppsServiceConnection(Context context) {
        this.context = context;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // Turns the raw binder into the AIDL interface that the call below goes through.
        this.service = IUnusedAppRestrictionsBackportService.Stub.asInterface(service);
        try {
            this.service.isPermissionRevocationEnabledForApp(new RevocationResultCallback(this));
        } catch (RemoteException e) {
            this.resultFuture.set(0);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }
}
