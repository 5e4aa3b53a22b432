/*
 * Measures how long a screen stays exposed and reports it as an engagement time through the
 * measurement service passed in. Both timestamps start at the service clock's elapsed real time.
 * sendEngagement takes the current time from its caller and computes the duration. After each
 * accepted report it resets the start time and reschedules the timeout task for 3600000 ms.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzoj;
import com.google.android.gms.measurement.internal.zzbg;
import com.google.android.gms.measurement.internal.zzhd;
import com.google.android.gms.measurement.internal.zzly;
import com.google.android.gms.measurement.internal.zzng;

public final class EngagementTimer {
    public final zzly service;
    /**
     * Time of the last accepted report, or of construction; the 1000 ms threshold and forced
     * durations count from here.
     */
    public long startTime;
    /**
     * Moved only by unforced reports, so unforced durations count from the previous unforced
     * report.
     */
    public long lastUpdateTime;
    public final EngagementTimeoutTask timeoutTask;

    public EngagementTimer(zzly zzlyVar) {
        this.service = zzlyVar;
        this.timeoutTask = new EngagementTimeoutTask(this, (zzhd) zzlyVar.a, 0);
        long jElapsedRealtime = zzlyVar.zzb().elapsedRealtime();
        this.startTime = jElapsedRealtime;
        this.lastUpdateTime = jElapsedRealtime;
    }

    public final boolean sendEngagement(boolean manual, boolean forced, long j) {
        this.service.zzt();
        this.service.zzu();
        if (!zzoj.zza() || !this.service.zze().zza(zzbg.zzbl_2) || ((zzhd) this.service.a).zzac()) {
            this.service.zzk().q.zza(this.service.zzb().currentTimeMillis());
        }
        // Example: startTime 10000, lastUpdateTime 12000 and j 15000 give j2 5000. Unforced, _et
        // is 3000 and lastUpdateTime becomes 15000; forced, _et is 5000 and no _e event is sent.
        // With j 10500 and manual false, 500 ms is under the threshold and nothing changes.
        long j2 = j - this.startTime;
        if (!manual && j2 < 1000) {
            this.service.zzj().zzp().zza("Screen exposed for less than 1000 ms. Event not sent. time", Long.valueOf(j2));
            return false;
        }
        long j3 = !forced ? j - this.lastUpdateTime : j2;
        if (!forced) {
            this.lastUpdateTime = j;
        }
        this.service.zzj().zzp().zza("Recording user engagement, ms", Long.valueOf(j3));
        Bundle bundle = new Bundle();
        bundle.putLong("_et", j3);
        boolean zZzv = !this.service.zze().zzv();
        zzng.zza(this.service.zzn().zza(zZzv), bundle, true);
        if (!forced) {
        this.service.zzm().z(bundle, "auto", "_e");
        }
        // startTime resets even for a forced report, and the pending timeout is cancelled before
        // being scheduled again.
        this.startTime = j;
        this.timeoutTask.cancel();
        this.timeoutTask.schedule(3600000L);
        return true;
    }
}
