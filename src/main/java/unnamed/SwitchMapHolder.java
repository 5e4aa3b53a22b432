/*
 * Static tables that turn enum ordinals into small case numbers, filled once when the class loads.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.zzcq;

/**
 * Lookup tables that map enum ordinals to switch case indexes.
 */
public abstract class SwitchMapHolder
{

    /**
     * Sized to the number of zzcq constants. Ordinals that are not set keep 0. For example, the
     * slot for MESSAGE holds 2.
     */
    public static final int[] $SwitchMap$com$google$android$gms$internal$clearcut$zzcq = new int[zzcq.values().length];
    public static final int[] typeSwitchMap;

    static {
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$zzcq[zzcq.BYTE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$zzcq[zzcq.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$zzcq[zzcq.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Sized from EnumHelper.values(4). Its slots are filled by fixed positions 3, 1 and 0, not
        // by ordinal lookups.
        typeSwitchMap = new int[EnumHelper.values(4).length];
        try {
            typeSwitchMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeSwitchMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeSwitchMap[0] = 3;
        } catch (NoSuchFieldError e) {}
    }

}
