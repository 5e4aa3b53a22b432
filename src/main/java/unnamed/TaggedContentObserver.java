/*
 * Content observer that, on each change, casts its target to the class matching its type and calls
 * one method on it. Type 1 calls zzh and then calls zzk on each entry of the target's g list while
 * holding its f lock. Type 2 calls set(true) on the target's a field.
 */
package unnamed;

import android.database.ContentObserver;

import com.google.android.gms.internal.auth.zzcg;
import com.google.android.gms.internal.clearcut.zzab;
import com.google.android.gms.internal.clearcut.zzad;
import com.google.android.gms.internal.measurement.zzfv;
import com.google.android.gms.internal.measurement.zzgg;
import com.google.android.gms.phenotype.zza;

import java.util.ArrayList;

public final class TaggedContentObserver extends ContentObserver {
    public final int type;
    public final Object target;

    public TaggedContentObserver(Object obj, int i) {
        // With no Handler, onChange runs on whichever thread delivers the notification.
        super(null);
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onChange(boolean z) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((zzcg) obj).zze();
                return;
            case 1:
                ((zzab) obj).zzh();
                zzab source = (zzab) obj;
                // The loop holds the object the target exposes as f, so it is ordered with any
                // other code locking that same object.
                synchronized (source.f) {
                    for (zzad entry : (ArrayList<zzad>) source.g) {
                        entry.zzk();
                    }
                }
                return;
            case 2:
                ((zzfv) obj).a.set(true);
                return;
            case 3:
                ((zzgg) obj).zzd();
                return;
            default:
                ((zza) obj).zzb();
                return;
        }
    }
}
