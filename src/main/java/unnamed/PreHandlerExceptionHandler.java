/*
 * Forwards coroutine exceptions to the Thread class's uncaught-exception pre-handler, and does so
 * only on API levels 26 and 27. The getter for that pre-handler is looked up by reflection on the
 * first call, and the result is cached in _preHandler.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import kotlin.coroutines.CoroutineContext;

public final class PreHandlerExceptionHandler extends AbstractContextElement implements CoroutineExceptionHandling {
    /**
     * Holds this object itself as a sign that no lookup has happened yet. Afterwards it holds the
     * found Method, or null when the lookup failed. It is volatile so a cached result written by
     * one thread is seen by others.
     */
    private volatile Object _preHandler;

    public PreHandlerExceptionHandler() {
        super(AppHelpers.quaternaryInstance);
        this._preHandler = this;
    }

    public void handleException(CoroutineContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        Method method;
        int sdk = Build.VERSION.SDK_INT;
        // On any API level below 26 or at 28 and above, the method returns without doing anything.
        if (26 > sdk || sdk >= 28) {
            return;
        }
        Object oldPrehandler = this._preHandler;
        Object result = null;
        if (oldPrehandler != this) {
            method = (Method) oldPrehandler;
        } else {
            try {
                method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                // The getter is kept only if it is both public and static, because it is invoked
                // with a null receiver. A failed lookup or a non-matching method caches null, so
                // the lookup is not repeated.
                if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                    method = null;
                }
            } catch (Throwable th) {
                method = null;
            }
            this._preHandler = method;
        }
        if (method != null) {
            result = method.invoke(null);
        }
        // When the getter returns nothing, or something that is not an UncaughtExceptionHandler,
        // the exception is not forwarded.
        if (result instanceof Thread.UncaughtExceptionHandler) {
            ((Thread.UncaughtExceptionHandler) result).uncaughtException(Thread.currentThread(), exception);
        }
    }
}
