/*
 * Reads and writes primitives at an offset within a target object, on top of sun.misc.Unsafe. The
 * address-only getByteAt and copyMemory throw UnsupportedOperationException. Byte and boolean
 * access goes through UnsafeAccess, which picks its big- or little-endian helper from
 * UnsafeAccess.bigEndian. Floats and doubles are stored as raw bits through the inherited int and
 * long accessors. Every method switches on mode, but both branches run the same code, so mode
 * never changes behavior.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends BaseMemoryAccessor {

    public final int mode;

    public UnsafeMemoryAccessor(Unsafe unsafe, int i) {
        super(unsafe);
        this.mode = i;
    }

    @Override
    public final void copyMemory(long source, byte[] bytes, long length) {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean getBoolean(long offset, Object target) {
        switch (this.mode) {
            case 0:
                // Reads one byte and treats any nonzero value as true, so a stored 2 also reads as
                // true.
                return UnsafeAccess.bigEndian ? UnsafeAccess.getByteBigEndian(offset, target) != 0 : UnsafeAccess.getByteLittleEndian(offset, target) != 0;
            default:
                return UnsafeAccess.bigEndian ? UnsafeAccess.getByteBigEndian(offset, target) != 0 : UnsafeAccess.getByteLittleEndian(offset, target) != 0;
        }
    }

    @Override
    public final byte getByteAt(long address) {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final byte getByte(long offset, Object target) {
        switch (this.mode) {
            case 0:
                return UnsafeAccess.bigEndian ? UnsafeAccess.getByteBigEndian(offset, target) : UnsafeAccess.getByteLittleEndian(offset, target);
            default:
                return UnsafeAccess.bigEndian ? UnsafeAccess.getByteBigEndian(offset, target) : UnsafeAccess.getByteLittleEndian(offset, target);
        }
    }

    @Override
    public final double getDouble(long offset, Object target) {
        switch (this.mode) {
            case 0:
                // Reinterprets the eight bytes from getLong as an IEEE 754 double without
                // conversion. For example, bits 0x3FF0000000000000 read back as 1.0.
                return Double.longBitsToDouble(getLong(offset, target));
            default:
                return Double.longBitsToDouble(getLong(offset, target));
        }
    }

    @Override
    public final float getFloat(long offset, Object target) {
        switch (this.mode) {
            case 0:
                // Reinterprets the int from getInt as float bits. For example, 0x3F800000 reads
                // back as 1.0f.
                return Float.intBitsToFloat(getInt(offset, target));
            default:
                return Float.intBitsToFloat(getInt(offset, target));
        }
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean z) {
        switch (this.mode) {
            case 0:
                if (UnsafeAccess.bigEndian) {
                    // true is written as byte 1 and false as byte 0, and getBoolean reads both
                    // back correctly.
                    UnsafeAccess.putByteBigEndian(target, offset, (byte) (z ? 1 : 0));
                    return;
                } else {
                    UnsafeAccess.putByteLittleEndian(target, offset, (byte) (z ? 1 : 0));
                    return;
                }
            default:
                if (UnsafeAccess.bigEndian) {
                    UnsafeAccess.putByteBigEndian(target, offset, (byte) (z ? 1 : 0));
                    return;
                } else {
                    UnsafeAccess.putByteLittleEndian(target, offset, (byte) (z ? 1 : 0));
                    return;
                }
        }
    }

    @Override
    public final void putByte(Object target, long offset, byte b) {
        switch (this.mode) {
            case 0:
                if (UnsafeAccess.bigEndian) {
                    // The endian flag only chooses which UnsafeAccess helper is used. A single
                    // byte has no byte order of its own.
                    UnsafeAccess.putByteBigEndian(target, offset, b);
                    return;
                } else {
                    UnsafeAccess.putByteLittleEndian(target, offset, b);
                    return;
                }
            default:
                if (UnsafeAccess.bigEndian) {
                    UnsafeAccess.putByteBigEndian(target, offset, b);
                    return;
                } else {
                    UnsafeAccess.putByteLittleEndian(target, offset, b);
                    return;
                }
        }
    }

    @Override
    public final void putDouble(Object target, long offset, double d) {
        switch (this.mode) {
            case 0:
                // doubleToLongBits folds every NaN into one canonical NaN. Other values read back
                // through getDouble exactly as stored.
                putLong(target, offset, Double.doubleToLongBits(d));
                return;
            default:
                putLong(target, offset, Double.doubleToLongBits(d));
                return;
        }
    }

    @Override
    public final void putFloat(Object target, long offset, float f) {
        switch (this.mode) {
            case 0:
                // putInt takes the value first and the target last, the reverse of putFloat's own
                // argument order.
                putInt(Float.floatToIntBits(f), offset, target);
                return;
            default:
                putInt(Float.floatToIntBits(f), offset, target);
                return;
        }
    }
}
