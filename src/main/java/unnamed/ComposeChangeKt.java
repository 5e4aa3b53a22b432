/*
 * Static helpers that ask a Compose Composer whether a value differs from the one it recorded at
 * the same position in the previous composition, with one overload per primitive type plus Object,
 * alongside nine methods with empty bodies.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public abstract class ComposeChangeKt {

    static {
        Composer.Companion companion = Composer.Companion;
    }

    /**
     * Each changed helper returns composer.changed for its argument and so also records that
     * value; the calls must happen in the same order on every recomposition, or each value gets
     * compared against another call's slot.
     */
    public static boolean changedByte(Composer composer, byte b) {
        return composer.changed(b);
    }

    public static boolean changedChar(Composer composer, char c) {
        return composer.changed(c);
    }

    public static boolean changedDouble(Composer composer, double v) {
        return composer.changed(v);
    }

    public static boolean changedFloat(Composer composer, float v) {
        return composer.changed(v);
    }

    public static boolean changedInt(final Composer composer, final int changedInt) {
        return composer.changed(changedInt);
    }

    public static boolean changedLong(final Composer composer, final long changedLong) {
        return composer.changed(changedLong);
    }

    public static boolean changedShort(final Composer composer, final short changedShort) {
        return composer.changed(changedShort);
    }

    public static boolean changedBoolean(Composer composer, boolean changedBoolean) {
        return composer.changed(changedBoolean);
    }

    /**
     * Objects are compared with equals, so a new but equal instance reports no change.
     */
    public static boolean changedObject(final Composer composer, final Object changedObject) {
        return composer.changed(changedObject);
    }

    /**
     * These nine methods return at once and have no effect when called.
     */
    public static void noOp() {}
    public static void doNothing() {}
    public static void emptyAction() {}
    public static void idle() {}
    public static void pass() {}
    public static void skip() {}
    public static void ignore() {}
    public static void stub() {}
    public static void blank() {}
}
