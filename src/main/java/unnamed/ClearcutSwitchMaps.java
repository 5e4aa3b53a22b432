/*
 * Holds two lookup tables that turn an index into a small case number for switch statements. The
 * first maps the ordinals of zzcq BYTE_STRING, MESSAGE and STRING to 1, 2 and 3. The second is
 * sized by DisplayModeUtil.ordinals(4) and maps indexes 3, 1 and 0 to 1, 2 and 3. Every other slot
 * stays 0, and a zzcq constant missing at runtime leaves its slot at 0.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.zzcq;

public abstract class ClearcutSwitchMaps {
    public static final int[] $SwitchMap$com$google$android$gms$internal$clearcut$zzcq = new int[zzcq.values().length];
    public static final int[] stateMap;

    static {
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$zzcq[zzcq.BYTE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$zzcq[zzcq.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$zzcq[zzcq.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        int[] states = new int[DisplayModeUtil.ordinals(4).length];
        stateMap = states;
        try {
            states[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            stateMap[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            stateMap[0] = 3;
        } catch (NoSuchFieldError unused3) {
        }
    }
}
