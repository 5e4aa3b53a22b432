/*
 * Converts a stored flag value to a Boolean: Booleans pass through, strings matching one of two
 * patterns become true or false, and anything else yields null.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzfu;
import com.google.android.gms.internal.measurement.zzgv;
import com.google.android.gms.internal.measurement.zzhd;

public final class BooleanFlagValue extends zzgv {
  public BooleanFlagValue(zzhd zzhd, String str, Object obj) {
    super(zzhd, str, obj);
  }

  @Override
  public final Object a(Object obj) {
    if (obj instanceof Boolean) {
      return (Boolean) obj;
    }
    if (obj instanceof String) {
      String str = (String) obj;
      if (zzfu.zzc.matcher(str).matches()) {
        return true;
      }
      if (zzfu.zzd.matcher(str).matches()) {
        return false;
      }
    }
    // Reached for values that are neither Boolean nor String, and for strings that match neither
    // pattern.
    super.zzb();
    String.valueOf(obj);
    return null;
  }
}
