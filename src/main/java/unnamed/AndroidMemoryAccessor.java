/*
 * Reads and writes primitives at an object and offset through the UnsafeMemoryAccessorBase it
 * extends. Byte-sized accesses go through UnsafeUtil, which picks the big- or little-endian helper
 * from UnsafeUtil.IS_BIG_ENDIAN. Booleans are stored as one byte, and floats and doubles travel as
 * their raw int and long bits through the inherited int and long accessors. The two raw-address
 * methods shown throw UnsupportedOperationException. Each method switches on kind, and in every
 * method shown, case 0 and the default branch run the same code.
 */
package unnamed;

import sun.misc.Unsafe;

public final class AndroidMemoryAccessor extends UnsafeMemoryAccessorBase {
    /**
     * Set once by the constructor and only read by the switches below, so no value of it changes
     * what any method here returns or writes.
     */
    public final int kind;

    public AndroidMemoryAccessor(Unsafe unsafe, int i) {
        super(unsafe);
        this.kind = i;
    }

    @Override // unnamed.UnsafeMemoryAccessorBase
    public final void copyMemory(long address, byte[] target, long index) {
        // Raw-address copies are not offered: either branch throws UnsupportedOperationException,
        // so callers must use object-and-offset access instead.
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // unnamed.UnsafeMemoryAccessorBase
    public final boolean getBoolean(Object obj, long offset) {
        int i = this.kind;
        // A boolean is one byte at the offset, and any nonzero byte reads as true, so a stored 2
        // also gives true. z starts true and is cleared only when the byte is 0.
        boolean z = true;
        switch (i) {
            case 0:
                // IS_BIG_ENDIAN only chooses which UnsafeUtil helper performs the one-byte read.
                if (UnsafeUtil.IS_BIG_ENDIAN) {
                    if (UnsafeUtil.getByteBigEndian(obj, offset) == 0) {
                        z = false;
                    }
                    return z;
                }
                if (UnsafeUtil.getByteLittleEndian(obj, offset) == 0) {
                    z = false;
                }
                return z;

            default:
                if (UnsafeUtil.IS_BIG_ENDIAN) {
                    if (UnsafeUtil.getByteBigEndian(obj, offset) == 0) {
                        z = false;
                    }
                    return z;
                }
                if (UnsafeUtil.getByteLittleEndian(obj, offset) == 0) {
                    z = false;
                }
                return z;
        }
    }

    @Override // unnamed.UnsafeMemoryAccessorBase
    public final byte getByte(long address) {
        // Absolute addresses are rejected here, just as in copyMemory.
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // unnamed.UnsafeMemoryAccessorBase
    public final byte getByte(Object obj, long offset) {

        switch (this.kind) {
            case 0:
                if (UnsafeUtil.IS_BIG_ENDIAN) {
                    return UnsafeUtil.getByteBigEndian(obj, offset);
                }
                return UnsafeUtil.getByteLittleEndian(obj, offset);

            default:
                if (UnsafeUtil.IS_BIG_ENDIAN) {
                    return UnsafeUtil.getByteBigEndian(obj, offset);
                }
                return UnsafeUtil.getByteLittleEndian(obj, offset);
        }
    }

    @Override // unnamed.UnsafeMemoryAccessorBase
    public final double getDouble(Object obj, long offset) {

        switch (this.kind) {
            case 0:
                // The eight bytes are read as a long through the inherited getLong and
                // reinterpreted bit for bit, so -0.0 keeps its sign bit.
                return Double.longBitsToDouble(getLong(obj, offset));
            default:
                return Double.longBitsToDouble(getLong(obj, offset));
        }
    }

    @Override // unnamed.UnsafeMemoryAccessorBase
    public final float getFloat(Object obj, long offset) {

        switch (this.kind) {

            case 0:
                // Uses the same scheme as getDouble, with four bytes read through getInt.
                return Float.intBitsToFloat(getInt(obj, offset));
            default:
                return Float.intBitsToFloat(getInt(obj, offset));
        }
    }

    @Override // unnamed.UnsafeMemoryAccessorBase
    public final void putBoolean(Object obj, long offset, boolean z) {
        byte b;

        // Writes 1 for true and 0 for false, and getBoolean reads both back to the same boolean.
        switch (this.kind) {
            case 0:
                if (UnsafeUtil.IS_BIG_ENDIAN) {
                    if (z) {
                        b = 1;
                    } else {
                        b = 0;
                    }
                    UnsafeUtil.putByteBigEndian(obj, offset, b);
                } else {
                    if (z) {
                        b = 1;
                    } else {
                        b = 0;
                    }
                    UnsafeUtil.putByteLittleEndian(obj, offset, b);
                }
                return;

            default:
                if (UnsafeUtil.IS_BIG_ENDIAN) {
                    if (z) {
                        b = 1;
                    } else {
                        b = 0;
                    }
                    UnsafeUtil.putByteBigEndian(obj, offset, b);
                } else {
                    if (z) {
                        b = 1;
                    } else {
                        b = 0;
                    }
                    UnsafeUtil.putByteLittleEndian(obj, offset, b);
                }
                return;
        }
    }

    @Override // unnamed.UnsafeMemoryAccessorBase
    public final void putByte(Object obj, long offset, byte b) {
        switch (this.kind) {
            case 0:
                if (UnsafeUtil.IS_BIG_ENDIAN) {
                    UnsafeUtil.putByteBigEndian(obj, offset, b);
                    return;
                } else {
                    UnsafeUtil.putByteLittleEndian(obj, offset, b);
                    return;
                }
            default:
                if (UnsafeUtil.IS_BIG_ENDIAN) {
                    UnsafeUtil.putByteBigEndian(obj, offset, b);
                } else {
                    UnsafeUtil.putByteLittleEndian(obj, offset, b);
                }
                return;
        }
    }

    @Override // unnamed.UnsafeMemoryAccessorBase
    public final void putDouble(Object obj, long offset, double d) {
        switch (this.kind) {
            case 0:
                // doubleToLongBits folds every NaN to one canonical bit pattern before putLong
                // stores the eight bytes.
                putLong(obj, offset, Double.doubleToLongBits(d));
                return;
            default:
                putLong(obj, offset, Double.doubleToLongBits(d));
                return;
        }
    }

    @Override // unnamed.UnsafeMemoryAccessorBase
    public final void putFloat(Object obj, long offset, float f) {

        switch (this.kind) {
            case 0:
                // floatToIntBits also folds every NaN to one bit pattern. The inherited putInt
                // takes the bits first, then the offset, then the object.
                putInt(Float.floatToIntBits(f), offset, obj);
                return;
            default:
                putInt(Float.floatToIntBits(f), offset, obj);
                return;
        }
    }
}
