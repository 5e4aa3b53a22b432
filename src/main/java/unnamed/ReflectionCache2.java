/*
 * Static slots for one reflected Method, an initialized flag and a shared lock object.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class ReflectionCache2 {
    public static Method method;
    public static boolean initialized;
    public static final Object lock = new Object();
}
