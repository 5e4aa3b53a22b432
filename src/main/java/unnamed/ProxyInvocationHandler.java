/*
 * Dynamic-proxy handler for a service interface with three routes. Methods declared by Object run
 * on the handler itself. Default interface methods go to DefaultMethodInvoker when its
 * useLegacyLookup flag is set. Every other method is looked up in methodCache, and the n62 it
 * returns is called with an InvocationRequest built from that n62's fields and the arguments.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ProxyInvocationHandler implements InvocationHandler {
    public final e54 methodCache;
    public final Class serviceInterface;
    public final DefaultMethodInvoker defaultMethodSupport;
    public final Object[] emptyArgs;

    public ProxyInvocationHandler(e54 methodCache, Class serviceInterface) {
        this.methodCache = methodCache;
        this.serviceInterface = serviceInterface;
        defaultMethodSupport = DefaultMethodInvoker.instance;
        emptyArgs = new Object[]{};
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // equals, hashCode and toString run against this handler rather than the proxy, so they
        // never reach the cache.
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        // Reflection passes null for methods without parameters; substituting the shared empty
        // array means later code always gets an array.
        if (null == args) {
            args = emptyArgs;
        }
        Object invokeResult;
        DefaultMethodInvoker defaultMethodInvoker = this.defaultMethodSupport;
        // Both conditions must hold; with the flag off, default methods are also resolved through
        // the cache like any other method.
        if (defaultMethodInvoker.useLegacyLookup && method.isDefault()) {
            invokeResult = defaultMethodInvoker.invokeDefaultMethod(method, serviceInterface, proxy, args);
            return invokeResult;
        } else {
            // The n62 returned by methodCache.c supplies fields a, b and c to the request, and
            // args are passed both inside it and alongside it.
            n62 serviceMethod = this.methodCache.c(method);
            invokeResult = serviceMethod.a(new InvocationRequest(serviceMethod.a, args, serviceMethod.b, serviceMethod.c), args);
        }
        return invokeResult;
    }
}
