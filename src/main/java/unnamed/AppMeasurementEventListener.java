/*
 * Adapts a zzij listener to the zzcz callback type: identity is the delegate's identity hash, and
 * each four-argument zza call is forwarded unchanged to onEvent.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzcz;
import com.google.android.gms.measurement.internal.zzij;

public final class AppMeasurementEventListener extends zzcz {
    public final zzij delegate;

    public AppMeasurementEventListener(zzij listener) {
        this.delegate = listener;
    }

    @Override
    public final int zza() {
        return System.identityHashCode(this.delegate);
    }

    @Override
    public final void zza(String string2, String string3, Bundle bundle, long l) {
        this.delegate.onEvent(string2, string3, bundle, l);
    }
}
