/*
 * A MeasurementTask that, when run, registers or unregisters a measurement event listener on the
 * measurement's i object, depending on the action number given at construction.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzdf;

public final class MeasurementListenerTask extends MeasurementTask {

    public final int action;
    public final MeasurementEventListener listener;
    public final zzdf measurement;
    
    public MeasurementListenerTask(zzdf measurement, MeasurementEventListener listener, int action) {
        super(measurement, true);
        this.action = action;
        this.listener = listener;
        this.measurement = measurement;
    }
    
    // Action 0 registers the listener, any other value unregisters it.
    @Override
    public final void execute() {
        switch (action) {
            case 0:
                // checkNotNull throws if i is null, so the task fails instead of being skipped.
                Preconditions.checkNotNull(this.measurement.i).registerOnMeasurementEventListener(this.listener);
                return;
            default:
                Preconditions.checkNotNull(this.measurement.i).unregisterOnMeasurementEventListener(this.listener);
                return;
        }
    }
}
