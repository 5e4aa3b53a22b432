package unnamed;

import com.google.android.gms.internal.measurement.zzlg;

public abstract class ProtocolSwitchMap {
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$zzlg = new int[zzlg.values().length];

    static {
        // Tolerates the enum constant being absent at runtime; that slot then stays 0.
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzlg[zzlg.PROTO3.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
    }
}
