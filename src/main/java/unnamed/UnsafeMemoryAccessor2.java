/*
 * Reads and writes primitive fields at raw offsets through sun.misc.Unsafe, building float and
 * double access on the int and long accessors through their bit patterns.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends UnsafeMemoryAccessor {
    @Override
    public final boolean getBoolean(Object obj, long j) {
        // Booleans go through MemoryAccessHelper, which picks the big- or little-endian variant by
        // its BIG_ENDIAN flag.
        return MemoryAccessHelper.BIG_ENDIAN ? MemoryAccessHelper.getBooleanBigEndian(obj, j) : MemoryAccessHelper.getBooleanLittleEndian(obj, j);
    }

    @Override
    public final double getDouble(Object obj, long j) {
        return Double.longBitsToDouble(unsafe.getLong(obj, j));
    }

    @Override
    public final float getFloat(Object obj, long j) {
        return Float.intBitsToFloat(unsafe.getInt(obj, j));
    }

    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        if (MemoryAccessHelper.BIG_ENDIAN) {
            MemoryAccessHelper.putBooleanBigEndian(obj, j, z);
        } else {
            MemoryAccessHelper.putBooleanLittleEndian(obj, j, z);
        }
    }

    @Override
    public final void putDouble(Object obj, long j, double d) {
        unsafe.putLong(obj, j, Double.doubleToLongBits(d));
    }

    /**
     * floatToIntBits maps every NaN to one bit pattern, so a stored NaN may not read back
     * bit-identical; putDouble behaves the same way.
     */
    @Override
    public final void putFloat(Object obj, long j, float f) {
        unsafe.putInt(obj, j, Float.floatToIntBits(f));
    }

    public UnsafeMemoryAccessor2(Unsafe unsafe) {
        super(unsafe);
    }
}
