/*
 * Task that switches data collection on or off through the measurement SDK object it wraps. The
 * flag is fixed at construction, and execute() applies it when the SDK task runs.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzdf;

public final class DataCollectionToggle extends SdkTask {
    public final zzdf sdk;
    public final boolean enabled;

    public DataCollectionToggle(zzdf sdk, boolean enabled) {
        this.sdk = sdk;
        this.enabled = enabled;
        // Both fields are assigned before the superclass constructor runs, so they hold their
        // values during that call.
        super(sdk, true);
    }

    @Override
    public final void execute() throws RemoteException {
        // checkNotNull throws NullPointerException if sdk.i is null, so nothing is sent in that
        // case.
        Preconditions.checkNotNull(this.sdk.i).setDataCollectionEnabled(this.enabled);
    }
}
