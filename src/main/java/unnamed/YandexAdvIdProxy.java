/*
 * A binder proxy for an advertising ID service: each call writes the interface token into a
 * request parcel, sends a transaction to the remote binder and reads the reply. Code 1 returns a
 * string and code 2 returns a flag. The remote field has to be set before either call.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class YandexAdvIdProxy
        implements com.yandex.metrica.identifiers.impl.c {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final String b()
            throws RemoteException {
        // Two parcels are taken from the pool, one for the request and one for the reply; the
        // finally block returns both, so each call leaves none outstanding.
        Parcel allocate = Parcel.obtain();
        Parcel parcel = Parcel.obtain();
        try {
            allocate.writeInterfaceToken("com.yandex.android.advid.service.YandexAdvIdInterface");
            if (!remote.transact(1, allocate, parcel, 0)) {
                int defaultImpl = com.yandex.metrica.identifiers.impl.b.a;
            }
            // readException rethrows any exception the remote side wrote into the reply before the
            // result is read.
            parcel.readException();
            return parcel.readString();
        } finally {
            parcel.recycle();
            allocate.recycle();
        }
    }

    @Override
    public final boolean d()
            throws android.os.RemoteException {
        android.os.Parcel obtain = Parcel.obtain();
        android.os.Parcel parcel = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.yandex.android.advid.service.YandexAdvIdInterface");
            if (!remote.transact(2, obtain, parcel, 0)) {
                int defaultImpl = com.yandex.metrica.identifiers.impl.b.a;
            }
            parcel.readException();
            // The remote side returns an int, and any nonzero value maps to true.
            return parcel.readInt() != 0;
        } finally {
            parcel.recycle();
            obtain.recycle();
        }
    }
}
