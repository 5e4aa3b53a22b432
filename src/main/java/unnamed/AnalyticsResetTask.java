/*
 * When run, reads the SDK instance's i field, throws NullPointerException if that value is null,
 * and calls resetAnalyticsData on it.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzdf;

public final class AnalyticsResetTask extends zf8 {
    public final zzdf sdk;

    public AnalyticsResetTask(zzdf instance) {
        this.sdk = instance;
        super(instance, true);
    }

    @Override
    public final void a() {
        Preconditions.checkNotNull(this.sdk.i).resetAnalyticsData(a);
    }
}
