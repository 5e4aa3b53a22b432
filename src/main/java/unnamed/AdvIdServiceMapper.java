/*
 * Turns an IBinder into a service object for the descriptor string it queries. A same-process
 * implementation of com.yandex.metrica.identifiers.impl.c is returned as is, and any other binder
 * is wrapped in a new AdvIdServiceProxy that keeps the binder as its remote. INSTANCE is a shared
 * one-argument function for this conversion.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import kotlin.jvm.internal.Lambda;

public final class AdvIdServiceMapper extends Lambda implements ValueFunction
{
    public static final AdvIdServiceMapper INSTANCE = new AdvIdServiceMapper(1);

    public AdvIdServiceMapper(int arity)
    {
        super(arity);
    }

    @Override
    public final Object invoke(Object value)
    {
        IBinder binder = (IBinder) value;
        int stubValue = com.yandex.metrica.identifiers.impl.b.a;
        // queryLocalInterface yields an object only when the binder's implementation lives in this
        // process under this descriptor; a binder from another process gives null, which leads to
        // the proxy branch.
        IInterface localInterface = binder.queryLocalInterface("com.yandex.android.advid.service.YandexAdvIdInterface");
        com.yandex.metrica.identifiers.impl.c service;
        if (localInterface != null && localInterface instanceof com.yandex.metrica.identifiers.impl.c)
        {
            service = (com.yandex.metrica.identifiers.impl.c) localInterface;
        }
        else
        {
            // Remote service: wrap the binder in a proxy
            AdvIdServiceProxy proxy = new AdvIdServiceProxy();
            service = proxy;
            proxy.remote = binder;
        }
        return service;
    }
}
