/*
 * Creates instances through a stored static method called by reflection, after rejecting any class
 * that InstantiationChecker reports as not instantiable.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectionAllocator extends InstanceCreator {
    public final Method newInstanceMethod;

    public ReflectionAllocator(Method method) {
        this.newInstanceMethod = method;
    }

    @Override
    public final Object allocateInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        // A non-null message means the class cannot be instantiated, and it is raised as an
        // AssertionError. The method is then invoked with a null receiver, the class and
        // Object.class as its arguments.
        String message = InstantiationChecker.checkInstantiable(cls);
        if (message != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(message));
        }
        Method method = this.newInstanceMethod;
        return method.invoke(null, new Object[]{cls, Object.class});
    }
}
