package unnamed;

import android.content.Context;

import java.lang.reflect.Method;

import ir.privazo.repository.callback.GenericPostServiceResponseCallback;

import retrofit2.Response;

/**
 * One API answer handed to a caller's callback object (the delegate). The envelope is read as in
 * GenericPostServiceResponseCallback (status 0 = success, the server's message otherwise, the
 * status passed to the ResponseHandler). Then the delegate is told in the form it has:
 * success - onSuccess(body) / success(body, null) / onResult(body);
 * failure - onFailure(message) / onError(message) / failure(message), or success(null, null) for
 * callbacks that only have success (the highlight pull/push callbacks take null as "failed").
 * callbackType is the decompiled request number; it no longer changes the dispatch.
 */
public final class ServiceResponseCallback extends GenericPostServiceResponseCallback<Object> {
    public final int callbackType;
    public final Object delegate;

    public ServiceResponseCallback(Object delegate, ResponseHandler handler, Context ctx, int type) {
        super(handler, ctx, false);
        this.callbackType = type;
        this.delegate = delegate;
    }

    public ServiceResponseCallback(ResponseHandler handler, Context ctx, Object delegate, int type) {
        super(handler, ctx, false);
        this.callbackType = type;
        this.delegate = delegate;
    }

    public ServiceResponseCallback(ResponseHandler handler, Context ctx, Object delegate, int type, boolean flag) {
        super(handler, ctx);
        this.callbackType = type;
        this.delegate = delegate;
    }

    /** A username-change answer (request 15). */
    public ServiceResponseCallback(ResponseHandler handler, Context ctx, Object delegate) {
        super(handler, ctx, 0);
        this.callbackType = 15;
        this.delegate = delegate;
    }

    /** An order/subscription answer (request 4). */
    public ServiceResponseCallback(ResponseHandler responseHandler, Context context, boolean checkNetwork, Object delegate) {
        super(responseHandler, context, checkNetwork);
        this.callbackType = 4;
        this.delegate = delegate;
    }

    @Override
    public void dispatchResponse(Object response) {
        handleResponse(response instanceof Response ? (Response<?>) response : Response.success(response));
    }

    @Override
    public void handleResponse(Response<?> apiResponse) {
        super.handleResponse(apiResponse);
        if (successful && body != null) {
            succeed(body);
        } else {
            fail(message);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        fail(message);
    }

    private void succeed(Object value) {
        if (delegate == null) return;
        if (call("onSuccess", value) || call2("success", value, null) || call("onResult", value)) return;
    }

    private void fail(String text) {
        if (delegate == null) return;
        if (call("onFailure", text) || call("onError", text) || call("failure", text)) return;
        call2("success", null, null);
    }

    /** Calls the delegate's public one-argument method of that name that accepts the value. */
    private boolean call(String name, Object arg) {
        for (Method m : delegate.getClass().getMethods()) {
            if (!m.getName().equals(name) || m.getParameterCount() != 1) continue;
            Class<?> p = m.getParameterTypes()[0];
            if (arg == null ? p.isPrimitive() : !box(p).isInstance(arg)) continue;
            return invoke(m, arg);
        }
        return false;
    }

    private boolean call2(String name, Object a, Object b) {
        for (Method m : delegate.getClass().getMethods()) {
            if (!m.getName().equals(name) || m.getParameterCount() != 2) continue;
            Class<?>[] p = m.getParameterTypes();
            if ((a != null && !box(p[0]).isInstance(a)) || p[0].isPrimitive() || p[1].isPrimitive()) continue;
            return invoke(m, a, b);
        }
        return false;
    }

    private boolean invoke(Method m, Object... args) {
        try {
            m.setAccessible(true);
            m.invoke(delegate, args);
            return true;
        } catch (ReflectiveOperationException e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        }
    }

    private static Class<?> box(Class<?> c) {
        if (!c.isPrimitive()) return c;
        if (c == int.class) return Integer.class;
        if (c == boolean.class) return Boolean.class;
        if (c == long.class) return Long.class;
        if (c == double.class) return Double.class;
        if (c == float.class) return Float.class;
        return Object.class;
    }
}
