/*
 * Wraps a sun.misc.Unsafe instance for raw int and long reads and writes at an object and offset,
 * and probes at run time what the platform offers. supportsUnsafeMethods checks that the field,
 * array and object accessors exist, while hasDirectAddressField checks the offset and long
 * accessors plus an address field on Buffer. Both probes return false when unsafe is unset and log
 * a warning when a reflective lookup throws, so callers can choose another path.
 */
package unnamed;

import java.lang.reflect.Field;
import java.nio.Buffer;
import java.util.logging.Level;
import java.util.logging.Logger;

import sun.misc.Unsafe;

public abstract class UnsafeMemoryAccessor3 {
    /**
     * When unset every probe reports false; the get and put methods use it directly and need it
     * set.
     */
    public Unsafe unsafe;

    /**
     * Writes the given int to memory using {@link Unsafe}.
     */
    public final void putInt(int value, long offset, Object target) {
        // Argument order differs from putLong: the value comes first here.
        unsafe.putInt(target, offset, value);
    }

    /**
     * Writes the given long to memory using {@link Unsafe}.
     */
    public final void putLong(Object target, long offset, long value) {
        unsafe.putLong(target, offset, value);
    }

    /**
     * Returns whether or not full {@link Unsafe}-based operations are supported on this platform.
     */
    public final boolean supportsUnsafeMethods() {
        if (unsafe == null) {
            return false;
        }
        try {
            Class<?> clazz = unsafe.getClass();
            // Each getMethod throws NoSuchMethodException when a signature is absent, which lands
            // in the catch and yields false.
            clazz.getMethod("objectFieldOffset", Field.class);
            clazz.getMethod("arrayBaseOffset", Class.class);
            clazz.getMethod("arrayIndexScale", Class.class);
            clazz.getMethod("getInt", Object.class, Long.TYPE);
            clazz.getMethod("putInt", Object.class, Long.TYPE, Integer.TYPE);
            clazz.getMethod("getLong", Object.class, Long.TYPE);
            clazz.getMethod("putLong", Object.class, Long.TYPE, Long.TYPE);
            clazz.getMethod("getObject", Object.class, Long.TYPE);
            clazz.getMethod("putObject", Object.class, Long.TYPE, Object.class);
            return true;
        } catch (Throwable e) {
            Unsafe holderUnsafe = UnsafeHolder.UNSAFE;
            // The warning is logged under UnsafeHolder's logger name, not this class's.
            Logger logger = Logger.getLogger(UnsafeHolder.class.getName());
            logger.logp(Level.WARNING, "eg5", "logMissingMethod",
                    "platform method missing - proto runtime falling back to safer methods: "
                            + e);
        }
        return false;
    }

    /**
     * Returns whether the needed methods exist and {@link Buffer} exposes a usable address field.
     */
    public final boolean hasDirectAddressField() {
        if (unsafe == null) {
            return false;
        }
        Field addressField;
        try {
            Class<?> clazz = unsafe.getClass();
            clazz.getMethod("objectFieldOffset", Field.class);
            clazz.getMethod("getLong", Object.class, long.class);
            Unsafe holderUnsafe = UnsafeHolder.UNSAFE;
            addressField = null;
            Field effectiveAddressField;
            try {
                // effectiveDirectAddress is tried first, and only if it is absent the address
                // field, which must also be declared long.
                effectiveAddressField = Buffer.class.getDeclaredField("effectiveDirectAddress");
            } catch (Throwable e) {
                effectiveAddressField = null;
            }
            if (effectiveAddressField != null) {
                addressField = effectiveAddressField;
            } else {
                Field plainAddressField;
                try {
                    plainAddressField = Buffer.class.getDeclaredField("address");
                } catch (Throwable e) {
                    plainAddressField = null;
                }
                // An address field declared as int, for example, is rejected, leaving addressField
                // null and the result false.
                if (plainAddressField != null && plainAddressField.getType() == long.class) {
                    addressField = plainAddressField;
                }
            }
        } catch (Throwable e) {
            Unsafe holderUnsafe = UnsafeHolder.UNSAFE;
            Logger logger = Logger.getLogger(UnsafeHolder.class.getName());
            logger.logp(Level.WARNING, "eg5", "logMissingMethod",
                    "platform method missing - proto runtime falling back to safer methods: "
                            + e);
            return false;
        }
        // True only when one of the two Buffer fields was accepted.
        return addressField != null;
    }

    /**
     * Reads an int from memory using {@link Unsafe}.
     */
    public final int getInt(Object target, long offset) {
        return unsafe.getInt(target, offset);
    }

    /**
     * Reads a long from memory using {@link Unsafe}.
     */
    public final long getLong(Object target, long offset) {
        return unsafe.getLong(target, offset);
    }
}
