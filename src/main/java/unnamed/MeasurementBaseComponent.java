/*
 * Abstract base that keeps a measurement object and exposes that object's helper through
 * getMeasurementHelper.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzmp;
import com.google.android.gms.measurement.internal.zzmz;

public abstract class MeasurementBaseComponent extends AnalyticsTracker {
    public final zzmp measurement;

    public MeasurementBaseComponent(zzmp measurement) {
        super(measurement.l);
        Preconditions.checkNotNull(measurement);
        this.measurement = measurement;
    }

    public zzmz getMeasurementHelper() {
        // Asks the measurement object on every call; nothing is cached here.
        return measurement.zzp();
    }
}
