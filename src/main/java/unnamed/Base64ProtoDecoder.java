/*
 * Decodes a Base64 string value and hands the bytes to zzhs.zzp, returning null when either step
 * fails.
 */
package unnamed;

import android.util.Base64;

import com.google.android.gms.internal.auth.zzcz;
import com.google.android.gms.internal.auth.zzdc;
import com.google.android.gms.internal.auth.zzhs;

import java.io.IOException;

public final class Base64ProtoDecoder extends zzdc {
    public Base64ProtoDecoder(zzcz zzczVar, String str, Object obj) {
        super(zzczVar, str, obj);
    }

    @Override // com.google.android.gms.internal.auth.zzdc
    public final Object a(Object obj) {
        try {
            // Flag 3 combines Base64.NO_PADDING (1) and NO_WRAP (2); IllegalArgumentException
            // comes from malformed Base64 and IOException from zzhs.zzp.
            return zzhs.zzp(Base64.decode((String) obj, 3));
        } catch (IOException | IllegalArgumentException unused) {
            return null;
        }
    }
}
