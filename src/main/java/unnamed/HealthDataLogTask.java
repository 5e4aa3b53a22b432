/*
 * Queues a health-data log of a named event and value, run later through the measurement task
 * machinery.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.measurement.zzdf;

public final class HealthDataLogTask extends MeasurementTask {

    public final String eventName;
    public final Object value;
    public final zzdf measurement;

    public HealthDataLogTask(zzdf measurement, String eventName, Object value) {
        super(measurement, false);
        this.eventName = eventName;
        this.value = value;
        this.measurement = measurement;
    }

    @Override
    public final void execute() {
        // Preconditions.checkNotNull throws NullPointerException if the field is null. The value
        // is wrapped for the call and the two remaining arguments are wrapped nulls.
        Preconditions.checkNotNull(this.measurement.i)
                .logHealthData(5, this.eventName, ObjectWrapper.wrap(this.value), ObjectWrapper.wrap(null), ObjectWrapper.wrap(null));
    }
}
