/*
 * Chooses, once when the class loads, how to ask whether an AccessibleObject is accessible for a
 * given object. On runtime version 9 or later it wraps the reflective AccessibleObject.canAccess
 * method in a MethodAccessChecker. Callers go through the shared checker field.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

public abstract class AccessibleObjectChecker {

    public static final AccessibleObjectChecker checker;

    static {
        AccessibleObjectChecker found;
        // AccessibleObject.canAccess is only looked up from version 9 on
        if (RuntimeVersion.major >= 9) {
            try {
                Method declaredMethod = AccessibleObject.class.getDeclaredMethod("canAccess", Object.class);
                found = new MethodAccessChecker(declaredMethod);
            } catch (NoSuchMethodException e) {
                found = null;
            }
        } else {
            found = null;
        }
        // A null result, from an older runtime or a missing method, falls back to
        // DefaultAccessChecker, so checker is never left null.
        checker = found == null ? new DefaultAccessChecker() : found;
    }

    public abstract boolean canAccess(Object obj, final AccessibleObject accessibleObject);

}
