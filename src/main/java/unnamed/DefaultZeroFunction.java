/*
 * A named function object. Calling it yields the number zero when its id is 0; for every other id
 * it returns itself. Scope and arguments are ignored.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzai;
import com.google.android.gms.internal.measurement.zzal;
import com.google.android.gms.internal.measurement.zzaq;
import com.google.android.gms.internal.measurement.zzh;

import java.util.List;

public final class DefaultZeroFunction extends zzal {

    public final int functionId;

    public DefaultZeroFunction(String str, int i) {
        super(str);
        this.functionId = i;
    }

    @Override // com.google.android.gms.internal.measurement.zzal
    public final zzaq zza(zzh scope, List list) {
        switch (this.functionId) {
            case 0:
                return new zzai(Double.valueOf(0.0d));
            default:
                // Any id other than 0 returns this same instance rather than a computed value.
                return this;
        }
    }
}
