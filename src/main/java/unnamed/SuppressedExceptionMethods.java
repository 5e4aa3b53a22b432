/*
 * Finds Throwable's public addSuppressed(Throwable) method by reflection once, when the class
 * loads, and keeps it in a static field. Callers get null when the runtime's Throwable has no such
 * method.
 */
package unnamed;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public abstract class SuppressedExceptionMethods {
    public static final Method addSuppressedMethod;

    static {
        Method method = null;
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(methods);
        int length = methods.length;
        // A method matches only by name together with exactly one Throwable parameter, and the
        // first match ends the scan.
        for (int i = 0; i < length; i++) {
            Method candidate = methods[i];
            if (Intrinsics.areEqual(candidate.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = candidate.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                // Any other parameter count maps to null, so it can never equal Throwable.class.
                Object singleType = parameterTypes.length == 1 ? parameterTypes[0] : null;
                if (Intrinsics.areEqual(singleType, Throwable.class)) {
                    method = candidate;
                    break;
                }
            }
        }
        addSuppressedMethod = method;
        // getSuppressed is looked up as well, but the result is not kept
        int length2 = methods.length;
        for (int i2 = 0; i2 < length2 && !Intrinsics.areEqual(methods[i2].getName(), "getSuppressed"); i2++) {
        }
    }
}
