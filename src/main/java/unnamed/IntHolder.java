/*
 * Holds one public mutable int, value, on top of zzej.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzej;

public final class IntHolder extends zzej {
    public int value;
}
