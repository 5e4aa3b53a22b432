/*
 * Compose snapshot record holding one double; the snapshot system copies values between records
 * through create and assign.
 */
package unnamed;

import androidx.compose.runtime.snapshots.StateRecord;

import kotlin.jvm.internal.Intrinsics;

public final class DoubleStateRecord extends StateRecord {
    public double value;

    public DoubleStateRecord(double value) {
        this.value = value;
    }

    @Override
    public final void assign(StateRecord value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The source must be a DoubleStateRecord, or the cast throws ClassCastException.
        this.value = ((DoubleStateRecord) value).value;
    }

    @Override
    public final StateRecord create() {
        return new DoubleStateRecord(this.value);
    }
}
