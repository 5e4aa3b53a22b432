/*
 * Chooses, once at class load, the strategy behind canAccess. On Java 9 or later, when
 * AccessibleObject.canAccess is present, it wraps that method in a CanAccessReflectionAccessor;
 * otherwise it uses a DefaultReflectionAccessor. Callers share the single IMPL instance.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

public abstract class ReflectionAccessor {
    public static final ReflectionAccessor IMPL;
    public abstract boolean canAccess(final Object instance, final AccessibleObject accessibleObject);

    static {
        ReflectionAccessor reflectionAccessor;
        if (JavaVersionUtil.MAJOR_VERSION >= 9) {
            try {
                Method canAccessMethod = AccessibleObject.class.getDeclaredMethod("canAccess", Object.class);
                reflectionAccessor = new CanAccessReflectionAccessor(canAccessMethod);
            } catch (NoSuchMethodException e) {
                reflectionAccessor = null;
            }
        } else {
            reflectionAccessor = null;
        }
        // Older runtimes or a missing canAccess method fall back to the default accessor.
        IMPL = reflectionAccessor == null ? new DefaultReflectionAccessor() : reflectionAccessor;
    }
}
