/*
 * Component built on a zzmp instance; its onInitialize always returns false.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzmp;

public final class DisabledUploadHelper extends InitializableComponent {
    public DisabledUploadHelper(zzmp measurement) {
        super(measurement);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }
}
