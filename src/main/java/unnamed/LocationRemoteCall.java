/*
 * One remote call object for several location requests that each take a PendingIntent: accept
 * receives the connected client and a TaskCompletionSource, and type picks which client or service
 * method gets the intent and how the task gets its result. Types 0, 1 and 2 cast the client to zzg
 * and any other type to zzdu, so a mismatched pair throws ClassCastException.
 */
package unnamed;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.StatusCallback;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.location.zzaj;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.internal.location.zzdu;
import com.google.android.gms.internal.location.zzeh;
import com.google.android.gms.internal.location.zzg;
import com.google.android.gms.internal.location.zzv;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationRemoteCall implements RemoteCall {
    /**
     * 0 to 3 pick a case; any other value, negative ones included, takes the default branch.
     */
    public final int type;
    public final PendingIntent pendingIntent;

    public LocationRemoteCall(int i, PendingIntent pendingIntent) {
        this.type = i;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        PendingIntent pendingIntent = this.pendingIntent;
        switch (type) {
            // Completes the task with a null result as soon as zzp returns, without waiting for
            // any reply; if zzp throws, setResult is never reached.
            case 0: {
                TaskCompletionSource source = (TaskCompletionSource) obj2;
                zzg client = (zzg) obj;
                Api api = zzaj.zzb;
                client.zzp(pendingIntent);
                source.setResult(null);
                return;
            }
            case 1: {
                TaskCompletionSource source = (TaskCompletionSource) obj2;
                BaseGmsClient client = (zzg) obj;
                Api api = zzaj.zzb;
                // The task is not completed here; the holder goes to the service inside a
                // StatusCallback.
                TaskResultHolder taskResultHolder = new TaskResultHolder(source);
                Preconditions.checkNotNull(taskResultHolder, "ResultHolder not provided.");
                StatusCallback statusCallback = new StatusCallback(taskResultHolder);
                ((zzv) client.getService()).zzk(pendingIntent, statusCallback);
                return;
            }
            case 2: {
                TaskCompletionSource source = (TaskCompletionSource) obj2;
                BaseGmsClient client = (zzg) obj;
                Api api = zzaj.zzb;
                TaskResultHolder taskResultHolder2 = new TaskResultHolder(source);
                // Unlike type 1, a null intent is rejected here with NullPointerException before
                // the service is called.
                Preconditions.checkNotNull(pendingIntent, "PendingIntent must be specified.");
                Preconditions.checkNotNull(taskResultHolder2, "ResultHolder not provided.");
                StatusCallback statusCallback2 = new StatusCallback(taskResultHolder2);
                ((zzv) client.getService()).zzn(pendingIntent, statusCallback2);
                return;
            }
            case 3: {
                TaskCompletionSource source = (TaskCompletionSource) obj2;
                zzdu client = (zzdu) obj;
                Api.ClientKey key = zzbi.k;
                // The task source goes straight to zzx, with null as the third argument.
                client.zzx(pendingIntent, source, null);
                return;
            }
            default: {
                TaskCompletionSource source = (TaskCompletionSource) obj2;
                ((zzdu) obj).zzF(zzeh.zzb(pendingIntent), source);
                return;
            }
        }
    }
}
