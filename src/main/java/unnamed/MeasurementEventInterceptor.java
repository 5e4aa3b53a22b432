/*
 * Adapts a measurement service to zzcz: the int-returning zza reports the service's identity hash,
 * and the four-argument zza passes each event's two strings, bundle and long straight to
 * interceptEvent.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzcz;
import com.google.android.gms.measurement.internal.zzik;

public final class MeasurementEventInterceptor extends zzcz {
    public final zzik measurementService;

    public MeasurementEventInterceptor(zzik measurementService) {
        this.measurementService = measurementService;
    }

    @Override
    public final int zza() {
        return System.identityHashCode(this.measurementService);
    }

    @Override
    public final void zza(String str, String str2, Bundle bundle, long j) {
        this.measurementService.interceptEvent(str, str2, bundle, j);
    }
}
