/*
 * Memory accessor built on sun.misc.Unsafe that stores floating-point and boolean values through
 * integer and byte primitives. Doubles go through putLong and getLong as raw bits, and floats
 * through putInt and getInt. Bytes and booleans go through UnsafeAccess, which picks its direct or
 * its safe routine by the useDirectAccess flag.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeAccessorAdapter extends UnsafeMemoryAccessor {
   public final int kind;

   public UnsafeAccessorAdapter(Unsafe unsafe, int kind) {
      super(unsafe);
      this.kind = kind;
   }

   @Override
   public final void putDouble(Object target, long offset, double value) {
      switch(this.kind) {
      case 0:
         // doubleToLongBits folds every NaN into one canonical NaN, so a NaN's payload bits are
         // not kept.
         this.putLong(target, offset, Double.doubleToLongBits(value));
         return;
      default:
         this.putLong(target, offset, Double.doubleToLongBits(value));
         return;
      }
   }

   @Override
   public final void putFloat(Object target, long offset, float value) {
      switch(this.kind) {
      case 0:
         // putInt takes the value first and the target last, the reverse of putLong here.
         this.putInt(Float.floatToIntBits(value), offset, target);
         return;
      default:
         this.putInt(Float.floatToIntBits(value), offset, target);
         return;
      }
   }

   @Override
   public final void putBoolean(Object target, long offset, boolean value) {
      switch(this.kind) {
      case 0:
         if (UnsafeAccess.useDirectAccess) {
            // true is stored as byte 1 and false as byte 0.
            UnsafeAccess.putByteDirect(target, offset, (byte)(value ? 1 : 0));
         } else {
            UnsafeAccess.putByteSafe(target, offset, (byte)(value ? 1 : 0));
         }
         return;
      default:
         if (UnsafeAccess.useDirectAccess) {
            UnsafeAccess.putByteDirect(target, offset, (byte)(value ? 1 : 0));
         } else {
            UnsafeAccess.putByteSafe(target, offset, (byte)(value ? 1 : 0));
         }
         return;
      }
   }

   @Override
   public final void putByte(Object target, long offset, byte value) {
      switch(this.kind) {
      case 0:
         // Which routine writes the byte depends on the value of UnsafeAccess.useDirectAccess at
         // call time.
         if (UnsafeAccess.useDirectAccess) {
            UnsafeAccess.putByteDirect(target, offset, value);
         } else {
            UnsafeAccess.putByteSafe(target, offset, value);
         }
         return;
      default:
         if (UnsafeAccess.useDirectAccess) {
            UnsafeAccess.putByteDirect(target, offset, value);
         } else {
            UnsafeAccess.putByteSafe(target, offset, value);
         }
         return;
      }
   }

   @Override
   public final boolean getBoolean(Object target, long offset) {
      switch(this.kind) {
      case 0:
         // Any nonzero byte reads as true, so a stored 2 also gives true.
         return UnsafeAccess.useDirectAccess ? UnsafeAccess.getByteDirect(target, offset) != 0 : UnsafeAccess.getByteSafe(target, offset) != 0;
      default:
         return UnsafeAccess.useDirectAccess ? UnsafeAccess.getByteDirect(target, offset) != 0 : UnsafeAccess.getByteSafe(target, offset) != 0;
      }
   }

   @Override
   public final float getFloat(Object target, long offset) {
      switch(this.kind) {
      case 0:
         // Reinterprets the stored int bits, so putFloat followed by getFloat at the same offset
         // returns the same float, such as 1.5f.
         return Float.intBitsToFloat(this.getInt(target, offset));
      default:
         return Float.intBitsToFloat(this.getInt(target, offset));
      }
   }

   @Override
   public final double getDouble(Object target, long offset) {
      switch(this.kind) {
      case 0:
         // The same bit reinterpretation for doubles, through the stored long.
         return Double.longBitsToDouble(this.getLong(target, offset));
      default:
         return Double.longBitsToDouble(this.getLong(target, offset));
      }
   }

   @Override
   public final byte getByte(Object target, long offset) {
      switch(this.kind) {
      case 0:
         return UnsafeAccess.useDirectAccess ? UnsafeAccess.getByteDirect(target, offset) : UnsafeAccess.getByteSafe(target, offset);
      default:
         return UnsafeAccess.useDirectAccess ? UnsafeAccess.getByteDirect(target, offset) : UnsafeAccess.getByteSafe(target, offset);
      }
   }
}
