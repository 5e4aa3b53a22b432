/*
 * Finds the sun.misc.Unsafe instance by scanning Unsafe's declared fields and returning the value
 * of the first field that holds an Unsafe, so it does not depend on the field's name. run lets the
 * lookup be used as a privileged action.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeFinder implements PrivilegedExceptionAction {
    @Override // java.security.PrivilegedExceptionAction
    public final Object run() throws IllegalAccessException {
        return findUnsafe();
    }

    public static Unsafe findUnsafe() throws IllegalAccessException {
        Field[] declaredFields = Unsafe.class.getDeclaredFields();
        for (Field field : declaredFields) {
            field.setAccessible(true);
            // get(null) reads a static field; an instance field reached here throws
            // NullPointerException.
            Object value = field.get(null);
            if (Unsafe.class.isInstance(value)) {
                return Unsafe.class.cast(value);
            }
        }
        // Returns null when no field holds an Unsafe.
        return null;
    }
}
