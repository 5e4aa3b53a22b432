/*
 * Snapshot state record holding one long: create copies the current value into a new record, and
 * assign copies another record's value into this one.
 */
package unnamed;

import androidx.compose.runtime.snapshots.StateRecord;

import kotlin.jvm.internal.Intrinsics;

public final class LongStateRecord extends StateRecord {
    public long value;

    public LongStateRecord(long value) {
        super();
        this.value = value;
    }

    @Override
    public final void assign(StateRecord stateRecord) {
        Intrinsics.checkNotNullParameter(stateRecord, "value");
        // The cast requires the other record to be a LongStateRecord; any other type throws
        // ClassCastException.
        this.value = ((LongStateRecord) stateRecord).value;
    }

    @Override
    public final StateRecord create() {
        return new LongStateRecord(this.value);
    }
}
