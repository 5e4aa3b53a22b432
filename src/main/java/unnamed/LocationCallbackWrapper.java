/*
 * Forwards location results to a listener held by callbackHolder. zzd passes each Location inside
 * a LocationNotifier, and zze passes an AvailabilityNotifier built around this wrapper; both go
 * through notifyListener on callbackHolder.zza().
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.internal.location.zzdm;
import com.google.android.gms.location.zzy;

public final class LocationCallbackWrapper extends zzy {
    public final zzdm callbackHolder;

    public LocationCallbackWrapper(zzdm callbackHolder) {
        this.callbackHolder = callbackHolder;
    }

    @Override
    public final void zzd(Location location) {
        this.callbackHolder.zza().notifyListener(new LocationNotifier(location));
    }

    @Override
    public final void zze() {
        this.callbackHolder.zza().notifyListener(new AvailabilityNotifier(this));
    }
}
