/*
 * Gives a measurement component a one-time setup step: the constructor increments the shared
 * counter r, zzal runs zzc once and then increments s, and zzak throws until zzal has completed.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzmp;

public abstract class InitializableComponent extends MeasurementBaseComponent {
    public boolean initialized;

    public InitializableComponent(zzmp service) {
        super(service);
        this.measurement.r++;
    }

    public final void zzak() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void zzal() {
        if (!this.initialized) {
            // If zzc throws, neither s nor the flag changes, so zzal can be called again.
            zzc();
            this.measurement.s++;
            this.initialized = true;
            return;
        }
        throw new IllegalStateException("Can't initialize twice");
    }

    public abstract boolean zzc();
}
