/*
 * String flag whose value conversion keeps String values and turns anything else into null.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzgv;
import com.google.android.gms.internal.measurement.zzhd;

public final class StringFlag extends zzgv {
    public StringFlag(zzhd zzhd, String str, Object obj) {
        super(zzhd, str, obj);
    }

    @Override
    public final Object a(Object obj) {
        // Any non-String value, including null, yields null.
        if (obj instanceof String) {
            return (String) obj;
        }
        return null;
    }
}
