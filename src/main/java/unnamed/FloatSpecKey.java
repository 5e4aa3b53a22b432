/*
 * A stateless key: every instance equals every other, and hashCode uses only constants, so all
 * instances hash alike, as equals requires. Class loading first runs a check on the constants 0 to
 * 4.
 */
package unnamed;

public final class FloatSpecKey {


    static {
        MiscHelpers.checkFiveValid(0,1,2,3,4);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof FloatSpecKey))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = (int) -9223372034707292159L;
        int hash = MiscHelpers.hashFloat(-3.4028235E38f, ((result * 31 + result) * 31 + result) * 31, 31);
        return Float.floatToIntBits(-3.4028235E38f) + hash;
    }
}
