/*
 * Kotlin function that turns an IBinder into a DeviceIdentifierService. A same-process
 * implementation registered under the descriptor is returned directly; otherwise the binder is
 * wrapped in a proxy. The shared instance passes 1 to BaseLambda.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import kotlin.jvm.functions.Function1;

public final class OpenDeviceServiceConverter extends BaseLambda implements Function1 {
    public static final OpenDeviceServiceConverter instance = new OpenDeviceServiceConverter(1);


    @Override
    public final Object invoke(Object o) {
        IBinder it = (IBinder) o;
        int i = com.yandex.metrica.identifiers.impl.u.a;
        // Android's queryLocalInterface returns non-null only when the binder belongs to this
        // process and carries this descriptor.
        IInterface queryLocalInterface = it.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
        if (queryLocalInterface != null && (queryLocalInterface instanceof DeviceIdentifierService)) {
            return (DeviceIdentifierService) queryLocalInterface;
        }
        DeviceIdentifierServiceProxy proxy = new DeviceIdentifierServiceProxy();
        // The proxy keeps the binder in its remote field for calls across processes.
        proxy.remote = it;
        return proxy;
    }

    public OpenDeviceServiceConverter(int i) {
        super(i);
    }
}
