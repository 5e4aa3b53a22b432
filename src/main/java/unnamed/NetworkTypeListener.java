/*
 * Adapts NetworkTypeObserver callbacks to one of two bandwidth meters: type 0 casts target to
 * DefaultBandwidthMeter and passes it with the new network type to that class's static a, and any
 * other type does the same with ExperimentalBandwidthMeter. target must match type or the cast
 * throws.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.experimental.ExperimentalBandwidthMeter;
import com.google.android.exoplayer2.util.NetworkTypeObserver;

public final class NetworkTypeListener implements NetworkTypeObserver.Listener {
    public final int type;
    public final Object target;

    public NetworkTypeListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // com.google.android.exoplayer2.util.NetworkTypeObserver.Listener
    public final void onNetworkTypeChanged(int i) {
        switch (this.type) {
            case 0:
                DefaultBandwidthMeter.a((DefaultBandwidthMeter) this.target, i);
                return;
            default:
                ExperimentalBandwidthMeter.a((ExperimentalBandwidthMeter) this.target, i);
                return;
        }
    }
}
