/*
 * Fills, once at class load, a table indexed by RoundingMode ordinal with a case number from 1 to
 * 8 per mode, so a switch on a rounding mode can branch on a plain int.
 */
package unnamed;

import java.math.RoundingMode;

/**
 * Switch map from {@link RoundingMode} ordinals to case numbers.
 */
public abstract class RoundingModeSwitchMap {

    public static final int[] $SwitchMap$java$math$RoundingMode;

    static {
        // Sized from the runtime enum, so any slot left unassigned stays 0 and matches no case.
        $SwitchMap$java$math$RoundingMode = new int[RoundingMode.values().length];
        // Each entry has its own try, so a NoSuchFieldError for one constant leaves only that slot
        // at 0. Example: HALF_UP has ordinal 4, so slot 4 receives 7.
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.UNNECESSARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.DOWN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.FLOOR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.UP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.CEILING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_DOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_UP.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_EVEN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
    }
}
