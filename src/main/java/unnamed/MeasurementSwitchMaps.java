/*
 * Lookup tables that map the constants of two measurement enum types to small case numbers by
 * ordinal, so a switch can branch on fixed numbers. Each array is sized to its enum's value count
 * and filled in the static initializer, and a slot that is never set stays 0. The first table maps
 * the four comparison operators to 1 to 4. The second maps the six string match types to 1 to 6.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzew;

public abstract class MeasurementSwitchMaps {
    /**
     * Sized from values().length when the class loads, so any enum constant not listed below
     * simply reads 0.
     */
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$zzew$zzd$zzb = new int[zzew.zzd.zzb.values().length];
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$zzew$zzf$zza;

    static {
        // Each assignment sits in its own try block, so a constant missing at run time throws
        // NoSuchFieldError and only leaves its slot at 0, without failing class initialisation.
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzew$zzd$zzb[zzew.zzd.zzb.LESS_THAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzew$zzd$zzb[zzew.zzd.zzb.GREATER_THAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // Example: a switch reading this table at EQUAL.ordinal() gets 3, whatever that
            // ordinal is.
            $SwitchMap$com$google$android$gms$internal$measurement$zzew$zzd$zzb[zzew.zzd.zzb.EQUAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzew$zzd$zzb[zzew.zzd.zzb.BETWEEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Created here rather than at the declaration, so it is built after the first table is
        // filled; it is still assigned exactly once.
        $SwitchMap$com$google$android$gms$internal$measurement$zzew$zzf$zza = new int[zzew.zzf.zza.values().length];
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzew$zzf$zza[zzew.zzf.zza.REGEXP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzew$zzf$zza[zzew.zzf.zza.BEGINS_WITH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzew$zzf$zza[zzew.zzf.zza.ENDS_WITH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzew$zzf$zza[zzew.zzf.zza.PARTIAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzew$zzf$zza[zzew.zzf.zza.EXACT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzew$zzf$zza[zzew.zzf.zza.IN_LIST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
